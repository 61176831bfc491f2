/*
 * Binds the fragment_web_common layout, whose root is a RelativeLayout, to an object that exposes
 * its ProgressBar and WebView as final fields. Both inflate overloads inflate the layout detached
 * and hand the root to bind. bind looks up progressBar3 and then webview, and throws a
 * NullPointerException naming the first one that is absent; the constructor runs only when both
 * were found.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

public final class FragmentWebCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final WebView webview;

  private FragmentWebCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar3, @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressBar3 = progressBar3;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that root stays the inflated view rather than parent; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebCommonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RelativeLayout fails with a
      // ClassCastException only after both children have been found.
      return new FragmentWebCommonBinding((RelativeLayout) rootView, progressBar3, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
