package com.welvodor.inohome.user.ui.activity.bindphone

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's injector of BindSuccessActivity's @Autowired field (ARouter.inject finds it by this name):
 * the new number that UserJumpUtil.jumpBindSuccessActivity puts on the route.
 */
class `BindSuccessActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val instance = target as BindSuccessActivity
        instance.boundPhone = instance.intent.getStringExtra("boundPhone") ?: instance.boundPhone
    }
}
