/*
 * Fills the @Autowired warehouseInfo field of a BaseWarehouseDetailActivity from its intent.
 * ARouter's inject finds this ISyringe by the target class name plus the $$ARouter$$Autowired
 * suffix.
 */
package com.welvodor.inohome.user.ui.activity.warehouse

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.inohome.base.bridge.module.warehouse.WareHouse

class `BaseWarehouseDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val instance: BaseWarehouseDetailActivity = target as BaseWarehouseDetailActivity

        // A missing extra leaves the field null, and an extra of another Serializable type makes
        // the cast throw.
        instance.warehouseInfo = instance.intent.getSerializableExtra("warehouseInfo") as WareHouse?
    }

}
