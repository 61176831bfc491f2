/*
 * Maps the adapter_item_graph_item layout onto public final fields: a RelativeLayout row with top
 * and bottom areas, value areas, a center bar, a range area, and three text views for the date and
 * the diastolic and systolic readings. inflate creates the tree and hands it to bind, which looks
 * up each child under the root, stops at the first one missing and throws with its name. When all
 * lookups succeed, the root itself also fills mainLayout, so that field and getRoot refer to one
 * object.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

public final class AdapterItemGraphItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so the layout may use any view class for this id; callers get no subclass
   * methods without a cast.
   */
  @NonNull
  public final View bottomArea;

  @NonNull
  public final RelativeLayout bottomValueArea;

  @NonNull
  public final RelativeLayout centerBar;

  /**
   * Same object as rootView, since bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout rangeArea;

  @NonNull
  public final View topArea;

  @NonNull
  public final RelativeLayout topValueArea;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiastolicReading;

  @NonNull
  public final TextView tvSystolicReading;

  private AdapterItemGraphItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomArea,
      @NonNull RelativeLayout bottomValueArea, @NonNull RelativeLayout centerBar,
      @NonNull RelativeLayout mainLayout, @NonNull LinearLayout rangeArea,
      @NonNull View topArea, @NonNull RelativeLayout topValueArea, @NonNull TextView tvDate,
      @NonNull TextView tvDiastolicReading, @NonNull TextView tvSystolicReading) {
    this.rootView = rootView;
    this.bottomArea = bottomArea;
    this.bottomValueArea = bottomValueArea;
    this.centerBar = centerBar;
    this.mainLayout = mainLayout;
    this.rangeArea = rangeArea;
    this.topArea = topArea;
    this.topValueArea = topValueArea;
    this.tvDate = tvDate;
    this.tvDiastolicReading = tvDiastolicReading;
    this.tvSystolicReading = tvSystolicReading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return is this layout's root; attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_graph_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGraphItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomArea;
      View bottomArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomArea == null) {
        break missingId;
      }

      id = R.id.bottomValueArea;
      RelativeLayout bottomValueArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomValueArea == null) {
        break missingId;
      }

      id = R.id.centerBar;
      RelativeLayout centerBar = ViewBindings.findChildViewById(rootView, id);
      if (centerBar == null) {
        break missingId;
      }

      // mainLayout is the root, cast rather than looked up, so this step cannot fail and leaves id
      // unchanged.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.rangeArea;
      LinearLayout rangeArea = ViewBindings.findChildViewById(rootView, id);
      if (rangeArea == null) {
        break missingId;
      }

      id = R.id.topArea;
      View topArea = ViewBindings.findChildViewById(rootView, id);
      if (topArea == null) {
        break missingId;
      }

      id = R.id.topValueArea;
      RelativeLayout topValueArea = ViewBindings.findChildViewById(rootView, id);
      if (topValueArea == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDiastolicReading;
      TextView tvDiastolicReading = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolicReading == null) {
        break missingId;
      }

      id = R.id.tvSystolicReading;
      TextView tvSystolicReading = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolicReading == null) {
        break missingId;
      }

      // Both the first argument and mainLayout come from the same cast of rootView.
      return new AdapterItemGraphItemBinding((RelativeLayout) rootView, bottomArea,
          bottomValueArea, centerBar, mainLayout, rangeArea, topArea, topValueArea, tvDate,
          tvDiastolicReading, tvSystolicReading);
    }
    // id names the last lookup attempted: if tvDate is missing, the six lookups before it
    // succeeded and the message ends with the resource name of R.id.tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
