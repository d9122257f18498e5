/*
 * Loads one full-width introduction image per row with Glide. convert skips rows whose activity is
 * already destroyed. Otherwise it requests a bitmap sized to the screen width, shows a default
 * banner while loading and on error, and logs the decoded size when the bitmap arrives.
 */
package app.detail.adapter;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.inohome.base.bridge.detail.entity.DetailIntroduceEntity;
import com.welvodor.inohome.base.constant.LogTag;
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.inohome.base.utils.AppContextUtils;
import com.welvodor.inohome.base.utils.FileSizeFormatter;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.ScreenUtil;

import org.jetbrains.annotations.NotNull;

import app.res2.DetailLayout;
import app.res2.DetailViewId;
import app.res3.DrawableIds;

public class IntroduceAdapter extends BaseQuickAdapter<DetailIntroduceEntity, HouseBaseViewHolder> {

    public IntroduceAdapter() {
        super(DetailLayout.detail_item_introduce);
    }

    @Override
    public void convert(@NotNull HouseBaseViewHolder helper, DetailIntroduceEntity item) {
        FragmentActivity activity = helper.getActivity();
        // Glide.with rejects a destroyed activity, so binding stops before any request is made and
        // the image view keeps whatever it last showed.
        if (AppContextUtils.isDestroyed(activity)) {
            return;
        }
        String imageUrl = item.getImageUrl();
        AppCompatImageView imageView = helper.getView(DetailViewId.ivw_introduce);
        // Memory caching is skipped while both source and resized data go to disk, and RGB_565
        // uses 2 bytes per pixel instead of 4. The width is pinned to the screen width; the
        // Integer.MIN_VALUE height is the value Glide reads as the original size.
        com.bumptech.glide.Glide.with(activity)
                .asBitmap()
                .placeholder(DrawableIds.base_default_banner)
                .error(DrawableIds.base_default_banner)
                .load(imageUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(ScreenUtil.getScreenWidth(), Integer.MIN_VALUE)
                .listener(new com.bumptech.glide.request.RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // getByteCount reports the decoded bitmap, e.g. 1080×1920 at RGB_565 gives
                        // 4,147,200 bytes.
                        LogUtils.log(LogTag.ThirdParty.GLIDE, "图片大小 :" + FileSizeFormatter.formatSize(resource.getByteCount()));
                        // Returning false lets Glide go on to set the bitmap into the image view.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false keeps Glide's normal failure handling, which shows the
                        // error drawable.
                        return false;
                    }
                })
                .into(imageView);

    }
}
