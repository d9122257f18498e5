package com.welvodor.inohome.user.ui.activity.userinfo

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * ARouter's injector of ModifyIndustryActivity's @Autowired field (ARouter.inject finds it by this name):
 * the industry that UserJumpUtil.jumpModifyIndustryActivity puts on the route.
 */
class `ModifyIndustryActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val instance = target as ModifyIndustryActivity
        instance.industry = instance.intent.getStringExtra("industry") ?: instance.industry
    }
}
