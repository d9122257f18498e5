/*
 * Custom LinearLayout base class with the same lifecycle as its FrameLayout counterpart. Every
 * constructor calls init, which sets activity and tag and then calls initView, refreshLayout,
 * onPrepare and onReady in turn. Subclasses only override those hooks. A configuration change
 * calls refreshLayout again.
 */
package com.welvodor.inohome.base.widget.base;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvodor.inohome.base.utils.AppContextUtils;
import com.welvodor.inohome.base.utils.LogUtils;

/**
 * app自定义基类
 */
public class BaseLinearLayout extends LinearLayout {

    /**
     * Replaced in init by getClass().getSimpleName(), for example "DetailBannerView" for that
     * subclass.
     */
    public String tag = "BaseLinearLayout";
    /**
     * Cast from the context's activity. If the object is not a ComponentActivity, the cast throws
     * inside init's try block and no hook runs.
     */
    public ComponentActivity activity;

    public BaseLinearLayout(@NonNull Context context) {
        super(context);
        init(context,null);
    }

    /**
     * Final to keep the hook order fixed. It is called from the superclass constructor, before
     * subclass field initializers run, so hook-set fields must not have initializers.
     */
    public final void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        try {
            //初始化activity
            activity = (ComponentActivity) AppContextUtils.getActivity(context);
            //初始tag
            tag = getClass().getSimpleName();
            //初始化View
            initView(attrs);
            //刷新布局
            refreshLayout();
            //准备
            onPrepare();
            //ready
            onReady();
        } catch (Throwable e) {
            // The log may still use the default tag if the activity cast failed before tag was
            // reassigned.
            LogUtils.logThrowable(tag, "init Throwable:", e);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets subclasses recompute layout after rotation or other configuration changes.
        refreshLayout();
    }

    public BaseLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public BaseLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    /**
     * 刷新布局
     */
    public void refreshLayout() {

    }

    /**
     * 初始化View
     */
    public void initView(AttributeSet attrs) {

    }

    /**
     * 准备
     */
    public void onPrepare() {
    }

    /**
     * 准备完成
     */
    public void onReady() {
    }
}
