package com.welvodor.inohome.user.ui.activity.bindphone

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's injector of BindPhoneActivity's @Autowired field (ARouter.inject finds it by this name):
 * the bound number that UserJumpUtil.jumpBindPhoneActivity puts on the route.
 */
class `BindPhoneActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val instance = target as BindPhoneActivity
        instance.phoneNumber = instance.intent.getStringExtra("phoneNumber") ?: instance.phoneNumber
    }
}
