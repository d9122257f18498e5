/*
 * Injects the intent extras "curPkId" and "pkProductListReq" into a ChangeProductActivity when
 * ARouter.inject is called on it.
 */
package com.welvodor.inohome.pk.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkProductListReq

class `ChangeProductActivity$$ARouter$$Autowired`() : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(any: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = any as ChangeProductActivity
        // Uses the activity's current value as the default, so curPkId is unchanged when the extra
        // or the whole extras bundle is missing.
        substitute.curPkId = substitute.intent.extras?.let {
            it.getString(
                "curPkId",
                substitute.curPkId
            )
        } ?: substitute.curPkId
        // A missing extra leaves pkProductListReq null; a value of another type fails the cast.
        var t: Any? =
            substitute.intent.getSerializableExtra("pkProductListReq")
        substitute.pkProductListReq = t as JaPkProductListReq?
    }
}
