/*
 * Series variant of the title-and-description detail section. The series layout is inflated in the
 * initViews hook during construction, and setData writes the name and description from a
 * DetailTitleEntity. setFragmentNetVm passes the view model to the nested content view and
 * observes the title LiveData, so the section refills on each change.
 */
package com.welvodor.inohome.detail.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.welvodor.inohome.base.bridge.detail.entity.DetailTitleEntity;

import detailbinding.DetailMeansSeriesBinding;
import app.res2.DetailLayout;
import app.detail2.DetailViewModel2;

public class DetailMeansSeriesView extends BaseDetailContentView {

    public DetailMeansSeriesBinding binding;

    public DetailMeansSeriesView(Context context) {
        super(context);
    }

    public DetailMeansSeriesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailMeansSeriesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called from the base constructor before this class's field initialisers run; binding has no
     * initialiser, so this assignment is kept, whereas adding one would overwrite it.
     */
    @Override
    public void initViews() {
        super.initViews();

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                DetailLayout.detail_view_means_series, this, true);
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void setData(DetailTitleEntity means) {
        // Expects a non-null entity: the name goes to the title text and desc to the description
        // view's setContent.
        binding.titleView.setText(means.getName());
        binding.descView.setContent(means.getDesc());
    }

    @Override
    public void setFragmentNetVm(DetailViewModel2 fragmentNetVm) {
        super.setFragmentNetVm(fragmentNetVm);
        // binding must exist here, which means initViews succeeded during construction.
        binding.contentView.setFragmentNetVm(fragmentNetVm);

        // Tied to the activity's lifecycle; every LiveData value, including the current one, is
        // passed straight to setData.
        fragmentNetVm.getTitleLiveData().observe(activity, new Observer<DetailTitleEntity>() {
            @Override
            public void onChanged(DetailTitleEntity meansProductEntity) {
                setData(meansProductEntity);
            }
        });
    }
}
