/*
 * Checks for app updates on demand: checkAppUpdateNoLoading emits a string into a shared trigger,
 * and appUpdateInfoFlow turns each trigger into a repository fetch. Each collector of
 * appUpdateInfoFlow subscribes separately, so each collector runs its own fetch per trigger.
 */
package com.welvodor.inohome.update

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.conflate
import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.repository.java.JaUserRepository
import com.welvodor.inohome.base.widget.controller.viewmodel.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class UpdateViewModel @Inject constructor(private val repository: JaUserRepository) :
    LoadingViewModel() {

    //app更新检测提示
    private val checkTrigger = MutableSharedFlow<String>()

    // Each trigger fetches the update info; only successful results are passed on
    val appUpdateInfoFlow = checkTrigger.asSharedFlow().conflate()
        .flatMapLatest {
            // flatMapLatest cancels a still-running fetch when a newer trigger arrives, so only
            // the latest check delivers a result.
            repository.getAppUpdateInfo()
        }
        .transform {
            when (it) {
                is ApiResult.Success -> {
                    emit(it.value)
                }
                else -> {}
            }
        }


    fun checkAppUpdateNoLoading() = viewModelScope.launch {
        // The shared flow has no replay or buffer, so if nothing is collecting appUpdateInfoFlow,
        // this emit returns at once and the trigger is lost.
        checkTrigger.emit("")
    }

}
