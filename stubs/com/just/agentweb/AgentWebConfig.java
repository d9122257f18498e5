// Replacement for AgentWeb (com.just.agentweb): global switches.
package com.just.agentweb;

import android.webkit.WebView;

public final class AgentWebConfig {
    private AgentWebConfig() {
    }

    /** Lets WebViews be inspected from a desktop browser. */
    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
