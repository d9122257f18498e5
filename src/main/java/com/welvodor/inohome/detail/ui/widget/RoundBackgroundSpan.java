/*
 * A ReplacementSpan that draws its text inside a filled rounded rectangle, in its own text color.
 * getSize and draw share measureWidth, so the reserved width equals the drawn box: text width plus
 * start and end padding. Colors are resolved from resource ids once in the constructor, and the
 * box height comes from the line height passed in.
 */
package com.welvodor.inohome.detail.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorRes;

import com.welvodor.inohome.base.constant.LogTag;
import com.welvodor.inohome.base.utils.ColorResUtils;
import com.welvodor.inohome.base.utils.DensityUtils;
import com.welvodor.inohome.base.utils.LogUtils;

/**
 * description: 圆角背景的文字标签
 */

public class RoundBackgroundSpan extends ReplacementSpan {
    /**
     * Holds resolved color values, not resource ids.
     */
    public final int backgroundColor;
    public final int textColor;
    public final int paddingStart;
    public final int paddingEnd;
    public final int cornerRadius;
    public final int bottomExtra;

    public RoundBackgroundSpan(int lineHeight, @ColorRes int backgroundColor, @ColorRes int textColor) {
        this.backgroundColor = ColorResUtils.getColor(backgroundColor);
        this.textColor = ColorResUtils.getColor(textColor);

        paddingStart = DensityUtils.dpToPx(4.0F);
        paddingEnd = DensityUtils.dpToPx(4.0F);
        cornerRadius = DensityUtils.dpToPx(4.0F);
        // The box runs from the line top to top plus bottomExtra. For example, a 60px line height
        // with 3dp equal to 9px gives a 51px box.
        bottomExtra = lineHeight - DensityUtils.dpToPx(3.0F);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {

        // The paint is shared with the surrounding text, so its color is restored after drawing.
        int originColor = paint.getColor();

        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Ascent is negative, so this is the glyph middle. For example, with y 100, ascent -30 and
        // descent 8, centerY is (108 + 70) / 2 = 89.
        int centerY = (y + fm.descent + y + fm.ascent) / 2;

        int finalBottom = top + bottomExtra;

        LogUtils.j(LogTag.ComponentView.Base, "width：" + canvas.getWidth() + "，x：" + x
                + "，top：" + top + "，y：" + y + "，bottom：" + bottom
                + "，newBottom：" + finalBottom + "，ascent：" + fm.ascent + "，descent：" + fm.descent
        );

        // 绘制背景
        paint.setColor(backgroundColor);
        RectF rectF = new RectF(x, top, x + measureWidth(paint, text, start, end), finalBottom);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        // 绘制文字
        paint.setColor(textColor);
        // Shifts the baseline by the gap between the glyph middle and the box middle. With top 60
        // and finalBottom 111, the box middle is 85 and the baseline becomes 100 - (89 - 85) = 96.
        // paddingEnd only widens the box.
        canvas.drawText(text, start, end, x + paddingStart, y - (centerY - (finalBottom + top) / 2), paint);
        paint.setColor(originColor);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left untouched, so the span does not change the line's height metrics.
        return measureWidth(paint, text, start, end);
    }

    public final int measureWidth(Paint paint, CharSequence text, int start, int end) {
        // The float width is truncated toward zero before padding is added.
        int textWidth = (int) paint.measureText(text, start, end);
        return textWidth + paddingStart + paddingEnd;
    }
}
