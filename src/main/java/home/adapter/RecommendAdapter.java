/*
 * Turns home items into staggered recommendation cards. Only item type 6 gets a
 * RecommendStaggeredVH, which is bound with the item's recommendation entity and the total item
 * count.
 */
package home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.inohome.base.bridge.home.entity.HomeTabItemBean;
import com.welvodor.inohome.home.ui.viewholder.RecommendStaggeredVH;

/**
 * 描述：首页推荐适配器
 */
public class RecommendAdapter extends BaseMultiItemQuickAdapter<HomeTabItemBean, BaseViewHolder> {

    public RecommendAdapter() {
        super(null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeTabItemBean item) {
        getItemPosition(item);
        int itemCount = getItemCount();
        int itemType = item.getItemType();
        if (itemType == 6) {
            //瀑布流推荐
            ((RecommendStaggeredVH) holder).bind(item.getRecommendEntity(), itemCount);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 6:
                return new RecommendStaggeredVH(parent);
        }
        // Any other type falls back to the base holder, and convert leaves it unbound.
        return super.onCreateDefViewHolder(parent, viewType);
    }

}
