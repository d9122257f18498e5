/*
 * Hosts a web page through AgentWeb inside a layout that has a toolbar, loading either raw HTML or
 * a URL from parcelable parameters stored in the fragment arguments. The URL is loaded by GET with
 * headers or by POST with a body. The lazily built agentWeb instance is created the first time it
 * is used and then shared by every later call. The web and chrome clients keep the toolbar title
 * and close icon in step with the page title and history. Back and close actions first ask the
 * page through the JS bridge before going back or finishing the activity. Callers can recolour the
 * bar, hide parts of it, append to the user agent, and show a share button that fetches an icon
 * and then opens a share dialog.
 */
package com.welvodor.inohome.common.webview.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment2
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.inohome.base.bridge.common.net.request.GetShareIdReq
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.webview.WebParams
import com.welvodor.inohome.base.bridge.module.webview.WebParamsExtras
import com.welvodor.inohome.base.bridge.utils.ShareH5ParamsGenerate
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.utils.ColorUtils
import com.welvodor.inohome.base.utils.DrawableBitmapUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.StringUtil as StringUtils
import com.welvodor.inohome.base.widget.HouseToolbar
import com.welvodor.inohome.base.widget.controller.observeLoadingFromFragmentActivity
import com.welvodor.inohome.common.viewmodel.WebViewModel
import com.welvodor.inohome.common.webview.jsbridge.AndroidInterface
import com.welvodor.inohome.external.share.ShareDialog
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.AgentWebSettingsImpl
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.JsAccessEntrace
import com.just.agentweb.WebListenerManager
import com.just.agentweb.WebViewClient
import app.res.ColorRes2 as ColorRes
import app.res3.DrawableIds
import app.resid.LayoutIds
import app.resid.ViewIds
import urlext.handleInterceptUri
import urlext.isInterceptUri
import urlext.parseUri
import viewext.onClick as setClickListener
import viewext.setVisible
import weblayout.CustomWebLayout

/**
 * Description: <Webview基类>
 */
abstract class BaseWebFragment : BaseFragment2() {

    /**
     * Argument keys read by the lazy properties below. setCommonParams and setCommonExtras write
     * under the same keys, so they only take effect if called before the first read, because the
     * lazy values are cached.
     */
    companion object {
        const val COMMON_WEB_PARAMS = "common_web_params"  // webView加载参数

        const val COMMON_WEB_EXTRAS = "common_web_extras"  // webView需要的其他数据
    }

    /**
     * Set by agentWebSettings when AgentWeb installs its chrome client; bindWebChromeClient
     * prefers it over defaultWebChromeClient.
     */
    var webChromeClient: WebChromeClient? = null

    /**
     * Runs on every progress report of 100, not just once per fragment, so the callback must
     * tolerate being called repeatedly.
     */
    private var readyCallback: (() -> Unit)? = null  // 加载进度达到100时的回调

    /**
     * Throws if the inflated layout has no view with this id.
     */
    val toolbar: HouseToolbar by lazy {
        rootView.findViewById<HouseToolbar>(ViewIds.toolbar)
            ?: throw Exception("fragment root view must have a HouseToolbar id is toolbar")
    }

    protected val container: ViewGroup by lazy {
        rootView.findViewById<ViewGroup>(ViewIds.webview_container) ?: throw Exception("fragment root view must have a FrameLayout id is fl_webview")
    }

    /**
     * Cached on first read, so later changes to arguments are not seen.
     */
    private val commonParams: WebParams? by lazy {
        arguments?.getParcelable(COMMON_WEB_PARAMS)
    }

    protected val commonExtras: WebParamsExtras? by lazy {
        arguments?.getParcelable(COMMON_WEB_EXTRAS)
    }

    protected val title: String by lazy {
        commonParams?.title ?: ""
    }

    /**
     * When a non-empty title was passed in, page titles never overwrite the toolbar.
     */
    private val hasFixTitle: Boolean by lazy {
        title.isNotEmpty()
    }

    protected val url: String by lazy {
        commonParams?.url ?: ""
    }

    /**
     * A value of 1 makes initData POST postData; any other value, including the default 0, loads
     * by GET with headers.
     */
    private val loadMethod: Int by lazy {
        commonParams?.method ?: 0
    }

    private val headers: Map<String, String>? by lazy {
        commonParams?.headers
    }

    private val postData: String? by lazy {
        commonParams?.postData
    }

    val jsAccessEntrace2: JsAccessEntrace?
        get() =  agentWeb.jsAccessEntrace

    /**
     * Built on first use, normally in registerJsBridge, and captures agentWeb, commonParams and
     * commonExtras as they are at that moment.
     */
    private val androidInterface: AndroidInterface by lazy {
        AndroidInterface(activity, this, agentWeb, commonParams, commonExtras)
    }

    /**
     * Records whichever chrome client AgentWeb passes through its settings, so bindWebChromeClient
     * can reattach that same client later.
     */
    private val agentWebSettings = object : AgentWebSettingsImpl() {
        override fun setWebChromeClient(
            webview: WebView?,
            webChromeClient: WebChromeClient
        ): WebListenerManager {
            this@BaseWebFragment.webChromeClient = webChromeClient
            return super.setWebChromeClient(webview, webChromeClient)
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            LogUtils.logWithTag(LogTag.Common.WEBVIEW, "onPageFinished title：${view.title}")
            updateBackVisibility(view)
            // A fixed title wins; otherwise the document title is shown after sanitizeTitle.
            if (!this@BaseWebFragment.hasFixTitle) {
                this@BaseWebFragment.toolbar.setTitleContent(view.title.sanitizeTitle())
            }
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            LogUtils.logWithTag(LogTag.Common.WEBVIEW, "WebView mWebViewClient onReceivedError error：${error}")
            // Only main-frame errors reach the default handling, and only when the error code is
            // not -1; failed subresources are just logged.
            if (request.isForMainFrame && error.errorCode != -1) {
                super.onReceivedError(view, request, error)
            }
        }

        @SuppressLint("WebViewClientOnReceivedSslError")
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            LogUtils.logWithTag(LogTag.Common.WEBVIEW, "WebView mWebViewClient onReceivedSslError error：${error}")
            // Cancels the request only when there is no activity or the activity is neither
            // finishing nor destroyed; otherwise the handler is not called at all.
            if ((activity == null || !requireActivity().isFinishing) && (activity == null || !requireActivity().isDestroyed)) {
                handler.cancel()
                super.onReceivedSslError(view, handler, error)
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Sends the request-based overload into the string overload, so both paths share the
            // same interception.
            return shouldOverrideUrlLoading(view, request.url.toString())
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            LogUtils.logWithTag(LogTag.Common.WEBVIEW, "WebView mWebViewClient shouldOverrideUrlLoading url：${url}")
            // 应用可处理的链接在此拦截
            val uri: Uri? = url.parseUri()
            // Links the app can handle are consumed here and return true, so the WebView does not
            // navigate to them.
            if (uri.isInterceptUri()) {
                uri.handleInterceptUri()
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
            return super.shouldOverrideKeyEvent(view, event)
        }
    }

    private val defaultWebChromeClient = object : com.just.agentweb.WebChromeClient() {
        override fun onProgressChanged(view: WebView, progress: Int) {
            super.onProgressChanged(view, progress)
            LogUtils.logWithTag(LogTag.Common.WEBVIEW, "onProgressChanged newProgress：${progress}")
            agentWeb.indicatorController.setProgress(progress)
            // At 100 the close icon visibility is refreshed from history, and then the ready
            // callback runs.
            if (progress == 100) {
                this@BaseWebFragment.updateBackVisibility(view)
                readyCallback?.invoke()
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            LogUtils.logWithTag(LogTag.Common.WEBVIEW, "onReceivedTitle title：${title}")
            if (!this@BaseWebFragment.hasFixTitle) {
                this@BaseWebFragment.toolbar.setTitleContent(title.sanitizeTitle())
            }
        }
    }

    /**
     * Created on first access, which needs both context and container, so it must not be touched
     * before the view exists. It fills the container, shows a default progress indicator, uses
     * strict security checks, and asks before opening other apps' pages.
     */
    protected val agentWeb: AgentWeb by lazy {
        AgentWeb.with(this)
            .setAgentWebParent(
                container,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator(ColorRes.common_blue)
            .setAgentWebWebSettings(agentWebSettings)
            .setWebChromeClient(defaultWebChromeClient)
            .setWebViewClient(webViewClient)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebLayout(CustomWebLayout(requireContext()))
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .createAgentWeb()
            .ready()
            .get()
    }

    override fun getLayoutId() = LayoutIds.common_fragment_webview

    @CallSuper
    override fun initData() {
        super.initData()
        if (hasFixTitle) {
            toolbar.setTitleContent(title)
        }
        // A value that is not a URL is treated as HTML markup and loaded with a null base URL; the
        // early return skips the URL branches and the load log.
        if (!StringUtils.isUrl(url)) {
            agentWeb.urlLoader.loadDataWithBaseURL(
                null,
                url,
                "text/html",
                "utf-8",
                null
            )
            return
        }
        if (loadMethod == 1) {
            agentWeb.urlLoader.postUrl(
                url,
                postData?.toByteArray()
            )
        } else {
            agentWeb.urlLoader.loadUrl(url, headers)
        }
        LogUtils.logWithTag(LogTag.Common.WEBVIEW, "load url：${url}")
    }

    @CallSuper
    override fun initListener() {
        super.initListener()
        // The page gets first refusal through callJsBackIntercept. If it does not intercept,
        // history goes back one step, and when there is no history left the activity finishes.
        toolbar.setLeftClickListener {
            androidInterface.callJsBackIntercept { intercepted ->
                if (intercepted.not()) {
                    val goBack = agentWeb.back()
                    if (goBack.not()) activity?.finish()
                }
            }
        }
        toolbar.getLeftExtraView().setClickListener { onCloseClick(it) }
    }

    /**
     * Skips history entirely: unless the page intercepts, the whole activity finishes.
     */
    private fun onCloseClick(view: View) {
        androidInterface.callJsClosePageIntercept {
            if (it.not()) {
                activity?.finish()
            }
        }
    }

    @CallSuper
    override fun initView() {
        super.initView()
        // Close icon placed in the left extra view; updateLeftVisibility later shows it only while
        // the WebView can go back.
        val iv = ImageView(context)
        iv.setImageResource(DrawableIds.base_close_icon)
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.CENTER
        toolbar.getLeftExtraView().addView(iv, lp)
        if (BaseConstant.Base.isDebug) {
            AgentWebConfig.debug()
        }
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // initWebView is the first call here to touch agentWeb, so it creates it. The chrome
        // client is rebound on a later message, and registerJsBridge builds androidInterface
        // around the already created agentWeb.
        initWebView()
        configureZoom()
        bindChromeClientLater()
        registerJsBridge()
    }

    /**
     * Status bar icons turn dark when the given colour is light; the navigation bar is always set
     * to white, with icons chosen the same way.
     */
    fun setBarColor(@ColorInt color: Int) {
        toolbar.setBackgroundColor(color)
        val navigationBarColor = ColorUtils.getColor(ColorRes.common_white)
        ImmersionBar.with(this)
            .statusBarColorInt(color)
            .navigationBarColorInt(navigationBarColor)
            .statusBarDarkFont(ColorUtils.isLightColor(color))
            .navigationBarDarkIcon(ColorUtils.isLightColor(navigationBarColor))
            .fitsSystemWindows(true)
            .init()
    }

    fun setTitleText(titleStr: String) {
        toolbar.setTitleContent(titleStr.sanitizeTitle())
    }

    fun hideToolbar() {
        toolbar.setVisible(false)
    }

    fun hideRightView() {
        toolbar.getRightView().setVisible(false)
    }

    /**
     * Pinch zoom is enabled while the on-screen zoom buttons stay hidden; the wide viewport
     * honours the page's viewport meta tag.
     */
    private fun configureZoom() {
        agentWeb.agentWebSettings.webSettings.apply {
            setSupportZoom(true)
            builtInZoomControls = true
            useWideViewPort = true
            displayZoomControls = false
        }
    }

    /**
     * Posted to the toolbar so the visibility change runs from its message queue rather than
     * inside the WebView callback.
     */
    private fun updateBackVisibility(view: WebView) {
        LogUtils.logWithTag(LogTag.Common.WEBVIEW, "canGoBack：${view.canGoBack()}")
        toolbar.post {
            updateLeftVisibility(view)
        }
    }

    /**
     * Creates the arguments bundle if it is missing. It must be called before commonParams is
     * first read, for example before initData.
     */
    fun setCommonParams(commonParams: WebParams?) {
        if (arguments == null) {
            arguments = Bundle()
        }
        arguments?.putParcelable(COMMON_WEB_PARAMS, commonParams)
    }

    fun setCommonExtras(commonExtras: WebParamsExtras?) {
        if (arguments == null) {
            arguments = Bundle()
        }
        arguments?.putParcelable(COMMON_WEB_EXTRAS, commonExtras)
    }

    private fun updateLeftVisibility(view: WebView) {
        toolbar.getLeftExtraView().setVisible(view.canGoBack())
    }

    /**
     * The back key is always reported as handled with true, even though the go-back or finish
     * decision arrives later through the JS callback; other keys go to AgentWeb.
     */
    open fun onFragmentKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            androidInterface.callJsBackIntercept {
                if (it.not()) {
                    val goBack = agentWeb.back()
                    if (goBack.not()) activity?.finish()
                }
            }
            true
        } else {
            agentWeb.handleKeyEvent(keyCode, event)
        }
    }

    /**
     * The web lifecycle is destroyed before the fragment view goes away.
     */
    override fun onDestroyView() {
        agentWeb.webLifeCycle.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        agentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb.webLifeCycle.onResume()
        super.onResume()
        if (url.isEmpty()) {
            LogUtils.logMessage("WebView loadUrl is Empty")
        }
    }

    /**
     * Posted to the container so it runs from the UI queue once the WebView exists.
     */
    fun addUserAgent(userAgent: String) {
        container.post {
            appendUserAgent(userAgent)
        }
    }

    /**
     * The suffix is appended with no separator; for example, "UA" plus " App" gives "UA App", so
     * callers supply any leading space.
     */
    private fun appendUserAgent(userAgent: String) {
        val webView = agentWeb.webCreator.webView
        with(webView.settings) {
            setUserAgentString("$userAgentString$userAgent")
        }
    }

    /**
     * Falls back to defaultWebChromeClient if AgentWeb never reported a client through
     * agentWebSettings.
     */
    private fun bindWebChromeClient() {
        LogUtils.logWithTag(LogTag.Common.WEBVIEW, "AgentWeb设置的WebChromeClient：$webChromeClient")
        if (webChromeClient != null) {
            agentWeb.webCreator.webView.setWebChromeClient(webChromeClient!!)
        } else {
            agentWeb.webCreator.webView.setWebChromeClient(defaultWebChromeClient)
        }
    }

    /**
     * A null title or the exact literal "u200E" becomes an empty string; any other title is
     * returned unchanged.
     */
    private fun String?.sanitizeTitle() = when (this) {
        "u200E" -> ""
        else -> this ?: ""
    }

    /**
     * Used when the share icon fetch delivers null.
     */
    private val defaultShareBitmap: Bitmap by lazy {
        DrawableBitmapUtils.drawableToBitmap(
            ContextCompat.getDrawable(
                requireContext(),
                com.welvodor.inohome.base.bridge.R.drawable.ic_share_failure
            )
        )
    }

    /**
     * No share id is fetched here. The request object is built, but only its title, description,
     * URL and bitmap reach the dialog.
     */
    private fun shareWithoutLogin2(
        title: String,
        desc: String,
        bitmap: Bitmap?,
        shareUrl: String
    ) {
        val shareH5Entity = ShareH5ParamsGenerate.ShareH5Entity(
            GetShareIdReq(title = title, memo = desc, userId = LoginHelper.getUserId()),
            title,
            desc,
            shareUrl,
            bitmap
        )
        ShareDialog(requireContext()).shareWithoutLogin(
            shareH5Entity.shareTitle,
            shareH5Entity.shareDesc,
            shareH5Entity.shareH5Url,
            null,
            shareH5Entity.shareBitmap
        )
    }

    /**
     * When logged in, asks the dialog to fetch a share id and then opens it. Otherwise it only
     * opens the login page, and nothing is shared.
     */
    private fun shareWithLogin(
        shareType: String,
        title: String,
        desc: String,
        bitmap: Bitmap?,
        shareUrl: String,
        reqUrl: String,
        reqData: Any
    ) {
        if (LoginHelper.isLogin()) {
            val shareH5Entity = ShareH5ParamsGenerate.ShareH5Entity(
                GetShareIdReq(
                    title = title,
                    memo = desc,
                    userId = LoginHelper.getUserId(),
                    type = shareType,
                    url = reqUrl,
                    reqData = reqData
                ),
                title,
                desc,
                shareUrl,
                bitmap
            )
            ShareDialog(requireContext()).run {
                fetchShareId(shareH5Entity.req)
                share(
                    shareH5Entity.shareTitle,
                    shareH5Entity.shareDesc,
                    shareH5Entity.shareH5Url,
                    null,
                    shareH5Entity.shareBitmap
                )
            }
        } else {
            UserJumpUtil.jumpLoginHomePage()
        }
    }

    /**
     * Shows the share icon and binds the click. Each click starts a new icon fetch, and the
     * sharing path is chosen only when that result arrives.
     */
    fun showShareIcon(
        needLogin: Boolean,
        type: String,
        title: String,
        desc: String,
        shareIcon: String,
        shareUrl: String,
        reqUrl: String,
        reqData: Any
    ) {
        LogUtils.logWithTag(LogTag.Common.WEBVIEW, "分享参数：reqUrl--$reqUrl  reqData--$reqData")
        toolbar.getRightView().setVisible(true)
        toolbar.setRightIconId(DrawableIds.base_share)
        toolbar.setRightClickListener {
            LogUtils.logWithTag(LogTag.Common.WEBVIEW, "分享的图片链接：${shareIcon}")
            // Observed with the fragment as lifecycle owner, so a result delivered after the
            // fragment is destroyed is dropped.
            viewModel.fetchShareIcon(shareIcon).observe(this) {
                val bitmap = it ?: defaultShareBitmap
                if (needLogin) {
                    shareWithLogin(
                        type, title, desc, bitmap, shareUrl, reqUrl, reqData
                    )
                } else {
                    shareWithoutLogin2(title, desc, bitmap, shareUrl)
                }
            }
        }
    }

    /**
     * Uses a hardware layer and an initial scale of 100, meaning 100 percent, instead of the
     * WebView's own choice.
     */
    private fun initWebView() {
        agentWeb.indicatorController.showIndicator()
        val webView = agentWeb.webCreator.webView
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.setInitialScale(100)
    }

    private fun bindChromeClientLater() {
        container.post {
            bindWebChromeClient()
        }
    }

    /**
     * Page scripts reach androidInterface under this global name.
     */
    private fun registerJsBridge() {
        agentWeb.jsInterfaceHolder.addJavaObject(
            "zshcWebViewJsBridge",
            androidInterface
        )
    }

    /**
     * Replaces any earlier callback; only one is kept.
     */
    fun setReadyCallback(callback: () -> Unit) {
        readyCallback = callback
    }

    protected lateinit var viewModel: WebViewModel

    /**
     * viewModel is lateinit and assigned only here, so share clicks fail if they arrive before
     * initParam has run.
     */
    override fun initParam(arguments: Bundle?) {
        viewModel = ViewModelProvider(this).get(WebViewModel::class.java)
        observeLoadingFromFragmentActivity(viewModel, this)
    }
}
