// Stand-in for the banner library's page indicator (com.to.aboomy.banner, not served).
package com.to.aboomy.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A row of dots, one per page; the dot of the page shown has its own colour.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius;
    private int color = Color.GRAY;
    private int selectedColor = Color.WHITE;
    private int count;
    private int selected;

    public IndicatorView(Context context) {
        super(context);
        radius = Math.round(3 * context.getResources().getDisplayMetrics().density);
    }

    /** Colour of the dots of the pages not shown. */
    public IndicatorView setIndicatorColor(int dotColor) {
        color = dotColor;
        invalidate();
        return this;
    }

    /** Colour of the dot of the page shown. */
    public IndicatorView setIndicatorSelectorColor(int dotColor) {
        selectedColor = dotColor;
        invalidate();
        return this;
    }

    int dotRadius() {
        return radius;
    }

    void setCount(int pageCount) {
        count = pageCount;
        selected = 0;
        requestLayout();
        invalidate();
    }

    void select(int position) {
        selected = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(Math.max(0, count * 4 * radius - 2 * radius), 2 * radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? selectedColor : color);
            canvas.drawCircle(radius + i * 4 * radius, radius, radius, paint);
        }
    }
}
