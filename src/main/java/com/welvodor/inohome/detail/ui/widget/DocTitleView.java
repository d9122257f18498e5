/*
 * A bold title text view that can append a small rounded tag after the title, fitted onto its last
 * visible line. setTitleWithSuffix sets the plain text first and posts appendSuffix. This way the
 * text has been laid out, and getLayout and getWidth hold real values, when the suffix is
 * measured. appendSuffix takes the last line within maxTextLines and ellipsizes it to leave room
 * for the tag. It then rebuilds the text with SpanUtils and draws the tag through
 * RoundBackgroundSpan.
 */
package com.welvodor.inohome.detail.ui.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.welvodor.inohome.base.utils.DensityUtils;
import com.welvodor.inohome.base.utils.FormatUtils;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.SpanUtils;

import app.res.ColorRes2;

/**
 * 文章标题
 */
public class DocTitleView extends AppCompatTextView {
    /**
     * Read only inside appendSuffix, so a change takes effect on the next setTitleWithSuffix call.
     */
    public int maxTextLines = 3;

    public DocTitleView(Context context) {
        super(context);
        initView(context);
    }

    public DocTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DocTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setTypeface(null, Typeface.BOLD);
        // Adds 3dp of extra spacing between lines and keeps the line-height multiplier at 1.
        setLineSpacing(DensityUtils.dpToPx(3.0F), 1);
        setViewSize(this.getResources().getConfiguration());
    }

    public void setViewSize(Configuration config) {
    }

    public int getMaxTextLines() {
        return maxTextLines;
    }

    public void setMaxTextLines(int maxTextLines) {
        this.maxTextLines = maxTextLines;
    }

    private void appendSuffix(String title, String suffix) {
        Layout layout = this.getLayout();
        // Without a layout nothing is appended and the plain title stays.
        if (layout == null) {
            return;
        }
        // Pads the suffix with one space on each side.
        String suffixTxt = FormatUtils.format(" %s ", suffix);
        // If the title lays out to 5 lines with maxTextLines 3, end is 2. If the title takes 2
        // lines, end is 1.
        int targetLines = Math.min(layout.getLineCount(), maxTextLines);
        int end = targetLines - 1;
        int lastLineStart = layout.getLineStart(end);
        // The visible end excludes trailing whitespace on that line.
        int lastLineEnd = layout.getLineVisibleEnd(end);
        try {
            // Layout offsets are applied to title, and any exception from here on is caught below.
            CharSequence sequence = title.subSequence(lastLineStart, lastLineEnd);
            TextPaint paint = this.getPaint();
            float measureWidth = paint.measureText(sequence.toString());
            // Reserves 16dp beyond the tag's own text width.
            float suffixWidth = DensityUtils.dpToPx(16.0F) + paint.measureText(suffixTxt);
            float targetWidth = getWidth() - suffixWidth;
            boolean needSequence = false;
            // This holds only when fewer than maxTextLines lines are used and the last line plus
            // the tag is wider than the view. For example, with 2 of 3 lines used, a 300px last
            // line, an 80px tag and a 340px width, the last line is kept whole.
            if (end + 1 < maxTextLines && measureWidth + suffixWidth > getWidth() && targetLines < maxTextLines) {
                needSequence = true;
            }
            String ellipsizeEnd = TextUtils.ellipsize(sequence, paint, targetWidth, TextUtils.TruncateAt.END).toString();
            // Trims the ellipsized line and appends two spaces before the tag.
            ellipsizeEnd = FormatUtils.format("%s  ", ellipsizeEnd.trim());
            SpanUtils bold;
            // Both branches keep the text before the last line unchanged. They differ only in
            // whether the last line is kept whole or replaced by its ellipsized form.
            if (needSequence) {
                bold = SpanUtils.q(this).a(title.subSequence(0, lastLineStart)).a(sequence).b();
                bold.c(Typeface.BOLD);
            } else {
                bold = SpanUtils.q(this).a(title.subSequence(0, lastLineStart)).a(ellipsizeEnd);
            }
            // The tag text is given a RoundBackgroundSpan sized by this view's line height, using
            // the divider color for the background and the light text color for the text.
            bold.a(suffixTxt)
                    .j(10, true)
                    .m(Typeface.DEFAULT)
                    .l(
                            new RoundBackgroundSpan(
                                    getLineHeight(),
                                    ColorRes2.common_divider_color,
                                    ColorRes2.common_text_light_dark
                            )
                    )
                    .g();
        } catch (Exception e) {
            // Failures only log their message, leaving the plain title shown.
            LogUtils.l(e.getMessage());
        }
    }

    public void setTitleWithSuffix(String title, String suffix) {
        setText(title);
        // Deferring with post lets the layout pass run first so appendSuffix can read the line
        // metrics.
        post(() -> appendSuffix(title, suffix));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setViewSize(newConfig);
    }
}
