package com.welvodor.inohome.pk.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.welvodor.inohome.base.bridge.detail.entity.DetailTitleEntity

/**
 * ARouter's injector of PkActivity's @Autowired fields (ARouter.inject finds it by this name): the
 * extras that PkJumpUtil.jumpPkActivity puts on the route.
 */
class `PkActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val instance = target as PkActivity
        // A missing extra keeps the field's value ("" and null by default).
        instance.pkClassId = instance.intent.getStringExtra("pkClassId") ?: instance.pkClassId
        instance.detailTitleEntity =
            instance.intent.getParcelableExtra<DetailTitleEntity>("detailTitleEntity") ?: instance.detailTitleEntity
    }
}
