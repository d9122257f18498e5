/*
 * Shows a product or series detail screen driven by DetailViewModel. initParams copies the "id"
 * and "shareId" intent extras into the view model, and observeData then reacts to several LiveData
 * streams. The entity stream hides the title overlay and places a ProductDetailFragment when the
 * item type is 2, or a DetailSeriesFragment otherwise; each fragment is created once and refreshed
 * on later emissions. A statistics event is logged only on the first entity. The secondary stream
 * passes entities back to the view model to load further. onPause logs a browse-duration event
 * chosen by the current entity's item type.
 */
package com.welvodor.inohome.detail.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.inohome.base.bridge.detail.entity.DetailEntity;
import com.welvodor.inohome.base.widget.status.StatusType;
import com.welvodor.inohome.base.widget.status.StatusView;
import com.welvodor.inohome.external.statistics.PalmHouseStatistics;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.BaseDetailTitleBinding;

import statusbar.Callback2;

import app.detail.entry.DetailBaseActivity;

import app.detail.ProductDetailFragment;
import app.detail.DetailSeriesFragment;

import app.detail2.DetailViewModel;

import app.res.ColorRes2;
import app.res2.DetailViewId;
import app.res2.DetailLayout;
import app.res3.DrawableIds;
import app.res3.StringIds;

@Route(path = "/module_detail/detail")
@AndroidEntryPoint
public class DetailActivity extends DetailBaseActivity<DetailViewModel, BaseDetailTitleBinding> {
    /**
     * Set to binding.listStatusView in initViews; until then the status observer drops its
     * updates.
     */
    public StatusView detailStatusView;
    /**
     * Created on the first entity of item type 2 and reused afterwards, so later entities reload
     * it instead of replacing it.
     */
    public ProductDetailFragment productFragment = null;
    public DetailSeriesFragment seriesFragment = null;
    /**
     * Cleared after the first entity, so the product or series view event is logged once per
     * activity instance.
     */
    public boolean firstLoad = true;

    private void setupImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(android.R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init();
    }

    @Override
    public int getLayoutId() {
        return DetailLayout.detail_act_detail;
    }

    @Override
    public Class<DetailViewModel> getViewModelClass() {
        return DetailViewModel.class;
    }

    /**
     * Puts both status views into their loading states before the base class shows its own loading
     * state.
     */
    @Override
    public void showLoading() {
        binding.statusView.setStatus(StatusType.STATUS_LOADING_FULL_SCREEN);
        binding.listStatusView.setStatus(StatusType.STATUS_LOADING);
        super.showLoading();
    }

    /**
     * The base class reacts first, then the full-screen view shows the no-network state and the
     * list status view is hidden.
     */
    @Override
    public void showError() {
        super.showError();
        binding.statusView.setStatus(StatusType.STATUS_NO_NET);
        binding.listStatusView.setStatus(StatusType.STATUS_GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        DetailEntity detailEntity = getViewModel().getEntityLiveData().getValue();
        // No entity loaded yet means no browse-duration event. Item type 1 logs a series event;
        // any other type logs a product event.
        if (detailEntity != null) {
            if (detailEntity.getItemType() == 1) {
                PalmHouseStatistics.eventSeriesDetailBrowseDuration(getViewModel().detailId);
            } else {
                PalmHouseStatistics.eventProductDetailBrowseDuration(getViewModel().detailId);
            }
        }
    }

    /**
     * 重试
     */
    @Override
    public void onRetry() {
        // After the base retry, the loading states are shown again so the screen does not keep the
        // error state.
        super.onRetry();
        showLoading();
    }

    @Override
    public void initParams(Bundle intent) {
        super.initParams(intent);
        Intent intentExt = getIntent();
        boolean hasIdString = intentExt != null && intentExt.hasExtra("id");
        if (hasIdString) {
            String idString = intentExt.getStringExtra("id");
            getViewModel().setDetailId(idString);
        }

        boolean hasShareString = intentExt != null && intentExt.hasExtra("shareId");
        if (hasShareString) {
            String shareString = intentExt.getStringExtra("shareId");

            getViewModel().setShareId(shareString);
        }
    }

    /**
     * 观察数据更新视图
     */
    @Override
    public void observeData() {
        super.observeData();
        // Null entities are ignored. Otherwise the entity's message becomes the empty text, and
        // whichever fragments already exist have their right-hand view hidden.
        getViewModel().getPrimaryDetailLiveData().observe(this, new Observer<DetailEntity>() {
            @Override
            public void onChanged(DetailEntity detailEntity) {
                if (detailEntity == null) {
                    return;
                }
                statusView.setEmptyText(detailEntity.getMessage());

                if(productFragment !=null){
                    productFragment.setRightVisible(false);
                }

                if(seriesFragment !=null){
                    seriesFragment.setRightViewVisible(false);
                }
            }
        });
        // 观察详情LiveData中的数据
        getViewModel().getEntityLiveData().observe(this, new Observer<DetailEntity>() {
            @Override
            public void onChanged(DetailEntity entity) {
                // 加载详情数据成功后，隐藏视图，显示内容
                RelativeLayout detailTitleView = binding.detailTitleView;
                // The visibility change is also passed to VdsAgent, which the same lines repeat
                // wherever visibility is set.
                detailTitleView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(detailTitleView, View.GONE);
                binding.listStatusView.setStatus(StatusType.STATUS_GONE);
                int itemType = entity.getItemType();
                // Only item type 2 takes the product branch; every other value, including 1, goes
                // to the series fragment.
                if(itemType == 2){
                    if(productFragment == null){
                        productFragment = new ProductDetailFragment(entity);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        int frameLayout = DetailViewId.frameLayout;
                        ProductDetailFragment fragment = productFragment;
                        FragmentTransaction replaced = transaction.replace(frameLayout, fragment);
                        VdsAgent.onFragmentTransactionReplace(transaction, frameLayout, fragment, replaced);
                        // commitAllowingStateLoss lets the replace go through even if the entity
                        // arrives after the activity state was saved, where commit() would throw.
                        replaced.commitAllowingStateLoss();
                    }else {
                        productFragment.loadEntity(entity);
                    }
                }else {
                    if(seriesFragment == null){
                        seriesFragment = new DetailSeriesFragment(entity);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        int frameLayout = DetailViewId.frameLayout;
                        DetailSeriesFragment fragment = seriesFragment;
                        FragmentTransaction replaced = transaction.replace(frameLayout, fragment);
                        VdsAgent.onFragmentTransactionReplace(transaction, frameLayout, fragment, replaced);
                        replaced.commitAllowingStateLoss();
                    }else {
                        seriesFragment.loadEntity(entity);
                    }
                }
                if (firstLoad) {
                    if(itemType == 2){
                        PalmHouseStatistics.eventDetailProduct(entity.getDetailTitleEntity().getName());
                    }else {
                        PalmHouseStatistics.eventDetailSeries(entity.getDetailTitleEntity().getName());
                    }

                }
                firstLoad = false;
            }
        });

        // 观察加载状态LiveData中的数据
        getViewModel().getLoadStateLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == null) {
                    return;
                }
                // 显示标题视图，并设置状态视图背景
                RelativeLayout detailTitleView = binding.detailTitleView;
                detailTitleView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(detailTitleView, View.VISIBLE);
                binding.statusView.setBackgroundResource(ColorRes2.common_white);
            }
        });
        getViewModel().getSecondaryDetailLiveData().observe(this, new Observer<DetailEntity>() {
            @Override
            public void onChanged(DetailEntity entity) {
                // Shows list loading, then lets the view model handle the entity: type 2 goes to
                // onDetailLoaded, every other type to loadSeriesDetail.
                binding.listStatusView.setStatus(StatusType.STATUS_LOADING);
                if (entity.getItemType() == 2) {
                    getViewModel().onDetailLoaded(entity);
                } else {
                    getViewModel().loadSeriesDetail(entity);
                }
            }
        });
        // 观察状态信息
        getViewModel().getStatusLiveData().observe(this, new Observer<StatusType>() {
            @Override
            public void onChanged(StatusType status) {
                if (detailStatusView == null) {
                    return;
                }
                detailStatusView.setStatus(status);
            }
        });
    }

    /**
     * 初始化 ViewMode 视图相关信息
     */
    @Override
    public void initViews() {
        super.initViews();
        // The list status view doubles as detailStatusView, so status updates from the view model
        // drive the same view that showLoading and showError set.
        detailStatusView = binding.listStatusView;
        // 设置状态布局中的提示内容
        statusView = binding.statusView;
        statusView.setEmptyIcon(DrawableIds.base_status_empty_products);
        statusView.setEmptyText(getString(StringIds.base_product_undercarriage));
    }


    @Override
    public Callback2 getStatusBarConfig() {
        // Returns a callback instead of styling now, so the bars are set up whenever the base
        // class calls it.
        return () -> setupImmersionBar();

    }
}
