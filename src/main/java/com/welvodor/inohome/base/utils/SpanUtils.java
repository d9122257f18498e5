/*
 * Builds styled text in a SpannableStringBuilder one segment at a time and puts it on a TextView.
 * append() marks where the new segment starts, and every span method called after it covers only
 * that segment, from segmentStart to the current end. Setting a click span raises the clickable
 * flag, which create() turns into a LinkMovementMethod before calling setText.
 */
package com.welvodor.inohome.base.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

/**
 * 富文本构建器：append 开始一段文字，之后的设置作用于这一段；create 把结果设置到 TextView。
 * 短名（q、a、b、c、j、m、l、g）与长名是同一组方法。
 */
public final class SpanUtils {
    private final TextView view;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Start of the most recently appended text. It stays 0 before any append, so spans set then
     * cover an empty range.
     */
    private int segmentStart;
    private boolean clickable;

    private SpanUtils(TextView view) {
        this.view = view;
    }

    public static SpanUtils with(TextView view) {
        return new SpanUtils(view);
    }

    public static SpanUtils of(TextView view) {
        return with(view);
    }

    public static SpanUtils q(TextView view) {
        return with(view);
    }

    public SpanUtils append(CharSequence text) {
        segmentStart = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils a(CharSequence text) {
        return append(text);
    }

    /** 给当前一段加上 span */
    public SpanUtils setSpans(Object... spans) {
        for (Object span : spans) {
            // For example, append("Hi ") then append("there") leaves segmentStart at 3 and length
            // at 8, so a span here covers only "there". Exclusive ends keep text appended later
            // from widening the span.
            builder.setSpan(span, segmentStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpanUtils l(Object... spans) {
        return setSpans(spans);
    }

    /** 字形，如 Typeface.BOLD */
    public SpanUtils c(int style) {
        return setSpans(new StyleSpan(style));
    }

    public SpanUtils b() {
        return c(Typeface.BOLD);
    }

    public SpanUtils j(int size, boolean isDp) {
        return setSpans(new AbsoluteSizeSpan(size, isDp));
    }

    public SpanUtils m(final Typeface typeface) {
        // The typeface is set both for measuring and for drawing, so laid-out widths match the
        // glyphs drawn.
        return setSpans(new MetricAffectingSpan() {
            @Override
            public void updateMeasureState(TextPaint paint) {
                paint.setTypeface(typeface);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setTypeface(typeface);
            }
        });
    }

    /** 当前一段可点击：文字颜色 color，underline 决定是否有下划线 */
    public SpanUtils setClickSpan(@ColorInt final int color, final boolean underline, final Runnable onClick) {
        clickable = true;
        return setSpans(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                // super.updateDrawState is not called, so color replaces the theme's link colour
                // and the underline follows the flag.
                paint.setColor(color);
                paint.setUnderlineText(underline);
            }
        });
    }

    /**
     * Adds no text of its own; the click span goes on the segment appended last.
     */
    public SpanUtils appendClickable(@ColorInt int color, boolean underline, Runnable onClick) {
        return setClickSpan(color, underline, onClick);
    }

    public SpannableStringBuilder create() {
        // Without LinkMovementMethod the TextView does not pass touches to a ClickableSpan, so the
        // segment would not respond to clicks.
        if (clickable) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        view.setText(builder);
        return builder;
    }

    public SpannableStringBuilder g() {
        return create();
    }
}
