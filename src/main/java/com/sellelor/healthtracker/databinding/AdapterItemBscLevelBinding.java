/*
 * Binds the adapter_item_bsc_level layout to typed fields for its arrow image and three
 * RelativeLayout children. Its field names and view ids are the same ones the
 * adapter_item_bmi_level binding uses, so this binding finds the children carrying those ids
 * inside its own layout. inflate builds the view tree and passes it to bind, which looks every
 * child up before constructing the holder.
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

public final class AdapterItemBscLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * Found through R.id.layoutBmiLevel, so this layout must contain a RelativeLayout with that id.
   */
  @NonNull
  public final RelativeLayout layoutBmiLevel;

  @NonNull
  public final RelativeLayout layoutBmiLevelBorder;

  @NonNull
  public final RelativeLayout layoutBpLevelBox;

  private AdapterItemBscLevelBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterItemBscLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBscLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attachToRoot false, which yields the layout's own root for
    // bind; parent may be null unless attachToParent is true, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.adapter_item_bsc_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBscLevelBinding bind(@NonNull View rootView) {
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

      // The cast happens only after all four lookups succeed, so a missing child is reported
      // before a wrong root type is noticed.
      return new AdapterItemBscLevelBinding((ConstraintLayout) rootView, imgArrow, layoutBmiLevel,
          layoutBmiLevelBorder, layoutBpLevelBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
