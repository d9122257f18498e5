/*
 * Multi-type home list adapter: item types 0 and 4 render titles, 1 and 2 latest or hot rows, 3
 * recommendation entries, and 5 a recommended video. onCreateDefViewHolder picks the holder class
 * from the type, and convert casts the holder back to that class, so the two switches must stay in
 * step. The title position recorded during binding lets each recommendation entry know whether it
 * comes directly after that title.
 */
package home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.inohome.base.bridge.home.entity.HomeTabItemBean;
import com.welvodor.inohome.home.ui.viewholder.HomeItemNewVH;
import com.welvodor.inohome.home.ui.viewholder.HomeItemRecommendVH;
import com.welvodor.inohome.home.ui.viewholder.HomeItemTitleVH;
import com.welvodor.inohome.home.ui.viewholder.RecommendVideoVH;

/**
 * 描述：首页多条目适配器
 */
public class HomeItemAdapter extends BaseMultiItemQuickAdapter<HomeTabItemBean, BaseViewHolder> {

    /**
     * Starts at -2 so that titlePosition + 1 is -1, which matches no real position until a title
     * at position 4 has been bound.
     */
    public int titlePosition = -2;

    public HomeItemAdapter() {
        super(null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeTabItemBean item) {
        int position = getItemPosition(item);
        int itemType = item.getItemType();
        switch (itemType) {
            case 0:
            case 4:
                //标题
                if (4 == position) {
                    titlePosition = position;
                }
                ((HomeItemTitleVH) holder).bind(item, position);
                break;
            case 1:
            case 2:
                //最新/热门
                ((HomeItemNewVH) holder).bind(item, itemType);
                break;
            case 3:
                //推荐
                ((HomeItemRecommendVH) holder).bind(item, position, getItemCount(), (titlePosition + 1 == position));
                break;
            case 5:
                //推荐视频
                ((RecommendVideoVH) holder).bind(item.getRecommendEntity());
                break;
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
            case 4:
                //标题
                return new HomeItemTitleVH(parent);
            case 1:
            case 2:
                //最新/热门
                return new HomeItemNewVH(parent, viewType);
            case 3:
                //推荐
                return new HomeItemRecommendVH(parent);
            case 5:
                //推荐视频
                return new RecommendVideoVH(parent);
        }
        // Unknown types fall back to the base holder; convert then matches no case and binds
        // nothing.
        return super.onCreateDefViewHolder(parent, viewType);
    }

}
