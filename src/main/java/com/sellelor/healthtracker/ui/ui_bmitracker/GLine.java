/*
 * Draws one straight line segment between two points held in public fields, as a custom Android
 * view. Views inflated from a layout get a default Paint and no coordinates. The coordinate
 * constructor sets a blue paint with stroke width 100 and both endpoints. Each redraw calls
 * onDraw, which paints the segment with that shared Paint.
 */
package com.sellelor.healthtracker.ui.ui_bmitracker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class GLine extends View
{
    /**
     * Only the coordinate constructor sets color and width, so inflated views draw with Paint
     * defaults.
     */
    Paint paint;

    /**
     * These are boxed Floats that stay null until assigned, for example after inflation.
     */
    public Float StartX;
    public Float StartY;
    public Float EndX;
    public Float EndY;


    public GLine(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        paint = new Paint();
        init(attrs);
    }

    public GLine(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        paint = new Paint();
        init(attrs);
    }

    public GLine(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint();
        init(attrs);
    }

    public GLine(Context context, Float startX, Float startY, Float endX, Float endY)
    {
        super(context);
        this.paint = new Paint();
        this.paint.setColor(Color.BLUE);
        this.paint.setStrokeWidth(100);
        this.StartX = startX;
        this.StartY = startY;
        this.EndX = endX;
        this.EndY = endY;
    }



    /**
     * This receives the layout attributes but currently reads none of them.
     */
    private void init(AttributeSet set)
    {
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        try
        {
            // Passing these Floats to drawLine unboxes them, so any null field throws before
            // anything is drawn.
            canvas.drawLine(this.StartX, this.StartY, this.EndX, this.EndY,paint);
        }
        catch(Exception ex)
        {
            // Coordinates may be unset (null); skip drawing in that case.
        }
    }



}
