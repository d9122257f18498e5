/*
 * Lists related items as square pictures with a name and description. Tapping one opens its detail
 * page and records a statistics event. The square side is computed once in the constructor and
 * applied to every row's image view.
 */
package app.detail.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.inohome.base.bridge.detail.entity.DetailLookAndLookEntity;
import com.welvodor.inohome.base.bridge.utils.DetailJumpUtil;
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.inohome.base.utils.DensityUtils;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.ScreenUtil;
import com.welvodor.inohome.base.widget.image.ListImageView;
import com.welvodor.inohome.external.statistics.PalmHouseStatistics;

import org.jetbrains.annotations.NotNull;

import app.res2.DetailLayout;
import app.res2.DetailViewId;

public class LookAndLookAdapter extends BaseQuickAdapter<DetailLookAndLookEntity, HouseBaseViewHolder> {
    public final int imageSize;

    public LookAndLookAdapter() {
        super(DetailLayout.detail_item_look_and_look);
        // Half of what is left after subtracting 42dp from the screen width, e.g. 1080px at
        // density 3: (1080 − 126) / 2 = 477px.
        this.imageSize = (ScreenUtil.getScreenWidth() - DensityUtils.dp2px(42.0F)) / 2;
    }

    @Override
    public void convert(@NotNull HouseBaseViewHolder helper, final DetailLookAndLookEntity item) {
        LogUtils.i("DetailLookAndLookAdapter", "convert itemPosition:" + helper.getLayoutPosition2());
        ListImageView listImageView = helper.getView(DetailViewId.ivw_pic);
        ViewGroup.LayoutParams layoutParams = listImageView.getLayoutParams();
        // Width and height are both set, and the params reassigned, on every bind so recycled
        // views keep the computed square size.
        layoutParams.width = imageSize;
        layoutParams.height = imageSize;
        listImageView.setLayoutParams(layoutParams);
        listImageView.setImageUrl(item.getImageUrl());
        helper.setText(DetailViewId.tvw_title, item.getName());
        helper.setText(DetailViewId.tvw_desc, item.getDesc());
        helper.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens before the event is logged, and both use the item's id.
                DetailJumpUtil.jumpDetailActivity(item.getId());
                PalmHouseStatistics.eventProductDetailLookAndLook(item.getName(), item.getId());
            }
        });
    }
}
