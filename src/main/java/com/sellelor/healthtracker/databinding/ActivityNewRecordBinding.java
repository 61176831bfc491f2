/*
 * Maps the views of the activity_new_record layout to final typed fields, including number
 * pickers, date and time inputs, buttons, text views and three included layouts. The static
 * inflate methods inflate the layout and pass its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind looks up each of the forty views by id in a fixed order and turns
 * each included layout's root into its own nested binding as soon as it is found. It calls the
 * private constructor only after every lookup succeeds. The first view not found stops the lookups
 * and becomes a NullPointerException naming its id, so a caller never gets a partly filled
 * binding.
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

public final class ActivityNewRecordBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot; bind casts the supplied
   * root to RelativeLayout to fill it.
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
   * Nested binding for an included layout, built by PopupLevelInfoBinding.bind from the view found
   * under includePopLevelInfo; its inner views are reached through its own fields.
   */
  @NonNull
  public final PopupLevelInfoBinding includePopLevelInfo;

  /**
   * Likewise a nested binding, made by PopupBpLevelInformationBinding.bind from the view with id
   * includePopupInfo.
   */
  @NonNull
  public final PopupBpLevelInformationBinding includePopupInfo;

  @NonNull
  public final RelativeLayout layoutAlreadyExists;

  @NonNull
  public final LinearLayout layoutDateLabels;

  @NonNull
  public final LinearLayout layoutDateTime;

  @NonNull
  public final LinearLayout layoutTodaysValues;

  @NonNull
  public final NumberPicker npDiastolic;

  @NonNull
  public final NumberPicker npPulse;

  @NonNull
  public final NumberPicker npSystolic;

  @NonNull
  public final RelativeLayout popupInformation;

  @NonNull
  public final RecyclerView rcViewBpLevel;

  /**
   * Also a nested binding rather than a view: bind looks up the view with id rootL and wraps it
   * with PopupBpRecordAlreadyExistsBinding.bind.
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

  /**
   * Private, so instances come only from bind, which passes a looked-up non-null value for every
   * argument. The arguments are positional and many share a type, so a swap between two TextViews
   * would still compile; the order here must match the call in bind exactly.
   */
  private ActivityNewRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button buttonSave,
      @NonNull ConstraintLayout clayoutBpLevels, @NonNull ImageView clickBpLevelInfo,
      @NonNull RelativeLayout clickDelete, @NonNull RelativeLayout clickNow,
      @NonNull RelativeLayout clickToday, @NonNull RelativeLayout clickYesterday,
      @NonNull ConstraintLayout constraintLayout2, @NonNull EditText etDateSelect,
      @NonNull EditText etTimeSelect, @NonNull ImageView imageView6, @NonNull ImageView imgGoBack,
      @NonNull PopupLevelInfoBinding includePopLevelInfo,
      @NonNull PopupBpLevelInformationBinding includePopupInfo,
      @NonNull RelativeLayout layoutAlreadyExists, @NonNull LinearLayout layoutDateLabels,
      @NonNull LinearLayout layoutDateTime, @NonNull LinearLayout layoutTodaysValues,
      @NonNull NumberPicker npDiastolic, @NonNull NumberPicker npPulse,
      @NonNull NumberPicker npSystolic, @NonNull RelativeLayout popupInformation,
      @NonNull RecyclerView rcViewBpLevel, @NonNull PopupBpRecordAlreadyExistsBinding rootL,
      @NonNull TextView tvBpLevelStatusCodeMsg, @NonNull TextView tvBpStatusDetailMsg,
      @NonNull TextView tvBpStatusHeader, @NonNull TextView tvDateHeadText,
      @NonNull TextView tvDiastolic, @NonNull TextView tvDiastolicVal,
      @NonNull TextView tvDystolicUnit, @NonNull TextView tvPageTitle, @NonNull TextView tvPulse,
      @NonNull TextView tvPulseUnit, @NonNull TextView tvPulseVal, @NonNull TextView tvSystolic,
      @NonNull TextView tvSystolicUnit, @NonNull TextView tvSystolicVal,
      @NonNull TextView tvTimeHeadText) {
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
    this.layoutAlreadyExists = layoutAlreadyExists;
    this.layoutDateLabels = layoutDateLabels;
    this.layoutDateTime = layoutDateTime;
    this.layoutTodaysValues = layoutTodaysValues;
    this.npDiastolic = npDiastolic;
    this.npPulse = npPulse;
    this.npSystolic = npSystolic;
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
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, the view to use as the screen's
   * content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root has no parent and the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so LayoutInflater returns the layout's root instead of parent;
    // parent only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.activity_new_record, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since it is used without a check. The
      // view is attached before bind runs, so a bind that throws leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on any view inflated from activity_new_record; on a view from another layout it
   * fails at the first id that layout lacks, or at the RelativeLayout cast.
   */
  @NonNull
  public static ActivityNewRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    // Each lookup first stores its id in id, so a break leaves id pointing at the view that was
    // not found. ViewBindings.findChildViewById searches the root's children and their descendants
    // but not the root itself.
    missingId: {
      id = R.id.bottomLayout;
      // The lookup order decides which id gets reported when several are missing: only the first
      // one found absent.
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
      // Looked up as a plain View because it is the root of an included layout; it is wrapped on
      // the next step.
      View includePopLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (includePopLevelInfo == null) {
        break missingId;
      }
      // The nested bind runs right after the lookup, so any exception it throws propagates
      // unchanged and the later lookups never run.
      PopupLevelInfoBinding binding_includePopLevelInfo = PopupLevelInfoBinding.bind(includePopLevelInfo);

      id = R.id.includePopupInfo;
      // Fetched as a View and wrapped on the next line, in the same way as includePopLevelInfo.
      View includePopupInfo = ViewBindings.findChildViewById(rootView, id);
      if (includePopupInfo == null) {
        break missingId;
      }
      PopupBpLevelInformationBinding binding_includePopupInfo = PopupBpLevelInformationBinding.bind(includePopupInfo);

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

      id = R.id.npDiastolic;
      NumberPicker npDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (npDiastolic == null) {
        break missingId;
      }

      id = R.id.npPulse;
      NumberPicker npPulse = ViewBindings.findChildViewById(rootView, id);
      if (npPulse == null) {
        break missingId;
      }

      id = R.id.npSystolic;
      NumberPicker npSystolic = ViewBindings.findChildViewById(rootView, id);
      if (npSystolic == null) {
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
      // Also an included layout's root, wrapped below into PopupBpRecordAlreadyExistsBinding
      // before the lookups continue.
      View rootL = ViewBindings.findChildViewById(rootView, id);
      if (rootL == null) {
        break missingId;
      }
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

      // Reached only when all forty lookups succeed. The nested bindings, not the raw included
      // views, are passed for includePopLevelInfo, includePopupInfo and rootL. The cast throws
      // ClassCastException if the top view is not a RelativeLayout.
      return new ActivityNewRecordBinding((RelativeLayout) rootView, bottomLayout, buttonSave,
          clayoutBpLevels, clickBpLevelInfo, clickDelete, clickNow, clickToday, clickYesterday,
          constraintLayout2, etDateSelect, etTimeSelect, imageView6, imgGoBack,
          binding_includePopLevelInfo, binding_includePopupInfo, layoutAlreadyExists,
          layoutDateLabels, layoutDateTime, layoutTodaysValues, npDiastolic, npPulse, npSystolic,
          popupInformation, rcViewBpLevel, binding_rootL, tvBpLevelStatusCodeMsg,
          tvBpStatusDetailMsg, tvBpStatusHeader, tvDateHeadText, tvDiastolic, tvDiastolicVal,
          tvDystolicUnit, tvPageTitle, tvPulse, tvPulseUnit, tvPulseVal, tvSystolic,
          tvSystolicUnit, tvSystolicVal, tvTimeHeadText);
    }
    // Example: if npPulse is absent while every earlier view exists, the lookups run through
    // npDiastolic, id is set to R.id.npPulse, that lookup returns null and the break lands here.
    // getResourceName then yields a name of the form package:id/npPulse, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so bind's non-null return holds
    // on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
