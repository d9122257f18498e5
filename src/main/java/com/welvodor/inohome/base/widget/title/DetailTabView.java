/*
 * Two-tab header, with product at position 0 and detail at position 1, inflated from a
 * data-binding layout. A tap on either tab goes through selectTab, which restyles both tabs via
 * setCurrentPosition and then notifies the TabSelectListener if one is set. Calling
 * setCurrentPosition directly changes only the look and sends no notification.
 * setDetailTabViewStatus hides the whole view or the detail tab according to a status code.
 */
package com.welvodor.inohome.base.widget.title;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.binding.ProductBaseDataBinding;

import app.res.ColorRes2;

import app.view.listener.TabSelectListener;

import app.res3.LayoutIds;
import app.res3.StringIds;

public class DetailTabView extends FrameLayout {
    /**
     * Last value given to setCurrentPosition. It starts at 0 without any tab style being applied,
     * so the first look comes from the layout.
     */
    public int currentPosition = 0;
    public ProductBaseDataBinding binding;
    public TabSelectListener tabListener;

    public DetailTabView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public DetailTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DetailTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.base_detail_view_tab, this, true);
        refreshStyle();
        bindClickListeners();
    }

    public final void bindClickListeners() {
        binding.productTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(0);
            }
        });
        binding.detailTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(1);
            }
        });
    }

    public void selectTab(int i) {
        setCurrentPosition(i);
        // The listener is optional. Styling runs first, so the listener sees the new
        // currentPosition.
        if (tabListener != null) tabListener.onTabSelected(i);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshStyle();
    }

    public void refreshStyle() {
    }

    public void setCurrentPosition(int position) {
        // Any position other than 1, such as 2 or -1, styles the product tab as selected, yet
        // currentPosition keeps the raw value.
        if (position == 1) {
            binding.productTitle.setTypeface(Typeface.DEFAULT);
            binding.productTitle.setTextColor(getResources().getColor(ColorRes2.common_text_title));
            binding.productIndicator.setVisibility(GONE);
            binding.detailTitle.setTypeface(Typeface.DEFAULT_BOLD);
            binding.detailTitle.setTextColor(getResources().getColor(ColorRes2.common_blue));
            binding.detailIndicator.setVisibility(VISIBLE);
        } else {
            binding.productTitle.setTypeface(Typeface.DEFAULT_BOLD);
            binding.productTitle.setTextColor(getResources().getColor(ColorRes2.common_blue));
            binding.productIndicator.setVisibility(VISIBLE);
            binding.detailTitle.setTypeface(Typeface.DEFAULT);
            binding.detailTitle.setTextColor(getResources().getColor(ColorRes2.common_text_title));
            binding.detailIndicator.setVisibility(GONE);
        }
        currentPosition = position;
    }

    public void setDetailTabViewStatus(int status) {
        // Status 5 hides the whole view and skips the tab checks; any other status makes the view
        // visible first.
        if (status == 5) {
            this.setVisibility(GONE);
            return;
        } else {
            this.setVisibility(VISIBLE);
        }
        // Status 0 shows the detail tab and 6 hides it; any other status leaves the detail tab as
        // it was.
        if (status == 0) {
            binding.detailTab.setVisibility(VISIBLE);
        }
        if (status == 6) {
            binding.detailTab.setVisibility(GONE);
        } else if (status == 6) {
            binding.detailTab.setVisibility(VISIBLE);
        }
    }

    /**
     * detailType is not read, so both titles get the same two strings whatever the value.
     */
    public void setDetailType(int detailType) {
        binding.productTitle.setText(StringIds.base_product);
        binding.detailTitle.setText(StringIds.base_detail);
    }

    public void setTabListener(TabSelectListener l) {
        // Replaces any earlier listener; passing null stops tab notifications.
        tabListener = l;
    }
}
