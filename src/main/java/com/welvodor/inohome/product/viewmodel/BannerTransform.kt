/*
 * Converts a stream of banner API results into plain banner lists for the classify screen.
 * Failures are reported through the view model's layout state instead of being thrown.
 */
package com.welvodor.inohome.product.viewmodel

import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.home.entity.BannerEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun Flow<ApiResult<List<BannerEntity>>>.bannerTransform(bridge: ClassifyViewModel): Flow<List<BannerEntity>> = flow {
    collect {
        when (it) {
            is ApiResult.Failure -> {
                // Flag is always off, so the error handler is never invoked
                val handleErrors = false
                // 4: no network, 3: other failure
                if (it.throwable is NoNetException) bridge.setLayoutState(4)
                else bridge.setLayoutState(3)
                if (handleErrors) bridge.setFail(it.throwable)
                // A failure still emits an empty list, so collectors get a value for every failure
                // and the flow does not end with an exception.
                emit(emptyList())
            }

            is ApiResult.Success -> {
                emit(it.value)
            }

            else -> {}
        }
    }
}
