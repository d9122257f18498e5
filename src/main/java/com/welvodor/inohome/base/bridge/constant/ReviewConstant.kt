package com.welvodor.inohome.base.bridge.constant

/**
 * description：口碑常量
 */
object ReviewConstant {
    /**
     * 总体评分
     */
    const val TOTAL_RATING = "总体评分"

    /**
     * 专业能力
     */
    const val ABILITY_RATING = "专业能力"

    /**
     * 服务态度
     */
    const val ATTITUDE_RATING = "服务态度"

    /**
     * 响应时效
     */
    const val TIMELINESS_RATING = "响应时效"
}
