// Stand-in for MPAndroidChart's CandleStickChart: a plain, empty View, since the app's layouts
// only hold it. Not the real library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CandleStickChart extends View {
    public CandleStickChart(Context context) {
        super(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
