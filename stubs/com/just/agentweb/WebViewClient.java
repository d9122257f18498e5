// Replacement for AgentWeb (com.just.agentweb): the WebView client AgentWeb takes. Web links load in the
// WebView; a link with another scheme (tel:, mailto:, an app's own scheme) opens in the app that handles
// it, after the user agrees.
package com.just.agentweb;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;

public class WebViewClient extends android.webkit.WebViewClient {

    private static final List<String> WEB_SCHEMES = Arrays.asList("http", "https", "file", "about", "data", "javascript");

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || WEB_SCHEMES.contains(scheme.toLowerCase())) {
            return false;
        }
        Context context = view.getContext();
        new AlertDialog.Builder(context)
                .setMessage(url)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> openOther(context, uri))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        return true;
    }

    private static void openOther(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app handles the link: the page stays as it is
        }
    }
}
