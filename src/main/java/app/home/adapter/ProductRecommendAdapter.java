/*
 * Binds recommended products into list rows with an image, an optional new label, a name, a
 * description and tags, and opens the product detail page by id on tap. Every view's state is set
 * on each bind, so recycled rows never keep a previous product's visibility or text.
 */
package app.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.inohome.base.bridge.common.entity.SearchResultProductEntity;
import com.welvodor.inohome.base.bridge.utils.DetailJumpUtil;
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.inohome.base.utils.StringUtil;
import com.welvodor.inohome.base.widget.image.ListImageView;
import com.welvodor.inohome.base.widget.tag.TagView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public class ProductRecommendAdapter extends BaseQuickAdapter<SearchResultProductEntity, HouseBaseViewHolder> {

    public ProductRecommendAdapter() {
        super(LayoutIds.base_item_product_recommend);
    }

    @Override
    public void convert(@NonNull HouseBaseViewHolder holder, SearchResultProductEntity bean) {
        View vDividTop = holder.getView(ViewIds.v_divid_top);
        ListImageView ivwImg = holder.getView(ViewIds.ivw_img);
        TextView tvwNew = holder.getView(ViewIds.tvw_new);
        TextView tvwTitle = holder.getView(ViewIds.tvw_title);
        TextView tvwDesc = holder.getView(ViewIds.tvw_desc);
        View vDivid = holder.getView(ViewIds.v_divid);
        TagView tagView = holder.getView(ViewIds.tagView);
        int position = holder.getLayoutPosition();
        int itemCount = getItemCount();

        // The top divider is forced visible on every row, whatever the layout defines.
        vDividTop.setVisibility(View.VISIBLE);
        ivwImg.setImageUrl(bean.getImgUrl());
        // The new flag is a value checked through StringUtil.isTrue, not a plain boolean.
        tvwNew.setVisibility(StringUtil.isTrue(bean.getIsNew()) ? View.VISIBLE : View.GONE);
        tvwTitle.setText(bean.getName());
        tvwDesc.setText(bean.getDesc());
        vDivid.setVisibility(position == itemCount - 1 ? View.GONE : View.VISIBLE);
        // An empty tag list hides the tag view, but the tags are still assigned so its contents
        // always match the current bean.
        tagView.setVisibility(bean.getTags().isEmpty() ? View.GONE : View.VISIBLE);
        tagView.setTagEntitys(bean.getTags());

        holder.getRootView().setOnClickListener(v -> DetailJumpUtil.jumpDetailActivity(bean.getId()));
    }
}
