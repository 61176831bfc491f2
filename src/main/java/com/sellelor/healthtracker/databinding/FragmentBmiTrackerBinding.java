/*
 * Binds the views of the fragment_bmi_tracker layout to typed, final fields so callers can reach
 * each one without repeated ID lookups. Callers either inflate the layout through one of the two
 * inflate methods or hand an existing root view to bind, and both paths end in bind. bind looks up
 * every required child ID in a fixed order and builds the object only if all of them are present.
 * Two children are themselves wrapped in nested binding objects. A missing ID stops the lookup and
 * raises an exception that names the first absent ID.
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

public final class FragmentBmiTrackerBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, which bind casts to ConstraintLayout. Only getRoot exposes it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is final and is assigned once by the private constructor. The only
     * caller of that constructor is bind, which has already rejected any null lookup, so every
     * field is non-null on a successfully built instance.
     */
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
     * Holds a nested binding built from the noDataView subtree rather than the raw view, so that
     * subtree's own children are reached through this object.
     */
    @NonNull
    public final PopupNoRecordsBinding noDataView;

    /**
     * Nested binding for the noRangeData subtree, built in bind in the same way as noDataView.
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
    public final TextView textView2;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView tvAvgBMIVal;

    @NonNull
    public final TextView tvAvgHeight;

    @NonNull
    public final TextView tvAvgWeightVal;

    @NonNull
    public final TextView tvBpStatusMsg;

    @NonNull
    public final TextView tvHighestGraphValue;

    @NonNull
    public final TextView tvNoAverageDataMsg;

    @NonNull
    public final TextView tvSampleData;

    /**
     * Private, so instances come only from bind. Arguments are passed by position, and many
     * neighbouring parameters share a type (for example the run of TextViews). Swapping two of
     * them in the call inside bind would still compile but would silently bind the wrong view to a
     * field, so parameter order here must match argument order there.
     */
    private FragmentBmiTrackerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnAddRecord, @NonNull CandleStickChart candleChart,
            @NonNull LinearLayout clickAllReadings, @NonNull RelativeLayout clickDaDown,
            @NonNull RelativeLayout clickDaUp, @NonNull TextView idTimePeriod,
            @NonNull TextView idTopTitle, @NonNull ImageView imageView,
            @NonNull ImageView imageView5, @NonNull ImageView imgBpLevelDot,
            @NonNull ImageView imgDownArrow, @NonNull ImageView imgUpArrow,
            @NonNull LinearLayout layoutGraph, @NonNull LinearLayout layoutGraphLines,
            @NonNull LinearLayout layoutHeader, @NonNull RelativeLayout layoutNoAverageData,
            @NonNull ConstraintLayout layoutTodaysValues, @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
            @NonNull LinearLayout linecenter, @NonNull NestedScrollView nestedScrollView,
            @NonNull RelativeLayout noDataLayout, @NonNull PopupNoRecordsBinding noDataView,
            @NonNull PopupNoRecordsRangeBinding noRangeData, @NonNull RecyclerView rcCustomGraph,
            @NonNull RecyclerView rcViewRecord, @NonNull RelativeLayout relativeLayout,
            @NonNull TextView textView2, @NonNull TextView textView5, @NonNull TextView textView8,
            @NonNull TextView tvAvgBMIVal, @NonNull TextView tvAvgHeight,
            @NonNull TextView tvAvgWeightVal, @NonNull TextView tvBpStatusMsg,
            @NonNull TextView tvHighestGraphValue, @NonNull TextView tvNoAverageDataMsg,
            @NonNull TextView tvSampleData) {
        // Plain field stores with no checks. Non-null is guaranteed by the lookups in bind, not by
        // this constructor.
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
        this.textView2 = textView2;
        this.textView5 = textView5;
        this.textView8 = textView8;
        this.tvAvgBMIVal = tvAvgBMIVal;
        this.tvAvgHeight = tvAvgHeight;
        this.tvAvgWeightVal = tvAvgWeightVal;
        this.tvBpStatusMsg = tvBpStatusMsg;
        this.tvHighestGraphValue = tvHighestGraphValue;
        this.tvNoAverageDataMsg = tvNoAverageDataMsg;
        this.tvSampleData = tvSampleData;
    }

    /**
     * Returns the same ConstraintLayout that bind received. A fragment typically returns this as
     * its content view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment. Because LayoutInflater has no parent to build
     * layout params from when the parent is null, layout_* attributes on the layout's root element
     * are not applied.
     */
    @NonNull
    public static FragmentBmiTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
     * to add the view. When it is false, parent may be null and is only used to size the root.
     */
    @NonNull
    public static FragmentBmiTrackerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, because a true value would make
        // LayoutInflater return the parent instead of the layout's own root. bind needs the layout
        // root to find the children and to cast it to ConstraintLayout. Attaching is done by hand
        // on the next lines instead.
        View root = inflater.inflate(R.layout.fragment_bmi_tracker, parent, false);
        if (attachToParent) {
            // Adds the already inflated root to parent. This happens before bind runs, so if bind
            // then throws for a missing ID, the view stays attached to parent.
            parent.addView(root);
        }
        // Shared final step of both inflate paths. Any missing child view fails here rather than
        // later at first use.
        return bind(root);
    }

    /**
     * Works on any view whose hierarchy contains the required IDs, not only one just inflated by
     * this class. rootView must be a ConstraintLayout, or the cast at the end throws
     * ClassCastException, but only after every ID lookup has succeeded.
     */
    @NonNull
    public static FragmentBmiTrackerBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the ID whose
        // lookup failed and can be reported below.
        int id;
        // Every lookup inside this block either succeeds or breaks out to the error path. The only
        // normal exit is the return at the end of the block, so falling past the block always
        // means some required view was missing.
        missingId: {
            // Each step first records the ID in id, then looks it up among rootView's descendants
            // and breaks on null. Lookups run in this fixed order and stop at the first failure.
            // For example, if btnAddRecord and candleChart are found but clickAllReadings is
            // absent, id still equals R.id.clickAllReadings at the break, and the later steps
            // never run.
            id = R.id.btnAddRecord;
            ConstraintLayout btnAddRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnAddRecord == null) {
                break missingId;
            }

            // findChildViewById returns a result typed by the assignment target. A view that
            // exists but has a different class than the local variable fails with
            // ClassCastException here, not with the missing-ID exception.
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
            // Looked up as a plain View because it is only a container handed to a nested binding.
            // Its own class does not matter here.
            View noDataView = ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null) {
                break missingId;
            }
            // Delegates to the nested binding's own bind. Any exception it raises for its own
            // missing children propagates out of this method unchanged, since nothing here catches
            // it.
            PopupNoRecordsBinding binding_noDataView = PopupNoRecordsBinding.bind(noDataView);

            id = R.id.noRangeData;
            View noRangeData = ViewBindings.findChildViewById(rootView, id);
            if (noRangeData == null) {
                break missingId;
            }
            // Same pattern as noDataView, for the second nested binding. It runs only after every
            // earlier lookup has succeeded.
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

            id = R.id.tvAvgBMIVal;
            TextView tvAvgBMIVal = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgBMIVal == null) {
                break missingId;
            }

            id = R.id.tvAvgHeight;
            TextView tvAvgHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgHeight == null) {
                break missingId;
            }

            id = R.id.tvAvgWeightVal;
            TextView tvAvgWeightVal = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgWeightVal == null) {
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

            id = R.id.tvNoAverageDataMsg;
            TextView tvNoAverageDataMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvNoAverageDataMsg == null) {
                break missingId;
            }

            // Last required ID. Reaching the return below means all lookups above found a view.
            id = R.id.tvSampleData;
            TextView tvSampleData = ViewBindings.findChildViewById(rootView, id);
            if (tvSampleData == null) {
                break missingId;
            }

            // Cast of rootView happens only here, after all lookups succeed. The argument order
            // must match the constructor's parameter order exactly.
            return new FragmentBmiTrackerBinding((ConstraintLayout) rootView, btnAddRecord,
                    candleChart, clickAllReadings, clickDaDown, clickDaUp, idTimePeriod, idTopTitle,
                    imageView, imageView5, imgBpLevelDot, imgDownArrow, imgUpArrow, layoutGraph,
                    layoutGraphLines, layoutHeader, layoutNoAverageData, layoutTodaysValues,
                    linearLayout3, linearLayout5, linearLayout6, linecenter, nestedScrollView,
                    noDataLayout, binding_noDataView, binding_noRangeData, rcCustomGraph,
                    rcViewRecord, relativeLayout, textView2, textView5, textView8, tvAvgBMIVal,
                    tvAvgHeight, tvAvgWeightVal, tvBpStatusMsg, tvHighestGraphValue,
                    tvNoAverageDataMsg, tvSampleData);
        }
        // Reached only through a break, so id is the first ID whose lookup returned null.
        // getResourceName turns it into its package:type/entry form, for example one ending in
        // id/clickAllReadings for the case traced above.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException, not returning null, so callers never receive a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
