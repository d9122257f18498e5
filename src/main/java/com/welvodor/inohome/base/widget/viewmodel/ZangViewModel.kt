/*
 * Every public method hands its repository call to count, which returns a new LiveData that runs
 * the call once observed. That LiveData emits one value per result: the server's count on success,
 * or null after the error is reported through setFail.
 */
package com.welvodor.inohome.base.widget.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.repository.java.JaCommunityRepository
import com.welvodor.inohome.base.widget.controller.viewmodel.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * 点赞、取消点赞（文档、视频、帖子共用）：结果为服务端的新点赞数，失败时为 null 并报出错误
 */
@HiltViewModel
class ZangViewModel @Inject constructor(
    private val repository: JaCommunityRepository
) : LoadingViewModel() {

    /** 点赞文档 */
    fun zan(userId: String, resourceId: String) = count { repository.zanDoc(userId, resourceId) }

    /** 取消文档点赞 */
    fun cancelZan(userId: String, resourceId: String) = count { repository.cancelZanDoc(userId, resourceId) }

    fun zanPost(userId: String, postId: String) = count { repository.zanPost(userId, postId) }

    fun cancelPostZan(userId: String, postId: String) = count { repository.cancelZanPost(userId, postId) }

    fun zanVideo(userId: String, videoId: String) = count { repository.zanVideo(userId, videoId) }

    fun cancelVideoZan(userId: String, videoId: String) = count { repository.cancelZanVideo(userId, videoId) }

    /**
     * The six public methods differ only in the repository call, so liking and unliking documents,
     * posts and videos all share this mapping. An observer must treat null as a failure.
     */
    private fun count(call: suspend () -> Flow<ApiResult<Long>>): LiveData<Long?> = liveData {
        call().collect { result ->
            when (result) {
                is ApiResult.Success -> emit(result.value)
                is ApiResult.Failure -> {
                    setFail(result.throwable)
                    emit(null)
                }
            }
        }
    }
}
