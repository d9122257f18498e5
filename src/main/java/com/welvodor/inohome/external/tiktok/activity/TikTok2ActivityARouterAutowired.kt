/*
 * Fills TikTok2Activity.topId from the "topId" string extra of the launching intent. If the extras
 * bundle or that string is absent, the current value is kept.
 */
package com.welvodor.inohome.external.tiktok.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TikTok2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TikTok2Activity
        substitute.topId = substitute.intent.extras?.getString("topId" , substitute.topId)?: substitute.topId
    }
}
