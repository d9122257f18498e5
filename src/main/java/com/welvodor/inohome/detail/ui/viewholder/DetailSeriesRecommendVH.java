/*
 * Hosts the recommended-series view and sets its title once, when the holder is created.
 */
package com.welvodor.inohome.detail.ui.viewholder;

import android.view.ViewGroup;

import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.inohome.base.utils.AppConfigUtil;
import com.welvodor.inohome.detail.ui.widget.DetailRecommendSeriesView;

import app.res2.DetailLayout;
import app.res2.DetailString;
import app.res2.DetailViewId;

public class DetailSeriesRecommendVH extends HouseBaseViewHolder {

    private final DetailRecommendSeriesView recommendView;
    public DetailSeriesRecommendVH(ViewGroup vg) {
        super(vg, DetailLayout.detail_series_vh_recommend);
        recommendView = getView(DetailViewId.detailRecommendView);

        // The config flag picks between the "similar series" and "recommend series" strings.
        // Because this runs in the constructor, a later flag change does not affect holders that
        // already exist.
        if (AppConfigUtil.showSimilarSeries()) {
            recommendView.setRecommendTitle(getRes().getText(DetailString.detail_similar_series));
        } else {
            recommendView.setRecommendTitle(getRes().getText(DetailString.detail_recommend_series));
        }
    }
}
