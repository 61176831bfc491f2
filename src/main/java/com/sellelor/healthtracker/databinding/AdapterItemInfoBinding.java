/*
 * Wraps the adapter_item_info layout, an image and a title text under a LinearLayout root, in a
 * holder of final fields. inflate builds the tree and delegates to bind, which finds imgTmage and
 * then tvTitle and constructs the holder, or throws naming whichever id it could not find first.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

public final class AdapterItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.imgTmage, so the layout must define a view with exactly that id for bind to
   * succeed.
   */
  @NonNull
  public final ImageView imgTmage;

  @NonNull
  public final TextView tvTitle;

  private AdapterItemInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTmage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgTmage = imgTmage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; parent, if given, supplies LayoutParams
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgTmage;
      ImageView imgTmage = ViewBindings.findChildViewById(rootView, id);
      if (imgTmage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast to LinearLayout; a different root type throws ClassCastException here, after both
      // lookups have passed.
      return new AdapterItemInfoBinding((LinearLayout) rootView, imgTmage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
