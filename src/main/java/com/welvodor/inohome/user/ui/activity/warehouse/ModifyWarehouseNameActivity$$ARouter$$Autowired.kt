/*
 * Copies the "warehouseInfo" intent extra into ModifyWarehouseNameActivity's warehouseInfo field.
 * That activity's injectArguments calls ARouter.inject, which runs this class.
 */
package com.welvodor.inohome.user.ui.activity.warehouse

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.inohome.base.bridge.module.warehouse.WareHouse

class `ModifyWarehouseNameActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The target must be a ModifyWarehouseNameActivity, or the cast throws ClassCastException.
        val instance: ModifyWarehouseNameActivity = target as ModifyWarehouseNameActivity

        instance.warehouseInfo = instance.intent.getSerializableExtra("warehouseInfo") as WareHouse?
    }

}
