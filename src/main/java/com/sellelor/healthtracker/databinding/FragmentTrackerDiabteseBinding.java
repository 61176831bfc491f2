/*
 * Binds the widgets of the fragment_tracker_diabtese layout to typed final fields, so callers
 * reach each one without their own findViewById calls. Control runs from either inflate overload
 * into bind. bind looks up every required child id in a fixed order and, only when all are found,
 * passes them to the private constructor. A missing id stops the lookup at once and throws a
 * NullPointerException naming that id, so no instance is built with a null field. Two children are
 * wrapped in their own binding classes instead of being held as plain views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.sellelor.healthtracker.R;

/**
 * Instances only hold references: every field is set once in the private constructor, so the only
 * way to get one is through inflate or bind.
 */
public final class FragmentTrackerDiabteseBinding implements ViewBinding {
  /**
   * The layout's root. It stays private and is exposed through getRoot, which returns the same
   * view object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAddRecord;

  @NonNull
  public final CandleStickChart candleChart;

  @NonNull
  public final RelativeLayout clickAllReadings;

  @NonNull
  public final RelativeLayout clickDaDown;

  @NonNull
  public final RelativeLayout clickDaUp;

  @NonNull
  public final TextView idTimePeriod;

  @NonNull
  public final TextView idTopTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgBpLevelDot;

  @NonNull
  public final ImageView imgConditionSwitchArrow;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final ImageView imgUpArrow;

  @NonNull
  public final LinearLayout layoutGraph;

  @NonNull
  public final LinearLayout layoutGraphLines;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutNoAverageData;

  @NonNull
  public final ConstraintLayout layoutTodaysValues;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linecenter;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout noDataLayout;

  /**
   * Unlike most fields, this holds the binding object made by PopupNoRecordsBinding.bind from the
   * view with this id, not the view itself, so its inner widgets are reached through that object.
   */
  @NonNull
  public final PopupNoRecordsBinding noDataView;

  /**
   * Holds a nested binding built the same way as noDataView, using the PopupNoRecordsRangeBinding
   * class.
   */
  @NonNull
  public final PopupNoRecordsRangeBinding noRangeData;

  @NonNull
  public final RecyclerView rcCustomGraph;

  @NonNull
  public final RecyclerView rcViewRecord;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout switchType;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvAvgBscVal;

  @NonNull
  public final TextView tvBpStatusMsg;

  @NonNull
  public final TextView tvHighestGraphValue;

  @NonNull
  public final TextView tvMaxVal;

  @NonNull
  public final TextView tvMinVal;

  @NonNull
  public final TextView tvNoAverageDataMsg;

  @NonNull
  public final TextView tvSampleData;

  /**
   * Parameters must match the argument list in bind one for one. Fifteen of them are TextView, so
   * swapping two of the same type still compiles but silently wires the wrong widget to a field.
   */
  private FragmentTrackerDiabteseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAddRecord, @NonNull CandleStickChart candleChart,
      @NonNull RelativeLayout clickAllReadings, @NonNull RelativeLayout clickDaDown,
      @NonNull RelativeLayout clickDaUp, @NonNull TextView idTimePeriod,
      @NonNull TextView idTopTitle, @NonNull ImageView imageView, @NonNull ImageView imageView5,
      @NonNull ImageView imgBpLevelDot, @NonNull ImageView imgConditionSwitchArrow,
      @NonNull ImageView imgDownArrow, @NonNull ImageView imgUpArrow,
      @NonNull LinearLayout layoutGraph, @NonNull LinearLayout layoutGraphLines,
      @NonNull LinearLayout layoutHeader, @NonNull RelativeLayout layoutNoAverageData,
      @NonNull ConstraintLayout layoutTodaysValues, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linecenter, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout noDataLayout, @NonNull PopupNoRecordsBinding noDataView,
      @NonNull PopupNoRecordsRangeBinding noRangeData, @NonNull RecyclerView rcCustomGraph,
      @NonNull RecyclerView rcViewRecord, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout switchType, @NonNull TextView textView11, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView5, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView tvAvgBscVal,
      @NonNull TextView tvBpStatusMsg, @NonNull TextView tvHighestGraphValue,
      @NonNull TextView tvMaxVal, @NonNull TextView tvMinVal, @NonNull TextView tvNoAverageDataMsg,
      @NonNull TextView tvSampleData) {
    // The constructor does no null checks; the @NonNull promise on the fields depends on bind
    // having rejected every missing view before calling it.
    this.rootView = rootView;
    this.btnAddRecord = btnAddRecord;
    this.candleChart = candleChart;
    this.clickAllReadings = clickAllReadings;
    this.clickDaDown = clickDaDown;
    this.clickDaUp = clickDaUp;
    this.idTimePeriod = idTimePeriod;
    this.idTopTitle = idTopTitle;
    this.imageView = imageView;
    this.imageView5 = imageView5;
    this.imgBpLevelDot = imgBpLevelDot;
    this.imgConditionSwitchArrow = imgConditionSwitchArrow;
    this.imgDownArrow = imgDownArrow;
    this.imgUpArrow = imgUpArrow;
    this.layoutGraph = layoutGraph;
    this.layoutGraphLines = layoutGraphLines;
    this.layoutHeader = layoutHeader;
    this.layoutNoAverageData = layoutNoAverageData;
    this.layoutTodaysValues = layoutTodaysValues;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linecenter = linecenter;
    this.nestedScrollView = nestedScrollView;
    this.noDataLayout = noDataLayout;
    this.noDataView = noDataView;
    this.noRangeData = noRangeData;
    this.rcCustomGraph = rcCustomGraph;
    this.rcViewRecord = rcViewRecord;
    this.relativeLayout = relativeLayout;
    this.switchType = switchType;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvAvgBscVal = tvAvgBscVal;
    this.tvBpStatusMsg = tvBpStatusMsg;
    this.tvHighestGraphValue = tvHighestGraphValue;
    this.tvMaxVal = tvMaxVal;
    this.tvMinVal = tvMinVal;
    this.tvNoAverageDataMsg = tvNoAverageDataMsg;
    this.tvSampleData = tvSampleData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind was given. When inflate was called with attachToParent false, the
    // caller still has to add this view to a hierarchy itself.
    return rootView;
  }

  @NonNull
  public static FragmentTrackerDiabteseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater ignores the layout_ attributes on the XML root.
    // The result is not attached anywhere until the caller adds getRoot to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerDiabteseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false and the view is attached manually below. Passing
    // true to LayoutInflater.inflate would return the parent instead of the layout root, and bind
    // needs the layout's own root. A non-null parent still supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_tracker_diabtese, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, the NullPointerException from bind surfaces here. When
    // attachToParent was true, the view has already been added to parent by then.
    return bind(root);
  }

  /**
   * rootView must be the layout's root and must be a ConstraintLayout, because of the cast in the
   * final constructor call. Every id is searched for below it.
   */
  @NonNull
  public static FragmentTrackerDiabteseBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up. After a break it still names the one that
    // failed, which lets the code after the block report it.
    int id;
    // The labeled block serves as an early exit. The block ends in a return, so the code after it
    // runs only when some break jumps out on a missing view.
    missingId: {
      id = R.id.btnAddRecord;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException here, not the missing-view
      // error.
      ConstraintLayout btnAddRecord = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order, so only the first absent view is reported. For example, if
      // btnAddRecord exists but candleChart does not, id equals R.id.candleChart when the break
      // fires, and later ids are never looked up.
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.candleChart;
      CandleStickChart candleChart = ViewBindings.findChildViewById(rootView, id);
      if (candleChart == null) {
        break missingId;
      }

      id = R.id.clickAllReadings;
      RelativeLayout clickAllReadings = ViewBindings.findChildViewById(rootView, id);
      if (clickAllReadings == null) {
        break missingId;
      }

      id = R.id.clickDaDown;
      RelativeLayout clickDaDown = ViewBindings.findChildViewById(rootView, id);
      if (clickDaDown == null) {
        break missingId;
      }

      id = R.id.clickDaUp;
      RelativeLayout clickDaUp = ViewBindings.findChildViewById(rootView, id);
      if (clickDaUp == null) {
        break missingId;
      }

      id = R.id.idTimePeriod;
      TextView idTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (idTimePeriod == null) {
        break missingId;
      }

      id = R.id.idTopTitle;
      TextView idTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTopTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imgBpLevelDot;
      ImageView imgBpLevelDot = ViewBindings.findChildViewById(rootView, id);
      if (imgBpLevelDot == null) {
        break missingId;
      }

      id = R.id.imgConditionSwitchArrow;
      ImageView imgConditionSwitchArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgConditionSwitchArrow == null) {
        break missingId;
      }

      id = R.id.imgDownArrow;
      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.imgUpArrow;
      ImageView imgUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgUpArrow == null) {
        break missingId;
      }

      id = R.id.layoutGraph;
      LinearLayout layoutGraph = ViewBindings.findChildViewById(rootView, id);
      if (layoutGraph == null) {
        break missingId;
      }

      id = R.id.layoutGraphLines;
      LinearLayout layoutGraphLines = ViewBindings.findChildViewById(rootView, id);
      if (layoutGraphLines == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutNoAverageData;
      RelativeLayout layoutNoAverageData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAverageData == null) {
        break missingId;
      }

      id = R.id.layoutTodaysValues;
      ConstraintLayout layoutTodaysValues = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodaysValues == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linecenter;
      LinearLayout linecenter = ViewBindings.findChildViewById(rootView, id);
      if (linecenter == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.noDataView;
      // This child is looked up as a plain View, because only its presence is checked here. The
      // typed widgets inside it are handled by PopupNoRecordsBinding.bind.
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it is never handed null. Any exception
      // it throws propagates straight from this call rather than through the missingId path.
      PopupNoRecordsBinding binding_noDataView = PopupNoRecordsBinding.bind(noDataView);

      id = R.id.noRangeData;
      // This lookup follows the same pattern as noDataView: a plain View lookup, a null check,
      // then the nested bind.
      View noRangeData = ViewBindings.findChildViewById(rootView, id);
      if (noRangeData == null) {
        break missingId;
      }
      PopupNoRecordsRangeBinding binding_noRangeData = PopupNoRecordsRangeBinding.bind(noRangeData);

      id = R.id.rcCustomGraph;
      RecyclerView rcCustomGraph = ViewBindings.findChildViewById(rootView, id);
      if (rcCustomGraph == null) {
        break missingId;
      }

      id = R.id.rcViewRecord;
      RecyclerView rcViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcViewRecord == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.switchType;
      RelativeLayout switchType = ViewBindings.findChildViewById(rootView, id);
      if (switchType == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvAvgBscVal;
      TextView tvAvgBscVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgBscVal == null) {
        break missingId;
      }

      id = R.id.tvBpStatusMsg;
      TextView tvBpStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBpStatusMsg == null) {
        break missingId;
      }

      id = R.id.tvHighestGraphValue;
      TextView tvHighestGraphValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestGraphValue == null) {
        break missingId;
      }

      id = R.id.tvMaxVal;
      TextView tvMaxVal = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxVal == null) {
        break missingId;
      }

      id = R.id.tvMinVal;
      TextView tvMinVal = ViewBindings.findChildViewById(rootView, id);
      if (tvMinVal == null) {
        break missingId;
      }

      id = R.id.tvNoAverageDataMsg;
      TextView tvNoAverageDataMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAverageDataMsg == null) {
        break missingId;
      }

      id = R.id.tvSampleData;
      TextView tvSampleData = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleData == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A layout whose root is not a ConstraintLayout
      // throws ClassCastException at this cast. The arguments must stay in constructor parameter
      // order, with the two nested bindings passed in place of their raw views.
      return new FragmentTrackerDiabteseBinding((ConstraintLayout) rootView, btnAddRecord,
          candleChart, clickAllReadings, clickDaDown, clickDaUp, idTimePeriod, idTopTitle,
          imageView, imageView5, imgBpLevelDot, imgConditionSwitchArrow, imgDownArrow, imgUpArrow,
          layoutGraph, layoutGraphLines, layoutHeader, layoutNoAverageData, layoutTodaysValues,
          linearLayout3, linearLayout5, linearLayout6, linecenter, nestedScrollView, noDataLayout,
          binding_noDataView, binding_noRangeData, rcCustomGraph, rcViewRecord, relativeLayout,
          switchType, textView11, textView2, textView3, textView5, textView8, textView9,
          tvAvgBscVal, tvBpStatusMsg, tvHighestGraphValue, tvMaxVal, tvMinVal, tvNoAverageDataMsg,
          tvSampleData);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id cannot be resolved in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, which keeps the @NonNull promise of bind and
    // both inflate overloads. The message is the fixed prefix followed by the full resource name,
    // which ends in, for example, id/candleChart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
