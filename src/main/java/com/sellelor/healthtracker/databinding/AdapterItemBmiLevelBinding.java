/*
 * Holds typed references to the views of the adapter_item_bmi_level layout, so code using it reads
 * the arrow image and three RelativeLayout sections as fields instead of searching the tree each
 * time. Both inflate overloads funnel into bind, which can also be called on a view inflated
 * elsewhere. bind resolves the children in a fixed order and creates the holder only once every
 * one is found; otherwise it throws, naming the first id that was absent.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

public final class AdapterItemBmiLevelBinding implements ViewBinding {
  /**
   * Root view handed to bind and cast to ConstraintLayout; a layout whose top element is another
   * type fails with ClassCastException at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout layoutBmiLevel;

  @NonNull
  public final RelativeLayout layoutBmiLevelBorder;

  @NonNull
  public final RelativeLayout layoutBpLevelBox;

  private AdapterItemBmiLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull RelativeLayout layoutBmiLevel,
      @NonNull RelativeLayout layoutBmiLevelBorder, @NonNull RelativeLayout layoutBpLevelBox) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.layoutBmiLevel = layoutBmiLevel;
    this.layoutBmiLevelBorder = layoutBmiLevelBorder;
    this.layoutBpLevelBox = layoutBpLevelBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBmiLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBmiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the inflated root itself, with parent
    // only shaping its LayoutParams. Attaching happens on the next line, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_item_bmi_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBmiLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layoutBmiLevel;
      RelativeLayout layoutBmiLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutBmiLevel == null) {
        break missingId;
      }

      id = R.id.layoutBmiLevelBorder;
      RelativeLayout layoutBmiLevelBorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutBmiLevelBorder == null) {
        break missingId;
      }

      id = R.id.layoutBpLevelBox;
      RelativeLayout layoutBpLevelBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutBpLevelBox == null) {
        break missingId;
      }

      return new AdapterItemBmiLevelBinding((ConstraintLayout) rootView, imgArrow, layoutBmiLevel,
          layoutBmiLevelBorder, layoutBpLevelBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
