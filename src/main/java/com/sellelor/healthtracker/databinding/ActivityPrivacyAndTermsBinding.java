/*
 * Binds the activity_privacy_and_terms layout, whose RelativeLayout root holds one WebView with id
 * privacyandtermsWebview. inflate expands the layout and attaches it only when asked, then bind
 * finds the WebView among the root's descendants. It builds the binding, or throws a
 * NullPointerException naming the id.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

public final class ActivityPrivacyAndTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView privacyandtermsWebview;

  private ActivityPrivacyAndTermsBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView privacyandtermsWebview) {
    this.rootView = rootView;
    this.privacyandtermsWebview = privacyandtermsWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyAndTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyAndTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching, when asked
    // for, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_and_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyAndTermsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The only lookup, so it is the only id a failure can report; the search covers descendants
      // of the root, not the root itself.
      id = R.id.privacyandtermsWebview;
      WebView privacyandtermsWebview = ViewBindings.findChildViewById(rootView, id);
      if (privacyandtermsWebview == null) {
        break missingId;
      }

      // The root is cast after the lookup; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityPrivacyAndTermsBinding((RelativeLayout) rootView, privacyandtermsWebview);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
