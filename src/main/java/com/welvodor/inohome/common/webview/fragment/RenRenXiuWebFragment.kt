/*
 * Shows a web page in its own layout. The toolbar's right button starts hidden and is shown only
 * when the ready callback finds zshcShare=1 in the page URL. Pressing it asks the page's script
 * for share data as JSON and opens a share dialog with that data. initView hides the button and
 * adds the user agent tag before initListener registers the callback that may reveal it.
 */
package com.welvodor.inohome.common.webview.fragment

import statusbar.StatusBarUtils
import app.resid.LayoutIds
import com.welvodor.inohome.base.bridge.module.RenRenXiuInfo
import com.welvodor.inohome.base.bridge.module.webview.WebParams
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.external.share.ShareDialog
import urlext.parseUrl
import viewext.ViewUtils

open class RenRenXiuWebFragment: BaseWebFragment() {
    override fun getLayoutId(): Int {
        return LayoutIds.common_fragment_renrenxiu_webview
    }

    override fun initView() {
        super.initView()
        StatusBarUtils.setup(activity)
        ViewUtils.setVisible(toolbar.getRightView(), false)
        addUserAgent("zshcapp/palmhouse")
    }

    override fun initListener() {
        super.initListener()
        // The URL is checked when the ready callback fires. For example, ...?zshcShare=1 shows the
        // button, while zshcShare=0 or a missing parameter (null) hides it.
        setReadyCallback {
            val parseUrl = parseUrl(url)
            val zshcShareValue = parseUrl.getQueryParameter("zshcShare")
            LogUtils.log(
                LogTag.Common.WEBVIEW,
                "加载的人人秀链接的zshcShare为：$zshcShareValue"
            )
            ViewUtils.setVisible(toolbar.getRightView(), "1" == zshcShareValue)
        }
        toolbar.setRightClickListener {
            // 弹分享dialog
            val shareDialog = ShareDialog(requireContext())
            // 获取分享信息
            jsAccessEntrace2?.quickCallJs("RRXAPI.getShareInfo",{
                        LogUtils.log(
                            LogTag.Common.WEBVIEW,
                            it
                        )
                        val shareInfo = JsonUtils.fromJson(it, RenRenXiuInfo::class.java)
                        shareDialog.share(
                            shareInfo?.title,
                            shareInfo?.desc,
                            shareInfo?.url,
                            shareInfo?.image,
                            null
                        )
                    })
        }
    }

    companion object FACTORY {
        fun newInstance(webParams: WebParams?): RenRenXiuWebFragment {
            val fragment = RenRenXiuWebFragment()
            fragment.setCommonParams(webParams)
            return fragment
        }
    }
}
