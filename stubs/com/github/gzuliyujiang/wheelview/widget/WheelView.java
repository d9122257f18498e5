// Replacement for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview), which no registry here
// serves: a scrollable wheel of items (shown by their text) with a band, the curtain, behind the selected
// row.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {

    /** Curtain corner: the band's left end is rounded (the first wheel of a row). */
    public static final int CORNER_LEFT = 4;
    /** Curtain corner: the band's right end is rounded (the last wheel of a row). */
    public static final int CORNER_RIGHT = 5;

    private final List<Object> items = new ArrayList<>();
    private final Paint curtainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF band = new RectF();
    private final Path path = new Path();
    private int curtainCorner;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        curtainPaint.setColor(0x1A000000);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWillNotDraw(false);
    }

    public void setCurtainCorner(int curtainCorner) {
        this.curtainCorner = curtainCorner;
        invalidate();
    }

    /** Offers these items, the first one selected. */
    public void setData(List<?> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        String[] names = new String[Math.max(items.size(), 1)];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = String.valueOf(items.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(names.length - 1);
        setDisplayedValues(names);
        setValue(0);
        setWrapSelectorWheel(false);
    }

    /** The selected item, or null while the wheel has none. */
    public Object getCurrentItem() {
        return items.isEmpty() ? null : items.get(getValue());
    }

    public int getCurrentPosition() {
        return items.isEmpty() ? -1 : getValue();
    }

    public void setCurrentPosition(int position) {
        if (position >= 0 && position < items.size()) {
            setValue(position);
        }
    }

    public List<Object> getData() {
        return items;
    }

    @Override
    public void draw(Canvas canvas) {
        float rowHeight = getHeight() / 3f;
        band.set(0, rowHeight, getWidth(), rowHeight * 2);
        float r = rowHeight / 4;
        boolean left = curtainCorner == CORNER_LEFT;
        boolean right = curtainCorner == CORNER_RIGHT;
        path.reset();
        path.addRoundRect(band, new float[]{
                left ? r : 0, left ? r : 0, right ? r : 0, right ? r : 0,
                right ? r : 0, right ? r : 0, left ? r : 0, left ? r : 0}, Path.Direction.CW);
        canvas.drawPath(path, curtainPaint);
        super.draw(canvas);
    }
}
