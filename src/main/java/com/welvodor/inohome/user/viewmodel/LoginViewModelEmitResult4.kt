package com.welvodor.inohome.user.viewmodel

import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.widget.controller.viewmodel.LoadingViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Failures set the state and show the error but emit nothing, so collector only receives values
 * from successes.
 */
internal suspend fun LoadingViewModel.emitResult4(
    result: ApiResult<String>,
    collector: FlowCollector<String>
) {
    when (result) {
        is ApiResult.Failure -> {
            // State 4 when there is no network, 3 for any other failure
            when (result.throwable) {
                is NoNetException -> {
                    setLayoutState(4)
                }
                else -> {
                    setLayoutState(3)
                }
            }
            // Runs after setLayoutState, so the failure state is already set when the error is shown.
            setFail(result.throwable)
        }
        is ApiResult.Success -> {
            collector.emit(result.value)
        }
    }
}
