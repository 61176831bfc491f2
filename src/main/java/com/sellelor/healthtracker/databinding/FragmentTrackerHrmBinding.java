/*
 * Wraps the view tree of the fragment_tracker_hrm layout in one object whose public final fields
 * hold each required view, typed as its widget class, including a candlestick chart, two
 * RecyclerViews and two nested bindings for included popup layouts. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated root to bind, and both
 * paths end in bind. bind looks up every view by id and only then calls the private constructor.
 * Binding is all or nothing: the first id that cannot be found stops the lookup and throws, so no
 * partly filled instance is ever built. The instance holds no other state, and getRoot returns the
 * same root view that bind was given.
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

public final class FragmentTrackerHrmBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; unlike the child views it is private
   * and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAddRecord;

  @NonNull
  public final CandleStickChart candleChart;

  @NonNull
  public final LinearLayout clickAllReadings;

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
   * Holds a binding for the included layout rather than the view itself, so that layout's children
   * are reached through this object's own fields; bind builds it from the view found under the
   * noDataView id.
   */
  @NonNull
  public final PopupNoRecordsBinding noDataView;

  /**
   * Same arrangement as noDataView, wrapping the view found under the noRangeData id with
   * PopupNoRecordsRangeBinding.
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
  public final TextView tvAvgPulseVal;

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

  private FragmentTrackerHrmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAddRecord, @NonNull CandleStickChart candleChart,
      @NonNull LinearLayout clickAllReadings, @NonNull RelativeLayout clickDaDown,
      @NonNull RelativeLayout clickDaUp, @NonNull TextView idTimePeriod, @NonNull TextView idTopTitle,
      @NonNull ImageView imageView, @NonNull ImageView imageView5, @NonNull ImageView imgBpLevelDot,
      @NonNull ImageView imgDownArrow, @NonNull ImageView imgUpArrow,
      @NonNull LinearLayout layoutGraph, @NonNull LinearLayout layoutGraphLines,
      @NonNull LinearLayout layoutHeader, @NonNull RelativeLayout layoutNoAverageData,
      @NonNull ConstraintLayout layoutTodaysValues, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linecenter, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout noDataLayout, @NonNull PopupNoRecordsBinding noDataView,
      @NonNull PopupNoRecordsRangeBinding noRangeData, @NonNull RecyclerView rcCustomGraph,
      @NonNull RecyclerView rcViewRecord, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textView11, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView tvAvgPulseVal, @NonNull TextView tvBpStatusMsg,
      @NonNull TextView tvHighestGraphValue, @NonNull TextView tvMaxVal,
      @NonNull TextView tvMinVal, @NonNull TextView tvNoAverageDataMsg,
      @NonNull TextView tvSampleData) {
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
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvAvgPulseVal = tvAvgPulseVal;
    this.tvBpStatusMsg = tvBpStatusMsg;
    this.tvHighestGraphValue = tvHighestGraphValue;
    this.tvMaxVal = tvMaxVal;
    this.tvMinVal = tvMinVal;
    this.tvNoAverageDataMsg = tvNoAverageDataMsg;
    this.tvSampleData = tvSampleData;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers need no cast to reach
   * the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is bound and
   * returned detached.
   */
  @NonNull
  public static FragmentTrackerHrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. With attachToParent false a null parent is allowed and only changes how the root's
   * layout params are resolved.
   */
  @NonNull
  public static FragmentTrackerHrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own root. With true the inflater would
    // return parent instead, and bind would then search and cast the wrong view. Parent is still
    // passed so the root's layout attributes become params of the parent's type.
    View root = inflater.inflate(R.layout.fragment_tracker_hrm, parent, false);
    // Attaching by hand after inflation has the same effect as attaching in the inflater, while
    // root keeps pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the fixed order of the statements below and stops at the first view that is
   * not found, so a layout missing several views reports only the earliest one. For example, if
   * both candleChart and tvMinVal are absent, the error names candleChart. A root inflated
   * elsewhere works just as well, as long as it is a ConstraintLayout holding all 41 required ids.
   */
  @NonNull
  public static FragmentTrackerHrmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The id is assigned before the lookup so that a failed check leaves it holding exactly this
      // lookup's id; swapping the two lines would report the previous view instead.
      id = R.id.btnAddRecord;
      // The result is assigned to the declared widget type through generic inference, so a view
      // that has this id but a different class fails here with a ClassCastException rather than
      // the missing-view error.
      ConstraintLayout btnAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.candleChart;
      CandleStickChart candleChart = ViewBindings.findChildViewById(rootView, id);
      if (candleChart == null) {
        break missingId;
      }

      id = R.id.clickAllReadings;
      LinearLayout clickAllReadings = ViewBindings.findChildViewById(rootView, id);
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
      // Looked up as a plain View because the field stores a binding object, not the view; only
      // its presence is checked here.
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      // Runs only after the null check, so PopupNoRecordsBinding.bind is handed a non-null view.
      // Whatever that call needs from the included layout is dealt with there, before the
      // remaining ids are checked.
      PopupNoRecordsBinding binding_noDataView = PopupNoRecordsBinding.bind(noDataView);

      id = R.id.noRangeData;
      View noRangeData = ViewBindings.findChildViewById(rootView, id);
      if (noRangeData == null) {
        break missingId;
      }
      // Same pattern for the second included layout; if noDataView failed above, this line is
      // never reached.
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

      id = R.id.tvAvgPulseVal;
      TextView tvAvgPulseVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPulseVal == null) {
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

      // Last check: reaching the return below means all 41 lookups succeeded.
      id = R.id.tvSampleData;
      TextView tvSampleData = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleData == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // class fails with a ClassCastException only once every child has been found.
      return new FragmentTrackerHrmBinding((ConstraintLayout) rootView, btnAddRecord, candleChart,
          clickAllReadings, clickDaDown, clickDaUp, idTimePeriod, idTopTitle, imageView, imageView5,
          imgBpLevelDot, imgDownArrow, imgUpArrow, layoutGraph, layoutGraphLines, layoutHeader,
          layoutNoAverageData, layoutTodaysValues, linearLayout3, linearLayout5, linearLayout6,
          linecenter, nestedScrollView, noDataLayout, binding_noDataView, binding_noRangeData,
          rcCustomGraph, rcViewRecord, relativeLayout, textView11, textView2, textView3, textView5,
          textView8, textView9, tvAvgPulseVal, tvBpStatusMsg, tvHighestGraphValue, tvMaxVal, tvMinVal,
          tvNoAverageDataMsg, tvSampleData);
    }
    // Runs only after a break. getResourceName turns the int id into a readable name of the form
    // package:id/entry, so a missing tvMaxVal gives a name ending in id/tvMaxVal. It throws
    // Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, not a resource or state exception. The
    // message is the fixed prefix followed by that name, for example "Missing required view with
    // ID: " plus the name ending in id/tvMaxVal.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
