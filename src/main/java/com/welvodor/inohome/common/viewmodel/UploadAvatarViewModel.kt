/*
 * Accepts avatar files from the UI through a shared flow and turns each one into an upload call.
 * Only successful result strings reach collectors of uploadResults. Failures instead set the
 * inherited layout state and failure value. Uploads run only while something collects
 * uploadResults.
 */
package com.welvodor.inohome.common.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.repository.java.JaUserRepository
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.widget.controller.viewmodel.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class UploadAvatarViewModel @Inject constructor(
    private val repository: JaUserRepository
) : LoadingViewModel() {
    /**
     * With no replay or buffer, a file emitted while nothing collects uploadResults is dropped.
     */
    private val avatarChannel = MutableSharedFlow<File>()
    /**
     * A file equal to the previous one is skipped, and a newer file cancels an upload still in
     * progress; each collector runs its own pipeline.
     */
    val uploadResults: Flow<String> = avatarChannel.distinctUntilChanged().transformLatest {
        // Read per file, so each upload uses the user info current at that moment.
        val userInfo = LoginHelper.getUserInfo()
        emitAll(repository.uploadAvatar(userInfo, it).transformCall())
    }.transform {
        when (it) {
            is ApiResult.Failure -> {
                val throwable = it.throwable
                // Load state 4 marks a missing network, 3 any other failure
                if (throwable is NoNetException) {
                    setLayoutState(4)
                } else {
                    setLayoutState(3)
                }
                setFail(throwable)
            }
            is ApiResult.Success -> {
                emit(it.value)
            }
            else -> {}
        }
    }

    /**
     * Emitting suspends until every current collector takes the file, so it runs in a coroutine.
     */
    fun uploadAvatar(avatarFile: File) = viewModelScope.launch {
        avatarChannel.emit(avatarFile)
    }
}
