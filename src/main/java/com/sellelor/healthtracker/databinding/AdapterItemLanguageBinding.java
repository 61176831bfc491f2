/*
 * Binds the adapter_item_language layout, a ConstraintLayout holding one RadioButton, so the
 * button is reachable as radioLang. inflate inflates the layout and passes it to bind, which fails
 * with the id's resource name when the button is absent.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

public final class AdapterItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioLang;

  private AdapterItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioLang) {
    this.rootView = rootView;
    this.radioLang = radioLang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root comes back; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, any break here means radioLang was not found, so the message always
    // names R.id.radioLang.
    missingId: {
      id = R.id.radioLang;
      RadioButton radioLang = ViewBindings.findChildViewById(rootView, id);
      if (radioLang == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; another root type throws ClassCastException.
      return new AdapterItemLanguageBinding((ConstraintLayout) rootView, radioLang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
