/*
 * Loads a URL into an ImageView through Glide, tied to the view's lifecycle. loadImage,
 * loadImageWithPlaceholder and loadWithDefault only forward to the two load overloads; display
 * adds a crop and rounded corners.
 */
package image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.welvodor.inohome.base.utils.DensityUtils

/**
 * 图片加载（Glide）：网络地址加载进 ImageView，可带占位图（加载中与失败时显示）
 */
object ImageLoader {

    @JvmStatic
    fun load(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    @JvmStatic
    fun load(view: ImageView, url: String?, @DrawableRes placeholder: Int) {
        // One drawable serves both as the placeholder while loading and as the image shown when
        // the load fails.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = load(view, url)

    @JvmStatic
    fun loadImageWithPlaceholder(view: ImageView, url: String?, @DrawableRes placeholder: Int) =
        load(view, url, placeholder)

    @JvmStatic
    fun loadWithDefault(view: ImageView, url: String?, @DrawableRes defaultRes: Int) = load(view, url, defaultRes)

    /**
     * 圆角图：radius 为 dp
     */
    @JvmStatic
    fun display(view: ImageView, url: String?, @DrawableRes placeholder: Int, radius: Int) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image; the
        // radius is turned from dp into pixels first.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder)
            .transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(radius.toFloat())))
            .into(view)
    }
}
