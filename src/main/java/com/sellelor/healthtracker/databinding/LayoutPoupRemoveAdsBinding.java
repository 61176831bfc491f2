/*
 * Wraps the remove-ads popup layout in an object that holds direct references to its
 * RelativeLayout root and seven views, so callers need no repeated id lookups. Both inflate
 * overloads end in bind. bind looks each child up by id and builds the instance through the
 * private constructor. If a child is absent, it throws a NullPointerException naming the first id
 * it could not find. All references are set once at bind time and never change afterwards.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

public final class LayoutPoupRemoveAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final CardView clickItemCardOffer;

  @NonNull
  public final ImageView imgPremPop;

  /**
   * This is the same object as rootView: bind casts the root argument itself into this field
   * instead of finding a child by id.
   */
  @NonNull
  public final RelativeLayout roorLayout;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so instances come only from bind, which passes each view only after it was found and
   * checked non-null.
   */
  private LayoutPoupRemoveAdsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonAction, @NonNull CardView clickItemCardOffer,
      @NonNull ImageView imgPremPop, @NonNull RelativeLayout roorLayout,
      @NonNull TextView textView16, @NonNull TextView tvCancel, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.clickItemCardOffer = clickItemCardOffer;
    this.imgPremPop = imgPremPop;
    this.roorLayout = roorLayout;
    this.textView16 = textView16;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPoupRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPoupRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because a true value would make the inflater return
    // parent, and bind would then search the wrong root. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_poup_remove_ads, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPoupRemoveAdsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      id = R.id.buttonAction;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.clickItemCardOffer;
      CardView clickItemCardOffer = ViewBindings.findChildViewById(rootView, id);
      if (clickItemCardOffer == null) {
        break missingId;
      }

      id = R.id.imgPremPop;
      ImageView imgPremPop = ViewBindings.findChildViewById(rootView, id);
      if (imgPremPop == null) {
        break missingId;
      }

      // The cast sits mid-sequence. A root that is not a RelativeLayout throws ClassCastException
      // here only if buttonAction, clickItemCardOffer and imgPremPop were all found; a missing one
      // of those is reported first.
      RelativeLayout roorLayout = (RelativeLayout) rootView;

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new LayoutPoupRemoveAdsBinding((RelativeLayout) rootView, buttonAction,
          clickItemCardOffer, imgPremPop, roorLayout, textView16, tvCancel, tvMessage);
    }
    // id still holds the value set just before the failing lookup, so only the first missing view
    // is named. For example, with both tvCancel and tvMessage absent, the message names tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
