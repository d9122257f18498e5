/*
 * Wraps a flow of any type and lets primaryClassifyListCollector, given the downstream collector
 * and the list view model, decide which nullable lists are emitted.
 */
package com.welvodor.inohome.product.viewmodel

import com.welvodor.inohome.base.bridge.module.selection.PrimaryClassify
import com.welvodor.inohome.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.primaryClassifyListTransform(bridge: ListViewModel): Flow<List<PrimaryClassify>?> =
    flow {
        collect(primaryClassifyListCollector(this, bridge))
    }
