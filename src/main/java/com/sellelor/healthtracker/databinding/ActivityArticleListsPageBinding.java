/*
 * Binds the three child views of the article-list layout, found by id under its root, to final
 * fields. inflate inflates the layout and hands the root to bind, which stops at the first view it
 * cannot find.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

/**
 * Holds the views of R.layout.activity_article_lists_page, the list of all articles. bind requires
 * every view, so no field is ever null.
 */
public final class ActivityArticleListsPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; cast from the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rcViewArticles;

  @NonNull
  public final TextView textView13;

  private ActivityArticleListsPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView rcViewArticles,
      @NonNull TextView textView13) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rcViewArticles = rcViewArticles;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleListsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleListsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below does that only when asked, and needs
    // parent to be non-null then.
    View root = inflater.inflate(R.layout.activity_article_lists_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleListsPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imgClose, rcViewArticles, textView13, and a break leaves id on the failed one.
    // With both the list and textView13 absent, the message names rcViewArticles.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rcViewArticles;
      RecyclerView rcViewArticles = ViewBindings.findChildViewById(rootView, id);
      if (rcViewArticles == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      return new ActivityArticleListsPageBinding((RelativeLayout) rootView, imgClose,
          rcViewArticles, textView13);
    }
    // getResourceName turns the int id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
