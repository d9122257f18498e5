/*
 * Builds its children in code and stacks them, all centred, in one FrameLayout: a progress bar, an
 * optional loading image, an icon-over-text empty block and a check-mark success text. setStatus
 * is the single place that picks which child shows, based on the stored status and on whether a
 * loading image has been set. The other setters only fill in content, except setLoadingImage,
 * which re-runs setStatus so the swap from progress bar to image takes effect at once. The view
 * starts hidden.
 */
package com.welvodor.inohome.base.widget.status;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 页面状态View：加载中显示进度（或设置的加载图），无网络/无数据显示图标和文字，添加成功显示提示，
 * STATUS_GONE 时整个View隐藏。
 */
public class StatusView extends FrameLayout {
    private final ProgressBar progressBar;
    private final ImageView loadingImage;
    private final LinearLayout emptyLayout;
    private final ImageView emptyImage;
    private final TextView emptyText;
    private final TextView successText;
    private StatusType status = StatusType.STATUS_GONE;

    public StatusView(@NonNull Context context) {
        this(context, null);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        loadingImage = new ImageView(context);
        emptyImage = new ImageView(context);
        emptyText = new TextView(context);
        emptyText.setGravity(Gravity.CENTER);
        emptyText.setTextColor(Color.DKGRAY);
        emptyLayout = new LinearLayout(context);
        emptyLayout.setOrientation(LinearLayout.VERTICAL);
        emptyLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        emptyLayout.addView(emptyImage);
        emptyLayout.addView(emptyText);
        successText = new TextView(context);
        successText.setText("✓");
        successText.setTextColor(Color.rgb(0, 128, 0));
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Each child gets its own copy of the centred params rather than sharing one instance.
        addView(progressBar, new LayoutParams(center));
        addView(loadingImage, new LayoutParams(center));
        addView(emptyLayout, new LayoutParams(center));
        addView(successText, new LayoutParams(center));
        loadingImage.setVisibility(GONE);
        setStatus(StatusType.STATUS_GONE);
    }

    public void setStatus(StatusType status) {
        // A null status is treated as STATUS_GONE, so the view hides rather than failing.
        this.status = status == null ? StatusType.STATUS_GONE : status;
        boolean loading = this.status == StatusType.STATUS_LOADING
                || this.status == StatusType.STATUS_LOADING_FULL_SCREEN;
        // The loading image replaces the progress bar only once it holds a drawable, and both
        // loading states share this choice.
        boolean customLoading = loadingImage.getDrawable() != null;
        progressBar.setVisibility(loading && !customLoading ? VISIBLE : GONE);
        loadingImage.setVisibility(loading && customLoading ? VISIBLE : GONE);
        emptyLayout.setVisibility(this.status == StatusType.STATUS_NO_NET ? VISIBLE : GONE);
        successText.setVisibility(this.status == StatusType.STATUS_SUCCES_ADD ? VISIBLE : GONE);
        // 全屏加载盖住页面并拦下点击
        setClickable(this.status == StatusType.STATUS_LOADING_FULL_SCREEN);
        setVisibility(this.status == StatusType.STATUS_GONE ? GONE : VISIBLE);
    }

    public void setEmptyIcon(@DrawableRes int resId) {
        emptyImage.setImageResource(resId);
    }

    /**
     * Has the same effect as setEmptyIcon.
     */
    public void setEmptyImage(@DrawableRes int resId) {
        setEmptyIcon(resId);
    }

    public void setEmptyText(CharSequence text) {
        emptyText.setText(text);
    }

    /** 加载中显示这张图，代替进度条 */
    public void setLoadingImage(@DrawableRes int resId) {
        loadingImage.setImageResource(resId);
        // Re-applies the current status so that an already visible loading state switches to the
        // image immediately.
        setStatus(status);
    }
}
