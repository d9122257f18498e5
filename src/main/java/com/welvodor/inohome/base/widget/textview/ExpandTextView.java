/*
 * Shows a long text cut down to maxTextLines lines that end in a clickable expand label, and
 * switches to the full text with a collapse label when tapped. setContent stores the text in
 * content, shows it whole, then posts a collapse so that it runs after layout. ellipsizeText
 * measures the laid-out lines and rebuilds the text. Each label's ClickSpan calls the static
 * expand or collapse helper, which rebuilds the other form from the stored content. Both forms
 * color their label the same blue and make only the label range clickable.
 */
package com.welvodor.inohome.base.widget.textview;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.res.ColorRes2;
import app.res3.StringIds;
import span.ClickSpan;

/**
 * 功能描述：可展开和收起的TextView.
 */
public class ExpandTextView extends AppCompatTextView {
    /**
     * The expand and collapse labels are read from string resources in initView; their lengths
     * mark where the color and click spans start at the end of the text.
     */
    public String collapseLabel;
    public Handler handler;
    public String expandLabel;
    /**
     * Full text last passed to setContent. Both click spans read it at tap time, so a later
     * setContent changes what a tap shows.
     */
    public CharSequence content;
    public Resources resources;
    /**
     * Lines kept when collapsed; a text of this many lines or fewer is left as is. Changing it has
     * no effect until the next collapse runs.
     */
    public int maxTextLines = 3;

    public ExpandTextView(Context context) {
        super(context);
        initView(context);
    }

    public ExpandTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ExpandTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by all three constructors, so every way of creating the view loads the labels before
     * any text is set.
     */
    private void initView(Context context) {
        resources = getResources();
        handler = new Handler();
        expandLabel = resources.getString(StringIds.base_expand);
        collapseLabel = resources.getString(StringIds.base_collapse);
        setViewSize(resources.getConfiguration());
    }


    /**
     * 展开全文
     */
    public final void expandFullText(CharSequence content) {
        // 展开点击效果
        ClickSpan span = new ClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Collapsing measures the current layout, which at this point holds the expanded
                // text, so the line offsets match content plus the label.
                collapse(ExpandTextView.this, ExpandTextView.this.content);
            }
        };
        // 展开，字体颜色设为蓝色
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(content);
        spannable.append(collapseLabel);
        ForegroundColorSpan fSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorRes2.common_blue));
        // The label fills the last collapseLabel.length() characters; for example 40 characters of
        // content and a 2-character label give the range 40 to 42.
        spannable.setSpan(
                fSpan,
                spannable.length() - collapseLabel.length(),
                spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        spannable.setSpan(
                span,
                spannable.length() - collapseLabel.length(),
                spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        // No movement method is set here, so the collapse span responds to taps through the
        // LinkMovementMethod that ellipsizeText set earlier.
        setText(spannable);
    }

    /**
     * 省略&展开关键字
     */
    public final void ellipsizeText(CharSequence content) {
        Layout layout = getLayout();
        // getLayout is null before the first layout pass, and the call then does nothing;
        // setContent posts its collapse to get past this.
        if (layout == null) {
            return;
        }
        int lineCount = layout.getLineCount();
        // Text that fits in maxTextLines keeps no expand label and stays as currently shown.
        if (lineCount <= maxTextLines) {
            return;
        }
        //假如设置最大行数为3
        int line = maxTextLines - 1;//0,1,2
        //拿到第2行TextView上的文字起始坐标
        int start = layout.getLineStart(line);
        //拿到第2行TextView上的文字结束坐标
        int end = layout.getLineVisibleEnd(line);
        // start and end are offsets into the text on screen but are applied to content, so they
        // line up only when content is the text being displayed.
        CharSequence frontStr = content.subSequence(start, end);

        //使用TextUtils.ellipsize将原始文本进行处理
        TextPaint paint = getPaint();
        float width = paint.measureText(expandLabel);
        // Trims the last kept line to the view width minus the label width and puts an ellipsis at
        // the end when it overflows; for example a 600 px view and an 80 px label leave 520 px for
        // that line.
        CharSequence text = TextUtils.ellipsize(frontStr, paint, getWidth() - width, TextUtils.TruncateAt.END);
        ClickSpan span = new ClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expand(ExpandTextView.this, ExpandTextView.this.content);
            }
        };

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Lines before the last kept one are copied unchanged, so the result is the first
        // maxTextLines - 1 lines, then the trimmed line, then the label.
        spannableStringBuilder.append(content.subSequence(0, start));
        spannableStringBuilder.append(text);
        //添加自定义“ ... 展开”等文字
        spannableStringBuilder.append(expandLabel);
        ForegroundColorSpan fSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorRes2.common_blue));
        spannableStringBuilder.setSpan(
                fSpan,
                spannableStringBuilder.length() - expandLabel.length(),
                spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        spannableStringBuilder.setSpan(
                span,
                spannableStringBuilder.length() - expandLabel.length(),
                spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        // ClickSpan only gets taps when the text view uses a link movement method.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(spannableStringBuilder);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies setViewSize with the new configuration; setViewSize has an empty body in this
        // class.
        setViewSize(newConfig);
    }

    public void setViewSize(Configuration configuration) {
    }

    /**
     * Shows the full text first so the layout can count its lines, then collapses it once the view
     * has been laid out. The collapse reads the text last given here, which the layout holds.
     */
    public void setContent(CharSequence content) {
        this.content = content;
        setText(content);
        post(new Runnable() {
            @Override
            public void run() {
                collapse(ExpandTextView.this, ExpandTextView.this.content);
            }
        });
    }

    /**
     * The click spans use these static helpers; each one passes its text straight to the matching
     * instance method.
     */
    public static void collapse(ExpandTextView expandTextView, CharSequence content) {
        expandTextView.ellipsizeText(content);
    }

    public static void expand(ExpandTextView expandTextView, CharSequence content) {
        expandTextView.expandFullText(content);
    }

    public int getMaxTextLines() {
        return maxTextLines;
    }

    public void setMaxTextLines(int maxTextLines) {
        this.maxTextLines = maxTextLines;
    }
}
