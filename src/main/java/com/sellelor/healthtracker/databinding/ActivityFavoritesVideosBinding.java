/*
 * Holds typed references to the five views of the activity_favorites_videos layout, with a
 * ConstraintLayout as the root. The inflate overloads build that tree and call bind. bind looks
 * each view up by id, stops at the first absent one and throws with its resource name. When all
 * five are found, it passes them to the private constructor.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

public final class ActivityFavoritesVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView rcViewFavVideos;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  private ActivityFavoritesVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout header, @NonNull LinearLayout noDataLayout,
      @NonNull RecyclerView rcViewFavVideos, @NonNull TextView textView17,
      @NonNull TextView textView18) {
    this.rootView = rootView;
    this.header = header;
    this.noDataLayout = noDataLayout;
    this.rcViewFavVideos = rcViewFavVideos;
    this.textView17 = textView17;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply LayoutParams while still returning the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_favorites_videos, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesVideosBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.rcViewFavVideos;
      RecyclerView rcViewFavVideos = ViewBindings.findChildViewById(rootView, id);
      if (rcViewFavVideos == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast fails with ClassCastException unless
      // the root is a ConstraintLayout.
      return new ActivityFavoritesVideosBinding((ConstraintLayout) rootView, header, noDataLayout,
          rcViewFavVideos, textView17, textView18);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
