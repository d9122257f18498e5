/*
 * Opens a shared video list from a share link and loads its context before the list refreshes.
 * ARouter injects shareId. onReload uses it to request the share detail. When the detail arrives,
 * topId and sourceType are set from its request and the refresh layout auto-refreshes. Until then
 * getTopId returns an empty string.
 */
package com.welvodor.inohome.external.tiktok.activity

import androidx.activity.viewModels
import com.welvodor.inohome.external.tiktok.activity.BaseTikTok2Activity as BaseShareActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.base.widget.viewmodel.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 这个是 Share的入口
 */
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
@Route(path = "/external_tiktok/list2/shared")
class TikTok2SharedActivity : BaseShareActivity() {

    /**
     * ARouter's Autowired injection writes to a plain field, so JvmField is needed. It stays empty
     * when the route carries no shareId.
     */
    @JvmField
    @Autowired
    var shareId: String = ""

    val shareViewModel by viewModels<ShareViewModel>()

    private var topId: String = ""
    /**
     * This is empty until a share detail response has been collected. After that it holds that
     * response's topId, or empty if the request or its topId is null.
     */
    override fun getTopId(): String = topId

    override fun observeData() {
        super.observeData()
        shareViewModel.observeLoading(this)

        shareViewModel.shareDetailRes.collectIn(this) {
            LogUtils.info(LogTag.H5JumpShare.TikTok, JsonUtils.toJson(it.req))
            topId = it.req?.topId ?: ""
            // The source type comes from the request's frm value, which may be null when the
            // detail carries no request.
            sourceType = JaVideoRequest.getVideoSourceType(it.req?.frm)
            // The refresh starts only after topId and sourceType are assigned, so the reload sees
            // the share's values.
            mBinding.refreshLayout.autoRefresh()
        }
    }

    override fun onReload() {
        // This requests the share detail rather than the list itself. The list refresh follows
        // once shareDetailRes emits.
        shareViewModel.requestShareDetail(shareId)
    }

}
