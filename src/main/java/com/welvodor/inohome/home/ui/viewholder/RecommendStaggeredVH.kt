/*
 * Binds one recommendation card in a two-column staggered list: an optional image block (picture,
 * video badge, description) above an optional title row, with spacer views whose heights depend on
 * the card's position. Taps on the image block route to imgSchemaUrl and taps on the title row
 * route to titleLink, both passing the item id and logging eventHomeStaggered. Pixel sizes are
 * computed once in the constructor, and bind needs the adapter's item count so the last cards get
 * the larger bottom spacing.
 */
package com.welvodor.inohome.home.ui.viewholder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvodor.inohome.base.bridge.home.entity.RecommendEntity
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder
import com.welvodor.inohome.base.utils.DensityUtils
import com.welvodor.inohome.base.utils.ScreenUtil
import com.welvodor.inohome.base.utils.StringUtil
import com.welvodor.inohome.base.utils.ViewUiUtils
import com.welvodor.inohome.external.statistics.PalmHouseStatistics
import viewext.ViewUtils
import image.ImageLoader
import router.route
import app.home.res.HomeLayout
import app.home.res.HomeViewId

class RecommendStaggeredVH : HouseBaseViewHolder {
    private val imageContainer: RelativeLayout
    private val imageView: ImageView
    private val videoIcon: ImageView
    private val descView: TextView
    private val titleView: TextView
    private val titleLayout: RelativeLayout
    private val arrowView: ImageView
    private val topDivider: View
    private val descDivider: View
    private val bottomDivider: View

    /**
     * Set on every bind, including to null, so the click listeners act on the current item and do
     * nothing when it is null.
     */
    private var entity: RecommendEntity? = null

    private var imageWidth = 0
    private var topDividerHeight = 0
    private var bottomDividerHeight = 0
    private var firstTopDividerHeight = 0

    constructor(parent: ViewGroup) : super(parent, HomeLayout.home_item_recommend_staggered) {
        imageContainer = getView(HomeViewId.rlt_image)
        imageView = getView(HomeViewId.imageView)
        videoIcon = getView(HomeViewId.ivw_video)
        descView = getView(HomeViewId.tvw_desc)

        titleView = getView(HomeViewId.tvw_title)
        titleLayout = getView(HomeViewId.llt_title)
        arrowView = getView(HomeViewId.ivw_arrow)

        topDivider = getView(HomeViewId.v_top_divid)
        descDivider = getView(HomeViewId.v_desc_divid)
        bottomDivider = getView(HomeViewId.v_bottom_divid)

        // One listener is shared by the container, picture, video badge and description, so a tap
        // anywhere in the image block does the same thing.
        val imageClickListener = View.OnClickListener {
            entity?.let { item ->
                val link = item.imgSchemaUrl
                route(link, item.id)
                PalmHouseStatistics.eventHomeStaggered(item.id)
            }
        }
        ViewUtils.setClickListener(imageContainer, imageClickListener)
        ViewUtils.setClickListener(imageView, imageClickListener)
        ViewUtils.setClickListener(videoIcon, imageClickListener)
        ViewUtils.setClickListener(descView, imageClickListener)

        val titleClickListener = View.OnClickListener {
            entity?.let { item ->
                val link = item.titleLink
                route(link, item.id)
                PalmHouseStatistics.eventHomeStaggered(item.id)
            }
        }
        ViewUtils.setClickListener(titleLayout, titleClickListener)
        ViewUtils.setClickListener(titleView, titleClickListener)
        ViewUtils.setClickListener(arrowView, titleClickListener)

        // Column width is the screen minus 16dp on both sides and an 8dp gap, halved; for example
        // a 1080px screen at density 3 gives (1080 - 96 - 24) / 2 = 480px.
        imageWidth =
            (ScreenUtil.getScreenWidth() - DensityUtils.dp2px(16f) * 2 - DensityUtils.dp2px(8f)) / 2
        topDividerHeight = DensityUtils.dp2px(8f)
        bottomDividerHeight = DensityUtils.dp2px(28f)
        firstTopDividerHeight = DensityUtils.dp2px(12f)
    }

    fun bind(data: RecommendEntity?, itemCount: Int) {
        entity = data
        if (data == null) {
            itemView.visibility = View.GONE
            return
        }
        // A card with neither an image nor a title has nothing to show and is collapsed.
        if (!data.titleShow && !data.imgShow) {
            itemView.visibility = View.GONE
            return
        }
        itemView.visibility = View.VISIBLE

        // bindTop
        val layoutPosition = layoutPosition
        // Positions 0 and 1 form the first row of the two columns, so they get the 12dp top
        // spacing, and later cards get 8dp.
        if (0 == layoutPosition || 1 == layoutPosition) {
            topDivider.layoutParams.height = firstTopDividerHeight
        } else {
            topDivider.layoutParams.height = topDividerHeight
        }

        // bindBottom
        if (itemCount - 1 == layoutPosition || itemCount - 2 == layoutPosition) {
            bottomDivider.layoutParams.height = bottomDividerHeight
        } else {
            bottomDivider.layoutParams.height = 0
        }

        // 1-视频
        if (TextUtils.equals(data.recommendType, "1")) {
            videoIcon.visibility = View.VISIBLE
        } else {
            videoIcon.visibility = View.GONE
        }

        var desc = false
        if (data.imgShow) {
            var width = StringUtil.toDouble(data.imgWidth)
            var height = StringUtil.toDouble(data.imgHeight)
            // The aspect ratio is height/width from the item's string sizes, and if either parsed
            // value is not positive the image is drawn square; for example 600 x 900 gives 1.5, so
            // a 480px column yields a 720px-tall image.
            val scale: Double = if (width > 0 && height > 0) {
                height / width
            } else {
                1.0
            }

            val layoutParams = imageView.layoutParams
            layoutParams.width = imageWidth
            layoutParams.height = (imageWidth * scale).toInt()

            imageContainer.visibility = View.VISIBLE
            imageView.visibility = View.VISIBLE
            ImageLoader.load(imageView, data.imgUrl)
            ViewUiUtils.setTextOrHide(descView, data.imgDesc)
            // Set only when the image block is shown, because the title row's divider depends on
            // it.
            desc = !TextUtils.isEmpty(data.imgDesc)
        } else {
            imageContainer.visibility = View.GONE
            imageView.visibility = View.GONE
            descView.visibility = View.GONE
            // Hides the video badge again, overriding the recommendType branch above, since there
            // is no image for it to sit on.
            videoIcon.visibility = View.GONE
        }
        if (data.titleShow) {
            // 有描述时隐藏描述分割线
            if (desc) {
                descDivider.visibility = View.GONE
            } else {
                descDivider.visibility = View.VISIBLE
            }
            titleLayout.visibility = View.VISIBLE
            titleView.visibility = View.VISIBLE
            titleView.text = data.title
        } else {
            descDivider.visibility = View.GONE
            titleLayout.visibility = View.GONE
            titleView.visibility = View.GONE
        }
    }
}
