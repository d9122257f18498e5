/*
 * Hosts a DetailIntroduceView and fills it from a DetailViewModel2 when bindViewModel is called.
 */
package com.welvodor.inohome.detail.ui.viewholder;

import android.view.ViewGroup;

import com.welvodor.inohome.base.bridge.detail.entity.DetailEntity;
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.inohome.detail.ui.widget.DetailIntroduceView;

import app.res2.DetailLayout;
import app.res2.DetailViewId;

import app.detail2.DetailViewModel2;

public class DetailSeriesIntroduceVH extends HouseBaseViewHolder {

    private final DetailIntroduceView introduceView;

    public DetailSeriesIntroduceVH(ViewGroup vg) {
        super(vg, DetailLayout.detail_series_vh_introduce);
        introduceView = getView(DetailViewId.detailDescView);
    }
    /**
     * Reads the LiveData's current value once instead of observing it, so the detail data must
     * already be loaded. The view model is handed to the view before the introduce entities are
     * set.
     */
    public void bindViewModel(DetailViewModel2 viewModel) {
        DetailEntity data = viewModel.getDetailLiveData().getValue();
        introduceView.setFragmentNetVm(viewModel);
        introduceView.setData(data.getIntroduceEntitys());
    }

}
