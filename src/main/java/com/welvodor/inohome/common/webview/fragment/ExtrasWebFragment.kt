/*
 * Provides a Hilt-injected web fragment that runs the status bar setup after the base view setup,
 * and a factory that gives the new instance both the web parameters and the extras.
 */
package com.welvodor.inohome.common.webview.fragment

import statusbar.StatusBarUtils
import app.webview.di.HiltWebFragment
import com.welvodor.inohome.base.bridge.module.webview.WebParams
import com.welvodor.inohome.base.bridge.module.webview.WebParamsExtras
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ExtrasWebFragment : HiltWebFragment() {
    override fun initView() {
        super.initView()
        StatusBarUtils.setup(activity)
    }

    companion object FACTORY {
        /**
         * Either argument may be null; both are passed to the base setters unchanged.
         */
        fun newInstance(webParams: WebParams?, webExtras: WebParamsExtras?): ExtrasWebFragment {
            val fragment = ExtrasWebFragment()
            fragment.setCommonParams(webParams)
            fragment.setCommonExtras(webExtras)
            return fragment
        }
    }
}
