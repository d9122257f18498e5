/*
 * Maps string keys to int task ids in the download_task_id preference file.
 */
package store

import com.welvodor.inohome.base.utils.SpUtils

/**
 * 下载任务 id，按任务 key 保存
 */
object TaskIdStore {
    private const val FILE = "download_task_id"

    fun saveTaskId(key: String, taskId: Int) = SpUtils.getSp(FILE).put(key, taskId)

    /** 没有保存过为 0 */
    fun getTaskId(key: String): Int = SpUtils.getSp(FILE).getInt(key, 0)
}
