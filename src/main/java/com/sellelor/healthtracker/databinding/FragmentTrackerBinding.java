/*
 * Maps the views of the fragment_tracker layout to typed fields, so calling code can use them
 * without looking views up by id. The two inflate methods build the view tree from
 * R.layout.fragment_tracker and then hand its root to bind, and bind can also wrap a tree that was
 * inflated elsewhere. bind looks up each required id under the root in a fixed order and stops at
 * the first one it cannot find, reporting it by its resource name. When every lookup succeeds, one
 * immutable holder is built whose fields point at the views inside that tree, and two of those
 * fields are bindings for nested layouts rather than plain views.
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
 * Instances come only from bind, through the private constructor, so every public field has passed
 * bind's null check. The fields are final and hold the views themselves, so changes made through
 * them show up in the on-screen tree.
 */
public final class FragmentTrackerBinding implements ViewBinding {
  /**
   * Private because callers reach it through getRoot. bind casts the view it is given to
   * ConstraintLayout before storing it, so this field always holds the same object that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAddRecord;

  /**
   * Holds the chart view found under R.id.candleChart, typed with the chart class from the
   * imported charting library. It is not configured here; it is only the view found by that id.
   */
  @NonNull
  public final CandleStickChart candleChart;

  @NonNull
  public final LinearLayout childScrollview;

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
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgBpLevelDot;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final ImageView imgUpArrow;

  @NonNull
  public final LinearLayout layoutBpm;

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
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linecenter;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout noDataLayout;

  /**
   * Holds a PopupNoRecordsBinding, not a View. It is built from the subtree under R.id.noDataView,
   * so its own fields are reached through this object.
   */
  @NonNull
  public final PopupNoRecordsBinding noDataView;

  /**
   * Like noDataView, this is a nested binding, built from the subtree under R.id.noRangeData by
   * PopupNoRecordsRangeBinding.bind.
   */
  @NonNull
  public final PopupNoRecordsRangeBinding noRangeData;

  /**
   * Only the view found by id is stored here. No adapter or layout manager is set in this class,
   * and the same is true of rcViewRecord.
   */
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
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvBpStatusMsg;

  @NonNull
  public final TextView tvDiastolicVal;

  @NonNull
  public final TextView tvHighestGraphValue;

  @NonNull
  public final TextView tvNoAverageDataMsg;

  @NonNull
  public final TextView tvPulseVal;

  @NonNull
  public final TextView tvSampleData;

  @NonNull
  public final TextView tvSystolicUnit;

  @NonNull
  public final TextView tvSystolicVal;

  /**
   * Parameters are positional and many share a type; there are long runs of TextView and
   * LinearLayout. Swapping two arguments of the same type in the call inside bind would still
   * compile, but it would attach the wrong view to a field. Any change here must be matched, in
   * the same order, in that call.
   */
  private FragmentTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAddRecord, @NonNull CandleStickChart candleChart,
      @NonNull LinearLayout childScrollview, @NonNull LinearLayout clickAllReadings,
      @NonNull RelativeLayout clickDaDown, @NonNull RelativeLayout clickDaUp,
      @NonNull TextView idTimePeriod, @NonNull TextView idTopTitle, @NonNull ImageView imageView,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imgBpLevelDot,
      @NonNull ImageView imgDownArrow, @NonNull ImageView imgUpArrow,
      @NonNull LinearLayout layoutBpm, @NonNull LinearLayout layoutGraph,
      @NonNull LinearLayout layoutGraphLines, @NonNull LinearLayout layoutHeader,
      @NonNull RelativeLayout layoutNoAverageData, @NonNull ConstraintLayout layoutTodaysValues,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linecenter,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout noDataLayout,
      @NonNull PopupNoRecordsBinding noDataView, @NonNull PopupNoRecordsRangeBinding noRangeData,
      @NonNull RecyclerView rcCustomGraph, @NonNull RecyclerView rcViewRecord,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textView11,
      @NonNull TextView textView2, @NonNull TextView textView5, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView tvBpStatusMsg,
      @NonNull TextView tvDiastolicVal, @NonNull TextView tvHighestGraphValue,
      @NonNull TextView tvNoAverageDataMsg, @NonNull TextView tvPulseVal,
      @NonNull TextView tvSampleData, @NonNull TextView tvSystolicUnit,
      @NonNull TextView tvSystolicVal) {
    // Assignments are made with no checks. The non-null promise of the annotations rests entirely
    // on the checks bind makes before it calls this constructor.
    this.rootView = rootView;
    this.btnAddRecord = btnAddRecord;
    this.candleChart = candleChart;
    this.childScrollview = childScrollview;
    this.clickAllReadings = clickAllReadings;
    this.clickDaDown = clickDaDown;
    this.clickDaUp = clickDaUp;
    this.idTimePeriod = idTimePeriod;
    this.idTopTitle = idTopTitle;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imgBpLevelDot = imgBpLevelDot;
    this.imgDownArrow = imgDownArrow;
    this.imgUpArrow = imgUpArrow;
    this.layoutBpm = layoutBpm;
    this.layoutGraph = layoutGraph;
    this.layoutGraphLines = layoutGraphLines;
    this.layoutHeader = layoutHeader;
    this.layoutNoAverageData = layoutNoAverageData;
    this.layoutTodaysValues = layoutTodaysValues;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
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
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvBpStatusMsg = tvBpStatusMsg;
    this.tvDiastolicVal = tvDiastolicVal;
    this.tvHighestGraphValue = tvHighestGraphValue;
    this.tvNoAverageDataMsg = tvNoAverageDataMsg;
    this.tvPulseVal = tvPulseVal;
    this.tvSampleData = tvSampleData;
    this.tvSystolicUnit = tvSystolicUnit;
    this.tvSystolicVal = tvSystolicVal;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers get the layout root
   * without a cast. It is the same object bind received, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the layout_*
   * attributes on the XML root are not turned into layout params. The result is a tree that is
   * attached to nothing.
   */
  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies the LayoutParams for the inflated root. attachToParent
   * only decides whether the root is then added to that parent. Either way the binding that comes
   * back wraps the inflated root, never the parent.
   */
  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters. With true, LayoutInflater returns the parent instead of the
    // inflated root, and bind would then search the parent and try to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_tracker, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. The root already carries the params built from
      // parent, so addView uses those params.
      parent.addView(root);
    }
    // Any id that is missing from the freshly inflated layout surfaces here as the exception bind
    // throws. inflate does not catch it.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id and which is itself a
   * ConstraintLayout. If the root is not a ConstraintLayout, the cast at the end throws
   * ClassCastException, but only after all lookups have succeeded. Views are found and stored by
   * reference, and nothing is inflated or copied.
   */
  @NonNull
  public static FragmentTrackerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Every break in this block jumps past the return to the lines after the block, with id still
    // holding the lookup that failed. If several ids are absent, only the first one in this order
    // is reported.
    missingId: {
      id = R.id.btnAddRecord;
      // findChildViewById searches inside rootView and gives null when no view carries the id. Its
      // result is generic, so if a view does carry the id but has a different class, assigning it
      // to this typed local throws ClassCastException rather than breaking out.
      ConstraintLayout btnAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.candleChart;
      // The same pattern holds for every lookup below: set id, look the view up, break on null.
      // Reordering these steps changes only which missing id is named first, not which trees are
      // accepted.
      CandleStickChart candleChart = ViewBindings.findChildViewById(rootView, id);
      if (candleChart == null) {
        break missingId;
      }

      id = R.id.childScrollview;
      LinearLayout childScrollview = ViewBindings.findChildViewById(rootView, id);
      if (childScrollview == null) {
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

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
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

      id = R.id.layoutBpm;
      LinearLayout layoutBpm = ViewBindings.findChildViewById(rootView, id);
      if (layoutBpm == null) {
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

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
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

      // This local is typed as View rather than a specific class, because its typed wrapper comes
      // from another binding class. Here the code only checks that the id is present.
      id = R.id.noDataView;
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup. Whatever PopupNoRecordsBinding.bind requires
      // of its subtree is applied at this point, so a fault there surfaces before rcCustomGraph
      // and the lookups after it are tried.
      PopupNoRecordsBinding binding_noDataView = PopupNoRecordsBinding.bind(noDataView);

      id = R.id.noRangeData;
      View noRangeData = ViewBindings.findChildViewById(rootView, id);
      if (noRangeData == null) {
        break missingId;
      }
      // Same approach as noDataView. The holder field receives this binding object, not the raw
      // view found under R.id.noRangeData.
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

      id = R.id.tvBpStatusMsg;
      TextView tvBpStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBpStatusMsg == null) {
        break missingId;
      }

      id = R.id.tvDiastolicVal;
      TextView tvDiastolicVal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolicVal == null) {
        break missingId;
      }

      id = R.id.tvHighestGraphValue;
      TextView tvHighestGraphValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestGraphValue == null) {
        break missingId;
      }

      id = R.id.tvNoAverageDataMsg;
      TextView tvNoAverageDataMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAverageDataMsg == null) {
        break missingId;
      }

      id = R.id.tvPulseVal;
      TextView tvPulseVal = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseVal == null) {
        break missingId;
      }

      id = R.id.tvSampleData;
      TextView tvSampleData = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleData == null) {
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

      // This return is reached only when all lookups above have found their views. The cast of
      // rootView is the last check, and the arguments must stay in the constructor's exact
      // parameter order.
      return new FragmentTrackerBinding((ConstraintLayout) rootView, btnAddRecord, candleChart,
          childScrollview, clickAllReadings, clickDaDown, clickDaUp, idTimePeriod, idTopTitle,
          imageView, imageView4, imageView5, imgBpLevelDot, imgDownArrow, imgUpArrow, layoutBpm,
          layoutGraph, layoutGraphLines, layoutHeader, layoutNoAverageData, layoutTodaysValues,
          linearLayout3, linearLayout4, linearLayout5, linearLayout7, linearLayout8, linecenter,
          nestedScrollView, noDataLayout, binding_noDataView, binding_noRangeData, rcCustomGraph,
          rcViewRecord, relativeLayout, textView11, textView2, textView5, textView8, textView9,
          tvBpStatusMsg, tvDiastolicVal, tvHighestGraphValue, tvNoAverageDataMsg, tvPulseVal,
          tvSampleData, tvSystolicUnit, tvSystolicVal);
    }
    // getResourceName gives the package, type and entry of the failed id. For example, if
    // tvPulseVal is absent, id still holds R.id.tvPulseVal, and the message reads "Missing
    // required view with ID: com.sellelor.healthtracker:id/tvPulseVal".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate methods declare it.
    // Callers of either get it directly unless they catch it, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
