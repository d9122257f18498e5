/*
 * Lists users who can be mentioned and returns the tapped user to its caller. It passes the title
 * and search hint strings to BaseListActivity. It then supplies that base class with a
 * MentionUserAdapter and a Hilt-provided MentionUserListViewModel through the getAdapter and
 * getViewModel overrides. It also adjusts the status bar colour and the header margins.
 */
package com.welvodor.inohome.external.tiktok.comment.activity

import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.inohome.base.bridge.module.post.MentionUser
import com.welvodor.inohome.base.utils.DensityUtils
import com.welvodor.inohome.external.tiktok.comment.viewmodel.MentionUserListViewModel
import app.community.comment.MentionUserAdapter
import app.res.ColorRes2
import statusbar.Callback2
import statusbar.ColorBarConfigImpl
import base.BaseListActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ChooseMentionUserActivity : BaseListActivity<JaPageReq, MentionUser>("选择提醒的人", "搜索用户名") {
    private val mAdapter: MentionUserAdapter by lazy { MentionUserAdapter() }
    private val mViewModel: MentionUserListViewModel by viewModels()

    override fun getStatusBarConfig(): Callback2 {
        // The status bar takes the common gray background colour.
        return ColorBarConfigImpl(getColor(ColorRes2.common_bg_gray), this)
    }

    override fun getTopOffset() = 0

    override fun initListener() {
        // The super call runs first, so any listeners the base class installs stay in place before
        // the item click is added.
        super.initListener()
        // getAdapter() returns mAdapter, so the clicked position indexes the same data list the
        // click came from, and that MentionUser is sent back under the key "mentionUser".
        mAdapter.setOnItemClickListener { _, _, position ->
            sendResult("mentionUser", getAdapter().data[position])
        }
    }

    override fun initHeader() {
        super.initHeader()
        val headerView: View = headerView
        // The cast assumes the parent gave the header MarginLayoutParams, otherwise it throws
        // ClassCastException; margins are dp converted to pixels.
        var lp = headerView.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = DensityUtils.dp2px(21f)
        lp.leftMargin = DensityUtils.dp2px(16f)
        lp.rightMargin = DensityUtils.dp2px(16f)
        // Assigning layoutParams back is what makes the view apply the changed margins.
        headerView.layoutParams = lp
    }

    override fun getViewModel(): MentionUserListViewModel {
        return mViewModel
    }

    override fun getAdapter(): MentionUserAdapter {
        return mAdapter
    }
}
