/*
 * Routed activity that passes the intent's commonParams, which may be null, to a
 * ToolbarWebFragment; BaseWebActivity then adds that fragment to its container during initView.
 */
package com.welvodor.inohome.common.webview.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.common.webview.fragment.BaseWebFragment
import com.welvodor.inohome.common.webview.fragment.ToolbarWebFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/module_common/webView/common")
open class CommonWebActivity: BaseWebActivity() {

    override fun createFragment(): BaseWebFragment {
        return ToolbarWebFragment.FACTORY.newInstance(commonParams)
    }
}
