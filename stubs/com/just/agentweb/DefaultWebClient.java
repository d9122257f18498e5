// Replacement for AgentWeb (com.just.agentweb): how a link that only another app can open is treated.
package com.just.agentweb;

public final class DefaultWebClient {
    private DefaultWebClient() {
    }

    public enum OpenOtherPageWays {
        /** Ask the user before the other app opens. */
        ASK
    }
}
