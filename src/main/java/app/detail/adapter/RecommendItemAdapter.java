/*
 * Renders recommended products with a picture, name, description and an add or cancel contrast
 * control. Rows with no usable id are hidden. Contrast taps are passed to the listener along with
 * the row position, and a tap on the row opens the product detail and logs a recommendation event
 * chosen by productType.
 */
package app.detail.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.inohome.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.inohome.base.bridge.utils.DetailJumpUtil;
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.inohome.base.widget.image.ListImageView;
import com.welvodor.inohome.external.statistics.PalmHouseStatistics;

import org.jetbrains.annotations.NotNull;

import app.detail.listener.ProductListener;
import app.res2.DetailLayout;
import app.res2.DetailViewId;

public class RecommendItemAdapter extends BaseQuickAdapter<DetailSeriesProductEntity, HouseBaseViewHolder> {

    /**
     * Chooses the statistics event in reportRecommend: 1 logs the series event, and any other
     * value logs the product event.
     */
    public int productType;
    public ProductListener listener;

    public RecommendItemAdapter(int productType) {
        super(DetailLayout.detail_item_item_recommend);
        this.productType = productType;
    }

    @Override
    public void convert(@NotNull final HouseBaseViewHolder helper, final DetailSeriesProductEntity item) {
        // A null item or an empty id leaves the row hidden. The root is made visible again below,
        // so a recycled row shows once it is bound to a valid product.
        if (item == null || TextUtils.isEmpty(item.getId())) {
            helper.getRootView().setVisibility(View.GONE);
            return;
        }
        View rootView = helper.getRootView();
        rootView.setVisibility(View.VISIBLE);
        int position = helper.getLayoutPosition2();
        // The divider is removed only at position 0.
        helper.setGone(DetailViewId.v_divid, position == 0);
        ListImageView imageView = helper.getView(DetailViewId.ivw_pic);
        imageView.setImageUrl(item.getImageUrl());
        helper.setText(DetailViewId.tvw_title, item.getName());
        helper.setText(DetailViewId.tvw_desc, item.getDesc());

        View addContrast = helper.getView(DetailViewId.llt_add_contrast);
        View cancelContrast = helper.getView(DetailViewId.tvw_cancel_contrast);
        // One of the two controls is visible at a time, chosen by the item's contrast flag.
        if (item.isContrast()) {
            addContrast.setVisibility(View.GONE);
            cancelContrast.setVisibility(View.VISIBLE);
        } else {
            addContrast.setVisibility(View.VISIBLE);
            cancelContrast.setVisibility(View.GONE);
        }
        addContrast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListener() != null) {
                    // getLayoutPosition2 is called when the tap happens, not when the row is
                    // bound.
                    getListener().onAddContrast(v, helper.getLayoutPosition2(), item);
                }
            }
        });
        cancelContrast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListener() != null) {
                    getListener().onCancelContrast(v, helper.getLayoutPosition2(), item);
                }
            }
        });
        helper.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailJumpUtil.jumpDetailActivity(item.getId());
                reportRecommend(item.getName(), item.getId());
            }
        });
    }

    public void reportRecommend(String name, String id) {
        // Only a productType of exactly 1 takes the series branch.
        if (productType == 1) {
            PalmHouseStatistics.eventSeriesDetailRecommend(name, id);
        } else {
            PalmHouseStatistics.eventProductDetailRecommend(name, id);
        }
    }

    private ProductListener getListener() {
        return listener;
    }

    public void setListener(ProductListener listener) {
        this.listener = listener;
    }
}
