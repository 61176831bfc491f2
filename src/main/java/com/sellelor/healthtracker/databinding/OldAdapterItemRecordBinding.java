/*
 * Binds a record row layout with a ConstraintLayout root and eight views: two reading texts, a
 * timestamp, a status text, a status dot image, a delete image and two ConstraintLayout children.
 * Both inflate overloads funnel into bind. bind resolves the eight ids in a fixed order and builds
 * the binding, or stops at the first absent id and throws a NullPointerException naming it. Each
 * view is found once, so a caller that keeps the binding can reuse its fields without further
 * lookups. References never change after construction.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

public final class OldAdapterItemRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgStatusDot;

  @NonNull
  public final ConstraintLayout roundPartStart;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView tvDiastolicReading;

  @NonNull
  public final TextView tvFormattedTimeStamp;

  @NonNull
  public final TextView tvSystolicReading;

  /**
   * Private, so the only way to get an instance is bind, which guarantees that all eight views
   * were found.
   */
  private OldAdapterItemRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgDelete,
      @NonNull ImageView imgStatusDot, @NonNull ConstraintLayout roundPartStart,
      @NonNull TextView textStatus, @NonNull TextView tvDiastolicReading,
      @NonNull TextView tvFormattedTimeStamp, @NonNull TextView tvSystolicReading) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imgDelete = imgDelete;
    this.imgStatusDot = imgStatusDot;
    this.roundPartStart = roundPartStart;
    this.textStatus = textStatus;
    this.tvDiastolicReading = tvDiastolicReading;
    this.tvFormattedTimeStamp = tvFormattedTimeStamp;
    this.tvSystolicReading = tvSystolicReading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldAdapterItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldAdapterItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. bind then receives the row root rather than parent.
    View root = inflater.inflate(R.layout.old_adapter_item_record, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldAdapterItemRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, a
      // layout lacking both imgDelete and textStatus reports imgDelete, because the search stops
      // there.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgStatusDot;
      ImageView imgStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusDot == null) {
        break missingId;
      }

      id = R.id.roundPartStart;
      ConstraintLayout roundPartStart = ViewBindings.findChildViewById(rootView, id);
      if (roundPartStart == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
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

      id = R.id.tvSystolicReading;
      TextView tvSystolicReading = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolicReading == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top element is not a ConstraintLayout. It
      // is reached only after all eight lookups have succeeded.
      return new OldAdapterItemRecordBinding((ConstraintLayout) rootView, constraintLayout,
          imgDelete, imgStatusDot, roundPartStart, textStatus, tvDiastolicReading,
          tvFormattedTimeStamp, tvSystolicReading);
    }
    // id holds the value assigned just before the failed lookup. getResourceName converts it into
    // a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
