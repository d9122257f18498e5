/*
 * Copies the "warehouseInfo" intent extra into WarehouseInfoActivity.warehouseInfo when ARouter
 * injects that activity.
 */
package com.welvodor.inohome.user.ui.activity.warehouse

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.welvodor.inohome.base.bridge.module.warehouse.WareHouse
import com.alibaba.android.arouter.launcher.ARouter

open class `WarehouseInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WarehouseInfoActivity
        // A missing extra yields null. An extra of another type makes the cast throw, and so does
        // a target that is not a WarehouseInfoActivity.
        substitute.warehouseInfo = substitute.intent.getSerializableExtra("warehouseInfo") as WareHouse?
    }
}
