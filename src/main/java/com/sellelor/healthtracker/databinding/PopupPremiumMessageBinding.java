/*
 * Binds the five child views of the premium popup, one button and four text views, found by id
 * under its root, to final fields. inflate inflates the layout and calls bind, which checks each
 * view in turn and throws on the first one it cannot find. A returned binding therefore always has
 * all five.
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
 * Holds the views of R.layout.popup_premium_message, the buy-premium popup included in the home
 * screen. bind requires every view, so no field is ever null.
 */
public final class PopupPremiumMessageBinding implements ViewBinding {
  /**
   * The popup's root, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPriceDetails;

  @NonNull
  public final TextView vMessage;

  private PopupPremiumMessageBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonAction,
      @NonNull TextView textView14, @NonNull TextView tvCancel, @NonNull TextView tvPriceDetails,
      @NonNull TextView vMessage) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.textView14 = textView14;
    this.tvCancel = tvCancel;
    this.tvPriceDetails = tvPriceDetails;
    this.vMessage = vMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPremiumMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPremiumMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the value handed to bind. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.popup_premium_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPremiumMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run buttonAction, textView14, tvCancel, tvPriceDetails, vMessage, and the break
    // leaves id at the first one not found.
    missingId: {
      id = R.id.buttonAction;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPriceDetails;
      TextView tvPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetails == null) {
        break missingId;
      }

      id = R.id.vMessage;
      TextView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      // Only reached once all five lookups returned views.
      return new PopupPremiumMessageBinding((RelativeLayout) rootView, buttonAction, textView14,
          tvCancel, tvPriceDetails, vMessage);
    }
    // Example: if only vMessage is absent, the first four lookups pass, id becomes R.id.vMessage,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
