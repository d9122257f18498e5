// Replacement for AgentWeb (com.just.agentweb): installs the clients on a WebView.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebListenerManager {
    WebListenerManager setWebChromeClient(WebView webView, android.webkit.WebChromeClient webChromeClient);

    WebListenerManager setWebViewClient(WebView webView, android.webkit.WebViewClient webViewClient);
}
