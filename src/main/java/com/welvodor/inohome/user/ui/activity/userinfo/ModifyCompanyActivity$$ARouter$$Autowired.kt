package com.welvodor.inohome.user.ui.activity.userinfo

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's injector of ModifyCompanyActivity's @Autowired field (ARouter.inject finds it by this name):
 * the company that UserJumpUtil.jumpModifyCompanyActivity puts on the route.
 */
class `ModifyCompanyActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val instance = target as ModifyCompanyActivity
        instance.company = instance.intent.getStringExtra("company") ?: instance.company
    }
}
