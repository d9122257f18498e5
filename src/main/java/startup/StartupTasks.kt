/*
 * Logs one info line under the tag StartupTasks each time run is called.
 */
package startup

import com.welvodor.inohome.base.utils.LogUtils

/**
 * 主界面启动后执行的任务（库的初始化已在 PalmHouseProvider 中完成）
 */
object StartupTasks {
    fun run() {
        LogUtils.i("StartupTasks", "main screen started")
    }
}
