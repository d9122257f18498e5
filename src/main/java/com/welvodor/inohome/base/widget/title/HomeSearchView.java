/*
 * Search bar for the home screen, inflated from a data-binding layout, with a divider at the top
 * sized to the status bar height. Taps on the whole view or on its left icon open the search
 * screen through CommonJumpUtil and pass along the from value. Callers set from, the search
 * background and the divider visibility. updateLayout has an empty body and runs at init and on
 * each configuration change.
 */
package com.welvodor.inohome.base.widget.title;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.binding.ImagePairDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.inohome.base.bridge.utils.CommonJumpUtil;

import app.res3.LayoutIds;

public class HomeSearchView extends LinearLayout {
    public ImagePairDataBinding binding;
    /**
     * Read at tap time, so setFrom may be called after init; until then it is null and passed on
     * as null.
     */
    public String from;

    public HomeSearchView(Context context) {
        super(context);

        initView(context);
    }

    public HomeSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public HomeSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.base_home_search_view, this, true);

        ViewGroup.LayoutParams params = binding.divider.getLayoutParams();

        // The divider is sized to ImmersionBar.getStatusBarHeight(getContext()); setTopVisibility shows or hides
        // it.
        params.height = ImmersionBar.getStatusBarHeight(getContext());
        binding.divider.setLayoutParams(params);

        updateLayout();
        setupClickListeners();
    }

    public final void setupClickListeners() {
        // Both listeners make the same jump, and each reads from when the tap happens.
        setOnClickListener(v -> CommonJumpUtil.jumpSearchActivity(from));
        binding.iconLeft.setOnClickListener(view -> CommonJumpUtil.jumpSearchActivity(from));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLayout();
    }

    // 在这里设置界面的内容
    public void updateLayout() {
    }

    public void setFrom(String from) {
        this.from = from;
    }


    public void setSearchBackgroundResource(int resourceId) {
        // resourceId is a drawable or color resource applied to the inner layout, not to this
        // view.
        binding.layout.setBackgroundResource(resourceId);
    }


    public void setTopVisibility(int visibility) {
        // Takes View.VISIBLE, INVISIBLE or GONE; GONE also removes the status bar space above the
        // search bar.
        binding.divider.setVisibility(visibility);
    }
}
