/*
 * Text view that always reports itself as focused and selected, so a TextView set to marquee
 * ellipsizing keeps scrolling without holding real focus. It also draws its glyphs with an added
 * stroke. The stroke width comes from the marqueeStrokeWidth attribute, with 0.6 as the default,
 * and setStrokeWidth changes it later and redraws.
 */
package com.welvodor.inohome.base.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.res3.ViewAttributes;

public class  MarqueeTextView extends AppCompatTextView {

    public float strokeWidth = 0.6f;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ViewAttributes.MarqueeTextView,
                defStyleAttr, 0);
        // The current field value, 0.6, is the fallback when the attribute is not set.
        strokeWidth = a.getFloat(ViewAttributes.MarqueeTextView_marqueeStrokeWidth, strokeWidth);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint tp = getPaint();
        float sw = tp.getStrokeWidth();
        // The paint is changed only when its width differs. After that the style stays
        // FILL_AND_STROKE, so the stroke thickens each glyph outline.
        if (sw != strokeWidth) {
            tp.setStrokeWidth(strokeWidth);
            tp.setStyle(Paint.Style.FILL_AND_STROKE);
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    public boolean isSelected() {
        return true;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        // A loss of focus is not passed to the superclass, so the text view never handles losing
        // focus and the marquee keeps running.
        if (focused)
            super.onFocusChanged(true, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean focused) {
        // As with view focus, losing window focus is not passed on.
        if (focused)
            super.onWindowFocusChanged(true);
    }

    /**
     * @param strokeWidth 要设置的 strokeWidth
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }
}
