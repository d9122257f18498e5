/*
 * Holds the method, title, URL, headers and post body used to load a web page, and is parcelable
 * via generated Parcel code.
 */
package com.welvodor.inohome.base.bridge.module.webview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebParams(
    val method: Int = WebLoadMethod.GET,
    val title: String? = null,
    val url: String? = null,
    val headers: Map<String, String>? = null,
    val postData: String? = null
) : Parcelable {

    companion object {
        /**
         * Builds a GET request with no headers and no post body, which matches the constructor
         * defaults.
         */
        fun createSimpleWebParams(title: String?, url: String?): WebParams {
            return WebParams(
                    method = WebLoadMethod.GET,
                    title = title,
                    url = url,
                    headers = null,
                    postData = null
            )

        }

    }

}
