/*
 * Receives JSON commands from web pages through one JavaScript interface, decodes each into
 * JsBridgeParams and runs the matching native action on the main thread. Some actions change the
 * hosting screen: title, bar color, share icon, or finishing the activity. Others launch other
 * apps or screens: dialer, mail, scanner or login. Others answer the page by calling the
 * JavaScript function named in h5Method with a JsResponseInfo serialized to JSON. Two public
 * methods run the other way, asking page functions whether back or close should be intercepted.
 */
package com.welvodor.inohome.common.webview.jsbridge

import result.RequestCodes as RequestCodeCounter
import result.ResultFragment as ActivityResultFragment
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.growingio.android.sdk.autoburry.VdsAgent
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.webview.WebParams
import com.welvodor.inohome.base.bridge.module.webview.WebParamsExtras
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.utils.ActivityNavigator
import com.welvodor.inohome.base.utils.DialIntentUtils
import com.welvodor.inohome.base.utils.JsonUtils2 as JsonMapUtils
import com.welvodor.inohome.base.utils.JsonUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.StringUtil
import com.welvodor.inohome.common.ui.activity.ScanSNCodeActivity
import com.welvodor.inohome.common.webview.fragment.BaseWebFragment
import com.welvodor.inohome.common.webview.jsbridge.response.JsDocumentRes
import com.welvodor.inohome.common.webview.jsbridge.response.JsResponseInfo
import com.welvodor.inohome.common.webview.jsbridge.response.JsUserRes
import com.just.agentweb.AgentWeb

/**
 * activity may be null, and every action that uses it then does nothing; mail and login do not
 * depend on it.
 */
class AndroidInterface(
    private val activity: FragmentActivity?,
    private val webFragment: BaseWebFragment,
    private val agentWeb: AgentWeb,
    private val webParams: WebParams?,
    private val webParamsExtras: WebParamsExtras?
) {

    /** 作为 @JavascriptInterface 被调用时回到主线程处理 */
    private val deliver: Handler = Handler(Looper.getMainLooper())

    /**
     * Single entry point for all page commands: the page passes one JSON string carrying appEvent,
     * h5Method and params, for example {"appEvent":"zshc_set_title","params":{"title":"..."}}.
     */
    @JavascriptInterface
    fun JSActionBridge(paramStr: String) {
        // WebView calls this on a background thread. Posting keeps fragment updates, activity
        // starts and quickCallJs on the main thread, and runs commands in the order they arrived.
        deliver.post {
            val params = JsonUtils.fromJson(paramStr, JsBridgeParams::class.java)
            LogUtils.i(LogTag.Common.WEBVIEW, "JSActionBridge() 参数：$paramStr")
            // An appEvent that is null or not listed below is logged and then ignored.
            when (params.appEvent) {
                JsBridgeMethod.GO_BACK -> goBack()
                JsBridgeMethod.GO_LOGIN -> goLogin()
                // A missing h5Method becomes an empty function name rather than skipping the
                // reply.
                JsBridgeMethod.GET_USER_INFO -> getUserInfo(params.h5Method.orEmpty())
                JsBridgeMethod.HAS_SHARE -> hasShare(params.params)
                JsBridgeMethod.SCAN_QR_CODE -> scanQrCode(params.h5Method.orEmpty())
                // Param values arrive as untyped JSON values, so each action casts them itself and
                // drops wrong types.
                JsBridgeMethod.CALL_PHONE -> callPhone(params.params?.get("phone"))
                JsBridgeMethod.SET_TITLE -> setTitle(params.params?.get("title"), params.params?.get("backgroundColor"))
                JsBridgeMethod.GET_DOCUMENT_INFO -> getDocumentInfo(params.h5Method.orEmpty())
                JsBridgeMethod.CALL_EMAIL -> callEmail(
                    params.params?.get("emails"),
                    params.params?.get("title"),
                    params.params?.get("content")
                )

                JsBridgeMethod.CALL_INVOICE_INFO -> callInvoiceInfo(params.params)
            }
        }
    }

    private fun callEmail(emails: Any?, title: Any?, content: Any?) {
        // Only a list is accepted and its non-String entries are dropped; a missing or non-list
        // emails value returns before any intent is built, while subject and body may be null.
        val toArr = (emails as? List<*>)?.filterIsInstance<String>()?.toTypedArray() ?: return
        val emailSubject = title as? String
        val emailBody = content as? String
        LogUtils.debug(LogTag.Common.WEBVIEW, "callEmail 收件人列表 ：${JsonUtils.toJson(toArr)}")

        // Any failure, such as no app handling mailto, is logged and swallowed.
        try {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:") // 只有邮件应用响应
            intent.putExtra(Intent.EXTRA_EMAIL, toArr) // 收件人
            intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject) // 主题
            intent.putExtra(Intent.EXTRA_TEXT, emailBody) // 正文
            // Started from the top activity rather than the held one, so it still runs when
            // activity is null.
            ActivityNavigator.topActivity().startActivity(intent)
        } catch (e: Throwable) {
            LogUtils.error("shareEmail Throwable:", e)
        }
    }


    private fun callInvoiceInfo(params: Map<String, Any>?) {
        val intent = Intent().apply {
            // The data object is re-serialized to a JSON string for the caller to parse; without
            // data the extra is null.
            val data = params?.get("data")?.let { JsonUtils.toJson(it) }
            putExtra("key_invoice_info", data)
        }
        // The result is set before finish so the calling screen receives it; with a null activity
        // nothing is returned.
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }


    /**
     * A missing or non-String phone only logs a warning; with a null activity the dial intent is
     * built but not started.
     */
    private fun callPhone(phone: Any?) {
        (phone as? String)?.let {
            val intent = DialIntentUtils.makeDialIntent(it)
            activity?.startActivity(intent)
        } ?: LogUtils.warn(LogTag.Common.WEBVIEW, "联系人的电话为空")
    }

    private fun getDocumentInfo(h5Method: String) {
        // Without document extras it returns before calling h5Method, so the page gets no answer
        // at all.
        val docExtras = webParamsExtras?.docExtras ?: return
        val bizInfo = JsDocumentRes(
            fileId = docExtras.resourceId.orEmpty(),
            fileName = webParams?.title.orEmpty(),
            fileVersion = docExtras.fileVersion.orEmpty()
        )
        val responseInfo = JsResponseInfo<JsDocumentRes>(data = bizInfo)
        val responseJson = JsonUtils.toJson(responseInfo)

        LogUtils.i(LogTag.Common.WEBVIEW, "getDocumentInfo() 返回：$responseJson")
        agentWeb.jsAccessEntrace.quickCallJs(h5Method, responseJson)
    }

    private fun getUserInfo(h5Method: String) {
        val userInfo = LoginHelper.getUserInfo()
        // When no user is logged in, every field is an empty string and the page is still
        // answered; a roleType of 2 is sent as "2".
        val bizInfo = JsUserRes(
            userId = userInfo?.userId.orEmpty(),
            account = userInfo?.umId.orEmpty(),
            nickName = userInfo?.nickName.orEmpty(),
            avatar = userInfo?.avatarUrl.orEmpty(),
            token = userInfo?.jaToken.orEmpty(),
            currentUsageType = userInfo?.getServiceRole()?.roleType?.toString().orEmpty(),
            usageRole = userInfo?.usageRole.orEmpty()
        )
        val responseInfo = JsResponseInfo<JsUserRes?>(data = bizInfo)
        val responseJson = JsonUtils.toJson(responseInfo)

        // 返回内容含登录令牌，不写入日志
        LogUtils.i(LogTag.Common.WEBVIEW, "getUserInfo() 返回")
        agentWeb.jsAccessEntrace.quickCallJs(h5Method, responseJson)
    }

    private fun hasShare(params: Map<String, Any>?) {
        // Flags must be JSON booleans; a string such as "true" counts as false.
        val flag = params?.get("flag") as? Boolean ?: false
        val needLogin = params?.get("needLogin") as? Boolean ?: false
        val title = (params?.get("title") as? String).orEmpty()
        val desc = (params?.get("desc") as? String).orEmpty()
        val icon = (params?.get("icon") as? String).orEmpty()
        val shareUrl = (params?.get("shareUrl") as? String).orEmpty()

        // shareData is serialized and parsed back into a map; if that gives null, the url is empty
        // and reqData falls back to a bare Any().
        val shareDataMap = JsonMapUtils.parseJsonToMap(JsonUtils.toJson(params?.get("shareData")))
        val shareUrlPath = (shareDataMap?.get("url") as? String).orEmpty()
        val shareReqData = shareDataMap?.get("reqData") ?: Any()

        val type = params?.get("type") as? String ?: ""

        // flag true shows the share icon with all collected fields, false hides the right-hand
        // view.
        if (flag) {
            webFragment.showShareIcon(needLogin, type, title, desc, icon, shareUrl, shareUrlPath, shareReqData)
        } else {
            webFragment.hideRightView()
        }
    }

    private fun scanQrCode(h5Method: String) {
        activity?.let { act ->
            val intent = Intent(act, ScanSNCodeActivity::class.java)
            intent.putExtras(bundleOf())
            val fm = act.supportFragmentManager
            val fragment = ActivityResultFragment()
            // Each scan takes the next value of the shared counter as its request code.
            RequestCodeCounter.requestCode = RequestCodeCounter.requestCode + 1
            fragment.startForResult(RequestCodeCounter.requestCode, intent) { result ->
                val scanResult = result?.getStringExtra("key_scan_result")
                val responseInfo = JsResponseInfo<String?>(data = scanResult)
                val responseJson = JsonUtils.toJson(responseInfo)

                LogUtils.debug(LogTag.Common.WEBVIEW, "$h5Method($responseJson)")
                agentWeb.jsAccessEntrace.quickCallJs(h5Method, responseJson)
                // The helper fragment is removed after each result so repeated scans do not leave
                // fragments behind.
                fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
            // 以无界面的 Fragment 接收扫码结果
            val transaction = fm.beginTransaction()
            val tag = ActivityResultFragment::class.java.simpleName
            // Committing while allowing state loss lets the add go through even after the activity
            // has saved its state.
            val added = transaction.add(fragment, tag)
            VdsAgent.onFragmentTransactionAdd(transaction, fragment, tag, added)
            added.commitAllowingStateLoss()
        }
    }

    private fun setTitle(title: Any?, backgroundColor: Any?) {
        (title as? String)?.let {
            webFragment.setTitleText(it)
        }
        // If parseColor rejects the string, or none is given, color is null and the bar keeps its
        // color, e.g. "#FF0000" parses but "red1" does not; the title is set independently.
        val color = try {
            Color.parseColor(backgroundColor as? String)
        } catch (e: Exception) {
            null
        }
        color?.let { webFragment.setBarColor(it) }
    }

    private fun goBack() {
        // Finishes the whole activity rather than stepping back in WebView history.
        activity?.finish()
    }

    private fun goLogin() {
        UserJumpUtil.jumpLoginHomePage()
    }

    /**
     * 通知js准备返回<br>
     * return true: 拦截原生  false: 不拦截原生
     */
    fun callJsBackIntercept(callback: (Boolean) -> Unit) {
        // With no jsAccessEntrace2 the callback is never invoked, so callers must not wait on it.
        val js = webFragment.jsAccessEntrace2 ?: return
        js.quickCallJs("zshcBackIntercept", ValueCallback<String> {
            LogUtils.debug(LogTag.Common.WEBVIEW, "zshcBackIntercept return ：$it")
            // The page function's return string becomes a Boolean through StringUtil.toBoolean;
            // true means the page handles back itself.
            callback.invoke(StringUtil.toBoolean(it))
        })
    }

    /**
     * 通知js准备关闭页面<br>
     * return true: 拦截原生  false: 不拦截原生
     */
    fun callJsClosePageIntercept(callback: (Boolean) -> Unit) {
        // Same contract as callJsBackIntercept, but asks the page about closing.
        val js = webFragment.jsAccessEntrace2 ?: return
        js.quickCallJs("zshcClosePageIntercept", ValueCallback<String> {
            LogUtils.debug(LogTag.Common.WEBVIEW, "zshcClosePageIntercept return ：$it")
            callback.invoke(StringUtil.toBoolean(it))
        })
    }
}
