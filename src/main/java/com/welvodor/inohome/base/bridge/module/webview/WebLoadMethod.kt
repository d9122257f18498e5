/*
 * Defines GET and POST as the allowed Int values; lint checks usages, nothing runs at runtime.
 */
package com.welvodor.inohome.base.bridge.module.webview

import androidx.annotation.IntDef

@IntDef(WebLoadMethod.GET, WebLoadMethod.POST)
@Retention(AnnotationRetention.SOURCE)
annotation class WebLoadMethod{
    companion object {
        const val GET = 0
        const val POST= 1
    }
}
