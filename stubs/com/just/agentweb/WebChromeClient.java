// Replacement for AgentWeb (com.just.agentweb): the chrome client type AgentWeb takes.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
