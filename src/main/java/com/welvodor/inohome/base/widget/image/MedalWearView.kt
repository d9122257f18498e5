/*
 * Shows the icon of a worn medal, or hides it when there is no icon URL. While attached to a
 * window, the view is subscribed on the default EventBus. Refresh events arrive on the main thread
 * and change the icon only when their userId equals currentUserId. Because the subscription is
 * sticky, the last event of that type posted before attach is delivered as soon as the view
 * registers. For that reason currentUserId needs to be set before attach for that event to match.
 */
package com.welvodor.inohome.base.widget.image

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welvodor.inohome.base.bridge.event.medal.RefreshMedalWearStatusEvent
import app.binding.MedalWearBinding
import app.res.BaseDrawables
import viewext.setVisible
import image.ImageLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**勋章佩戴状态*/
class MedalWearView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: MedalWearBinding = if (context is Activity) {
        MedalWearBinding.inflate(context.layoutInflater, this)
    } else {
        MedalWearBinding.inflate(LayoutInflater.from(context), this)
    }

    var currentUserId: String? = null

    init {
        initViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the unregister in onDetachedFromWindow, so a detached view gets no events.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun refreshMedalWearStatus(event: RefreshMedalWearStatusEvent) {
        // This is String equality, so a null currentUserId matches an event whose userId is also
        // null.
        if (event.userId == currentUserId) {
            setMedalIconUrl(event.medalIconUrl)
        }
    }

    private fun initViews() {

    }

    fun setMedalIconUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            binding.medalWear.setVisible(false)
        } else {
            binding.medalWear.setVisible(true)
            // The null-or-empty branch above means url is non-null here. The default small-medal
            // drawable is the fallback image.
            ImageLoader.loadWithDefault(
                binding.medalWear,
                url!!,
                BaseDrawables.base_ic_default_small_medal
            )
        }
    }


}
