/*
 * ImageView extensions: plain loads go through ImageLoader, while avatars use Glide directly so
 * they can be cropped to a circle.
 */
package imageext

import android.widget.ImageView
import com.bumptech.glide.Glide
import image.ImageLoader
import app.res.BaseDrawables

/**
 * ImageView 的图片加载扩展
 */
fun ImageView.displayImage(url: String?) = ImageLoader.load(this, url)

/**
 * 头像：裁成圆形；没有头像或加载失败时显示默认头像
 */
fun ImageView.displayAvatar(url: String?) {
    Glide.with(this).load(url).placeholder(BaseDrawables.base_ic_default_avatar).circleCrop().into(this)
}
