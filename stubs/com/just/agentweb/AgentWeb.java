// Replacement for AgentWeb (com.just.agentweb), which no registry here serves: puts an Android WebView
// (or the WebView of a given IWebLayout) with a progress bar into a parent view, applies the settings
// and clients, and gives the loaders, JavaScript bridge, back handling and lifecycle the app calls.
package com.just.agentweb;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

public final class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebView webView;
    private final FrameLayout root;
    private final IndicatorController indicatorController;
    private final AgentWebSettingsImpl settings;
    private final SecurityType securityType;
    private final JsAccessEntrace jsAccessEntrace;
    private final UrlLoader urlLoader = new UrlLoader();
    private final WebLifeCycle webLifeCycle = new WebLifeCycle();
    private final WebCreator webCreator = new WebCreator();
    private final JsInterfaceHolder jsInterfaceHolder = new JsInterfaceHolder();

    private AgentWeb(AgentBuilder builder) {
        Context context = builder.parent.getContext();
        View content;
        if (builder.webLayout != null) {
            webView = builder.webLayout.getWebView();
            content = builder.webLayout.getLayout();
        } else {
            webView = new WebView(context);
            content = webView;
        }
        root = new FrameLayout(context);
        root.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorController = new IndicatorController(context, builder.indicatorColor);
        if (builder.useIndicator) {
            int height = Math.round(3 * context.getResources().getDisplayMetrics().density);
            root.addView(indicatorController.bar, new FrameLayout.LayoutParams(0, height));
        }
        builder.parent.addView(root, builder.layoutParams != null ? builder.layoutParams
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        settings = builder.settings != null ? builder.settings : new AgentWebSettingsImpl();
        securityType = builder.securityType;
        jsAccessEntrace = new JsAccessEntrace(webView);
        settings.toSetting(webView);
        settings.setWebViewClient(webView, builder.webViewClient != null ? builder.webViewClient : new WebViewClient());
        settings.setWebChromeClient(webView, builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient());
    }

    /**
     * The fragment is ignored in this stub and a bare builder is returned, unlike AgentWeb, whose
     * with(Fragment) ties the builder to the fragment and its activity.
     */
    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public IndicatorController getIndicatorController() {
        return indicatorController;
    }

    public UrlLoader getUrlLoader() {
        return urlLoader;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public AgentWebSettingsImpl getAgentWebSettings() {
        return settings;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    /** Goes one page back in the WebView's history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** The back key goes back in the history; other keys are not handled. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public static final class AgentBuilder {
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean useIndicator;
        private int indicatorColor = Color.BLUE;
        private AgentWebSettingsImpl settings;
        private android.webkit.WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private IWebLayout webLayout;

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color) {
            useIndicator = true;
            indicatorColor = color;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(AgentWebSettingsImpl settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setWebChromeClient(android.webkit.WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public AgentBuilder setWebLayout(IWebLayout webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        /** ASK, the one way there is, is what WebViewClient does with links for other apps. */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            if (parent == null) {
                throw new IllegalStateException("setAgentWebParent was not called");
            }
            return new PreAgentWeb(this);
        }
    }

    /** Builds the AgentWeb on ready() (at the latest on get()). */
    public static final class PreAgentWeb {
        private final AgentBuilder builder;
        private AgentWeb agentWeb;

        PreAgentWeb(AgentBuilder builder) {
            this.builder = builder;
        }

        public PreAgentWeb ready() {
            if (agentWeb == null) {
                agentWeb = new AgentWeb(builder);
            }
            return this;
        }

        public AgentWeb get() {
            ready();
            return agentWeb;
        }
    }

    /** The thin bar along the top of the page: as wide as the load progress, hidden when done. */
    public static final class IndicatorController {
        private final View bar;

        IndicatorController(Context context, int color) {
            bar = new View(context);
            bar.setBackgroundColor(color);
            bar.setVisibility(View.GONE);
        }

        public void showIndicator() {
            bar.setVisibility(View.VISIBLE);
        }

        public void setProgress(int progress) {
            if (progress >= 100) {
                bar.setVisibility(View.GONE);
                return;
            }
            showIndicator();
            View parent = (View) bar.getParent();
            if (parent != null) {
                ViewGroup.LayoutParams lp = bar.getLayoutParams();
                lp.width = parent.getWidth() * Math.max(progress, 0) / 100;
                bar.setLayoutParams(lp);
            }
        }
    }

    public final class UrlLoader {
        public void loadUrl(String url, Map<String, String> headers) {
            webView.loadUrl(url, headers != null ? headers : Collections.<String, String>emptyMap());
        }

        public void postUrl(String url, byte[] postData) {
            webView.postUrl(url, postData != null ? postData : new byte[0]);
        }

        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    public final class WebLifeCycle {
        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        /** Takes the page out of its parent and releases the WebView. */
        public void onDestroy() {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                parent.removeView(root);
            }
            webView.stopLoading();
            webView.destroy();
        }
    }

    public final class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }

    public final class JsInterfaceHolder {
        /**
         * Makes the object reachable from JavaScript under the name. Under STRICT_CHECK an object
         * without any @JavascriptInterface method is refused.
         */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            if (securityType == SecurityType.STRICT_CHECK && !hasJavascriptInterface(object)) {
                throw new IllegalArgumentException(name + " has no @JavascriptInterface method");
            }
            webView.addJavascriptInterface(object, name);
            return this;
        }

        private boolean hasJavascriptInterface(Object object) {
            for (Method method : object.getClass().getMethods()) {
                if (method.isAnnotationPresent(JavascriptInterface.class)) {
                    return true;
                }
            }
            return false;
        }
    }
}
