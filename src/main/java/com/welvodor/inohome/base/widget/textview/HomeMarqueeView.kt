package com.welvodor.inohome.base.widget.textview

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvodor.inohome.base.bridge.home.entity.BannerEntity
import com.welvodor.inohome.base.utils.ListUtils
import com.welvodor.inohome.base.utils.ViewUiUtils
import app.binding.MarqueeTitleBinding

class HomeMarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    lateinit var binding: MarqueeTitleBinding

    init {
        initView()
    }

    fun initView() {
        setViewSize(resources.configuration)
        // Stays hidden until bindData receives a non-empty list.
        visibility = GONE
        if (context is Activity) {
            binding = MarqueeTitleBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            val layoutInflater = LayoutInflater.from(context)
            binding = MarqueeTitleBinding.inflate(layoutInflater, this)
        }
    }

    fun bindData(title: String?, list: List<BannerEntity>?) {
        // A null or empty list hides the title as well, not just the scrolling items.
        if (ListUtils.isEmpty(list)) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // Title visibility is handled on its own, so a list with no title still shows the items.
        ViewUiUtils.setTextOrHide(binding.titleView, title)
        binding.marqueeListView.setList(list)
    }

    /**
     * Sizing is applied both at creation and on every configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setViewSize(newConfig)
    }

    fun setViewSize(configuration: Configuration?) {
    }
}
