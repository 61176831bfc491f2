/*
 * Maps the views of the activity_bmi_new_record layout onto typed final fields, so callers reach
 * each widget without their own findViewById calls. Either inflate overload builds the view tree
 * from that layout and passes it to bind. bind looks up every child by id and wraps the two
 * included sub-layouts in their own binding classes. It then hands everything to the private
 * constructor. bind can also be called directly on a tree that was inflated elsewhere. Once built,
 * the object holds no other state, and getRoot returns the RelativeLayout that every field sits
 * under.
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

public final class ActivityBmiNewRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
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
   * Holds a binding object for an included layout, not a view; the views inside that include are
   * reached through this object's own fields.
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
  public final NumberPicker npHeight;

  @NonNull
  public final NumberPicker npWeight;

  @NonNull
  public final RelativeLayout popupInformation;

  @NonNull
  public final RecyclerView rcViewBpLevel;

  /**
   * Like includePopLevelInfo, this holds a binding for an included layout rather than a view. It
   * is distinct from rootView, which is what getRoot returns.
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

  private ActivityBmiNewRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button buttonSave,
      @NonNull ConstraintLayout clayoutBpLevels, @NonNull ImageView clickBpLevelInfo,
      @NonNull RelativeLayout clickDelete, @NonNull RelativeLayout clickNow,
      @NonNull RelativeLayout clickToday, @NonNull RelativeLayout clickYesterday,
      @NonNull ConstraintLayout constraintLayout2, @NonNull EditText etDateSelect,
      @NonNull EditText etTimeSelect, @NonNull ImageView imageView6, @NonNull ImageView imgGoBack,
      @NonNull PopupLevelInfoBinding includePopLevelInfo,
      @NonNull RelativeLayout layoutAlreadyExists, @NonNull LinearLayout layoutDateLabels,
      @NonNull LinearLayout layoutDateTime, @NonNull LinearLayout layoutTodaysValues,
      @NonNull NumberPicker npAge, @NonNull NumberPicker npHeight, @NonNull NumberPicker npWeight,
      @NonNull RelativeLayout popupInformation, @NonNull RecyclerView rcViewBpLevel,
      @NonNull PopupBpRecordAlreadyExistsBinding rootL,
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
    this.layoutAlreadyExists = layoutAlreadyExists;
    this.layoutDateLabels = layoutDateLabels;
    this.layoutDateTime = layoutDateTime;
    this.layoutTodaysValues = layoutTodaysValues;
    this.npAge = npAge;
    this.npHeight = npHeight;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityBmiNewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiNewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. Parent can still supply LayoutParams,
    // but the inflater returns the layout's own root instead of parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_bmi_new_record, parent, false);
    // If attachToParent is true, parent must be non-null, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and throws NullPointerException naming the first
   * one that is missing. For example, if buttonSave is absent the message is "Missing required
   * view with ID: com.sellelor.healthtracker:id/buttonSave". Lookups run in field order, so when
   * several views are missing only the earliest is reported.
   */
  @NonNull
  public static ActivityBmiNewRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      // The generic lookup casts to the declared type at this assignment. A view with this id but
      // a different class in the layout fails here with ClassCastException rather than taking the
      // missing-view path.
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
      // Fetched as a plain View because the field keeps the wrapping binding built just below, not
      // this view.
      View includePopLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (includePopLevelInfo == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups from layoutAlreadyExists onward
      // have been tried.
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

      id = R.id.npAge;
      NumberPicker npAge = ViewBindings.findChildViewById(rootView, id);
      if (npAge == null) {
        break missingId;
      }

      id = R.id.npHeight;
      NumberPicker npHeight = ViewBindings.findChildViewById(rootView, id);
      if (npHeight == null) {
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
      // Found as a plain View for the same reason as includePopLevelInfo: only its binding is
      // stored.
      View rootL = ViewBindings.findChildViewById(rootView, id);
      if (rootL == null) {
        break missingId;
      }
      // Wraps the include immediately, so this nested bind runs before any of the tv lookups
      // below.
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

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // RelativeLayout; otherwise it throws ClassCastException, even though all children were
      // found.
      return new ActivityBmiNewRecordBinding((RelativeLayout) rootView, bottomLayout, buttonSave,
          clayoutBpLevels, clickBpLevelInfo, clickDelete, clickNow, clickToday, clickYesterday,
          constraintLayout2, etDateSelect, etTimeSelect, imageView6, imgGoBack,
          binding_includePopLevelInfo, layoutAlreadyExists, layoutDateLabels, layoutDateTime,
          layoutTodaysValues, npAge, npHeight, npWeight, popupInformation, rcViewBpLevel,
          binding_rootL, tvBpLevelStatusCodeMsg, tvBpStatusDetailMsg, tvBpStatusHeader,
          tvDateHeadText, tvDiastolic, tvDiastolicVal, tvDystolicUnit, tvPageTitle, tvPulse,
          tvPulseUnit, tvPulseVal, tvSystolic, tvSystolicUnit, tvSystolicVal, tvTimeHeadText);
    }
    // Runs only after a break, so id holds the value assigned just before the failed lookup. This
    // local shares its name with the block label, which Java allows because labels live in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding; callers either get every
    // field set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
