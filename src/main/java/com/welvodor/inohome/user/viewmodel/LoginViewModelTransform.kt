package com.welvodor.inohome.user.viewmodel

import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.widget.controller.viewmodel.LoadingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only successful login values downstream; a failure updates the load state and goes to
 * setFail instead of reaching the collector.
 */
internal suspend fun collectLoginResults(
    upstream: Flow<ApiResult<Boolean>>,
    collector: FlowCollector<Boolean>,
    loginViewModel: LoadingViewModel
) {
    upstream.collect { apiResult ->
        if (apiResult is ApiResult.Failure) {
            val error = apiResult.throwable
            // 4 for a missing network, 3 for any other failure
            if (error is NoNetException) {
                loginViewModel.setLayoutState(4)
            } else {
                loginViewModel.setLayoutState(3)
            }
            loginViewModel.setFail(error)
        }
        // A failure emits nothing, so collection continues with the next result.
        if (apiResult is ApiResult.Success) collector.emit(apiResult.value)
    }
}
