package com.welvodor.inohome.product.viewmodel

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.module.selection.PrimaryClassify
import com.welvodor.inohome.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that primaryClassifyListTransform hands each upstream value to: a loaded classify list goes
 * to [downstream]; a failure is reported through [bridge] and goes on as null.
 */
@Suppress("UNCHECKED_CAST")
fun <T> primaryClassifyListCollector(
    downstream: FlowCollector<List<PrimaryClassify>?>,
    bridge: ListViewModel
): FlowCollector<T> = FlowCollector { value ->
    when (value) {
        is ApiResult.Success<*> -> downstream.emit(value.value as? List<PrimaryClassify>)
        is ApiResult.Failure -> {
            bridge.setFail(value.throwable)
            downstream.emit(null)
        }
    }
}
