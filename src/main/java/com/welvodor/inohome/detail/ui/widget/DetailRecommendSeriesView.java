/*
 * Shows the recommended series as a swipeable ViewPager2 with a dot indicator. Each page is one
 * list of products. initViews inflates the layout, creates the page adapter and styles the
 * indicator. initData links page changes to the indicator, ties unregistration to the activity
 * lifecycle, and routes contrast add or cancel taps to the shared view model.
 * setDetailRecommendEntitys splits at most six products into pages of three, pads the last page,
 * and shows the indicator only when there is more than one page.
 */
package com.welvodor.inohome.detail.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvodor.inohome.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.inohome.base.utils.DensityUtils;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.utils.ViewUiUtils;
import com.youth.banner.config.IndicatorConfig;

import app.res.ColorRes2;
import app.databinding.BannerBaseBinding;
import app.detail.adapter.RecommendAdapter;
import app.res2.DetailLayout;
import app.detail.listener.ProductListener;
import model.IndexedRect;
import network.ConnectivityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 推荐系列
 */

public class DetailRecommendSeriesView extends BaseDetailContentView {

    public BannerBaseBinding binding;
    public RecommendAdapter adapter;

    /**
     * Kept as a field so that the identical instance registered in initData can be unregistered
     * when the activity is destroyed.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Captured in initViews and reused by setDetailRecommendEntitys to set the number of dots.
     */
    public IndicatorConfig indicatorConfig;

    public DetailRecommendSeriesView(@NonNull Context context) {
        super(context);
    }

    public DetailRecommendSeriesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailRecommendSeriesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initData() {
        super.initData();
        // Forwards every page selection to the indicator so the highlighted dot follows swipes;
        // nothing else shown here links the pager to the indicator.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.bannerIndicator.onPageSelected(position);
            }
        };
        binding.bannerViewPager.registerOnPageChangeCallback(pageChangeCallback);
        // Only ON_DESTROY acts, unregistering the page callback from the pager; every other
        // lifecycle event is ignored.
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                switch (event) {
                    case ON_DESTROY:
                        binding.bannerViewPager.unregisterOnPageChangeCallback(pageChangeCallback);
                        break;
                    default:
                        break;
                }
            }
        });
        // Both handlers silently drop the tap when there is no connectivity. Before passing an
        // item on, they stamp it with the view model's item type. An add also measures the tapped
        // view's on-screen bounds and wraps them in an IndexedRect for the view model.
        adapter.setListener(new ProductListener() {
            @Override
            public void onAddContrast(View view, int position, DetailSeriesProductEntity item) {
                if (!ConnectivityUtil.isConnected()) {
                    return;
                }
                item.setDetailType(fragmentNetVm.getItemType2());
                Rect viewBoundsOnScreen = ViewUiUtils.getViewBoundsOnScreen(view);
                IndexedRect indexedRect = new IndexedRect(viewBoundsOnScreen);
                fragmentNetVm.onProductClick(item, indexedRect);
            }

            @Override
            public void onCancelContrast(View view, int position, DetailSeriesProductEntity item) {
                if (!ConnectivityUtil.isConnected()) {
                    return;
                }
                item.setDetailType(fragmentNetVm.getItemType2());
                fragmentNetVm.onProductChildClick(item);
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), DetailLayout.detail_view_recommend_series, this, true);

        // The adapter's items are pages, each a list of products, which is why
        // setDetailRecommendEntitys builds a list of lists.
        adapter = new RecommendAdapter(1);
        binding.bannerViewPager.setAdapter(adapter);

        //banner初始化
        indicatorConfig = binding.bannerIndicator.getIndicatorConfig();
        // All sizes are converted from dp: 1dp height, 2dp radius, 4dp spacing and 10dp width.
        // Selected and normal dots share the same width, so they differ only in colour.
        int h = DensityUtils.dp2px(1.0F);
        int r = DensityUtils.dp2px(2.0F);
        int i = DensityUtils.dp2px(4.0F);
        int w = DensityUtils.dp2px(10.0F);

        indicatorConfig.setGravity(1)
                .setSelectedColor(ContextCompat.getColor(getContext(), ColorRes2.common_blue))
                .setNormalColor(ContextCompat.getColor(getContext(), ColorRes2.common_grey))
                .setSelectedWidth(w)
                .setNormalWidth(w)
                .setRadius(r)
                .setIndicatorSpace(i)
                .setHeight(h);
    }

    /**
     * 设置banner
     */
    public void setDetailRecommendEntitys(List<DetailSeriesProductEntity> list) {
        // For a null or empty list, the title, pager and indicator all go GONE, and the adapter
        // keeps whatever pages it had.
        if (ListUtils.isEmpty(list)) {
            binding.titleTextView.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(binding.titleTextView, GONE);
            binding.bannerViewPager.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(binding.bannerViewPager, GONE);
            binding.bannerIndicator.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(binding.bannerIndicator, GONE);
        } else {
            binding.titleTextView.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(binding.titleTextView, VISIBLE);
            binding.bannerViewPager.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(binding.bannerViewPager, VISIBLE);
            binding.bannerIndicator.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(binding.bannerIndicator, VISIBLE);

            int size = list.size();
            List<List<DetailSeriesProductEntity>> bannerList = new ArrayList<>();
            // With one to three products, the caller's list itself becomes the single page,
            // without padding. The indicator is hidden and its dot count is left unchanged.
            if (size <= 3) {//小于等于三个，直接放入集合
                bannerList.add(list);
                adapter.setList(bannerList);
                binding.bannerIndicator.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(binding.bannerIndicator, GONE);
            } else {
                if (list.size() > 6) {
                    // Anything past six products is dropped, so there are never more than two
                    // pages.
                    list = list.subList(0, 6);
                }
                //dot方式
                int n = 0;
                List<DetailSeriesProductEntity> childList = null;
                for (int i = 0; i < list.size(); i++) {
                    if (i < (n * 3)) {
                        childList.add(list.get(i));
                    } else {
                        n += 1;
                        childList = new ArrayList<>();
                        childList.add(list.get(i));
                        bannerList.add(childList);
                    }
                }

                //添加空数据
                List<DetailSeriesProductEntity> lastList = bannerList.get(bannerList.size() - 1);
                int v = 3 - lastList.size();
                for (int i = 0; i < v; i++) {
                    lastList.add(new DetailSeriesProductEntity());
                }

                //适配器注入并配置指示器信息
                adapter.setList(bannerList);
                // Dot count equals the page count, which is 2 in this branch because there are
                // four to six products.
                indicatorConfig.setIndicatorSize(bannerList.size());
                binding.bannerIndicator.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(binding.bannerIndicator, VISIBLE);
            }
        }
    }

    @Override
    public void initListeners() {
        // Only delegates to the base class; no listeners of its own are added here.
        super.initListeners();
    }

    /**
     * Sets the title text only. Its visibility is controlled separately by
     * setDetailRecommendEntitys.
     */
    public void setRecommendTitle(CharSequence recommendTitle) {
        binding.titleTextView.setText(recommendTitle);
    }
}
