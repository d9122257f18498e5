/*
 * Opens a web page with two inputs from the intent, the shared commonParams and a "commonExtras"
 * parcelable, and passes both to an ExtrasWebFragment.
 */
package com.welvodor.inohome.common.webview.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.module.webview.WebParamsExtras
import com.welvodor.inohome.common.webview.fragment.BaseWebFragment
import com.welvodor.inohome.common.webview.fragment.ExtrasWebFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/module_common/webView/doc/comment")
open class DocCommentWebActivity: BaseWebActivity() {

    /** 获取自定义参数 */
    val commonExtras: WebParamsExtras? by lazy {
        // This is null when the extra is absent. It is first read when initView calls
        // createFragment.
        intent?.getParcelableExtra("commonExtras")
    }

    override fun createFragment(): BaseWebFragment {
        return ExtrasWebFragment.FACTORY.newInstance(commonParams, commonExtras)
    }
}
