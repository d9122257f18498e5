package imageext

import android.widget.ImageView
import com.bumptech.glide.Glide
import image.ImageLoader

/**
 * ImageView 的图片加载扩展
 */
fun ImageView.displayImage(url: String?) = ImageLoader.load(this, url)

/**
 * 头像：裁成圆形
 */
fun ImageView.displayAvatar(url: String?) {
    Glide.with(this).load(url).circleCrop().into(this)
}
