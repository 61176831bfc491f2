/*
 * Gives typed, non-null references to the views of the activity_language layout, so an activity
 * can use them without its own findViewById calls. Callers either use inflate, which inflates the
 * layout and passes its root to bind, or call bind on a view already inflated from that layout.
 * bind looks up each required child by id and wraps the included loading layout in its own
 * LoadingLayoutBinding. Only then does it build an instance through the private constructor, so no
 * instance exists with a missing view. A missing view instead ends in a NullPointerException that
 * names the absent id.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sellelor.healthtracker.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout btnSetLang;

  @NonNull
  public final FrameLayout langLayout;

  /**
   * Nested binding for the included loading layout rather than a raw view; its children are
   * reached through its own fields.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView rcViewLang;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLanguageBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RelativeLayout btnSetLang, @NonNull FrameLayout langLayout,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull RecyclerView rcViewLang,
      @NonNull TextView textView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSetLang = btnSetLang;
    this.langLayout = langLayout;
    this.loadingLayout = loadingLayout;
    this.rcViewLang = rcViewLang;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root, which bind
    // needs. The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // and the lines after the block turn that id into the error message.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSetLang;
      RelativeLayout btnSetLang = ViewBindings.findChildViewById(rootView, id);
      if (btnSetLang == null) {
        break missingId;
      }

      id = R.id.langLayout;
      FrameLayout langLayout = ViewBindings.findChildViewById(rootView, id);
      if (langLayout == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // Fetched as a plain View because it is the root of an included layout; any exception from
      // LoadingLayoutBinding.bind on the next line propagates unchanged.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.rcViewLang;
      RecyclerView rcViewLang = ViewBindings.findChildViewById(rootView, id);
      if (rcViewLang == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new ActivityLanguageBinding((RelativeLayout) rootView, appbar, btnSetLang, langLayout,
          binding_loadingLayout, rcViewLang, textView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
