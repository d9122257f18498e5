/*
 * FlexboxLayout that keeps its own line limit and trims surplus lines from the computed line list,
 * instead of letting the library apply its max-line setting.
 */
package com.welvodor.inohome.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexLine;

import java.util.List;

/**
 * 限制label的最大行数，若超出则移除
 */

public class FlexBoxLayoutMaxLines extends FlexboxLayout {
    /**
     * -1, or any value below 1, means no limit.
     */
    public int maxLines = -1;

    public FlexBoxLayoutMaxLines(Context context) {
        this(context, null);
    }

    public FlexBoxLayoutMaxLines(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexBoxLayoutMaxLines(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // super has already read any maxLine given in XML. That value is copied here through the
        // override below, which only stores it, and super.setMaxLine(-1) then turns off the
        // library's own limit.
        setMaxLine(super.getMaxLine());
        super.setMaxLine(-1);
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> lines = super.getFlexLinesInternal();
        int count = lines.size();
        // Example: with maxLines 2 and 4 computed lines, subList(2, 4).clear() removes the third
        // and fourth lines from the list that super returns.
        if (maxLines > 0 && count > maxLines) {
            // 根据给定的最大行数，移除后面的行
            lines.subList(maxLines, count).clear();
        }
        return lines;
    }

    @Override
    @Deprecated
    public int getMaxLine() {
        // Always -1, so the library code that reads getMaxLine sees no limit while trimming
        // happens in getFlexLinesInternal.
        return -1;
    }

    public int getMaxLines() {
        return maxLines;
    }

    @Override
    public void setMaxLine(int maxLine) {
        this.maxLines = maxLine;
    }
}
