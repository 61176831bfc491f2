/*
 * Holds direct references to the views of the adapter_item_record layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds each required child by ID in a fixed order and only then calls the private
 * constructor, so every field of a returned instance is filled. The root must be a LinearLayout,
 * and a layout that lacks any listed ID fails inside bind rather than later, when a field is read.
 * Instances hold no state beyond these final references.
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

public final class AdapterItemRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type matches the cast bind
   * applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgStatusDot;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvDiastolicReading;

  @NonNull
  public final TextView tvFormattedTimeStamp;

  @NonNull
  public final TextView tvMonthLabel;

  @NonNull
  public final TextView tvPulseVal;

  @NonNull
  public final TextView tvSystolicReading;

  /**
   * Private, so bind is the only way to build an instance; it stores views that bind has already
   * checked and does no lookups itself.
   */
  private AdapterItemRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imgStatusDot,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout3,
      @NonNull TextView textStatus, @NonNull TextView textView3, @NonNull TextView textView9,
      @NonNull TextView tvDiastolicReading, @NonNull TextView tvFormattedTimeStamp,
      @NonNull TextView tvMonthLabel, @NonNull TextView tvPulseVal,
      @NonNull TextView tvSystolicReading) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imgStatusDot = imgStatusDot;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.textStatus = textStatus;
    this.textView3 = textView3;
    this.textView9 = textView9;
    this.tvDiastolicReading = tvDiastolicReading;
    this.tvFormattedTimeStamp = tvFormattedTimeStamp;
    this.tvMonthLabel = tvMonthLabel;
    this.tvPulseVal = tvPulseVal;
    this.tvSystolicReading = tvSystolicReading;
  }

  /**
   * Returns the same object bind received as its root, typed more narrowly than ViewBinding
   * requires so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static AdapterItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the root from it, while the check below decides whether to attach.
    View root = inflater.inflate(R.layout.adapter_item_record, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; addView appends the root after the parent's existing
      // children.
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing ID throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterItemRecordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each step sets id before searching and breaks on the first null, so later views are never
    // searched; e.g. if tvMonthLabel is absent, id stays R.id.tvMonthLabel and the lookups for
    // tvPulseVal and tvSystolicReading are skipped.
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when nothing matches.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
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

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvDiastolicReading;
      TextView tvDiastolicReading = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolicReading == null) {
        break missingId;
      }

      id = R.id.tvFormattedTimeStamp;
      TextView tvFormattedTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvFormattedTimeStamp == null) {
        break missingId;
      }

      id = R.id.tvMonthLabel;
      TextView tvMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthLabel == null) {
        break missingId;
      }

      id = R.id.tvPulseVal;
      TextView tvPulseVal = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseVal == null) {
        break missingId;
      }

      id = R.id.tvSystolicReading;
      TextView tvSystolicReading = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolicReading == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new AdapterItemRecordBinding((LinearLayout) rootView, constraintLayout,
          constraintLayout3, imageView3, imageView4, imgStatusDot, linearLayout, linearLayout3,
          textStatus, textView3, textView9, tvDiastolicReading, tvFormattedTimeStamp, tvMonthLabel,
          tvPulseVal, tvSystolicReading);
    }
    // Converts the numeric ID to its full resource name so the message names the view the layout
    // lacks; a missing view is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
