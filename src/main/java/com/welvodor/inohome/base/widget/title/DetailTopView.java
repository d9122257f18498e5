/*
 * Top area of the detail page, combining a DetailTitleView and a DetailTabView from one
 * data-binding layout. Init puts share and add-to-warehouse icons on the toolbar and routes their
 * taps to listeners held in fields, so callers can set those listeners later. setViewAlpha fades
 * the title background and the tab row together, shows the entity name only at full opacity and
 * hides the tabs below half opacity. The other setters forward tab position, listener, type and
 * status to the tab view.
 */
package com.welvodor.inohome.base.widget.title;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.binding.DetailTabTitleBaseBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.inohome.base.bridge.detail.entity.DetailEntity;
import com.welvodor.inohome.base.utils.AppContextUtils;

import kotlin.jvm.functions.Function1;

import app.view.listener.TabSelectListener;

import app.res3.DrawableIds;
import app.res3.LayoutIds;

import share.ShareListener;

public class DetailTopView extends LinearLayout {
    /**
     * Source of the title name, read only in setViewAlpha, so it must be set before alpha reaches
     * 1 for the name to show.
     */
    public DetailEntity detailEntity;
    public DetailTabTitleBaseBinding binding;
    public ShareListener shareListener;
    public View.OnClickListener addWarehouseListener;
    /**
     * Resolved once from the context at init; getTopHeight uses it for the full-screen check and
     * the status bar height.
     */
    public Activity activity;

    public DetailTopView(@NonNull Context context) {
        super(context);

        initView(context);
    }

    public DetailTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public DetailTopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.base_detail_view_top, this, true);
        binding.titleView.getHouseToolbar().setRightIconId(DrawableIds.base_share);
        binding.titleView.getHouseToolbar().setRightIcon1Id(DrawableIds.ic_add_warehouse);

        activity = AppContextUtils.getActivity(getContext());

        updateLayout();

        setupToolbarListeners();
    }

    public final void setupToolbarListeners() {
        // Listeners are read at tap time, so setShareListener and setAddWarehouseListener may be
        // called after init. Returning null fills the Unit return type.
        binding.titleView.getHouseToolbar().setRightClickListener(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                if (shareListener != null) {
                    shareListener.onShare(view);
                }
                return null;
            }
        });

        binding.titleView.getHouseToolbar().setRight1ClickListener(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                if (addWarehouseListener != null) {
                    addWarehouseListener.onClick(view);
                }
                return null;
            }
        });
    }

    public int getTopHeight() {
        int topHeight = getHeight();

        // In full screen the view height is returned as is; otherwise ImmersionBar.getStatusBarHeight(activity) is
        // added, e.g. a height of 150 with q returning 60 gives 210.
        if (AppContextUtils.isFullScreen(activity)) {
            return topHeight;
        } else {
            return topHeight + ImmersionBar.getStatusBarHeight(activity);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLayout();
    }

    public void updateLayout() {
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setAddWarehouseListener(View.OnClickListener addWarehouseListener) {
        this.addWarehouseListener = addWarehouseListener;
    }

    /**
     * When visible is true only the share icon shows; the add-to-warehouse icon is hidden in both
     * cases.
     */
    public void setRightViewVisible(boolean visible) {
        if (visible) {
            binding.titleView.getHouseToolbar().getRightView().setVisibility(VISIBLE);
            binding.titleView.getHouseToolbar().getRightView1().setVisibility(GONE);
        } else {
            binding.titleView.getHouseToolbar().getRightView().setVisibility(GONE);
            binding.titleView.getHouseToolbar().getRightView1().setVisibility(GONE);
        }
    }

    public void setDetailTabViewCurrentPosition(int currentPosition) {
        binding.tabView.setCurrentPosition(currentPosition);
    }

    public void setViewAlpha(float alpha) {
        // Clamps to 0..1 and snaps anything above 0.95 to 1, so the title shows near the end of a
        // fade; for example 0.97 becomes 1.0 and -0.2 becomes 0.
        if (alpha > 0.95) alpha = 1.0f;
        else if (alpha < 0.0f) alpha = 0.0f;

        binding.titleView.setViewAlpha(alpha);
        binding.tabView.setAlpha(alpha);

        if (alpha == 1) {
            String title = "";
            // A null entity or a null title entity leaves the title empty.
            if (detailEntity != null && detailEntity.getDetailTitleEntity() != null) {
                title = detailEntity.getDetailTitleEntity().getName();
            }
            binding.titleView.setTitleContent(title);
        } else {
            binding.titleView.setTitleContent("");
        }

        // For example, alpha 0.4 hides the tab row instead of drawing it 40% opaque; at 0.5 or
        // more the row shows.
        if (alpha < 0.5) {
            binding.tabView.setVisibility(GONE);
        } else {
            binding.tabView.setVisibility(VISIBLE);
        }
    }

    public void setDetailTabViewTabListener(TabSelectListener l) {
        binding.tabView.setTabListener(l);
    }

    public void setDetailType(int detailType) {
        // DetailTabView does not read this value and sets the same two titles for any type.
        binding.tabView.setDetailType(detailType);
    }

    public void setDetailTabViewStatus(int status) {
        // DetailTabView decides what the code means: 5 hides the view, 0 shows the detail tab and
        // 6 hides it.
        binding.tabView.setDetailTabViewStatus(status);
    }

    public void setDetailEntity(DetailEntity detailEntity) {
        this.detailEntity = detailEntity;
    }
}
