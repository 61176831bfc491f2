/*
 * Binds the views of the dialogue_confirm layout, which holds two text views, two buttons, an
 * image and a plain separator view under a RelativeLayout root. inflate creates the tree and
 * delegates to bind. bind looks up the six children in declaration order, stops at the first one
 * that is absent, and otherwise passes them all to the private constructor. The fields are final,
 * so a binding always points at the views found at bind time.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

public final class DialogueConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView appName;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final ImageView imgDeleteIcon;

  /**
   * Declared as plain View, so any view class in the layout satisfies the lookup, but only View
   * methods are available without a cast.
   */
  @NonNull
  public final View lineSeparate;

  /**
   * Takes only views that bind has already checked, so a binding is never built with a missing
   * reference.
   */
  private DialogueConfirmBinding(@NonNull RelativeLayout rootView, @NonNull TextView alertText,
      @NonNull TextView appName, @NonNull Button btnCancel, @NonNull Button btnExit,
      @NonNull ImageView imgDeleteIcon, @NonNull View lineSeparate) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.appName = appName;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.imgDeleteIcon = imgDeleteIcon;
    this.lineSeparate = lineSeparate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent-derived layout params apply even when the
    // root is not attached.
    View root = inflater.inflate(R.layout.dialogue_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress; a break leaves it on the first absent view, e.g.
    // R.id.btnExit if alertText, appName and btnCancel were found but btnExit was not.
    missingId: {
      id = R.id.alertText;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.imgDeleteIcon;
      ImageView imgDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteIcon == null) {
        break missingId;
      }

      id = R.id.lineSeparate;
      // Typed as View, so this lookup succeeds for whatever view carries the ID.
      View lineSeparate = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparate == null) {
        break missingId;
      }

      // All six children exist at this point; the root is cast, so it must be a RelativeLayout or
      // a ClassCastException is thrown.
      return new DialogueConfirmBinding((RelativeLayout) rootView, alertText, appName, btnCancel,
          btnExit, imgDeleteIcon, lineSeparate);
    }
    // Resolves the numeric ID to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
