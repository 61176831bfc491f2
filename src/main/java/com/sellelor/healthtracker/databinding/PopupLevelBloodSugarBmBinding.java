/*
 * Binds the popup_level_blood_sugar_bm layout: a RelativeLayout root with a got-it button and one
 * text view. The inflate overloads build the tree and pass it to bind. bind finds both children by
 * id and returns the binding, or throws a NullPointerException naming the first missing id.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

public final class PopupLevelBloodSugarBmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final TextView textView;

  private PopupLevelBloodSugarBmBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGotIt, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLevelBloodSugarBmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLevelBloodSugarBmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the popup root; a true value would make the
    // inflater return parent instead.
    View root = inflater.inflate(R.layout.popup_level_blood_sugar_bm, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLevelBloodSugarBmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      id = R.id.btnGotIt;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout. The check comes after
      // both lookups.
      return new PopupLevelBloodSugarBmBinding((RelativeLayout) rootView, btnGotIt, textView);
    }
    // With btnGotIt missing, textView is never searched, so it is not reported even if it is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
