/*
 * Shows a video author's avatar and a follow button, and keeps that button in step with the
 * author's follow status. setVideoBean supplies the item and its starting state. A click on the
 * avatar opens the author's home page. A click on the button sends a follow request through a
 * StarViewModel taken from the view tree when the view is attached. The result updates the button
 * and, while the host is resumed, is posted as a sticky RefreshStarStatusEvent that every attached
 * instance with the same user id applies. EventBus and lifecycle registration happen on attach and
 * are undone on detach.
 */
package com.welvodor.inohome.external.tiktok.widget.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import base.BaseActivity
import com.welvodor.inohome.base.bridge.event.post.RefreshStarStatusEvent
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.utils.CommunityJumpUtil
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.base.widget.viewmodel.StarViewModel
import com.welvodor.inohome.external.tiktok.databinding.TiktokAvatarViewBinding
import image.ImageLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils as ToastHelper
import video.VideoItem
import viewext.ViewUtils

/**
 * desc : 头像&加号
 */
class TikTokAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Set in onAttachedToWindow and stays null if no ViewModelStoreOwner is found or creation
     * throws; the safe calls then skip any follow request.
     */
    private var starViewModel: StarViewModel? = null

    /**
     * Resolved on first read from the view's context; it throws unless the host activity is a
     * BaseActivity, so observing loading or star results needs such a host.
     */
    private val activityLazy: BaseActivity by lazy {
        ViewUtils.getActivity(this) as? BaseActivity ?: throw Exception("the Activity must extends BaseActivity")
    }

    /**
     * Inflates with this FrameLayout as parent, using the activity's own inflater when the context
     * is an Activity.
     */
    private val binding: TiktokAvatarViewBinding =
        if (context is Activity) {
            TiktokAvatarViewBinding.inflate(context.layoutInflater, this)
        } else {
            TiktokAvatarViewBinding.inflate(LayoutInflater.from(context), this)
        }

    private var videoItem: VideoItem? = null

    /**
     * Cleared on the host's onPause and set again on onResume; it gates only the broadcast, not
     * the local button update.
     */
    private var visibleToUser = true

    init {
        setupClickListeners()
    }

    private fun initObserver(lifecycleOwner: LifecycleOwner) {
        starViewModel?.observeLoading(activityLazy)
    }

    /**
     * Status 1 shows the add button; any other value, for example 0, hides it.
     */
    private fun setStarStatus(starStatus: Int) {
        if (starStatus == 1) {
            ViewUtils.setVisible(binding.tiktokIvAddStar, true)
        } else {
            ViewUtils.setVisible(binding.tiktokIvAddStar, false)
        }
    }

    /**
     * It only shows a toast, so addStar keeps running and its own null check stops the request.
     */
    private fun checkUserId() {
        if (videoItem?.userId == null) {
            ToastHelper.show("${videoItem?.nickname}的userId不能为空")
        }
    }

    private fun setupClickListeners() {
        ViewUtils.setOnClickListener(binding.tiktokIvUserAvatar) {
            CommunityJumpUtil.jumpHomePageActivity(videoItem?.userId)
        }
        ViewUtils.setOnClickListener(binding.tiktokIvAddStar) {
            addStar()
        }
    }

    /**
     * With no user id, only the toast appears. With an id, a logged-in user sends the follow
     * request and a logged-out user is sent to the login page. The LiveData returned by star is
     * observed with the activity as owner.
     */
    private fun addStar() {
        checkUserId()
        videoItem?.userId?.run {
            if (LoginHelper.isLogin()) {
                starViewModel?.star(this)
                    ?.observe(activityLazy) {
                        notifyStarStatusChanged(it.starStatus)
                    }
            } else {
                UserJumpUtil.jumpLoginHomePage()
            }
        }
    }

    /**
     * The sticky post also reaches this view, which is registered, and applies the same status
     * again.
     */
    private fun notifyStarStatusChanged(starStatus: Int) {
        setStarStatus(starStatus)
        if (visibleToUser) {
            EventBus.getDefault()
                .postSticky(RefreshStarStatusEvent(videoItem?.userId, starStatus))
            LogUtils.i("通知用户为：${videoItem?.nickname}-${videoItem?.userId}的关注状态改变：$starStatus")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
        // The lifecycle observer and loading observation are inside this block, so they are set up
        // only when a ViewModelStoreOwner exists.
        findViewTreeViewModelStoreOwner()?.let {
            try {
                // Scoped to the owner found in the view tree, so views under the same owner get
                // the same StarViewModel.
                starViewModel = ViewModelProvider(it)[StarViewModel::class.java]
            } catch (e: Exception) {
                LogUtils.m(LogTag.ComponentView.TIKTOK_AVATAR, "${e.message}, parent is $parent, activity is ${ViewUtils.getActivity(this)}")
            }

            findViewTreeLifecycleOwner()?.let { owner ->
                owner.lifecycle.addObserver(visibleObserver)
                initObserver(owner)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(visibleObserver)
    }

    /**
     * Because it is sticky, the latest event is delivered as soon as the view registers, so a
     * change made elsewhere reaches a newly attached view; a null id on both sides also counts as
     * a match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun refreshStarStatus(event: RefreshStarStatusEvent) {
        if (event.userId == videoItem?.userId) {
            setStarStatus(event.starStatus)
        }
    }

    /**
     * The current user's own post never shows the button; other posts show it only when isStarred
     * is false.
     */
    fun setVideoBean(item: VideoItem) {
        this.videoItem = item
        ImageLoader.load(binding.tiktokIvUserAvatar, item.avatarUrl)
        if (item.userId == LoginHelper.getUserId()) {
            ViewUtils.setVisible(binding.tiktokIvAddStar, false)
        } else {
            ViewUtils.setVisible(binding.tiktokIvAddStar, !item.isStarred)
        }
    }

    private val visibleObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            visibleToUser = false
            LogUtils.i("用户为：${videoItem?.nickname}-${videoItem?.userId}的关注按钮不可见")
        }

        override fun onResume(owner: LifecycleOwner) {
            visibleToUser = true
        }
    }

}
