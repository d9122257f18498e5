/*
 * Image slideshow for introduction pictures, built like the detail banner but without the
 * status-bar spacer or 3D entry. initView, called from the base init, inflates the binding and
 * connects the banner to the activity lifecycle, an adapter, an alpha page transformer and a
 * numeric indicator. Callers supply entities or URL lists. An empty result hides the banner, and a
 * non-empty one sets the data and shows it.
 */
package com.welvodor.inohome.base.widget.image;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.binding.BannerOnlyDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvodor.inohome.base.bridge.detail.entity.DetailImageEntity;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.widget.base.BaseLinearLayout;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.util.ArrayList;
import java.util.List;

import adapter.DetailBannerAdapter;

import app.view.listener.OnImageClickListener;

import app.res3.LayoutIds;

/**
 * @ClassName IntroduceBannerView
 * @Description 介绍图Banner
 */
public class IntroduceBannerView extends BaseLinearLayout {
    /**
     * Assigned in initView from the base constructor. Because it has no field initializer, the
     * value is kept after construction.
     */
    public BannerOnlyDataBinding binding;

    public DetailBannerAdapter adapter;

    public IntroduceBannerView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(AttributeSet attrs) {
        super.initView(attrs);
        // The introduction layout is attached straight into this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.base_introduce_view_banner, this, true);
        adapter = new DetailBannerAdapter();
        // activity was set by the base init just before this hook runs.
        binding.banner.addBannerLifecycleObserver(activity)//添加生命周期观察者
                .setAdapter(adapter)
                .setPageTransformer(new AlphaPageTransformer());
        DetailBannerIndicator indicator = new DetailBannerIndicator(getContext());
        binding.banner.setIndicator(indicator);
    }

    /**
     * 设置点击事件 {@link OnImageClickListener}
     *
     * @param onImageClickListener
     */
    public void setDetailBannerClickListener(OnImageClickListener onImageClickListener) {
        // The listener is passed on only if initView managed to create the adapter.
        if (null != adapter) {
            adapter.setOnImageClickListener(onImageClickListener);
        }
    }

    /**
     * Null entities and entities with empty image URLs are skipped. A list of only such entries
     * ends up hiding the banner through setImages.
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
        // For an empty list the banner is hidden, its old data is left in place, and the
        // visibility is reported.
        if (ListUtils.isEmpty(imageList)) {
            FrameLayout itemContainer = binding.banner;
            itemContainer.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(itemContainer, GONE);
            return;
        }
        // New data is applied first, then the banner is shown and the visibility reported.
        binding.banner.setDatas(imageList);
        FrameLayout itemContainer = binding.banner;
        itemContainer.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(itemContainer, VISIBLE);
    }

    public IntroduceBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IntroduceBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
}
