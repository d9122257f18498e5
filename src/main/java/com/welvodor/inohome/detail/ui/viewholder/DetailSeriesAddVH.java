/*
 * Holds a fixed row inflated from the series-add layout, with no data binding or click handling of
 * its own.
 */
package com.welvodor.inohome.detail.ui.viewholder;

import android.view.ViewGroup;

import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;

import app.res2.DetailLayout;

public class DetailSeriesAddVH extends HouseBaseViewHolder {

    public DetailSeriesAddVH(ViewGroup vg) {
        super(vg, DetailLayout.detail_series_vh_add);
    }
}
