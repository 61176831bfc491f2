/*
 * Binds the stories screen layout, giving typed references to its image, text, progress and
 * tap-area views and to the StoriesProgressView from the storiesprogressview library. inflate
 * builds the view tree and hands it to bind, which looks up each required child once. Because the
 * fields are final and set only by the constructor, callers read them directly instead of calling
 * findViewById. If a child is missing, bind fails at once rather than leaving a field null.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public final class ActivityStoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStories;

  @NonNull
  public final ImageView ivStoriesTop;

  /**
   * parent is the same object as the root view, not a child of it.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * reverse and skip are held as plain View, so only View methods are reachable on them without a
   * cast.
   */
  @NonNull
  public final View reverse;

  @NonNull
  public final View skip;

  @NonNull
  public final StoriesProgressView stories;

  @NonNull
  public final TextView tvStories;

  @NonNull
  public final TextView tvStories2;

  @NonNull
  public final TextView tvStories3;

  private ActivityStoriesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStories,
      @NonNull ImageView ivStoriesTop, @NonNull ConstraintLayout parent,
      @NonNull ProgressBar progressbar, @NonNull View reverse, @NonNull View skip,
      @NonNull StoriesProgressView stories, @NonNull TextView tvStories,
      @NonNull TextView tvStories2, @NonNull TextView tvStories3) {
    this.rootView = rootView;
    this.ivStories = ivStories;
    this.ivStoriesTop = ivStoriesTop;
    this.parent = parent;
    this.progressbar = progressbar;
    this.reverse = reverse;
    this.skip = skip;
    this.stories = stories;
    this.tvStories = tvStories;
    this.tvStories2 = tvStories2;
    this.tvStories3 = tvStories3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent still supplies layout params when attachToParent is false. When attachToParent is
    // true, parent must be non-null because the root is added to it after inflation.
    View root = inflater.inflate(R.layout.activity_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoriesBinding bind(@NonNull View rootView) {
    // id always holds the resource currently being looked up, so after a break it names the first
    // view that was not found. For example, if ivStories and skip are both absent, the lookups
    // stop at ivStories and the message names only that one.
    int id;
    missingId: {
      id = R.id.ivStories;
      ImageView ivStories = ViewBindings.findChildViewById(rootView, id);
      if (ivStories == null) {
        break missingId;
      }

      id = R.id.ivStoriesTop;
      ImageView ivStoriesTop = ViewBindings.findChildViewById(rootView, id);
      if (ivStoriesTop == null) {
        break missingId;
      }

      // The root itself is the parent view. findChildViewById searches only below the root, so the
      // root is taken by cast rather than looked up.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.stories;
      StoriesProgressView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.tvStories;
      TextView tvStories = ViewBindings.findChildViewById(rootView, id);
      if (tvStories == null) {
        break missingId;
      }

      id = R.id.tvStories2;
      TextView tvStories2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStories2 == null) {
        break missingId;
      }

      id = R.id.tvStories3;
      TextView tvStories3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStories3 == null) {
        break missingId;
      }

      return new ActivityStoriesBinding((ConstraintLayout) rootView, ivStories, ivStoriesTop,
          parent, progressbar, reverse, skip, stories, tvStories, tvStories2, tvStories3);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
