/*
 * Binds the views of the settings screen layout to typed fields so callers reach them without
 * repeated lookups. Either inflate method inflates R.layout.fragment_settings and passes the root
 * to bind. bind looks up each required child by id and then calls the private constructor, which
 * stores every view in a final field. If any lookup fails, bind throws at once and names the
 * missing id, so a built instance never holds a null view. getRoot returns the inflated root for
 * the fragment to display.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

/**
 * Instances come only from bind through the private constructor, so every public field refers to a
 * view inside the same inflated tree as rootView.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clickChangeLang;

  @NonNull
  public final RelativeLayout clickChangePref;

  @NonNull
  public final RelativeLayout clickGetPremium;

  @NonNull
  public final RelativeLayout clickLogin;

  @NonNull
  public final RelativeLayout clickPrivacyPolicy;

  @NonNull
  public final RelativeLayout clickRateUs;

  @NonNull
  public final RelativeLayout clickTellAFriend;

  @NonNull
  public final RelativeLayout clickTermsOfUse;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img5687;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img7565;

  @NonNull
  public final ImageView img76;

  @NonNull
  public final ImageView img78;

  @NonNull
  public final ImageView img7e34;

  @NonNull
  public final LinearLayout premiumCard;

  @NonNull
  public final LinearLayout settingsList;

  @NonNull
  public final TextView textLoginLogout;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView tvAppVersion;

  private FragmentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clickChangeLang, @NonNull RelativeLayout clickChangePref,
      @NonNull RelativeLayout clickGetPremium, @NonNull RelativeLayout clickLogin,
      @NonNull RelativeLayout clickPrivacyPolicy, @NonNull RelativeLayout clickRateUs,
      @NonNull RelativeLayout clickTellAFriend, @NonNull RelativeLayout clickTermsOfUse,
      @NonNull ImageView img3, @NonNull ImageView img5687, @NonNull ImageView img6,
      @NonNull ImageView img7, @NonNull ImageView img7565, @NonNull ImageView img76,
      @NonNull ImageView img78, @NonNull ImageView img7e34, @NonNull LinearLayout premiumCard,
      @NonNull LinearLayout settingsList, @NonNull TextView textLoginLogout,
      @NonNull TextView textView27, @NonNull TextView tvAppVersion) {
    // The constructor only stores each argument as given; the null checks happen in bind before it
    // is called, which is why the constructor is private.
    this.rootView = rootView;
    this.clickChangeLang = clickChangeLang;
    this.clickChangePref = clickChangePref;
    this.clickGetPremium = clickGetPremium;
    this.clickLogin = clickLogin;
    this.clickPrivacyPolicy = clickPrivacyPolicy;
    this.clickRateUs = clickRateUs;
    this.clickTellAFriend = clickTellAFriend;
    this.clickTermsOfUse = clickTermsOfUse;
    this.img3 = img3;
    this.img5687 = img5687;
    this.img6 = img6;
    this.img7 = img7;
    this.img7565 = img7565;
    this.img76 = img76;
    this.img78 = img78;
    this.img7e34 = img7e34;
    this.premiumCard = premiumCard;
    this.settingsList = settingsList;
    this.textLoginLogout = textLoginLogout;
    this.textView27 = textView27;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object bind received, so it is the view to return from a fragment's
    // view-creation callback or to add to a container.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root with no layout params taken from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here whatever attachToParent says, because with true LayoutInflater
    // returns the parent instead of the inflated root, and bind needs the root. A non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the returned binding still wraps the inflated
      // root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call to the exception code
    // below, with id still holding the identifier that was not found.
    missingId: {
      // Lookups run in the same order as the constructor's parameters. The first missing view ends
      // the block, so only one id is reported even when several are absent.
      id = R.id.clickChangeLang;
      // findChildViewById searches the tree below rootView; null means the inflated layout has no
      // view with this id.
      RelativeLayout clickChangeLang = ViewBindings.findChildViewById(rootView, id);
      if (clickChangeLang == null) {
        break missingId;
      }

      id = R.id.clickChangePref;
      RelativeLayout clickChangePref = ViewBindings.findChildViewById(rootView, id);
      if (clickChangePref == null) {
        break missingId;
      }

      id = R.id.clickGetPremium;
      RelativeLayout clickGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (clickGetPremium == null) {
        break missingId;
      }

      id = R.id.clickLogin;
      RelativeLayout clickLogin = ViewBindings.findChildViewById(rootView, id);
      if (clickLogin == null) {
        break missingId;
      }

      id = R.id.clickPrivacyPolicy;
      RelativeLayout clickPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clickPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.clickRateUs;
      RelativeLayout clickRateUs = ViewBindings.findChildViewById(rootView, id);
      if (clickRateUs == null) {
        break missingId;
      }

      id = R.id.clickTellAFriend;
      RelativeLayout clickTellAFriend = ViewBindings.findChildViewById(rootView, id);
      if (clickTellAFriend == null) {
        break missingId;
      }

      id = R.id.clickTermsOfUse;
      RelativeLayout clickTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (clickTermsOfUse == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img5687;
      ImageView img5687 = ViewBindings.findChildViewById(rootView, id);
      if (img5687 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img7565;
      ImageView img7565 = ViewBindings.findChildViewById(rootView, id);
      if (img7565 == null) {
        break missingId;
      }

      id = R.id.img76;
      ImageView img76 = ViewBindings.findChildViewById(rootView, id);
      if (img76 == null) {
        break missingId;
      }

      id = R.id.img78;
      ImageView img78 = ViewBindings.findChildViewById(rootView, id);
      if (img78 == null) {
        break missingId;
      }

      id = R.id.img7e34;
      ImageView img7e34 = ViewBindings.findChildViewById(rootView, id);
      if (img7e34 == null) {
        break missingId;
      }

      id = R.id.premiumCard;
      LinearLayout premiumCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumCard == null) {
        break missingId;
      }

      id = R.id.settingsList;
      LinearLayout settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      id = R.id.textLoginLogout;
      TextView textLoginLogout = ViewBindings.findChildViewById(rootView, id);
      if (textLoginLogout == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // This line runs only when all twenty-one lookups succeed. The cast needs the layout root to
      // be a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentSettingsBinding((RelativeLayout) rootView, clickChangeLang,
          clickChangePref, clickGetPremium, clickLogin, clickPrivacyPolicy, clickRateUs,
          clickTellAFriend, clickTermsOfUse, img3, img5687, img6, img7, img7565, img76, img78,
          img7e34, premiumCard, settingsList, textLoginLogout, textView27, tvAppVersion);
    }
    // Example: if the first four lookups succeed and clickPrivacyPolicy comes back null, id is
    // R.id.clickPrivacyPolicy here, and getResourceName gives its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported when the binding is created, not later when a caller first uses one
    // of the view fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
