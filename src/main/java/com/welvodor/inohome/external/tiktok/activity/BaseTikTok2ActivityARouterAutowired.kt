/*
 * Copies route extras into a BaseTikTok2Activity: sourceType, isOneVideo, topCommentId and
 * msgType. Any extra the intent lacks leaves that field at its current value.
 */
package com.welvodor.inohome.external.tiktok.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BaseTikTok2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BaseTikTok2Activity
        substitute.sourceType = substitute.intent.getIntExtra("sourceType" , substitute.sourceType)
        substitute.isOneVideo = substitute.intent.getBooleanExtra("isOneVideo" , substitute.isOneVideo)
        // String extras are read through intent.extras, which may be null; a missing bundle or a
        // null string keeps the field unchanged.
        substitute.topCommentId = substitute.intent.extras?.getString("topCommentId" , substitute.topCommentId)?: substitute.topCommentId
        substitute.msgType = substitute.intent.extras?.getString("msgType" , substitute.msgType)?: substitute.msgType
    }
}
