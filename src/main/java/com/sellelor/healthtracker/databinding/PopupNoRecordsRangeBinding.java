/*
 * Finds the image and alert-text views of the empty-range message under its root and keeps them in
 * final fields. inflate feeds the inflated root to bind, which throws if either view is absent.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

/**
 * Holds the views of R.layout.popup_no_records_range, the message a tracker shows when the chosen
 * range has no records. bind requires every view, so no field is ever null.
 */
public final class PopupNoRecordsRangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView9;

  /**
   * Set from the first child view with id tvAlertMessage that bind finds under the root.
   */
  @NonNull
  public final TextView tvAlertMessage;

  private PopupNoRecordsRangeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView9, @NonNull TextView tvAlertMessage) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.tvAlertMessage = tvAlertMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoRecordsRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoRecordsRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned root is the layout's own root even when
    // addView puts it into parent.
    View root = inflater.inflate(R.layout.popup_no_records_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoRecordsRangeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and on null the break jumps to the throw with that id. A missing
    // imageView9 is therefore reported before tvAlertMessage is looked at.
    missingId: {
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.tvAlertMessage;
      TextView tvAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMessage == null) {
        break missingId;
      }

      return new PopupNoRecordsRangeBinding((RelativeLayout) rootView, imageView9, tvAlertMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, never as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
