/*
 * Binds one BMI record row: a LinearLayout root holding a ConstraintLayout, an inner LinearLayout,
 * two image views including a status dot, and text views for status, BMI, height, weight, month
 * label and formatted timestamp. The inflate overloads build the row and hand it to bind. bind
 * resolves all ten children through a labeled block and returns a binding whose final fields are
 * all non-null. If any child is missing, bind throws instead, naming the first id it could not
 * resolve.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

public final class AdapterBmiItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgStatusDot;

  /**
   * linearLayout is a child found by id, not the root, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView tvBmiVal;

  @NonNull
  public final TextView tvFormattedTimeStamp;

  @NonNull
  public final TextView tvHeightVal;

  @NonNull
  public final TextView tvMonthLabel;

  @NonNull
  public final TextView tvWeightVal;

  private AdapterBmiItemRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView3,
      @NonNull ImageView imgStatusDot, @NonNull LinearLayout linearLayout,
      @NonNull TextView textStatus, @NonNull TextView tvBmiVal,
      @NonNull TextView tvFormattedTimeStamp, @NonNull TextView tvHeightVal,
      @NonNull TextView tvMonthLabel, @NonNull TextView tvWeightVal) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView3 = imageView3;
    this.imgStatusDot = imgStatusDot;
    this.linearLayout = linearLayout;
    this.textStatus = textStatus;
    this.tvBmiVal = tvBmiVal;
    this.tvFormattedTimeStamp = tvFormattedTimeStamp;
    this.tvHeightVal = tvHeightVal;
    this.tvMonthLabel = tvMonthLabel;
    this.tvWeightVal = tvWeightVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBmiItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBmiItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching, so bind runs on the detached row. When attachToParent
    // is true, the row is added to parent, which must not be null.
    View root = inflater.inflate(R.layout.adapter_bmi_item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBmiItemRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup and read only after a break, so the exception names the first
    // absent child in this order. If tvBmiVal and tvWeightVal were both absent, only tvBmiVal is
    // reported.
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById returns null when no descendant has the id. The typed assignment throws
      // ClassCastException if such a view exists with an incompatible class.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgStatusDot;
      ImageView imgStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusDot == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.tvBmiVal;
      TextView tvBmiVal = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiVal == null) {
        break missingId;
      }

      id = R.id.tvFormattedTimeStamp;
      TextView tvFormattedTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvFormattedTimeStamp == null) {
        break missingId;
      }

      id = R.id.tvHeightVal;
      TextView tvHeightVal = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightVal == null) {
        break missingId;
      }

      id = R.id.tvMonthLabel;
      TextView tvMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthLabel == null) {
        break missingId;
      }

      id = R.id.tvWeightVal;
      TextView tvWeightVal = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightVal == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout, and fails with
      // ClassCastException otherwise.
      return new AdapterBmiItemRecordBinding((LinearLayout) rootView, constraintLayout, imageView3,
          imgStatusDot, linearLayout, textStatus, tvBmiVal, tvFormattedTimeStamp, tvHeightVal,
          tvMonthLabel, tvWeightVal);
    }
    // getResourceName converts the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
