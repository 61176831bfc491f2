/*
 * Gives typed access to the adapter_item_category layout: a CardView, an image and the category
 * name text, under a LinearLayout root. Views reach the holder only through bind, which every
 * inflate call ends in; it checks cardBox, imgView and tvCategoryName in that order and throws at
 * the first one that is absent.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

public final class AdapterItemCategoryBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot returns it so callers can place the whole
   * item.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardBox;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView tvCategoryName;

  private AdapterItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull CardView cardBox,
      @NonNull ImageView imgView, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.cardBox = cardBox;
    this.imgView = imgView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root; parent, when given, only
    // supplies its LayoutParams, and addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardBox;
      CardView cardBox = ViewBindings.findChildViewById(rootView, id);
      if (cardBox == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new AdapterItemCategoryBinding((LinearLayout) rootView, cardBox, imgView,
          tvCategoryName);
    }
    // Example: if cardBox and imgView are found but tvCategoryName is not, id still holds
    // R.id.tvCategoryName and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
