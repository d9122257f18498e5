package com.welvodor.inohome.base.bridge.constant

/**
 * Description:分页相关常量
 *
 */
object PageConstant {
    /**
     * 默认从第一页开始加载数据
     */
    const val DEFAULT_PAGE_NUM = 1

    /**
     * 默认每页大小
     */
    const val DEFAULT_PAGE_SIZE = 10

}
