/*
 * Fills each support-product card with its image and name, and passes a tap on the whole card to
 * the listener set through setOnItemClickListener. The listener is read when the tap happens, so
 * it can be set or replaced after rows are bound.
 */
package detailadapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.inohome.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;

import org.jetbrains.annotations.NotNull;

import app.res2.DetailLayout;
import app.res2.DetailViewId;
import detaillistener.OnSupportProductClickListener;
import image.ImageLoader;

/**
 * The detail's support products, one card each (image and name); a tap reports the product.
 */
public class SupportProductAdapter extends BaseQuickAdapter<DetailSeriesProductEntity, HouseBaseViewHolder> {
    private OnSupportProductClickListener listener;

    public SupportProductAdapter() {
        super(DetailLayout.detail_item_support_product);
    }

    public void setOnItemClickListener(OnSupportProductClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NotNull final HouseBaseViewHolder helper, final DetailSeriesProductEntity item) {
        ImageLoader.loadImage(helper.getView(DetailViewId.ivw_pic), item.getImageUrl());
        helper.setText(DetailViewId.tvw_title, item.getName());
        // A new click handler replaces the old one on every bind, so a recycled card reports the
        // item it now shows.
        helper.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, helper.getLayoutPosition2(), item);
                }
            }
        });
    }
}
