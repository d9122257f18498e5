/*
 * Shows one look-and-look entity as a card with a square picture, a name and a description. The
 * card width is computed once per holder from the screen width. A tap opens that entity's detail
 * and records a statistics event for it.
 */
package com.welvodor.inohome.detail.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvodor.inohome.base.bridge.detail.entity.DetailLookAndLookEntity;
import com.welvodor.inohome.base.bridge.utils.DetailJumpUtil;
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.inohome.base.utils.DensityUtils;
import com.welvodor.inohome.base.utils.ScreenUtil;
import com.welvodor.inohome.base.widget.image.ListImageView;
import com.welvodor.inohome.external.statistics.PalmHouseStatistics;

import app.res2.DetailLayout;
import app.res2.DetailViewId;

public class DetailSeriesLookAndLookVH extends HouseBaseViewHolder {

    private final ListImageView picView;

    private final TextView titleView;

    private final TextView descView;

    /**
     * Half of the screen width left after subtracting 42 dp. For example, a 1080 px screen at
     * density 3 gives 42 dp = 126 px, so (1080 - 126) / 2 = 477 px. Integer division drops an odd
     * leftover pixel.
     */
    private final int itemWidth;

    /**
     * Read by the click handler at tap time, so both the jump and the statistics event use the
     * last bound item.
     */
    private DetailLookAndLookEntity entity;

    public DetailSeriesLookAndLookVH(ViewGroup vg) {
        super(vg, DetailLayout.detail_item_look_and_look);

        picView = getView(DetailViewId.ivw_pic);
        titleView = getView(DetailViewId.tvw_title);
        descView = getView(DetailViewId.tvw_desc);


        itemWidth = (ScreenUtil.getScreenWidth() - DensityUtils.dpToPx(42)) / 2;

        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen is opened first, and then the event is recorded with the
                // entity's name and id.
                DetailJumpUtil.jumpDetailActivity(entity.getId());
                PalmHouseStatistics.eventSeriesDetailLookAndLook(entity.getName(),entity.getId());
            }
        });
    }

    public void bind(DetailLookAndLookEntity entity) {
        this.entity = entity;
        // A square picture as wide as the column.
        ViewGroup.LayoutParams layoutParams = picView.getLayoutParams();
        // Both sides are set again on every bind, so any reused holder gets the same square size
        // before its image loads.
        layoutParams.width = itemWidth;
        layoutParams.height = itemWidth;
        picView.setLayoutParams(layoutParams);
        picView.setImageUrl(entity.getImageUrl());
        titleView.setText(entity.getName());
        descView.setText(entity.getDesc());
    }
}
