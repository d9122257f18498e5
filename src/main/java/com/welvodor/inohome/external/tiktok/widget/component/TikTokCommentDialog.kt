/*
 * Bottom sheet that hosts the comment panel for one video, sized to a fixed share of the screen
 * height. Once its view exists, it puts a CommentPanelFragment into flContent and passes the post
 * id, plus an optional comment id and source type to jump to. A dialog rebuilt from saved state
 * closes itself, because the no-argument constructor leaves all of its data null.
 */
package com.welvodor.inohome.external.tiktok.widget.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvodor.inohome.external.tiktok.R
import com.welvodor.inohome.external.tiktok.databinding.TiktokDialogCommentBinding
import u8.CommentPanelFragment
import dialog.BaseBottomDialog
import video.VideoItem
import com.welvodor.inohome.base.viewbinding.ViewBindingDelegates as ViewBindingFactory
import kotlin.math.roundToInt

/**
 * desc : 评论底部弹出框
 */
class TikTokCommentDialog(val item: VideoItem?, val topCommentId: String?, val msgType: String?) : BaseBottomDialog() {

    /**
     * The system re-creates a restored dialog through this constructor. The data it was opened
     * with is not kept, so onCreate closes it again.
     */
    constructor() : this(null, null, null)

    /**
     * Binds the view already returned by onCreateView, so it can be read only after that view
     * exists.
     */
    private val binding by ViewBindingFactory.viewBinding(this) { fragment ->
        TiktokDialogCommentBinding.bind(fragment.requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the dialog is being restored; dismissAllowingStateLoss closes it
        // even if state has already been saved.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.tiktok_dialog_comment, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showCommentFragment()
    }

    override fun getDialogHeight(): Int {
        // Uses 592/812 of the screen height; a screen 1624 px tall gives 1184 px.
        return (resources.displayMetrics.heightPixels * 592.0 / 812).roundToInt()
    }

    private fun showCommentFragment() {
        val commentFragment = CommentPanelFragment()

        // Null values are stored as null; opening from the comment icon passes null for both jump
        // keys.
        val bundle = Bundle().apply {
            putString("postId", item?.postId)
            putString("jumpCommentId", topCommentId)
            putString("jumpCommentFromType", msgType)
        }
        commentFragment.arguments = bundle

        // commitAllowingStateLoss lets the replace go through even after the host's state has been
        // saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.flContent, commentFragment)
            .commitAllowingStateLoss()
    }

}
