package com.welvodor.inohome.base.bridge.utils

import com.welvodor.inohome.base.bridge.constant.ARouterConstant
import com.welvodor.inohome.base.bridge.module.selection.ThirdFilter
import com.welvodor.inohome.base.utils.ClickUtils
import router.RouteManager

/**
 * Jumps into the product selection module; each is throttled per route path.
 */
object ProductJumpUtil {
    /**
     * 系列的全部型号
     * @param secondaryClassId 二级分类id
     * @param serialId 系列id
     * @param filters 选中的筛选条件
     */
    fun jumpAllModelsActivity(secondaryClassId: String, serialId: String, filters: List<ThirdFilter>) {
        val path = ARouterConstant.Product.ALL_MODELS
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path)
            .withString("secondaryId", secondaryClassId)
            .withString("serialId", serialId)
            .withParcelableArrayList("filters", ArrayList(filters))
            .navigation()
    }
}
