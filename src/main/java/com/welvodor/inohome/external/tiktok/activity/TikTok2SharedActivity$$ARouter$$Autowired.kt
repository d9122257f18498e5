package com.welvodor.inohome.external.tiktok.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * What arouter-compiler generates for TikTok2SharedActivity's @Autowired shareId: the share id from the
 * "shareId" extra; a missing extra keeps the "" default. The base class's fields are set by
 * BaseTikTok2Activity's syringe.
 */
class `TikTok2SharedActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as TikTok2SharedActivity
        substitute.shareId = substitute.intent.extras?.getString("shareId", substitute.shareId) ?: substitute.shareId
    }
}
