package com.welvodor.inohome.user.viewmodel

import androidx.lifecycle.LiveDataScope
import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.ApiResult

internal suspend fun LiveDataScope<String>.sendEmailSmsResult(
    loginViewModel: LoginViewModel,
    result: ApiResult<String>
) {
    // A failure emits nothing; it only sets a status and passes the throwable to setFail.
    if (result is ApiResult.Failure) {
        // No-network errors get a separate status from other failures.
        if (result.throwable is NoNetException) {
            loginViewModel.setLayoutState(4)
        } else {
            loginViewModel.setLayoutState(3)
        }
        loginViewModel.setFail(result.throwable)
    }

    if (result is ApiResult.Success) {
        emit(result.value)
    }
}
