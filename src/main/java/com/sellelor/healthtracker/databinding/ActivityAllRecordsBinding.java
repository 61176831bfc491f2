/*
 * Looks up the six child views of an inflated records-list layout by id and keeps them, with the
 * root, in final fields. Both inflate methods inflate the layout and pass its root to bind. bind
 * stops at the first missing id with an exception instead of returning a partial binding.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

/**
 * Holds the views of R.layout.activity_all_records, the list of all saved records, shared by
 * the four trackers. bind requires every view, so no field is ever null.
 */
public final class ActivityAllRecordsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout hearderLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView rcViewRecord;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  private ActivityAllRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout hearderLayout, @NonNull ImageView imgClose,
      @NonNull LinearLayout noDataLayout, @NonNull RecyclerView rcViewRecord,
      @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.hearderLayout = hearderLayout;
    this.imgClose = imgClose;
    this.noDataLayout = noDataLayout;
    this.rcViewRecord = rcViewRecord;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it never attaches; the parent only supplies layout params,
    // and the root is added below when asked. attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_all_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllRecordsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw while id still holds
    // the id being looked up. The message therefore names the first view missing, in this lookup
    // order.
    missingId: {
      id = R.id.hearderLayout;
      // findChildViewById searches the root's children, not the root itself.
      RelativeLayout hearderLayout = ViewBindings.findChildViewById(rootView, id);
      if (hearderLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.rcViewRecord;
      RecyclerView rcViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcViewRecord == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      return new ActivityAllRecordsBinding((RelativeLayout) rootView, hearderLayout, imgClose,
          noDataLayout, rcViewRecord, textView6, textView7);
    }
    // Example: with imgClose absent, the block breaks right after its lookup and id is
    // R.id.imgClose. getResourceName then gives a name of the form package:id/imgClose for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
