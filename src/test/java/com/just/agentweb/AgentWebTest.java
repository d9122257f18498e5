/*
 * Builds AgentWeb the way a fragment would, inside a FrameLayout set as the activity's content.
 * Robolectric's WebView shadow then shows what reached the WebView: the loaded URL and headers,
 * the JavaScript setting, where the view sits in the hierarchy, and the script text produced by
 * quickCallJs.
 */
package com.just.agentweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** A page loaded into the AgentWeb replacement the way the web fragment builds and uses it. */
@RunWith(RobolectricTestRunner.class)
public class AgentWebTest {

    private FrameLayout container;
    private AgentWeb agentWeb;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment at once, so it is already added to the activity when
        // AgentWeb.with receives it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "web").commitNow();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        // The builder chain ends in ready().get(), which yields the AgentWeb used by both tests; a
        // new one is built for each test.
        agentWeb = AgentWeb.with(fragment)
                .setAgentWebParent(container, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(Color.BLUE)
                .setWebViewClient(new WebViewClient())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .createAgentWeb()
                .ready()
                .get();
    }

    @Test
    public void loadsThePageWithItsHeadersIntoAWebViewInTheParent() {
        // The URL is never fetched; the WebView shadow only records what was requested and with
        // which headers.
        agentWeb.getUrlLoader().loadUrl("http://127.0.0.1:8080/doc.html", Collections.singletonMap("token", "t1"));

        WebView webView = agentWeb.getWebCreator().getWebView();
        assertEquals("http://127.0.0.1:8080/doc.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("t1", shadowOf(webView).getLastAdditionalHttpHeaders().get("token"));
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The WebView's parent is a wrapper view inside container, not container itself.
        assertSame(container, ((ViewGroup) webView.getParent()).getParent());
    }

    @Test
    public void callsThePageFunctionWithEachArgumentAsAQuotedString() {
        agentWeb.getJsAccessEntrace().quickCallJs("onScanResult", "{\"code\":\"it's\"}");

        // The argument is passed as one JavaScript string literal: its inner double quotes are
        // escaped with a backslash, and the single quote is left as it is.
        assertEquals("onScanResult(\"{\\\"code\\\":\\\"it's\\\"}\")",
                shadowOf(agentWeb.getWebCreator().getWebView()).getLastEvaluatedJavascript());
    }
}
