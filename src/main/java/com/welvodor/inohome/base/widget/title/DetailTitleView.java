/*
 * Title bar for the detail page. It wraps a DetailHouseToolbar from a data-binding layout, with a
 * top spacer as tall as the status bar and a bottom view used as a fading background. Most public
 * methods forward to the toolbar. setViewAlpha stretches the bottom view to this view's height and
 * sets its opacity. updateLayout and setupViews have empty bodies; both run once at init, and
 * updateLayout runs again on each configuration change.
 */
package com.welvodor.inohome.base.widget.title;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.binding.HouseToolbarDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.inohome.base.widget.DetailHouseToolbar;

import kotlin.jvm.functions.Function1;

import app.res3.LayoutIds;

/**
 * 详情页的titleView.
 */
public class DetailTitleView extends RelativeLayout {
    public HouseToolbarDataBinding binding;

    public DetailTitleView(@NonNull Context context) {
        super(context);

        initView(context);
    }

    public DetailTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public DetailTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.base_detail_view_title, this, true);
        // The top spacer is sized to ImmersionBar.getStatusBarHeight(getContext()) before updateLayout and
        // setupViews run.
        ViewGroup.LayoutParams params = binding.topView.getLayoutParams();

        params.height = ImmersionBar.getStatusBarHeight(getContext());
        binding.topView.setLayoutParams(params);

        updateLayout();
        setupViews();
    }

    public final void setupViews() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLayout();
    }

    public void updateLayout() {
    }

    /**
     * Callers such as DetailTopView attach icons and click listeners through this toolbar.
     */
    public DetailHouseToolbar getHouseToolbar() {
        return binding.toolbar;
    }

    public TextView getRightView() {
        return binding.toolbar.getRightView();
    }

    public TextView getRightView1() {
        return binding.toolbar.getRightView1();
    }

    /**
     * 设置右按钮一
     */
    public void setRight1ClickListener(Function1 listener) {
        // Only forwards to the toolbar; the Function1 listener type is the toolbar's own.
        binding.toolbar.setRight1ClickListener(listener);
    }

    /**
     * 设置右按钮二
     */
    public void setRightClickListener(Function1 listener) {
        binding.toolbar.setRightClickListener(listener);
    }

    public void setRightIcon(int icon) {
        // icon is a resource id handed to the toolbar's right icon; setRightIcon1 does the same
        // for the second icon.
        binding.toolbar.setRightIconId(icon);
    }

    public void setRightIcon1(int icon) {
        binding.toolbar.setRightIcon1Id(icon);
    }

    public void setViewAlpha(float alpha) {
        ViewGroup.LayoutParams layoutParams = binding.bottomView.getLayoutParams();
        // getHeight is 0 before the first layout, so a call made then gives the bottom view zero
        // height until a later call resizes it.
        layoutParams.height = getHeight();
        binding.bottomView.setLayoutParams(layoutParams);

        binding.bottomView.setAlpha(alpha);
        // Made visible on every call, even at alpha 0, where it stays fully transparent.
        binding.bottomView.setVisibility(VISIBLE);
    }

    public void setTitleContent(String text) {
        binding.toolbar.setTitleContent(text);
    }
}
