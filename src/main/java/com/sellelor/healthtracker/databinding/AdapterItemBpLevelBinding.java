/*
 * Binds the adapter_item_bp_level layout into one object whose public final fields point at its
 * arrow image and three RelativeLayout areas. A caller either inflates the layout here or hands an
 * existing root to bind, and both paths end in the private constructor, the only place the fields
 * are set. Every listed view must exist below the root, or bind stops at the first gap and throws.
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

public final class AdapterItemBpLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout layoutBpLevel;

  @NonNull
  public final RelativeLayout layoutBpLevelBorder;

  @NonNull
  public final RelativeLayout layoutBpLevelBox;

  private AdapterItemBpLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull RelativeLayout layoutBpLevel,
      @NonNull RelativeLayout layoutBpLevelBorder, @NonNull RelativeLayout layoutBpLevelBox) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.layoutBpLevel = layoutBpLevel;
    this.layoutBpLevelBorder = layoutBpLevelBorder;
    this.layoutBpLevelBox = layoutBpLevelBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBpLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and no attaching; the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBpLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_bp_level, parent, false);
    // The root is added after inflation rather than by the inflater, so bind below always receives
    // the layout root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBpLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // constructor; reaching the return means all four views were found.
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layoutBpLevel;
      RelativeLayout layoutBpLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutBpLevel == null) {
        break missingId;
      }

      id = R.id.layoutBpLevelBorder;
      RelativeLayout layoutBpLevelBorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutBpLevelBorder == null) {
        break missingId;
      }

      id = R.id.layoutBpLevelBox;
      RelativeLayout layoutBpLevelBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutBpLevelBox == null) {
        break missingId;
      }

      return new AdapterItemBpLevelBinding((ConstraintLayout) rootView, imgArrow, layoutBpLevel,
          layoutBpLevelBorder, layoutBpLevelBox);
    }
    // Runs only after a break, with id holding the failing lookup: if only layoutBpLevelBorder is
    // absent, the first two lookups succeed and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
