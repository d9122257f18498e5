package app.detail.listener;

import android.view.View;

import com.welvodor.inohome.detail.ui.viewholder.DetailSeriesProductBottomVH;

/**
 * A tap on "more" below a series' product list, to show more of its products or fewer.
 */
public interface OnSeriesItemClickListener {
    void onMoreClick(View view, DetailSeriesProductBottomVH viewHolder, int position);
}
