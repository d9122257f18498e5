/*
 * Carries optional download fields, a download flag and nested document metadata, all parcelable
 * through @Parcelize.
 */
package com.welvodor.inohome.base.bridge.module.webview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebParamsExtras(
        val downloadUrl: String? = null,
        val downloadFileName: String? = null,
        val downloadFileSuffix: String? = null,
        val canDownload: Boolean = false,//可以下载的标志
        val docExtras: WebParamsExtras.DocExtras? =
                null //文档的一些额外属性
) : Parcelable {
    /**
     * Must itself be Parcelable so the outer class can write it into the same Parcel; version and
     * size are stored as strings.
     */
    @Parcelize
    data class DocExtras(
            val resourceId: String? = null,
            val fileVersion: String? = null,
            val fileSize: String? = null,
    ) : Parcelable
}
