/*
 * Binds the views of the flash_dialog_premium layout under a RelativeLayout root. inflate creates
 * the tree and bind fills the fields. bind looks up each child by ID in declaration order, except
 * maincardview, which is taken as the root itself rather than searched for. The first absent ID
 * stops the lookups and raises a NullPointerException that names it; otherwise the private
 * constructor stores every reference. Because maincardview and the root are the same object,
 * layout changes made through either field affect the same view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

public final class FlashDialogPremiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView goldIcon;

  /**
   * Typed as plain View, so any view class under gold_view satisfies the lookup.
   */
  @NonNull
  public final View goldView;

  @NonNull
  public final RelativeLayout iconBg;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout maincardview;

  @NonNull
  public final CardView premiumcardImage;

  @NonNull
  public final CardView premiumcardview;

  @NonNull
  public final RelativeLayout relprice;

  @NonNull
  public final TextView textFlash;

  @NonNull
  public final TextView textFlash2;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceOFF;

  @NonNull
  public final TextView textPriceOFFpercentage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView topchiptext;

  /**
   * maincardview and rootView arrive here as the same object, so both fields refer to one view.
   */
  private FlashDialogPremiumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView goldIcon,
      @NonNull View goldView, @NonNull RelativeLayout iconBg,
      @NonNull RelativeLayout maincardview, @NonNull CardView premiumcardImage,
      @NonNull CardView premiumcardview, @NonNull RelativeLayout relprice,
      @NonNull TextView textFlash, @NonNull TextView textFlash2, @NonNull TextView textPrice,
      @NonNull TextView textPriceOFF, @NonNull TextView textPriceOFFpercentage,
      @NonNull TextView textView, @NonNull TextView topchiptext) {
    this.rootView = rootView;
    this.goldIcon = goldIcon;
    this.goldView = goldView;
    this.iconBg = iconBg;
    this.maincardview = maincardview;
    this.premiumcardImage = premiumcardImage;
    this.premiumcardview = premiumcardview;
    this.relprice = relprice;
    this.textFlash = textFlash;
    this.textFlash2 = textFlash2;
    this.textPrice = textPrice;
    this.textPriceOFF = textPriceOFF;
    this.textPriceOFFpercentage = textPriceOFFpercentage;
    this.textView = textView;
    this.topchiptext = topchiptext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashDialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashDialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; whether the root is added to the parent is
    // decided by the check below.
    View root = inflater.inflate(R.layout.flash_dialog_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashDialogPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the view being searched, e.g. R.id.iconBg when
    // gold_icon and gold_view exist but iconBg does not.
    missingId: {
      // The resource IDs gold_icon and gold_view are underscore names bound to the fields goldIcon
      // and goldView; renaming either ID in the layout changes this R.id reference.
      id = R.id.gold_icon;
      ImageView goldIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldIcon == null) {
        break missingId;
      }

      id = R.id.gold_view;
      View goldView = ViewBindings.findChildViewById(rootView, id);
      if (goldView == null) {
        break missingId;
      }

      id = R.id.iconBg;
      RelativeLayout iconBg = ViewBindings.findChildViewById(rootView, id);
      if (iconBg == null) {
        break missingId;
      }

      // The root view itself is the maincardview layout.
      RelativeLayout maincardview = (RelativeLayout) rootView;

      // maincardview needs no lookup or null check, so its ID is never assigned to id and can
      // never be the one reported as missing.
      id = R.id.premiumcardImage;
      CardView premiumcardImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumcardImage == null) {
        break missingId;
      }

      id = R.id.premiumcardview;
      CardView premiumcardview = ViewBindings.findChildViewById(rootView, id);
      if (premiumcardview == null) {
        break missingId;
      }

      id = R.id.relprice;
      RelativeLayout relprice = ViewBindings.findChildViewById(rootView, id);
      if (relprice == null) {
        break missingId;
      }

      id = R.id.textFlash;
      TextView textFlash = ViewBindings.findChildViewById(rootView, id);
      if (textFlash == null) {
        break missingId;
      }

      id = R.id.textFlash2;
      TextView textFlash2 = ViewBindings.findChildViewById(rootView, id);
      if (textFlash2 == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textPriceOFF;
      TextView textPriceOFF = ViewBindings.findChildViewById(rootView, id);
      if (textPriceOFF == null) {
        break missingId;
      }

      id = R.id.textPriceOFFpercentage;
      TextView textPriceOFFpercentage = ViewBindings.findChildViewById(rootView, id);
      if (textPriceOFFpercentage == null) {
        break missingId;
      }

      // The lookup covers only descendants, so this finds a child with this ID and never matches
      // the root itself.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topchiptext;
      TextView topchiptext = ViewBindings.findChildViewById(rootView, id);
      if (topchiptext == null) {
        break missingId;
      }

      // Every looked-up child exists; the cast repeats the one made for maincardview, so a root
      // that is not a RelativeLayout has already thrown ClassCastException before this point.
      return new FlashDialogPremiumBinding((RelativeLayout) rootView, goldIcon, goldView, iconBg,
          maincardview, premiumcardImage, premiumcardview, relprice, textFlash, textFlash2,
          textPrice, textPriceOFF, textPriceOFFpercentage, textView, topchiptext);
    }
    // Reached only after a break; id still names the first view whose lookup returned null, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
