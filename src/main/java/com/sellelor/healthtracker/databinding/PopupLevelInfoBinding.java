/*
 * Binds the popup_level_info layout: a RelativeLayout root with a got-it button, a clickClose
 * RelativeLayout, an image, a RecyclerView and a text view. Both inflate overloads hand the
 * inflated root to bind. bind resolves the five ids in a fixed order and builds the binding, or
 * throws a NullPointerException naming the first missing id. References are set once and never
 * reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

public final class PopupLevelInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final RelativeLayout clickClose;

  @NonNull
  public final ImageView imageView11;

  /**
   * Only the view itself is bound here. This class sets no adapter or layout manager, so the
   * caller must supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView rcViewLevel;

  @NonNull
  public final TextView textView;

  private PopupLevelInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGotIt,
      @NonNull RelativeLayout clickClose, @NonNull ImageView imageView11,
      @NonNull RecyclerView rcViewLevel, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.clickClose = clickClose;
    this.imageView11 = imageView11;
    this.rcViewLevel = rcViewLevel;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the popup root, which bind needs, while still
    // using parent for layout params.
    View root = inflater.inflate(R.layout.popup_level_info, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLevelInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      // The fixed order decides which id is reported. For example, a layout missing both
      // clickClose and rcViewLevel reports clickClose.
      id = R.id.btnGotIt;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.clickClose;
      RelativeLayout clickClose = ViewBindings.findChildViewById(rootView, id);
      if (clickClose == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.rcViewLevel;
      RecyclerView rcViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (rcViewLevel == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top element is not a RelativeLayout. It
      // runs only after all five lookups have succeeded.
      return new PopupLevelInfoBinding((RelativeLayout) rootView, btnGotIt, clickClose, imageView11,
          rcViewLevel, textView);
    }
    // id still holds the value of the failed lookup, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
