/*
 * Hosts the product detail's top area: an image banner and the means list, inflated together from
 * one layout. setFragmentNetVm feeds the banner from the view model's image list and from the
 * detail entity's 3D URL. It also hands the same view model to the nested means view, which then
 * registers its own title observer. A banner tap opens the image preview and writes false into the
 * view model's shared banner play state.
 */
package com.welvodor.inohome.detail.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.welvodor.inohome.base.bridge.detail.entity.DetailEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailImageEntity;
import com.welvodor.inohome.base.bridge.utils.CommonJumpUtil;

import app.view.listener.OnImageClickListener;
import app.databinding.DetailBannerMeansBaseBinding;
import app.res2.DetailLayout;
import app.detail2.DetailViewModel2;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品内容区域
 */

public class DetailProductContentView extends BaseDetailContentView {

    public DetailBannerMeansBaseBinding binding;

    public DetailProductContentView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initData() {
        super.initData();
        // Opens the preview at the tapped index, then sets the banner play state to false. This
        // relies on setFragmentNetVm having already stored the inherited fragmentNetVm field.
        binding.bannerView.setDetailBannerClickListener(new OnImageClickListener() {
            @Override
            public void onImageClick(View view, ArrayList<String> urls, final int index) {
                CommonJumpUtil.jumpPreviewImageActivity(urls, index,true);
                fragmentNetVm.getBannerPlayState().setValue(false);
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), DetailLayout.detail_view_product_content, this, true);
    }

    /**
     * 获取banner与资料区域的高度之和
     */
    public int getMiddleHeight() {
        // Uses laid-out heights, so the result is 0 before the first layout pass. For example, a
        // 900px banner and a 300px means view give 1200.
        return binding.bannerView.getHeight() + binding.meansView.getHeight();
    }

    @Override
    public void setFragmentNetVm(DetailViewModel2 fragmentNetVm) {
        super.setFragmentNetVm(fragmentNetVm);
        //banner数据
        fragmentNetVm.getImageEntities().observe(activity, new Observer<List<DetailImageEntity>>() {
            @Override
            public void onChanged(List<DetailImageEntity> entities) {
                binding.bannerView.setDetailImageEntitys(entities);
            }
        });
        //3d数据
        fragmentNetVm.getDetailEntity().observe(activity, new Observer<DetailEntity>( ) {
            @Override
            public void onChanged(DetailEntity entity) {
                binding.bannerView.set3DViewer(entity.getThreeDUrl());
            }
        });
        // Forwarded last, so the nested means view observes the same title entity with the same
        // lifecycle owner as this view.
        binding.meansView.setFragmentNetVm(fragmentNetVm);
    }
}
