/*
 * Binds favorite entries of view type 5 to the post row, showing the title, content, formatted
 * circle name and cover image. FavoriteCheckProvider's checkbox handling runs first. A row click
 * opens the post detail screen for the favorite content's resource id.
 */
package app.listing.provider;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.inohome.base.bridge.module.favorite.FavoriteMultiEntity;
import com.welvodor.inohome.base.bridge.utils.DetailJumpUtil;

import image.ImageLoader;
import app.res.BaseDrawables;
import app.resid.LayoutIds;
import app.resid.ViewIds;

public class PostItemProvider extends FavoriteCheckProvider {

    @Override
    public void convert(@NonNull BaseViewHolder helper, FavoriteMultiEntity data) {
        super.convert(helper, data);
        helper.setText(ViewIds.common_tv_post_name, data.getFavoriteContent().getName());
        helper.setText(ViewIds.common_tv_post_content, data.getFavoriteContent().getDesc());
        helper.setText(ViewIds.common_tv_circle_source, data.getFavoriteContent().getFormatCircleName());
        // ImageLoader gets the image view, the cover URL and the default post drawable.
        ImageLoader.load(((ImageView) helper.getView(ViewIds.common_iv_post)),
                data.getFavoriteContent().getPostCover(), BaseDrawables.base_ic_default_post);
    }

    @Override
    public int getItemViewType() {
        // This type must be unique among the providers registered on the same adapter.
        return 5;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.common_batch_post_item;
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, FavoriteMultiEntity data, int position) {
        super.onClick(helper, view, data, position);
        // The jump is keyed by the resource id of the favorite content, not of the favorite entry
        // itself.
        DetailJumpUtil.jumpPostDetailActivity(data.getFavoriteContent().getResourceId());
    }
}
