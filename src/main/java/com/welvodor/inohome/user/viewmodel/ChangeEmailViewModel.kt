/*
 * Drives the change-email screen: it sends a verification code, checks the code for the current
 * address, and rebinds the account to a new address through the repository. Sending a code returns
 * a LiveData for each call. Validation and rebinding are pushed into channels by fire-and-forget
 * Jobs, and their results come out through validateResult and reBindResult, which the screen must
 * collect before any request runs. Every failure sets layout state 4 for NoNetException and 3 for
 * other errors, then passes the throwable to setFail without emitting anything.
 */
package com.welvodor.inohome.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.repository.java.JaAccountRepository
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import com.welvodor.inohome.base.widget.controller.viewmodel.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class ChangeEmailViewModel @Inject constructor(private val repository: JaAccountRepository) :
    LoadingViewModel() {

    /**
     * Each call starts a new request; the LiveData emits the returned string once on success and
     * stays empty on failure. Unlike the two channel-driven chains, this one also applies
     * loadingCatch.
     */
    fun sendEmailSms(type: Int, email: String): LiveData<String> = liveData {
        repository.sendEmailSmsCode(type, email).onLoadingStart().loadingCatch().onLoadingCompletion()
            .collectLatest {
                when (it) {
                    is ApiResult.Failure -> {
                        if (it.throwable is NoNetException) {
                            setLayoutState(4)
                        } else {
                            setLayoutState(3)
                        }
                        setFail(it.throwable)
                    }
                    is ApiResult.Success -> {
                        emit(it.value)
                    }
                }
            }
    }

    /**
     * A rendezvous channel: send in validateOldEmail suspends until validateResult is being
     * collected, and receiveAsFlow gives each pair to only one collector.
     */
    private val validateTrigger = Channel<Pair<String, String>>()
    /**
     * flatMapLatest cancels an in-flight validation when a newer pair arrives, so only the latest
     * submission produces a result.
     */
    private val validateFlow = validateTrigger.receiveAsFlow().filterNotNull().flatMapLatest {
        repository.validateEmailSmsCode(5, it.first, it.second).onLoadingStart().onLoadingCompletion()
    }

    fun validateOldEmail(email: String, smsCode: String): Job = viewModelScope.launch {
        validateTrigger.send(Pair(email, smsCode))
    }

    /**
     * A cold flow, so the channel is drained only while this flow is collected.
     */
    val validateResult: Flow<String> = flow {
        validateFlow.collect {
            when (it) {
                is ApiResult.Failure -> {
                    if (it.throwable is NoNetException) {
                        setLayoutState(4)
                    } else {
                        setLayoutState(3)
                    }
                    setFail(it.throwable)
                }
                is ApiResult.Success -> {
                    emit(it.value)
                }
            }

        }
    }

    private val reBindTrigger = Channel<Pair<String, String>>()
    /**
     * Uses the same latest-wins pattern as validation, where first is the email and second is the
     * SMS code.
     */
    private val reBindFlow = reBindTrigger.receiveAsFlow().filterNotNull().flatMapLatest {
        repository.reBindEmail(it.first, it.second).onLoadingStart().onLoadingCompletion()
    }

    fun reBindEmail(email: String, smsCode: String): Job = viewModelScope.launch {
        reBindTrigger.send(Pair(email, smsCode))
    }

    /**
     * Emits the returned UserInfo only on success.
     */
    val reBindResult: Flow<UserInfo> = flow {
        reBindFlow.collect {
            when (it) {
                is ApiResult.Failure -> {
                    if (it.throwable is NoNetException) {
                        setLayoutState(4)
                    } else {
                        setLayoutState(3)
                    }
                    setFail(it.throwable)
                }
                is ApiResult.Success -> {
                    emit(it.value)
                }
            }

        }
    }

}
