/*
 * Gives typed, non-null references to the views of the activity_new_record_hrm layout that this
 * screen's code uses: number pickers, date and time fields, click targets, text labels, a recycler
 * list and two included popups wrapped in their own bindings. Either inflate expands the layout
 * and hands its root to bind. bind looks up each id in turn and, only when all are found, calls
 * the private constructor to fill the final fields. A missing id stops binding at once with a
 * NullPointerException that names it, so a caller never holds a half-filled binding.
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
 * The root is reached only through getRoot, while each child with an id is a public final field
 * named after its id. Renaming an id in the layout means renaming the matching field, constructor
 * parameter and lookup in bind.
 */
public final class ActivityNewRecordHrmBinding implements ViewBinding {
  /**
   * Outer view of the layout. bind casts the view it is given to RelativeLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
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
   * Holds a nested binding rather than a view. bind finds the included view by its id and wraps it
   * with PopupLevelInfoBinding.bind, so views inside that include are reached through this object.
   */
  @NonNull
  public final PopupLevelInfoBinding includePopLevelInfo;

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
  public final NumberPicker npPulse;

  @NonNull
  public final NumberPicker npType;

  @NonNull
  public final NumberPicker npWeight;

  @NonNull
  public final RelativeLayout popupInformation;

  @NonNull
  public final RecyclerView rcViewBpLevel;

  /**
   * Also a nested binding, built by PopupBpRecordAlreadyExistsBinding.bind from the view whose id
   * is rootL; the field keeps the id's name.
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

  /**
   * Named exactly as its id, R.id.tvDystolicUnit, which bind looks up, so the field and the id
   * must keep the same spelling.
   */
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

  private ActivityNewRecordHrmBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button buttonSave,
      @NonNull ConstraintLayout clayoutBpLevels, @NonNull ImageView clickBpLevelInfo,
      @NonNull RelativeLayout clickDelete, @NonNull RelativeLayout clickNow,
      @NonNull RelativeLayout clickToday, @NonNull RelativeLayout clickYesterday,
      @NonNull ConstraintLayout constraintLayout2, @NonNull EditText etDateSelect,
      @NonNull EditText etTimeSelect, @NonNull ImageView imageView6, @NonNull ImageView imgGoBack,
      @NonNull PopupLevelInfoBinding includePopLevelInfo,
      @NonNull RelativeLayout layoutAlreadyExists, @NonNull LinearLayout layoutDateLabels,
      @NonNull LinearLayout layoutDateTime, @NonNull LinearLayout layoutTodaysValues,
      @NonNull NumberPicker npAge, @NonNull NumberPicker npPulse, @NonNull NumberPicker npType,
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
    this.layoutAlreadyExists = layoutAlreadyExists;
    this.layoutDateLabels = layoutDateLabels;
    this.layoutDateTime = layoutDateTime;
    this.layoutTodaysValues = layoutTodaysValues;
    this.npAge = npAge;
    this.npPulse = npPulse;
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

  /**
   * Returns the same RelativeLayout passed in at construction, the view a caller puts on screen or
   * into a container. Binding the same view twice gives two objects that share these views.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a root with no parent: the layout is inflated without parent-derived layout
   * parameters and is not attached anywhere.
   */
  @NonNull
  public static ActivityNewRecordHrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is added to it with
   * parent.addView. When it is false, parent may be null and is used only for layout parameters.
   */
  @NonNull
  public static ActivityNewRecordHrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever attachToParent is, so inflate always returns the layout's own root
    // rather than the parent. LayoutInflater still uses parent, when given, to build the root's
    // layout parameters, and any attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_new_record_hrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws only once the view is already inside
    // parent.
    return bind(root);
  }

  /**
   * Looks up each id among the descendants of rootView with ViewBindings.findChildViewById, in the
   * alphabetical order of the ids. That order matters only for which id is reported when several
   * are missing, since the first failure ends the search.
   */
  @NonNull
  public static ActivityNewRecordHrmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the one that failed. For
    // example, if clickNow is absent, the five lookups from bottomLayout to clickDelete succeed
    // and id becomes R.id.clickNow. The break then skips everything up to the return, and the code
    // after this block reports that id.
    missingId: {
      id = R.id.bottomLayout;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when nothing matches. The generic result is cast to the declared
      // LinearLayout, so a view of another class with this id throws ClassCastException instead of
      // breaking.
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
      // Found as a plain View because it only serves as the root of the included layout; the typed
      // views inside it come from the nested binding on the next step.
      View includePopLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (includePopLevelInfo == null) {
        break missingId;
      }
      // Wraps the included view right away, so the nested binding exists before any later lookup
      // runs.
      PopupLevelInfoBinding binding_includePopLevelInfo = PopupLevelInfoBinding.bind(includePopLevelInfo);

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

      // The four number pickers are looked up like any other view; this class sets no ranges or
      // values on them.
      id = R.id.npAge;
      NumberPicker npAge = ViewBindings.findChildViewById(rootView, id);
      if (npAge == null) {
        break missingId;
      }

      id = R.id.npPulse;
      NumberPicker npPulse = ViewBindings.findChildViewById(rootView, id);
      if (npPulse == null) {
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
      // Same pattern as includePopLevelInfo: the view found here becomes the root of a nested
      // binding rather than a field itself.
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

      // The last of the 43 lookups; once it passes, every field of the binding has a value.
      id = R.id.tvTypeVal;
      TextView tvTypeVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeVal == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The arguments follow the constructor's
      // parameter order, and rootView is cast to RelativeLayout here, after all lookups.
      return new ActivityNewRecordHrmBinding((RelativeLayout) rootView, bottomLayout, buttonSave,
          clayoutBpLevels, clickBpLevelInfo, clickDelete, clickNow, clickToday, clickYesterday,
          constraintLayout2, etDateSelect, etTimeSelect, imageView6, imgGoBack,
          binding_includePopLevelInfo, layoutAlreadyExists, layoutDateLabels, layoutDateTime,
          layoutTodaysValues, npAge, npPulse, npType, npWeight, popupInformation, rcViewBpLevel,
          binding_rootL, tvBpLevelStatusCodeMsg, tvBpStatusDetailMsg, tvBpStatusHeader, tvDateHeadText,
          tvDiastolic, tvDiastolicVal, tvDystolicUnit, tvPageTitle, tvPulse, tvPulseUnit, tvPulseVal,
          tvSystolic, tvSystolicUnit, tvSystolicVal, tvTimeHeadText, tvType, tvTypeTitle, tvTypeVal);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown, never returned, so callers of bind and inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
