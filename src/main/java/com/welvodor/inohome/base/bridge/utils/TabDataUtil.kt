/*
 * Holds fixed lookup tables that map integer tab indices to Chinese tab labels for the favorite,
 * warehouse, medal and service-detail tab sets.
 */
package com.welvodor.inohome.base.bridge.utils

object TabDataUtil {
    val FAVORITE_MAP: Map<Int, String> = mapOf(5 to "帖子")
    val WAREHOUSE_MAP: Map<Int, String> = mapOf(
        0 to "全部", 1 to "产品", 2 to "对比", 3 to "清单", 4 to "资料"
    )

    val MEDAL_MAP: Map<Int, String> = mapOf(
        0 to "全部", 1 to "达人认证", 2 to "活跃成就", 3 to "创作鼓励", 4 to "纪念活动"
    )
    val SERVICE_DETAIL_MAP: Map<Int, String> = mapOf(
        0 to "工单信息", 1 to "相关联系人"
    )
}
