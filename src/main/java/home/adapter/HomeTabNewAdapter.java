/*
 * Binds latest or hot tab items laid out in a row. Each item shows its image, title and time, and
 * its margins are set by position so the first and last items get a wider outer edge. A click
 * opens the item's detail screen and, when a top category is set, logs a latest or hot statistics
 * event chosen by the tab type given at construction.
 */
package home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvodor.inohome.base.bridge.constant.StatisticsBridgeConstant;
import com.welvodor.inohome.base.bridge.home.entity.HomeTabNewItemBean;
import com.welvodor.inohome.base.bridge.utils.DetailJumpUtil;
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.inohome.base.utils.DensityUtils;
import com.welvodor.inohome.base.widget.image.ListImageView;
import com.welvodor.inohome.external.statistics.PalmHouseStatistics;

import org.jetbrains.annotations.NotNull;

import app.home.res.HomeViewId;
import app.home.res.HomeLayout;

public class HomeTabNewAdapter extends BaseQuickAdapter<HomeTabNewItemBean, HouseBaseViewHolder> {

    /**
     * Converted from dp to pixels once per adapter: 16dp for the outer edges of the row and 6dp
     * between neighbouring items.
     */
    public final int edgeMargin = DensityUtils.dp2px(16.0F);
    public final int gapMargin = DensityUtils.dp2px(6.0F);
    /**
     * A value of 1 logs latest-recommendation events on click; any other value logs
     * hot-recommendation events.
     */
    public int tabType;

    public HomeTabNewAdapter(int type) {
        super(HomeLayout.home_item_item_new);
        tabType = type;
    }

    @Override
    public void convert(@NotNull HouseBaseViewHolder holder, HomeTabNewItemBean item) {
        ListImageView ivwImg = holder.getView(HomeViewId.ivw_img);
        TextView tvwTitle = holder.getView(HomeViewId.tvw_title);
        TextView tvwDesc = holder.getView(HomeViewId.tvw_desc);

        // The casts assume all three views sit inside a LinearLayout; any other parent would throw
        // ClassCastException here.
        LinearLayout.LayoutParams ivwImgParams = (LinearLayout.LayoutParams) ivwImg.getLayoutParams();
        LinearLayout.LayoutParams tvwTitleParams = (LinearLayout.LayoutParams) tvwTitle.getLayoutParams();
        LinearLayout.LayoutParams tvwDescParams = (LinearLayout.LayoutParams) tvwDesc.getLayoutParams();
        int position = getItemPosition(item);
        int itemCount = getItemCount();
        applyMargins(ivwImgParams, position, itemCount);
        applyMargins(tvwTitleParams, position, itemCount);
        applyMargins(tvwDescParams, position, itemCount);
        // Setting the params again makes each view request a new layout with the updated margins.
        ivwImg.setLayoutParams(ivwImgParams);
        tvwTitle.setLayoutParams(tvwTitleParams);
        tvwDesc.setLayoutParams(tvwDescParams);

        ivwImg.setImageUrl(item.getImgUrl());
        tvwTitle.setText(item.getName());
        tvwDesc.setText(item.getTime());
        // A new listener is set on every bind, replacing the one left by the holder's previous
        // item, so a click always refers to the item currently shown.
        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO agent before the app handles it.
                VdsAgent.onClick(this, v);
                DetailJumpUtil.jumpDetailActivity(item.getId());
                // With no top category set, the statistics event is skipped but the detail jump
                // has already happened.
                if (null != StatisticsBridgeConstant.sTopCategoryEntity) {
                    if (getTabType(HomeTabNewAdapter.this) == 1) {
                        //最新推荐页面条目点击
                        PalmHouseStatistics.eventHomeTabNew(
                                StatisticsBridgeConstant.sTopCategoryEntity.getName(),
                                StatisticsBridgeConstant.sTopCategoryEntity.getId(),
                                item.getName(),
                                item.getId());
                    } else {
                        //热门推荐页面条目点击
                        PalmHouseStatistics.eventHomeTabHot(
                                StatisticsBridgeConstant.sTopCategoryEntity.getName(),
                                StatisticsBridgeConstant.sTopCategoryEntity.getId(),
                                item.getName(),
                                item.getId());
                    }
                }
            }
        });
    }

    /**
     * Example with three items: position 0 gets left 16dp and right 6dp, position 2 gets left 6dp
     * and right 16dp, and position 1 gets 6dp on each side. A single item matches the first
     * branch, so it gets 16dp on the left and only 6dp on the right.
     */
    public final void applyMargins(LinearLayout.LayoutParams params, int position, int itemCount) {
        if (position == 0) {
            params.rightMargin = gapMargin;
            params.leftMargin = edgeMargin;
        } else if (position == itemCount - 1) {
            params.rightMargin = edgeMargin;
            params.leftMargin = gapMargin;
        } else {
            params.rightMargin = params.leftMargin = gapMargin;
        }
    }

    /**
     * Static accessor that the click listener uses to read the tab type of its enclosing adapter.
     */
    public static int getTabType(HomeTabNewAdapter adapter) {
        return adapter.tabType;
    }

}
