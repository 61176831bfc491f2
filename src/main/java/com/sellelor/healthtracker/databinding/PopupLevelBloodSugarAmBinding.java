/*
 * Binds the popup_level_blood_sugar_am layout: a RelativeLayout root with a got-it button, six
 * numbered info labels and one more text view. Both inflate overloads lead to bind. bind resolves
 * the eight ids one at a time and returns the binding only if all are found. Otherwise it throws a
 * NullPointerException whose message names the first missing id. Every reference is fixed at
 * construction.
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

public final class PopupLevelBloodSugarAmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGotIt;

  /**
   * infoLabel1 to infoLabel6 are each bound to the id of the same name, and bind resolves them in
   * numeric order.
   */
  @NonNull
  public final TextView infoLabel1;

  @NonNull
  public final TextView infoLabel2;

  @NonNull
  public final TextView infoLabel3;

  @NonNull
  public final TextView infoLabel4;

  @NonNull
  public final TextView infoLabel5;

  @NonNull
  public final TextView infoLabel6;

  @NonNull
  public final TextView textView;

  /**
   * Private; bind is the only caller and passes each view after a successful non-null check.
   */
  private PopupLevelBloodSugarAmBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGotIt,
      @NonNull TextView infoLabel1, @NonNull TextView infoLabel2, @NonNull TextView infoLabel3,
      @NonNull TextView infoLabel4, @NonNull TextView infoLabel5, @NonNull TextView infoLabel6,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.infoLabel1 = infoLabel1;
    this.infoLabel2 = infoLabel2;
    this.infoLabel3 = infoLabel3;
    this.infoLabel4 = infoLabel4;
    this.infoLabel5 = infoLabel5;
    this.infoLabel6 = infoLabel6;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLevelBloodSugarAmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLevelBloodSugarAmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the popup root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.popup_level_blood_sugar_am, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLevelBloodSugarAmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss. For example, if infoLabel3 and
      // textView are both absent, only infoLabel3 is reported.
      id = R.id.btnGotIt;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.infoLabel1;
      TextView infoLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel1 == null) {
        break missingId;
      }

      id = R.id.infoLabel2;
      TextView infoLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel2 == null) {
        break missingId;
      }

      id = R.id.infoLabel3;
      TextView infoLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel3 == null) {
        break missingId;
      }

      id = R.id.infoLabel4;
      TextView infoLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel4 == null) {
        break missingId;
      }

      id = R.id.infoLabel5;
      TextView infoLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel5 == null) {
        break missingId;
      }

      id = R.id.infoLabel6;
      TextView infoLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel6 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, but only once all
      // eight children were found.
      return new PopupLevelBloodSugarAmBinding((RelativeLayout) rootView, btnGotIt, infoLabel1,
          infoLabel2, infoLabel3, infoLabel4, infoLabel5, infoLabel6, textView);
    }
    // id still carries the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
