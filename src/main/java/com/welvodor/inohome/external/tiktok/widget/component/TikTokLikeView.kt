/*
 * A like button for a video or post that shows a heart icon and a like count, and sends like or
 * unlike requests through a shared ZangViewModel. The view model is fetched from the view tree
 * only in onAttachedToWindow, so taps before attaching do nothing. bind sets the item and the
 * type, and the type then chooses the post or video endpoints. A tap calls like or cancelLike
 * depending on the liked flag, and each observes the LiveData it gets back to update the icon and
 * the count.
 */
package com.welvodor.inohome.external.tiktok.widget.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import base.BaseActivity
import app.databinding3.TiktokLikeBinding
import com.welvodor.inohome.base.bridge.event.ZanEvent
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.utils.BridgeUtil
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.base.widget.viewmodel.ZangViewModel
import viewext.ViewUtils
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import video.VideoItem
import com.welvodor.inohome.external.tiktok.R

@ExperimentalCoroutinesApi
@FlowPreview
class TikTokLikeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
    private val binding: TiktokLikeBinding
    private var item: VideoItem? = null
    // 2 selects the post endpoints and broadcasts a ZanEvent; any other value uses the other endpoints
    private var type: Int = 1
    private var liked: Boolean = false
    private var viewModel: ZangViewModel? = null

    /**
     * Evaluated on first use in initObserver, like or cancelLike, and throws if the host activity
     * is not a BaseActivity.
     */
    private  val activity : BaseActivity by lazy {
        (ViewUtils.getActivity(this) as? BaseActivity) ?: throw Exception("the Activity must extends BaseActivity")
    }

    init {
        // Passing this as the parent attaches the inflated layout as children of this FrameLayout.
        binding = if (context is Activity) {
            TiktokLikeBinding.inflate(context.layoutInflater, this)
        } else {
            TiktokLikeBinding.inflate(LayoutInflater.from(context), this)
        }
        bindClick()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With no store owner, viewModel stays null and the click handler skips everything.
        findViewTreeViewModelStoreOwner()?.let {
            try {
                viewModel = ViewModelProvider(it)[ZangViewModel::class.java]
            } catch (e: Exception) {
                LogUtils.printLog(LogTag.ComponentView.TIKTOK_LIKE, "${e.message}, parent is ${this.parent}, activity is ${ViewUtils.getActivity(this)}")
            }
            // Runs even if getting the view model failed, but then viewModel is null and
            // initObserver does nothing.
            findViewTreeLifecycleOwner()?.let {  initObserver(it) }
        }

    }

    private fun initObserver(
        lifecycleOwner: LifecycleOwner
    ) {
        // The lifecycleOwner argument is not used, and loading is observed against the activity.
        viewModel?.apply {
            observeLoading(activity)
        }
    }

    /**
     * Call before any tap, since like and cancelLike read item and type.
     */
    fun bind(type: Int, item: VideoItem) {
        this.item = item
        this.type = type
        // BridgeUtil.numTransK is given the raw count and the label string.
        binding.tiktokTvZan.text = BridgeUtil.numTransK(item.likeCount, "点赞")
        setLiked(item.isLiked)
    }

    /**
     * Does nothing when no item is bound. It writes the count back into the item, so a later bind
     * of the same item shows it.
     */
    fun updateLikeCount(like: Boolean, count: Long) {
        item?.let {
            it.likeCount = count
            binding.tiktokTvZan.text = BridgeUtil.numTransK(count, "点赞")
            if (type == 2) {
                EventBus.getDefault().post(ZanEvent().apply {
                    zan = like
                    this.postId = it.postId
                    this.count = count
                })
            }
        }

    }

    /**
     * liked decides whether the next tap likes or cancels.
     */
    fun setLiked(flag: Boolean) {
        liked = flag
        if (flag) {
            binding.tiktokIvZan.setImageResource(R.drawable.tiktok_ic_like)
        } else {
            binding.tiktokIvZan.setImageResource(R.drawable.tiktok_ic_unlike)
        }
    }

    /**
     * Without a bound item an empty postId is sent. Each call adds a new observer tied to the
     * activity's lifecycle.
     */
    fun like(viewModel: ZangViewModel) {
        val data: LiveData<Long?> = if (type == 2) {
            viewModel.zanPost(currentUserId(), item?.postId ?: "")
        } else {
            viewModel.zanVideo(currentUserId(), item?.postId ?: "")
        }
        data.observe(activity) { count: Long? ->
            binding.tiktokIvZan.isEnabled = true
            count?.let {
                setLiked(true)
                updateLikeCount(true, it)
            }
        }
    }

    fun cancelLike(viewModel: ZangViewModel) {
        val data: LiveData<Long?> = if (type == 2) {
            viewModel.cancelPostZan(currentUserId(), item?.postId ?: "")
        } else {
            viewModel.cancelVideoZan(currentUserId(), item?.postId ?: "")
        }
        data.observe(activity) { count: Long? ->
            binding.tiktokIvZan.isEnabled = true
            count?.let {
                setLiked(false)
                updateLikeCount(false, it)
            }
        }
    }

    fun currentUserId(): String {
        return LoginHelper.getUserId()
    }

    fun bindClick() {
        ViewUtils.setOnClick(binding.tiktokIvZan) {
            viewModel?.apply {
                if (LoginHelper.isLogin()) {
                    // The icon stays disabled until the request's LiveData emits, so repeated taps
                    // cannot start overlapping requests.
                    binding.tiktokIvZan.isEnabled = false
                    if (liked) {
                        cancelLike(this)
                    } else {
                        like(this)
                    }
                } else {
                    // Not logged in: opens the login page and sends no request.
                    UserJumpUtil.jumpLoginHomePage()
                }
            }
        }
    }

}
