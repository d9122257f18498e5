/*
 * Converts a stream of primary classify API results into plain lists while updating the classify
 * view model's layout state and status. A failure emits nothing downstream, and results that are
 * neither success nor failure are dropped.
 */
package com.welvodor.inohome.product.viewmodel

import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.module.selection.PrimaryClassify
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun Flow<ApiResult<List<PrimaryClassify>>>.primaryClassifyTransform(bridge: ClassifyViewModel) = flow {
    collect {
        when (it) {
            is ApiResult.Failure -> {
                // Flag is always off, so the error handler is never invoked
                val handleErrors = false
                // 4: no network, 3: other failure
                if (it.throwable is NoNetException) bridge.setLayoutState(4)
                else bridge.setLayoutState(3)
                bridge.emitStatus(15)
                if (handleErrors) bridge.setFail(it.throwable)
            }

            is ApiResult.Success -> {
                // The layout state is set to 0 and statuses 13 then 12 are sent before the list is
                // emitted, so observers see both statuses ahead of the data.
                bridge.setLayoutState(0)
                bridge.emitStatus(13)
                bridge.emitStatus(12)
                emit(it.value)
            }

            else -> {}
        }
    }
}
