/*
 * A recommendation header with an image, a title and a description. The view starts GONE and
 * binding is set in initViews from either constructor. bindData only fills the image and the two
 * texts, so the caller controls visibility. Configuration changes are routed through setViewSize.
 */
package com.welvodor.inohome.base.widget.item

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.RecommendItemTitleBinding

class RecommendItemTitleView : FrameLayout {

    private lateinit var binding: RecommendItemTitleBinding

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    private fun initViews() {
        setViewSize(resources.configuration)
        // Hidden from construction, and bindData never shows it, so callers must change visibility
        // themselves.
        visibility = View.GONE
        binding = if (context is Activity) {
            RecommendItemTitleBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            RecommendItemTitleBinding.inflate(LayoutInflater.from(context), this)
        }
    }

    fun bindData(imageUrl: String?, title: String?, desc: String?) {
        // imageUrl may be null and is handed to setImageUrl as is.
        binding.listImage.setImageUrl(imageUrl)
        binding.titleText.text = title
        binding.descText.text = desc
    }

    private fun setViewSize(newConfig: Configuration?) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setViewSize(newConfig)
    }

}
