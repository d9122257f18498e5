/*
 * Footer of the series product list with a toggle between "more" and "pack up". bind reads a state
 * from the item and applies it through updateMoreState. A tap is passed to
 * OnSeriesItemClickListener together with this holder and its position, which lets the receiver
 * call updateMoreState on the same holder directly. Without a listener the tap does nothing.
 */
package com.welvodor.inohome.detail.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;

import app.res2.DetailDrawable;
import app.res2.DetailLayout;
import app.res2.DetailString;
import app.res2.DetailViewId;

import app.detail.listener.OnSeriesItemClickListener;

import model.SeriesProductItem;

public class DetailSeriesProductBottomVH extends HouseBaseViewHolder {

    private final LinearLayout moreLayout;

    private final TextView moreTextView;

    private final ImageView moreIcon;

    private OnSeriesItemClickListener listener;

    public DetailSeriesProductBottomVH(ViewGroup vg) {
        super(vg, DetailLayout.detail_series_vh_product_bottom);
        moreLayout = getView(DetailViewId.llt_more);
        moreTextView = getView(DetailViewId.tvw_more);
        moreIcon = getView(DetailViewId.ivw_more);
        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMoreClick(v, DetailSeriesProductBottomVH.this, getLayoutPosition2());
                }
            }
        });
    }

    public void bind(SeriesProductItem item) {
        // The item's position field is used as the toggle state here, not as the adapter position.
        updateMoreState(item.position);
    }

    // States 0 and 4 hide the button, 1 offers "more", 2 offers "pack up"
    public final void updateMoreState(int state) {
        if (state == 4) {
            moreLayout.setVisibility(View.GONE);
            return;
        } else if (state == 0) {
            moreLayout.setVisibility(View.GONE);
            return;
        }
        moreLayout.setVisibility(View.VISIBLE);
        if (state == 1) {
            moreTextView.setText(DetailString.detail_more);
            moreIcon.setImageResource(DetailDrawable.detail_arrow_bottom);
        } else if (state == 2) {
            moreTextView.setText(DetailString.detail_pack_up);
            moreIcon.setImageResource(DetailDrawable.detail_arrow_top);
        }
    }

    public void setListener(OnSeriesItemClickListener listener) {
        this.listener = listener;
    }

}
