package com.welvodor.inohome.user.ui.activity.bindphone

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's injector of VerifyCodeActivity's @Autowired fields (ARouter.inject finds it by this name):
 * the extras that UserJumpUtil.jumpVerifyCodeActivity puts on the route.
 */
class `VerifyCodeActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val instance = target as VerifyCodeActivity
        // A missing extra keeps the field's value ("" and false by default).
        instance.isNewPhone = instance.intent.getBooleanExtra("isNewPhone", instance.isNewPhone)
        instance.phoneNumber = instance.intent.getStringExtra("phoneNumber") ?: instance.phoneNumber
    }
}
