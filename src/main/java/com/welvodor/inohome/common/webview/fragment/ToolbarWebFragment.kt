/*
 * A basic web fragment whose toolbar is hidden during view setup when the factory received
 * isToolbarShown = false. The choice is kept in the fragment arguments.
 */
package com.welvodor.inohome.common.webview.fragment

import statusbar.StatusBarUtils
import com.welvodor.inohome.base.bridge.module.webview.WebParams

/**
 * 简单的webView，可通过参数隐藏toolbar
 */
open class ToolbarWebFragment : BaseWebFragment() {
    companion object FACTORY {
        fun newInstance(webParams: WebParams?, isToolbarShown: Boolean = true): ToolbarWebFragment {
            val fragment = ToolbarWebFragment()
            fragment.setCommonParams(webParams)
            // The flag is stored only if arguments already exists. Otherwise it is dropped and the
            // toolbar stays visible.
            fragment.arguments?.putBoolean("isToolbarShow", isToolbarShown)
            return fragment
        }
    }

    override fun initView() {
        super.initView()
        StatusBarUtils.setup(activity)
        if (!isToolbarShown()) {
            hideToolbar()
        }
    }

    fun isToolbarShown(): Boolean {
        // The value falls back to true only when arguments is null. A bundle without the key makes
        // getBoolean return false.
        return arguments?.getBoolean("isToolbarShow") ?: true
    }

}
