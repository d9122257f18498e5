/*
 * Each row is one recommendation block holding a list of products. A nested RecommendItemAdapter
 * renders that list vertically, and the listener and productType set on this adapter are handed
 * down to it.
 */
package app.detail.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.inohome.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.detail.listener.ProductListener;
import app.res2.DetailLayout;
import app.res2.DetailViewId;

/**
 * 推荐的整个block
 */
public class RecommendAdapter extends BaseQuickAdapter<List<DetailSeriesProductEntity>, HouseBaseViewHolder> {
    public ProductListener listener;
    /**
     * 是否是系列商品推荐
     */
    public int productType;

    public RecommendAdapter(int productType) {
        super(DetailLayout.detail_item_recommend);
        this.productType = productType;
    }

    @Override
    public void convert(@NotNull HouseBaseViewHolder helper, List<DetailSeriesProductEntity> item) {
        helper.getLayoutPosition2();
        RecyclerView recommendRecyclerView = helper.getView(DetailViewId.rvw_rcommend);
        // A fresh inner adapter and layout manager are made on every bind, so nothing from the
        // block a recycled holder showed before carries over. productType is forwarded so item
        // taps report the matching statistics event.
        RecommendItemAdapter itemAdapter = new RecommendItemAdapter(productType);
        recommendRecyclerView.setAdapter(itemAdapter);
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        itemAdapter.setList(item);
        // The listener field is read when convert runs, so setListener must be called before rows
        // bind for it to reach the inner adapters.
        itemAdapter.setListener(listener);
    }

    public void setListener(ProductListener listener) {
        this.listener = listener;
    }
}
