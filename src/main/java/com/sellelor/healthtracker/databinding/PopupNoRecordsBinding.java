/*
 * Binds the button and text view of the no-records prompt, found under its root, to final fields.
 * bind throws on the first missing one rather than returning a partial binding.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

/**
 * Holds the views of R.layout.popup_no_records, the prompt a tracker shows before its first record.
 * bind requires every view, so no field is ever null.
 */
public final class PopupNoRecordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null because bind returns only after finding it, so callers can attach click listeners
   * without checks.
   */
  @NonNull
  public final Button btnAddNewRecord;

  @NonNull
  public final TextView textView20;

  private PopupNoRecordsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddNewRecord,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.btnAddNewRecord = btnAddNewRecord;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never attaches here. Attaching is done by
    // addView, so the binding's root is the inflated view either way.
    View root = inflater.inflate(R.layout.popup_no_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoRecordsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the break carries the failing id out of the block; the
    // button is checked first.
    missingId: {
      id = R.id.btnAddNewRecord;
      Button btnAddNewRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewRecord == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new PopupNoRecordsBinding((RelativeLayout) rootView, btnAddNewRecord, textView20);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
