/*
 * Source-only annotation grouping the int codes for kinds of empty view. The codes run from 0 to
 * 14 with no 12, so they are not contiguous.
 */
package com.welvodor.inohome.base.widget.recyclerview

@Retention(AnnotationRetention.SOURCE)
annotation class EmptyViewType {
    companion object {
        const val NORMAL = 0
        const val PRODUCT = 1
        const val PK = 2
        const val CART = 3
        const val ORDER = 4
        const val WAREHOUSE = 5
        const val PACK = 6
        const val POST_LIST = 7
        const val POST_DETAIL = 8//社区帖子详情
        const val MESSAGE = 9//消息中心
        const val FAVORITE = 10 //我的收藏
        const val FAVORITE_CONTENT = 11 //收藏内容为空
        const val REVIEW = 13
        const val ENGINEER_ORDER = 14
    }
}
