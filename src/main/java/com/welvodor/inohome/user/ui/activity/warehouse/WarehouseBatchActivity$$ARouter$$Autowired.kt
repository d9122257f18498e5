package com.welvodor.inohome.user.ui.activity.warehouse

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's injector of WarehouseBatchActivity's @Autowired fields (ARouter.inject finds it by this
 * name): the extras that UserJumpUtil.jumpWarehouseBatchActivity puts on the route.
 */
class `WarehouseBatchActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val instance = target as WarehouseBatchActivity
        // A missing extra keeps the field's value ("" and 0 by default).
        instance.warehouseId = instance.intent.getStringExtra("warehouseId") ?: instance.warehouseId
        instance.listType = instance.intent.getIntExtra("listType", instance.listType)
    }
}
