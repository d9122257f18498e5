// Replacement for AgentWeb (com.just.agentweb): the WebView settings AgentWeb applies (JavaScript and
// DOM storage on, content fitted to the screen) and the installing of its clients.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class AgentWebSettingsImpl implements WebListenerManager {

    private WebSettings webSettings;

    public AgentWebSettingsImpl toSetting(WebView webView) {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        return this;
    }

    public WebSettings getWebSettings() {
        return webSettings;
    }

    @Override
    public WebListenerManager setWebChromeClient(WebView webView, android.webkit.WebChromeClient webChromeClient) {
        webView.setWebChromeClient(webChromeClient);
        return this;
    }

    @Override
    public WebListenerManager setWebViewClient(WebView webView, android.webkit.WebViewClient webViewClient) {
        webView.setWebViewClient(webViewClient);
        return this;
    }
}
