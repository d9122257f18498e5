/*
 * Detail-page header banner. It shows a slideshow of images with a numeric indicator, a spacer the
 * height of the status bar, and an optional 3D entry. The base init calls initView, which inflates
 * the binding, sizes the spacer and wires the banner to the activity lifecycle, a shared adapter,
 * an alpha transformer and a DetailBannerIndicator. Callers then pass entities or URLs. An empty
 * list hides the banner, and set3DViewer toggles the 3D container and its click action.
 */
package com.welvodor.inohome.base.widget.image;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.binding.BannerBarDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.inohome.base.bridge.detail.entity.DetailImageEntity;
import com.welvodor.inohome.base.bridge.utils.CommonJumpUtil;
import com.welvodor.inohome.base.utils.ClickUtils;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.utils.ResourceUtils;
import com.welvodor.inohome.base.widget.base.BaseLinearLayout;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.util.ArrayList;
import java.util.List;

import app.view.listener.OnImageClickListener;

import adapter.DetailBannerAdapter;

import app.res3.LayoutIds;

/**
 * @ClassName DetailBannerView
 * @Description 详情头部Banner
 */
public class DetailBannerView extends BaseLinearLayout {
    /**
     * Assigned in initView during the superclass constructor. It has no initializer, so the
     * assignment survives. If init failed before this point, it stays null.
     */
    public BannerBarDataBinding binding;

    public DetailBannerAdapter adapter;

    public DetailBannerView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(AttributeSet attrs) {
        super.initView(attrs);
        // Passing true adds the inflated layout directly as children of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.base_detail_view_banner, this, true);
        ViewGroup.LayoutParams layoutParams = binding.barView.getLayoutParams();
        // Gives the bar view exactly the status bar's height in pixels for the current context.
        layoutParams.height = ImmersionBar.getStatusBarHeight(getContext());
        binding.barView.setLayoutParams(layoutParams);
        adapter = new DetailBannerAdapter();
        // activity is already set by the base init when this hook runs. The lifecycle observer
        // ties the banner's playback to that activity.
        binding.banner.addBannerLifecycleObserver(activity)//添加生命周期观察者
                .setAdapter(adapter)
                .setPageTransformer(new AlphaPageTransformer());
        DetailBannerIndicator indicator = new DetailBannerIndicator(getContext());
        binding.banner.setIndicator(indicator);
    }

    /**
     * @param url 3d链接
     */
    public void set3DViewer(String url) {
        LinearLayout container = binding.container;
        // A null or empty url hides the container. Any other value shows it.
        int visibility = ResourceUtils.isEmpty(url) ? GONE : VISIBLE;
        container.setVisibility(visibility);
        // Each visibility change is paired with this report call so that the analytics agent sees
        // the same state.
        VdsAgent.onSetViewVisibility(container, visibility);
        // The listener is attached even when the container is hidden. A click opens a web view
        // titled "3D视图" with the captured url.
        ClickUtils.setOnClickListener(binding.container, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                CommonJumpUtil.jumpWebViewActivity("3D视图", url);
            }
        });
    }

    /**
     * 设置点击事件 {@link OnImageClickListener}
     *
     * @param onImageClickListener
     */
    public void setDetailBannerClickListener(OnImageClickListener onImageClickListener) {
        // adapter is null only if initView did not complete. In that case the listener is silently
        // dropped.
        if (null != adapter) {
            adapter.setOnImageClickListener(onImageClickListener);
        }
    }

    /**
     * Keeps only non-null entities with a non-empty image URL. For example, three entities where
     * one is null and one has "" give one URL. A null list makes the loop throw.
     */
    public void setDetailImageEntitys(List<DetailImageEntity> detailImageEntityList) {
        List<String> imageUrls = new ArrayList<>();
        for (DetailImageEntity detailImageEntity : detailImageEntityList) {
            if (null != detailImageEntity &&
                    !TextUtils.isEmpty(detailImageEntity.getImageUrl())) {
                imageUrls.add(detailImageEntity.getImageUrl());
            }
        }
        setImages(imageUrls);
    }

    public void setImages(List<String> imageList) {
        // An empty list hides the banner without clearing its previous data.
        if (ListUtils.isEmpty(imageList)) {
            FrameLayout itemContainer = binding.banner;
            itemContainer.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(itemContainer, GONE);
            return;
        }
        // Data is set before the banner is made visible, and the paired report follows each
        // visibility change.
        binding.banner.setDatas(imageList);
        FrameLayout itemContainer = binding.banner;
        itemContainer.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(itemContainer, VISIBLE);
    }

    public DetailBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void onReady() {
        super.onReady();
    }

    /**
     * Reports the position of the status-bar-height bar view.
     */
    public int getTopLocation() {
        return binding.barView.getLocation();
    }
}
