/*
 * Shows a series product's name in a simple row, hiding the divider for the first row. A tap on
 * the row opens the detail activity for the id of the last bound entity.
 */
package com.welvodor.inohome.detail.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvodor.inohome.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.inohome.base.bridge.utils.DetailJumpUtil;
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.inohome.base.utils.LogUtils;

import app.res2.DetailLayout;
import app.res2.DetailViewId;

public class DetailItemSeriesVH extends HouseBaseViewHolder {

    private final View divider;

    private final TextView titleView;

    /**
     * Read by the click handler at tap time, so the row opens the item bound most recently.
     */
    private DetailSeriesProductEntity entity;

    public DetailItemSeriesVH(ViewGroup vg) {
        super(vg, DetailLayout.detail_item_series);
        divider = getView(DetailViewId.v_divid);
        titleView = getView(DetailViewId.tvw_title);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailJumpUtil.jumpDetailActivity(entity.getId());
            }
        });
    }

    public void bind(DetailSeriesProductEntity entity, int pos) {
        String seriesName = entity.getName();
        // The measured height in this log is whatever the last layout pass produced, and it is
        // zero before the view has been measured.
        LogUtils.i("DetailItemSeriesVH setData name:" + seriesName + ",position:" + pos + ",MeasuredHeight:" + getRootView().getMeasuredHeight());
        this.entity = entity;
        divider.setVisibility(pos == 0 ? View.GONE : View.VISIBLE);
        titleView.setText(seriesName);
    }
}
