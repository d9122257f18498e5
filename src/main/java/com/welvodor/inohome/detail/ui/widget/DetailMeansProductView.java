/*
 * Detail section that shows a title and a description taken from a DetailTitleEntity, built on
 * BaseDetailContentView's setup sequence. The binding is inflated in the initViews hook during
 * construction. Once the view model arrives, it is passed on to the nested content view, and the
 * title LiveData is observed so each new value refills both texts.
 */
package com.welvodor.inohome.detail.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.welvodor.inohome.base.bridge.detail.entity.DetailTitleEntity;

import detailbinding.DetailMeansProductBinding;
import app.res2.DetailLayout;
import app.detail2.DetailViewModel2;

public class DetailMeansProductView extends BaseDetailContentView {

    public DetailMeansProductBinding binding;

    public DetailMeansProductView(Context context) {
        super(context);
    }

    public DetailMeansProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailMeansProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs from the base constructor, before this class's field initialisers; binding has no
     * initialiser, so the value assigned here is kept, whereas adding one would overwrite it.
     */
    @Override
    public void initViews() {
        super.initViews();

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                DetailLayout.detail_view_means_product, this, true);
    }

    public void setData(DetailTitleEntity means) {
        binding.titleView.setText(means.getName());
        // Name goes to the title text and desc to the description view's setContent; a non-null
        // entity is expected.
        binding.descView.setContent(means.getDesc());
    }

    @Override
    public void setFragmentNetVm(DetailViewModel2 fragmentNetVm) {
        super.setFragmentNetVm(fragmentNetVm);
        // Relies on initViews having succeeded; binding stays null if inflation threw during
        // construction.
        binding.contentView.setFragmentNetVm(fragmentNetVm);

        // The observer's lifetime follows the activity resolved in the base init, and each call
        // adds another observer.
        fragmentNetVm.getTitleLiveData().observe(activity, new Observer<DetailTitleEntity>() {
            @Override
            public void onChanged(DetailTitleEntity meansProductEntity) {
                setData(meansProductEntity);
            }
        });
    }
}
