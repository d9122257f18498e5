// Replacement for AgentWeb (com.just.agentweb): calls a JavaScript function of the loaded page with
// string arguments, optionally handing its result to a callback.
package com.just.agentweb;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONObject;

public class JsAccessEntrace {

    private final WebView webView;

    JsAccessEntrace(WebView webView) {
        this.webView = webView;
    }

    public void quickCallJs(String method, String... params) {
        quickCallJs(method, null, params);
    }

    public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
        StringBuilder js = new StringBuilder(method).append('(');
        for (int i = 0; i < params.length; i++) {
            if (i > 0) {
                js.append(',');
            }
            js.append(JSONObject.quote(params[i]));
        }
        js.append(')');
        webView.evaluateJavascript(js.toString(), callback);
    }
}
