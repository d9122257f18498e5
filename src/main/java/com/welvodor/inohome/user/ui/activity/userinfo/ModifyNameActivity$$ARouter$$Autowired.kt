package com.welvodor.inohome.user.ui.activity.userinfo

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's injector of ModifyNameActivity's @Autowired field (ARouter.inject finds it by this name):
 * the nickname that UserJumpUtil.jumpModifyNameActivity puts on the route.
 */
class `ModifyNameActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val instance = target as ModifyNameActivity
        instance.nickName = instance.intent.getStringExtra("nickName") ?: instance.nickName
    }
}
