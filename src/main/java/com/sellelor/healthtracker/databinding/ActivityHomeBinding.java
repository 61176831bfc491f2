/*
 * Binds the activity_home layout, whose root RelativeLayout holds a bottom navigation bar, several
 * container layouts and an included premium popup. inflate builds the tree and delegates to bind.
 * bind resolves each view by id, wraps the popup include in PopupPremiumMessageBinding, and fails
 * with the name of the first missing id.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sellelor.healthtracker.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * This is the same object as rootView, because bind assigns the root itself here. getRoot() and
   * drawerLayout therefore return one view.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final RelativeLayout fullView;

  @NonNull
  public final RelativeLayout loadinglayout;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Holds the binding of an included layout, not a view; its fields reach the popup's contents.
   */
  @NonNull
  public final PopupPremiumMessageBinding popuppremium;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull RelativeLayout drawerLayout,
      @NonNull RelativeLayout fullView, @NonNull RelativeLayout loadinglayout,
      @NonNull FrameLayout mainLayout, @NonNull LinearLayout mainView,
      @NonNull PopupPremiumMessageBinding popuppremium) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.drawerLayout = drawerLayout;
    this.fullView = fullView;
    this.loadinglayout = loadinglayout;
    this.mainLayout = mainLayout;
    this.mainView = mainView;
    this.popuppremium = popuppremium;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // No lookup happens here. The root is used as drawerLayout, so this entry can never be
      // reported missing, and id is left unchanged until the next assignment.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.fullView;
      RelativeLayout fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.loadinglayout;
      RelativeLayout loadinglayout = ViewBindings.findChildViewById(rootView, id);
      if (loadinglayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.popuppremium;
      // Fetched as a plain View because only the binding built from it is stored.
      View popuppremium = ViewBindings.findChildViewById(rootView, id);
      if (popuppremium == null) {
        break missingId;
      }
      // The nested bind runs here, after the mainView lookup and before the constructor call.
      PopupPremiumMessageBinding binding_popuppremium = PopupPremiumMessageBinding.bind(popuppremium);

      // Runs only if every lookup succeeded; rootView is cast twice, once for rootView and once
      // already as drawerLayout above.
      return new ActivityHomeBinding((RelativeLayout) rootView, bottomNav, drawerLayout, fullView,
          loadinglayout, mainLayout, mainView, binding_popuppremium);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
