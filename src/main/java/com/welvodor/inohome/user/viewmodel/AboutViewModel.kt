/*
 * Fetches the app's update info for the about page in two ways. loadVersionInfo keeps the latest
 * result in a replaying flow, and checkUpdate sends the same request with the loading hooks and
 * passes its result to a one-shot event flow. Both launch in viewModelScope, so a request still
 * running is cancelled when the ViewModel is cleared.
 */
package com.welvodor.inohome.user.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.repository.java.JaUserRepository
import com.welvodor.inohome.base.bridge.module.user.AppUpdateInfo
import com.welvodor.inohome.base.widget.controller.viewmodel.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 关于页面：版本信息（是否有新版本）与检查更新
 */
@HiltViewModel
class AboutViewModel @Inject constructor(
    private val repository: JaUserRepository
) : LoadingViewModel() {

    /** 最近一次的版本信息，页面晚于结果开始收集时也能拿到 */
    private val versionInfo = MutableSharedFlow<AppUpdateInfo>(replay = 1)

    /** 点击检查更新得到的版本信息，交给更新弹框 */
    private val updateEvent = MutableSharedFlow<AppUpdateInfo>()

    /** 获取版本信息 */
    fun loadVersionInfo(): Job = viewModelScope.launch {
        // No onLoadingStart or onLoadingCompletion here, unlike checkUpdate, so this request runs
        // without the loading dialog.
        repository.getAppUpdateInfo().withLoadingResult().collect { versionInfo.emit(it) }
    }

    /** 检查更新，请求期间显示加载框 */
    fun checkUpdate(): Job = viewModelScope.launch {
        // updateEvent has no replay or buffer. Emit waits until each current collector takes the
        // value, and a result that arrives while nothing collects is dropped rather than shown
        // later.
        repository.getAppUpdateInfo().onLoadingStart().onLoadingCompletion().withLoadingResult()
            .collect { updateEvent.emit(it) }
    }

    fun versionInfoFlow(): Flow<AppUpdateInfo> = versionInfo

    fun updateEventFlow(): Flow<AppUpdateInfo> = updateEvent
}
