/*
 * Reads route arguments into an AddressEditActivity when RouteManager injects it.
 */
package com.welvodor.inohome.address.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouteManager

class `AddressEditActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = RouteManager.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddressEditActivity
        // Copies the "addressInfo" parcelable extra, which is null when absent.
        substitute.addressInfo = substitute.intent.getParcelableExtra("addressInfo")
    }

}
