/*
 * Shows a video's comment count and opens TikTokCommentDialog. bind stores the item and any jump
 * target, shows the count, and opens the dialog at once when topCommentId is non-empty. A click on
 * the icon opens the dialog with no jump target. While attached, the view takes sticky
 * CommentNumChangeEvent posts and updates the count when the post id matches.
 */
package com.welvodor.inohome.external.tiktok.widget.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.welvodor.inohome.base.bridge.event.CommentNumChangeEvent
import com.welvodor.inohome.base.bridge.utils.BridgeUtil
import com.welvodor.inohome.external.tiktok.databinding.TiktokCommentViewBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import video.VideoItem
import viewext.ViewUtils

/**
 * desc : 评论
 */
@ExperimentalCoroutinesApi
@FlowPreview
class TikTokCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: TiktokCommentViewBinding =
        if (context is Activity) {
            TiktokCommentViewBinding.inflate(context.layoutInflater, this)
        } else {
            TiktokCommentViewBinding.inflate(LayoutInflater.from(context), this)
        }

    private var item: VideoItem? = null
    private var type: Int = 1
    private var topCommentId: String = ""
    private var msgType: String? = ""

    init {
        setupClickListeners()
    }

    /**
     * Each call with a non-empty topCommentId shows a new dialog, so binding the same item again
     * opens it again.
     */
    fun bind(type: Int, item: VideoItem, topCommentId: String, msgType: String?) {
        this.item = item
        this.type = type
        this.topCommentId = topCommentId
        this.msgType = msgType
        setCommentCount(item.commentCount)
        if (topCommentId.isNotEmpty()) {
            showCommentDialog(topCommentId, msgType)
        }
    }

    private fun showCommentDialog(topCommentId: String?, msgType: String?) {
        val dialog = TikTokCommentDialog(item, topCommentId, msgType)
        // If the host is not an AppCompatActivity, no dialog is shown.
        val fragmentActivity: AppCompatActivity? = ViewUtils.getActivity(this) as? AppCompatActivity
        fragmentActivity?.run {
            dialog.show(supportFragmentManager, "")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sticky delivery on register applies a count posted while the view was detached, as long as
     * the item's post id matches at that moment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun refreshCommentCount(event: CommentNumChangeEvent) {
        if (event.postId == item?.postId) {
            setCommentCount(event.commentNum)
        }
    }

    private fun setupClickListeners() {
        ViewUtils.setOnClickListener(binding.tiktokIvComment) {
            showCommentDialog(null, null)
        }
    }

    /**
     * BridgeUtil.numTransK formats the number together with the given label text.
     */
    fun setCommentCount(commentCount: Long) {
        binding.tiktokTvCount.text = BridgeUtil.numTransK(commentCount, "评论")
    }

}
