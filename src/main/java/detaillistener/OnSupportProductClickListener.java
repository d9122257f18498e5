package detaillistener;

import android.view.View;

import com.welvodor.inohome.base.bridge.detail.entity.DetailSeriesProductEntity;

/**
 * A tap on a support product of the detail's support strip.
 */
public interface OnSupportProductClickListener {
    void onItemClick(View v, int position, DetailSeriesProductEntity supportProductEntity);
}
