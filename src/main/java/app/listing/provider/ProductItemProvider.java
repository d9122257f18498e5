/*
 * Binds warehouse entries of view type 1 to the product row after the shared checkbox binding in
 * WarehouseCheckProvider. The row shows the name, description, icon, a new badge and a tag strip.
 * A row click opens the product detail screen by resource id.
 */
package app.listing.provider;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.inohome.base.bridge.module.selection.Tag;
import com.welvodor.inohome.base.bridge.module.warehouse.WarehouseMultiEntity;
import com.welvodor.inohome.base.bridge.utils.DetailJumpUtil;
import com.welvodor.inohome.base.widget.image.ListImageView;
import com.welvodor.inohome.base.widget.tag.TagView;

import java.util.List;

import app.resid.LayoutIds;
import app.resid.ViewIds;

public class ProductItemProvider extends WarehouseCheckProvider {

    @Override
    public void convert(@NonNull BaseViewHolder helper, WarehouseMultiEntity data) {
        super.convert(helper, data);
        helper.setText(ViewIds.tv_product_name, data.getPack().getName());
        helper.setText(ViewIds.common_tv_product_desc, data.getPack().getDesc());
        ((ListImageView) helper.getView(ViewIds.common_iv_product)).setImageUrl(data.getPack().getIconUrl());
        // setGone(true) hides the badge, so the badge shows only when isNew is true.
        helper.setGone(ViewIds.common_tv_new_tag, !data.getPack().isNew());
        bindTags(helper, data.getPack().getTags());
    }

    @Override
    public int getItemViewType() {
        // This type must not clash with the types 2 to 5 used by the sibling providers.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.common_batch_product_item;
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, WarehouseMultiEntity data, int position) {
        super.onClick(helper, view, data, position);
        // The base onClick runs before the jump to the detail screen.
        DetailJumpUtil.jumpDetailActivity(data.getPack().getResourceId());
    }

    /**
     * Hands the whole tag list to the TagView in the row. How an empty list is displayed depends
     * on TagView.
     */
    public final void bindTags(BaseViewHolder helper, List<Tag> tags) {
        TagView tagView = (TagView) helper.getView(ViewIds.tag_view);
        tagView.setTags(tags);
    }
}
