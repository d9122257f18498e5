/*
 * Each call returns a fresh LiveData whose builder runs the repository request only when that
 * LiveData becomes active. The builder marks loading at the start and passes results through
 * withLoadingResult.
 */
package com.welvodor.inohome.base.widget.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.welvodor.inohome.base.bridge.data.repository.java.JaUserRepository
import com.welvodor.inohome.base.bridge.module.user.StarResult
import com.welvodor.inohome.base.widget.controller.viewmodel.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 关注、取消关注用户（关注按钮所在页面共用）
 */
@HiltViewModel
class StarViewModel @Inject constructor(
    private val repository: JaUserRepository
) : LoadingViewModel() {

    /**
     * 关注用户，结果为新的关注状态；请求在返回的 LiveData 被观察时才发出，失败时报出错误
     */
    fun star(userId: String, position: Int = 0): LiveData<StarResult> = liveData {
        repository.starUser(userId, position).onLoadingStart().withLoadingResult().collect { emit(it) }
    }

    /**
     * 取消关注用户，成功后发出新的关注状态 1（未关注）
     */
    fun cancelStar(userId: String): LiveData<Int> = liveData {
        // The collected value is ignored; every item that reaches collect is turned into 1.
        repository.cancelStarUser(userId).onLoadingStart().withLoadingResult().collect { emit(1) }
    }
}
