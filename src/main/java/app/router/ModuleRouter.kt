/*
 * Looks up dialog and jump services exposed by other modules through ARouter path navigation,
 * returning null when nothing is found or the result is another type.
 */
package app.router

import com.welvodor.inohome.service.LibDialogService
import com.welvodor.inohome.service.LibJumpService

/**
 * 模块路由桥接工具
 * 通过路由获取其他模块暴露的服务接口
 */
object ModuleRouter {
    
    /** 获取对话框服务 */
    @JvmStatic
    fun getDialogService(): LibDialogService? {
        // The safe cast gives null instead of throwing.
        return com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/palm_lib/widget/dialog").navigation() as? LibDialogService
    }
    
    /** 获取跳转服务 */
    @JvmStatic
    fun getJumpService(): LibJumpService? {
        return com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/palm_lib/bridge/jump").navigation() as? LibJumpService
    }
}
