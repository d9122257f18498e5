/*
 * Registers the feed screen at route /external_tiktok/list2. It supplies topId from the intent as
 * the top id for page loads, and a reload reruns the refresh layout's page request.
 */
package com.welvodor.inohome.external.tiktok.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@Route(path = "/external_tiktok/list2")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class TikTok2Activity : BaseTikTok2Activity() {

    @JvmField
    @Autowired
    var topId: String = ""

    override fun getTopId(): String = topId

    override fun onReload() {
        mBinding.refreshLayout.reloadPage()
    }
}
