/*
 * Fetches review tags for a parent id and exposes them as a flow. loadReviewTags pushes an id into
 * a shared flow, and reviewTags turns each new id into a repository call. Successes are passed on
 * as tag lists, and failures only set the layout state and error.
 */
package com.welvodor.inohome.base.widget.attribute.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.repository.java.JaServeRepository
import com.welvodor.inohome.base.bridge.module.service.review.ReviewTag
import com.welvodor.inohome.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@FlowPreview
@HiltViewModel
@ExperimentalCoroutinesApi
class AttributeSelectVM @Inject constructor(
    private val repository: JaServeRepository
) : ListViewModel() {

    /**
     * With no replay or buffer, an id emitted while reviewTags has no collector is dropped.
     */
    private val requestFlow: MutableSharedFlow<Int> = MutableSharedFlow()

    /**
     * Each collector runs its own pipeline, so two collectors make two requests per id. A repeated
     * id in a row is skipped: ids 5, 5, 7 cause two calls. A new id cancels the call still running
     * for the previous one.
     */
    val reviewTags: Flow<List<ReviewTag>> = requestFlow
        .asSharedFlow()
        .distinctUntilChanged()
        .flatMapLatest { parentId ->
            repository.getReviewTagList(parentId).onLoadingCompletion().onLoadingStart()
        }.transform { result ->
            // A failure updates the load state by its cause and reports the error
            if (result is ApiResult.Failure) {
                val throwable = result.throwable
                if (throwable is NoNetException) {
                    // A NoNetException sets state 4, and any other failure sets state 3.
                    setLayoutState(4)
                } else {
                    setLayoutState(3)
                }
                setFail(throwable)
            }
            if (result is ApiResult.Success) {
                emit(result.value)
            }
        }

    /** 获取评价标签 **/
    fun loadReviewTags(parentId: Int) = viewModelScope.launch {
        requestFlow.emit(parentId)
    }
}
