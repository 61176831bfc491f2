/*
 * Binds the popup_bp_record_already_exists layout: a RelativeLayout root holding two
 * RelativeLayouts, clickAdd and clickCancel, plus three TextViews. Both inflate overloads hand the
 * inflated root to bind. bind checks the five ids in declaration order and constructs the binding
 * only when every one is present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

public final class PopupBpRecordAlreadyExistsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout rather than a button, so click handling attaches to this container. If
   * the element type in the layout changes, this field and its lookup in bind must change
   * together.
   */
  @NonNull
  public final RelativeLayout clickAdd;

  @NonNull
  public final RelativeLayout clickCancel;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView4;

  private PopupBpRecordAlreadyExistsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clickAdd, @NonNull RelativeLayout clickCancel,
      @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.clickAdd = clickAdd;
    this.clickCancel = clickCancel;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBpRecordAlreadyExistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBpRecordAlreadyExistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the popup root; with true, the inflater would
    // return parent.
    View root = inflater.inflate(R.layout.popup_bp_record_already_exists, parent, false);
    // parent must not be null here; a null parent with attachToParent true throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBpRecordAlreadyExistsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      // Order matters for error reporting. With both clickCancel and textView12 missing, the loop
      // breaks at clickCancel, and only that id appears in the message.
      id = R.id.clickAdd;
      RelativeLayout clickAdd = ViewBindings.findChildViewById(rootView, id);
      if (clickAdd == null) {
        break missingId;
      }

      id = R.id.clickCancel;
      RelativeLayout clickCancel = ViewBindings.findChildViewById(rootView, id);
      if (clickCancel == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a non-RelativeLayout top element, after all
      // five children were found.
      return new PopupBpRecordAlreadyExistsBinding((RelativeLayout) rootView, clickAdd, clickCancel,
          textView10, textView12, textView4);
    }
    // id still holds the id assigned just before the break, so the resource name matches the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
