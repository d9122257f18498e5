/*
 * A section title row whose visibility depends on a type value passed to updateTitle.
 */
package com.welvodor.inohome.detail.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;

import app.res2.DetailLayout;
import app.res2.DetailString;
import app.res2.DetailViewId;

public class DetailSeriesTitleVH extends HouseBaseViewHolder {

    private final TextView titleView;

    public DetailSeriesTitleVH(ViewGroup vg) {
        super(vg, DetailLayout.detail_series_vh_title);
        titleView = getView(DetailViewId.tvw_title);
    }

    // Only type 11 shows the series product title
    public void updateTitle(int anInt) {
        // Any value other than 11, such as 10 or 12, hides the whole root view. The text is set
        // only in the visible branch.
        if (anInt == 11) {
            titleView.setText(DetailString.detail_series_product);
            View rootView = getRootView();
            rootView.setVisibility(View.VISIBLE);
        } else {
            View rootView2 = getRootView();
            rootView2.setVisibility(View.GONE);
        }
    }

}
