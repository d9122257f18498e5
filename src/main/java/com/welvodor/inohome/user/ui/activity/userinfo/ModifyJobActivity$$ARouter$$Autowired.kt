package com.welvodor.inohome.user.ui.activity.userinfo

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's injector of ModifyJobActivity's @Autowired field (ARouter.inject finds it by this name):
 * the job that UserJumpUtil.jumpModifyJobActivity puts on the route.
 */
class `ModifyJobActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val instance = target as ModifyJobActivity
        instance.job = instance.intent.getStringExtra("job") ?: instance.job
    }
}
