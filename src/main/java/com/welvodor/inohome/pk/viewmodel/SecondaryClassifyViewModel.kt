package com.welvodor.inohome.pk.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.repository.java.JaSelectionRepository
import com.welvodor.inohome.base.bridge.module.selection.SecondaryClassify
import com.welvodor.inohome.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * The secondary classifies of the add-product page's class, from the server. Each load reports its
 * start and end as the list status (10, 13), which ends the page's pull to refresh.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class SecondaryClassifyViewModel @Inject constructor(
    private val repository: JaSelectionRepository
) : ListViewModel() {

    private val primaryIdFlow = MutableSharedFlow<String>()

    private val classifies: Flow<List<SecondaryClassify>> = primaryIdFlow
        .flatMapLatest { repository.getSecondaryClassify(it).onListLoadingStart().onListLoadingCompletion() }
        .withLoadingResult()

    fun getSecondaryClassifies(): Flow<List<SecondaryClassify>> = classifies

    fun loadClassifies(primaryId: String) = viewModelScope.launch {
        primaryIdFlow.emit(primaryId)
    }
}
