/*
 * Holds typed references to the views of the activity_new_record_diabetes layout, so callers reach
 * them without doing their own id lookups. A caller gets an instance from an inflate method, which
 * builds the view tree, or from bind when the tree already exists. Both paths end in bind, which
 * finds every required view by id, wraps four included sub-layouts in their own binding objects,
 * and passes everything to the private constructor. The fields never change after construction,
 * and bind throws rather than returning a partially filled binding.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

/**
 * Implements ViewBinding so that code working with any binding can get the layout root through
 * getRoot. The constructor is private, so bind, directly or through inflate, is the only way to
 * get an instance.
 */
public final class ActivityNewRecordDiabetesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is RelativeLayout because bind casts
   * the root view to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ConstraintLayout clayoutBpLevels;

  @NonNull
  public final ImageView clickBpLevelInfo;

  @NonNull
  public final RelativeLayout clickDelete;

  @NonNull
  public final RelativeLayout clickNow;

  @NonNull
  public final RelativeLayout clickToday;

  @NonNull
  public final RelativeLayout clickYesterday;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText etDateSelect;

  @NonNull
  public final EditText etTimeSelect;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgGoBack;

  /**
   * Unlike the plain view fields, this field and the other three include fields hold binding
   * objects for included layouts; their inner views are reached through those objects.
   */
  @NonNull
  public final PopupLevelInfoBinding includePopLevelInfo;

  @NonNull
  public final PopupLevelBloodSugarBmBinding includePopupInfo;

  @NonNull
  public final PopupLevelBloodSugarAmBinding includePopupInfoEx;

  @NonNull
  public final RelativeLayout layoutAlreadyExists;

  @NonNull
  public final LinearLayout layoutDateLabels;

  @NonNull
  public final LinearLayout layoutDateTime;

  @NonNull
  public final LinearLayout layoutTodaysValues;

  @NonNull
  public final NumberPicker npAge;

  @NonNull
  public final NumberPicker npBsc;

  @NonNull
  public final NumberPicker npType;

  @NonNull
  public final NumberPicker npWeight;

  @NonNull
  public final RelativeLayout popupInformation;

  @NonNull
  public final RecyclerView rcViewBpLevel;

  /**
   * Despite its name, rootL holds a PopupBpRecordAlreadyExistsBinding rather than a view; the name
   * comes from the id of the included layout.
   */
  @NonNull
  public final PopupBpRecordAlreadyExistsBinding rootL;

  @NonNull
  public final TextView tvBpLevelStatusCodeMsg;

  @NonNull
  public final TextView tvBpStatusDetailMsg;

  @NonNull
  public final TextView tvBpStatusHeader;

  @NonNull
  public final TextView tvDateHeadText;

  @NonNull
  public final TextView tvDiastolic;

  @NonNull
  public final TextView tvDiastolicVal;

  @NonNull
  public final TextView tvDystolicUnit;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPulse;

  @NonNull
  public final TextView tvPulseUnit;

  @NonNull
  public final TextView tvPulseVal;

  @NonNull
  public final TextView tvSystolic;

  @NonNull
  public final TextView tvSystolicUnit;

  @NonNull
  public final TextView tvSystolicVal;

  @NonNull
  public final TextView tvTimeHeadText;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvTypeVal;

  /**
   * Only stores its arguments, and it is called only from bind after every argument has been
   * checked for null. Many parameters share a type, for example the run of TextView parameters, so
   * swapping two of them in the call would still compile but would wire the wrong views; the
   * argument order in bind must match this list.
   */
  private ActivityNewRecordDiabetesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button buttonSave,
      @NonNull ConstraintLayout clayoutBpLevels, @NonNull ImageView clickBpLevelInfo,
      @NonNull RelativeLayout clickDelete, @NonNull RelativeLayout clickNow,
      @NonNull RelativeLayout clickToday, @NonNull RelativeLayout clickYesterday,
      @NonNull ConstraintLayout constraintLayout2, @NonNull EditText etDateSelect,
      @NonNull EditText etTimeSelect, @NonNull ImageView imageView6, @NonNull ImageView imgGoBack,
      @NonNull PopupLevelInfoBinding includePopLevelInfo,
      @NonNull PopupLevelBloodSugarBmBinding includePopupInfo,
      @NonNull PopupLevelBloodSugarAmBinding includePopupInfoEx,
      @NonNull RelativeLayout layoutAlreadyExists, @NonNull LinearLayout layoutDateLabels,
      @NonNull LinearLayout layoutDateTime, @NonNull LinearLayout layoutTodaysValues,
      @NonNull NumberPicker npAge, @NonNull NumberPicker npBsc, @NonNull NumberPicker npType,
      @NonNull NumberPicker npWeight, @NonNull RelativeLayout popupInformation,
      @NonNull RecyclerView rcViewBpLevel, @NonNull PopupBpRecordAlreadyExistsBinding rootL,
      @NonNull TextView tvBpLevelStatusCodeMsg, @NonNull TextView tvBpStatusDetailMsg,
      @NonNull TextView tvBpStatusHeader, @NonNull TextView tvDateHeadText,
      @NonNull TextView tvDiastolic, @NonNull TextView tvDiastolicVal,
      @NonNull TextView tvDystolicUnit, @NonNull TextView tvPageTitle, @NonNull TextView tvPulse,
      @NonNull TextView tvPulseUnit, @NonNull TextView tvPulseVal, @NonNull TextView tvSystolic,
      @NonNull TextView tvSystolicUnit, @NonNull TextView tvSystolicVal,
      @NonNull TextView tvTimeHeadText, @NonNull TextView tvType, @NonNull TextView tvTypeTitle,
      @NonNull TextView tvTypeVal) {
    // Assigns each field exactly once, which is what lets every field be final.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buttonSave = buttonSave;
    this.clayoutBpLevels = clayoutBpLevels;
    this.clickBpLevelInfo = clickBpLevelInfo;
    this.clickDelete = clickDelete;
    this.clickNow = clickNow;
    this.clickToday = clickToday;
    this.clickYesterday = clickYesterday;
    this.constraintLayout2 = constraintLayout2;
    this.etDateSelect = etDateSelect;
    this.etTimeSelect = etTimeSelect;
    this.imageView6 = imageView6;
    this.imgGoBack = imgGoBack;
    this.includePopLevelInfo = includePopLevelInfo;
    this.includePopupInfo = includePopupInfo;
    this.includePopupInfoEx = includePopupInfoEx;
    this.layoutAlreadyExists = layoutAlreadyExists;
    this.layoutDateLabels = layoutDateLabels;
    this.layoutDateTime = layoutDateTime;
    this.layoutTodaysValues = layoutTodaysValues;
    this.npAge = npAge;
    this.npBsc = npBsc;
    this.npType = npType;
    this.npWeight = npWeight;
    this.popupInformation = popupInformation;
    this.rcViewBpLevel = rcViewBpLevel;
    this.rootL = rootL;
    this.tvBpLevelStatusCodeMsg = tvBpLevelStatusCodeMsg;
    this.tvBpStatusDetailMsg = tvBpStatusDetailMsg;
    this.tvBpStatusHeader = tvBpStatusHeader;
    this.tvDateHeadText = tvDateHeadText;
    this.tvDiastolic = tvDiastolic;
    this.tvDiastolicVal = tvDiastolicVal;
    this.tvDystolicUnit = tvDystolicUnit;
    this.tvPageTitle = tvPageTitle;
    this.tvPulse = tvPulse;
    this.tvPulseUnit = tvPulseUnit;
    this.tvPulseVal = tvPulseVal;
    this.tvSystolic = tvSystolic;
    this.tvSystolicUnit = tvSystolicUnit;
    this.tvSystolicVal = tvSystolicVal;
    this.tvTimeHeadText = tvTimeHeadText;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
    this.tvTypeVal = tvTypeVal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that bind received, so the tree the caller holds and the tree
    // this binding references are one and the same.
    return rootView;
  }

  @NonNull
  public static ActivityNewRecordDiabetesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached tree that
    // the caller must add to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRecordDiabetesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when the caller wants attaching, because LayoutInflater.inflate with
    // attachToRoot true returns the parent instead of the layout's own root, and bind needs the
    // layout root. A non-null parent still supplies layout params to the inflated root.
    View root = inflater.inflate(R.layout.activity_new_record_diabetes, parent, false);
    // Attaching happens here, after inflation; a true flag needs a non-null parent, since addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the root that was just inflated, so every lookup runs against the fresh tree whether
    // or not it has been attached.
    return bind(root);
  }

  @NonNull
  public static ActivityNewRecordDiabetesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed; each step assigns it just before searching.
    int id;
    // Every break inside this block jumps straight to the error path below, and the only normal
    // exit is the return at its end. Adding a required view means adding a lookup, a null check
    // and a break inside this block.
    missingId: {
      id = R.id.bottomLayout;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when nothing has
      // that id; the result is typed by the variable it is assigned to.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.clayoutBpLevels;
      ConstraintLayout clayoutBpLevels = ViewBindings.findChildViewById(rootView, id);
      if (clayoutBpLevels == null) {
        break missingId;
      }

      id = R.id.clickBpLevelInfo;
      ImageView clickBpLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (clickBpLevelInfo == null) {
        break missingId;
      }

      id = R.id.clickDelete;
      RelativeLayout clickDelete = ViewBindings.findChildViewById(rootView, id);
      if (clickDelete == null) {
        break missingId;
      }

      id = R.id.clickNow;
      RelativeLayout clickNow = ViewBindings.findChildViewById(rootView, id);
      if (clickNow == null) {
        break missingId;
      }

      id = R.id.clickToday;
      RelativeLayout clickToday = ViewBindings.findChildViewById(rootView, id);
      if (clickToday == null) {
        break missingId;
      }

      id = R.id.clickYesterday;
      RelativeLayout clickYesterday = ViewBindings.findChildViewById(rootView, id);
      if (clickYesterday == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.etDateSelect;
      EditText etDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (etDateSelect == null) {
        break missingId;
      }

      id = R.id.etTimeSelect;
      EditText etTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (etTimeSelect == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imgGoBack;
      ImageView imgGoBack = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBack == null) {
        break missingId;
      }

      id = R.id.includePopLevelInfo;
      // An include is found as a plain View and then handed to its own binding class, which looks
      // up that sub-layout's inner views.
      View includePopLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (includePopLevelInfo == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a view missing inside the included
      // layout is reported by that binding class rather than by this method's message below.
      PopupLevelInfoBinding binding_includePopLevelInfo = PopupLevelInfoBinding.bind(includePopLevelInfo);

      id = R.id.includePopupInfo;
      View includePopupInfo = ViewBindings.findChildViewById(rootView, id);
      if (includePopupInfo == null) {
        break missingId;
      }
      PopupLevelBloodSugarBmBinding binding_includePopupInfo = PopupLevelBloodSugarBmBinding.bind(includePopupInfo);

      id = R.id.includePopupInfoEx;
      View includePopupInfoEx = ViewBindings.findChildViewById(rootView, id);
      if (includePopupInfoEx == null) {
        break missingId;
      }
      // Kept next to the other two include bindings in the same lookup sequence, so its failures
      // surface before any of the later lookups run.
      PopupLevelBloodSugarAmBinding binding_includePopupInfoEx = PopupLevelBloodSugarAmBinding.bind(includePopupInfoEx);

      id = R.id.layoutAlreadyExists;
      RelativeLayout layoutAlreadyExists = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlreadyExists == null) {
        break missingId;
      }

      id = R.id.layoutDateLabels;
      LinearLayout layoutDateLabels = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateLabels == null) {
        break missingId;
      }

      id = R.id.layoutDateTime;
      LinearLayout layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = R.id.layoutTodaysValues;
      LinearLayout layoutTodaysValues = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodaysValues == null) {
        break missingId;
      }

      // The NumberPicker lookups only fetch the views; nothing here sets their ranges or values,
      // so the pickers keep whatever the layout declares until code holding the binding configures
      // them.
      id = R.id.npAge;
      NumberPicker npAge = ViewBindings.findChildViewById(rootView, id);
      if (npAge == null) {
        break missingId;
      }

      id = R.id.npBsc;
      NumberPicker npBsc = ViewBindings.findChildViewById(rootView, id);
      if (npBsc == null) {
        break missingId;
      }

      id = R.id.npType;
      NumberPicker npType = ViewBindings.findChildViewById(rootView, id);
      if (npType == null) {
        break missingId;
      }

      id = R.id.npWeight;
      NumberPicker npWeight = ViewBindings.findChildViewById(rootView, id);
      if (npWeight == null) {
        break missingId;
      }

      id = R.id.popupInformation;
      RelativeLayout popupInformation = ViewBindings.findChildViewById(rootView, id);
      if (popupInformation == null) {
        break missingId;
      }

      id = R.id.rcViewBpLevel;
      RecyclerView rcViewBpLevel = ViewBindings.findChildViewById(rootView, id);
      if (rcViewBpLevel == null) {
        break missingId;
      }

      id = R.id.rootL;
      // rootL is handled like the other includes: found as a View, checked for null and then
      // wrapped by its binding class.
      View rootL = ViewBindings.findChildViewById(rootView, id);
      if (rootL == null) {
        break missingId;
      }
      // A PopupBpRecordAlreadyExistsBinding is what ends up in the rootL field; the raw View found
      // above is not stored.
      PopupBpRecordAlreadyExistsBinding binding_rootL = PopupBpRecordAlreadyExistsBinding.bind(rootL);

      id = R.id.tvBpLevelStatusCodeMsg;
      TextView tvBpLevelStatusCodeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBpLevelStatusCodeMsg == null) {
        break missingId;
      }

      id = R.id.tvBpStatusDetailMsg;
      TextView tvBpStatusDetailMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBpStatusDetailMsg == null) {
        break missingId;
      }

      id = R.id.tvBpStatusHeader;
      TextView tvBpStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBpStatusHeader == null) {
        break missingId;
      }

      id = R.id.tvDateHeadText;
      TextView tvDateHeadText = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHeadText == null) {
        break missingId;
      }

      id = R.id.tvDiastolic;
      TextView tvDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic == null) {
        break missingId;
      }

      id = R.id.tvDiastolicVal;
      TextView tvDiastolicVal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolicVal == null) {
        break missingId;
      }

      // The name tvDystolicUnit must match both the resource id and the field, so renaming either
      // one without the other breaks this lookup.
      id = R.id.tvDystolicUnit;
      TextView tvDystolicUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDystolicUnit == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvPulse;
      TextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.tvPulseUnit;
      TextView tvPulseUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseUnit == null) {
        break missingId;
      }

      id = R.id.tvPulseVal;
      TextView tvPulseVal = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseVal == null) {
        break missingId;
      }

      id = R.id.tvSystolic;
      TextView tvSystolic = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic == null) {
        break missingId;
      }

      id = R.id.tvSystolicUnit;
      TextView tvSystolicUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolicUnit == null) {
        break missingId;
      }

      id = R.id.tvSystolicVal;
      TextView tvSystolicVal = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolicVal == null) {
        break missingId;
      }

      id = R.id.tvTimeHeadText;
      TextView tvTimeHeadText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHeadText == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeVal;
      // Last lookup; getting past this check means all of the required views and included layouts
      // were found.
      TextView tvTypeVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeVal == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so binding a tree whose root is another class throws
      // ClassCastException here even if every child lookup succeeded. The nested binding objects
      // are passed in place of the raw include views.
      return new ActivityNewRecordDiabetesBinding((RelativeLayout) rootView, bottomLayout,
          buttonSave, clayoutBpLevels, clickBpLevelInfo, clickDelete, clickNow, clickToday,
          clickYesterday, constraintLayout2, etDateSelect, etTimeSelect, imageView6, imgGoBack,
          binding_includePopLevelInfo, binding_includePopupInfo, binding_includePopupInfoEx,
          layoutAlreadyExists, layoutDateLabels, layoutDateTime, layoutTodaysValues, npAge, npBsc,
          npType, npWeight, popupInformation, rcViewBpLevel, binding_rootL, tvBpLevelStatusCodeMsg,
          tvBpStatusDetailMsg, tvBpStatusHeader, tvDateHeadText, tvDiastolic, tvDiastolicVal,
          tvDystolicUnit, tvPageTitle, tvPulse, tvPulseUnit, tvPulseVal, tvSystolic, tvSystolicUnit,
          tvSystolicVal, tvTimeHeadText, tvType, tvTypeTitle, tvTypeVal);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if
    // etDateSelect were absent, every lookup through etTimeSelect's predecessor succeeds, id
    // equals R.id.etDateSelect, and getResourceName turns it into the package:id/etDateSelect form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException names the first missing id in lookup order; if several views are
    // missing, only the earliest is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
