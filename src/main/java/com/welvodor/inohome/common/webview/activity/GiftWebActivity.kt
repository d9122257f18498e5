/*
 * Opens a web page with a toolbar fragment whose WebParams carry request headers, made of the
 * shared network parameters plus the current login token.
 */
package com.welvodor.inohome.common.webview.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.net.NetUtil
import com.welvodor.inohome.base.net.interceptor.LoginTokenHelper
import com.welvodor.inohome.common.webview.fragment.BaseWebFragment
import com.welvodor.inohome.common.webview.fragment.ToolbarWebFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/module_common/webView/gift")
open class GiftWebActivity: BaseWebActivity() {

    override fun createFragment(): BaseWebFragment {
        // The safe call skips both copy and buildCommonHeaders when commonParams is null, so the
        // fragment then receives null.
        return ToolbarWebFragment.FACTORY.newInstance(commonParams?.copy(headers = buildCommonHeaders()))
    }

    fun buildCommonHeaders(): Map<String, String> {
        val map = NetUtil.builderCommonParams()
        // This is put after the shared parameters are built, so any existing XAuthorization entry
        // is overwritten by the token.
        map.put("XAuthorization", LoginTokenHelper.jaLoginToken)
        return map
    }

}
