/*
 * Turns each requested pair of primary and secondary classify ids into that classify's filter
 * groups, fetched through the repository. The pairs pass through a shared flow mapped by
 * listTransform. The result is shared in the view model scope from creation and replays the latest
 * group to each new collector.
 */
package com.welvodor.inohome.base.widget.dialog.classify

import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.repository.java.JaSelectionRepository
import com.welvodor.inohome.base.bridge.module.selection.SelectionFilterGroup
import com.welvodor.inohome.base.widget.controller.viewmodel.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * All filter groups of a secondary classify (the "more filters" of a selection page), with the loading
 * box while they load.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class FilterViewModel @Inject constructor(
    private val repository: JaSelectionRepository,
) : LoadingViewModel() {

    /**
     * With no replay, a pair emitted while nothing collects is dropped. The eager sharing below
     * keeps a collector on this flow for the life of the view model.
     */
    private val requests = MutableSharedFlow<Pair<String, String>>()

    val selectionFilterGroup: SharedFlow<SelectionFilterGroup> = requests
        .listTransform { (primaryId, secondaryId) ->
            repository.getAllFilter(primaryId, secondaryId)
        }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    fun requestAllFilter(primaryId: String, secondaryId: String) = viewModelScope.launch {
        requests.emit(primaryId to secondaryId)
    }
}
