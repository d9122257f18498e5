// Replacement for AgentWeb (com.just.agentweb): a layout that carries the WebView AgentWeb loads into.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout {
    ViewGroup getLayout();

    WebView getWebView();
}
