/*
 * Paged video request; the companion turns a source type into the frm tag and back.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaVideoRequest(
    val frm: String,
    val topId: String,
    override val pageNum: Int,// 分页
    override val pageSize: Int
) : IPageReq {
    companion object {
        private const val FROM_H5 = "h5"
        private const val FROM_POST = "post"
        private const val FROM_HOME = "home"

        /**
         * isOneVideo wins over sourceType; otherwise only 2 gives post, so 3 gives home.
         */
        fun getFrom(sourceType: Int, isOneVideo: Boolean): String {
            return if (isOneVideo) FROM_H5 else if (sourceType == 2) FROM_POST else FROM_HOME
        }

        /**
         * Only post maps to 2; h5, home or null all give 1.
         */
        fun getVideoSourceType(frm: String?): Int {
            return if (frm == FROM_POST) 2 else 1
        }
    }
}
