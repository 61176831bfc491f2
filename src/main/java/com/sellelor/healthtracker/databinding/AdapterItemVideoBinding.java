/*
 * Binds the three children of the adapter_item_video layout, an image and two text views, under a
 * RelativeLayout root. inflate builds the tree and passes it to bind, which finds each child by ID
 * and either returns a fully populated binding or throws for the first ID it cannot find.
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

public final class AdapterItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view exists.
   */
  private AdapterItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is added to it below only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.adapter_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imageView, tvSubTitle, tvTitle2; a null at any step leaves id on that view and
    // jumps past the return.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root itself is not searched for, only cast, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new AdapterItemVideoBinding((RelativeLayout) rootView, imageView, tvSubTitle,
          tvTitle2);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
