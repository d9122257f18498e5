/*
 * Hosts a web page fragment inside a shared layout: initView asks the subclass's createFragment
 * for a BaseWebFragment, adds it into the fl_fragment container and keeps it in webFragment. Key
 * presses go to that fragment first, so it can consume them before the activity's default handling
 * runs.
 */
package com.welvodor.inohome.common.webview.activity

import base.BaseActivity
import android.view.KeyEvent
import com.welvodor.inohome.base.bridge.module.webview.WebParams
import com.welvodor.inohome.base.utils.FragmentUtils
import com.welvodor.inohome.common.R
import com.welvodor.inohome.common.webview.fragment.BaseWebFragment

abstract class BaseWebActivity : BaseActivity() {

    /** 获取公共参数 */
    val commonParams: WebParams? by lazy {
        // This is read once, on first access. It is null when the launching intent carries no
        // "commonParams" extra.
        intent?.getParcelableExtra("commonParams")
    }

    var webFragment: BaseWebFragment? = null

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Before initView sets webFragment, or when the fragment returns false, the key falls
        // through to the default handling.
        return if (webFragment != null) {
            if (webFragment!!.onFragmentKeyDown(keyCode, event)) true else super.onKeyDown(
                keyCode,
                event
            )
        } else super.onKeyDown(keyCode, event)
    }

    override fun getLayoutId(): Int = R.layout.common_activity_webview

    /**
     * 创建页面中承载网页的Fragment
     * @return BaseWebFragment
     */
    abstract fun createFragment(): BaseWebFragment

    override fun initView() {
        super.initView()
        webFragment = createFragment()
        webFragment?.run {
            FragmentUtils.add(
                supportFragmentManager,
                this,
                R.id.fl_fragment
            )
        }
    }
}
