package com.welvodor.inohome.base.widget.textview

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewFlipper
import baseres.R
import com.welvodor.inohome.base.bridge.home.entity.BannerEntity
import com.welvodor.inohome.base.utils.ListUtils
import com.welvodor.inohome.external.statistics.PalmHouseStatistics
import router.route as navigate
import viewext.ViewUtils

class MarqueeListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ViewFlipper(context, attrs) {
    init {
        initView(context)
    }

    private fun initView(context: Context) {
        setViewSize(resources.configuration)
        visibility = GONE
        stopFlipping()
        // Each item stays for 4000 ms before the next one slides in.
        setFlipInterval(4000)
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.base_marquee_in)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.base_marquee_out)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setViewSize(newConfig)
    }

    fun setViewSize(configuration: Configuration?) {
    }

    fun setList(list: List<BannerEntity>?) {
        // Stop and clear first, so an empty update leaves no old item showing and no flipping left
        // running.
        stopFlipping()
        removeAllViews()
        if (ListUtils.isEmpty(list)) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // The non-null assertion relies on ListUtils.isEmpty treating null as empty.
        for (banner in list!!) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.base_marquee_item, null, false) as TextView
            view.text = banner.title
            addView(view)
            // Each listener captures its own banner, so a click opens the link and id of the item
            // shown.
            ViewUtils.setClickListener(view) { _ ->
                navigate(banner.link, banner.id)
                PalmHouseStatistics.eventHomeMarquee(banner.id)
            }
        }
        // A single item is never flipped, so it does not animate in and out of itself.
        if (list.size > 1) {
            startFlipping()
        }
    }
}
