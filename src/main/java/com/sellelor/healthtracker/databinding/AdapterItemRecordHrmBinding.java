/*
 * Binds the adapter_item_record_hrm layout to typed fields: inflate creates the view tree, and
 * bind resolves twelve required children by ID before constructing the object. The lookups run in
 * the order the fields are declared and stop at the first ID that is absent, so a returned binding
 * always has every reference set. The root must be a LinearLayout. Fields are final and are
 * assigned once in the private constructor, so the binding never changes after bind returns.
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

public final class AdapterItemRecordHrmBinding implements ViewBinding {
  /**
   * The root is not looked up by ID; bind casts the view it was given and stores it here for
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgStatusDot;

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
  public final TextView tvPulseType;

  @NonNull
  public final TextView tvWeightVal;

  /**
   * Only bind calls this, after checking every argument, which is why each parameter can be marked
   * NonNull.
   */
  private AdapterItemRecordHrmBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout dateLayout,
      @NonNull ImageView imageView3, @NonNull ImageView imgStatusDot,
      @NonNull LinearLayout linearLayout, @NonNull TextView textStatus, @NonNull TextView tvBmiVal,
      @NonNull TextView tvFormattedTimeStamp, @NonNull TextView tvHeightVal,
      @NonNull TextView tvMonthLabel, @NonNull TextView tvPulseType,
      @NonNull TextView tvWeightVal) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.dateLayout = dateLayout;
    this.imageView3 = imageView3;
    this.imgStatusDot = imgStatusDot;
    this.linearLayout = linearLayout;
    this.textStatus = textStatus;
    this.tvBmiVal = tvBmiVal;
    this.tvFormattedTimeStamp = tvFormattedTimeStamp;
    this.tvHeightVal = tvHeightVal;
    this.tvMonthLabel = tvMonthLabel;
    this.tvPulseType = tvPulseType;
    this.tvWeightVal = tvWeightVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRecordHrmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRecordHrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is only used to build layout params, and the
    // attach happens in the branch below.
    View root = inflater.inflate(R.layout.adapter_item_record_hrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRecordHrmBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched so that the code after the labeled block can report
    // which view was missing.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the throw; e.g.
    // if dateLayout is missing, id equals R.id.dateLayout and the ten later lookups never run.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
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

      id = R.id.tvPulseType;
      TextView tvPulseType = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseType == null) {
        break missingId;
      }

      id = R.id.tvWeightVal;
      TextView tvWeightVal = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightVal == null) {
        break missingId;
      }

      // All twelve children were found, so only the root cast can still fail, with
      // ClassCastException for a non-LinearLayout root.
      return new AdapterItemRecordHrmBinding((LinearLayout) rootView, constraintLayout, dateLayout,
          imageView3, imgStatusDot, linearLayout, textStatus, tvBmiVal, tvFormattedTimeStamp,
          tvHeightVal, tvMonthLabel, tvPulseType, tvWeightVal);
    }
    // getResourceName gives the package-qualified name of the failed ID for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
