/*
 * Runs the email sign-up steps: sending an email code, checking that code, and registering an
 * account. Each public method except sendEmailSms only pushes its input into a shared flow, and
 * the matching result flow turns each input into a repository request with loading shown around
 * it. Failures are reported through the layout state and setFail, and only success values are
 * passed on. The shared flows keep no replay, so a result flow must already be collected when its
 * method is called, or the input is lost.
 */
package com.welvodor.inohome.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaEmailRegisterReq
import com.welvodor.inohome.base.bridge.data.repository.java.JaAccountRepository
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import com.welvodor.inohome.base.widget.controller.viewmodel.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
@FlowPreview
@ExperimentalCoroutinesApi
class RegisterViewModel @Inject constructor(private val repository: JaAccountRepository) : LoadingViewModel() {

    /**
     * 邮箱input
     */
    private val emailChannel = MutableSharedFlow<String>()

    /**
     * 验证码input
     */
    private val smsCodeChannel = MutableSharedFlow<Pair<String, String>>()

    /**
     * 注册input
     */
    private val registerChannel = MutableSharedFlow<JaEmailRegisterReq>()

    //注册结果
    val registerResult = registerChannel
        .distinctUntilChanged { _, _ -> false }
        .transformLatest { input ->
            emitAll(
                repository.emailRegister(input).onLoadingStart()
                    .onLoadingCompletion()
            )
        }
        .transform {
            // Upstream, the comparator that always returns false lets every input through, even a
            // repeat of the last one. transformLatest then cancels a request still running when a
            // new input arrives.
            when (it) {
                is ApiResult.Failure -> {
                    // A NoNetException sets layout state 4 and any other throwable sets 3, and the
                    // error is recorded in both cases.
                    if (it.throwable is NoNetException) {
                        setLayoutState(4)
                    } else {
                        setLayoutState(3)
                    }
                    setFail(it.throwable)
                }
                else -> {}
            }
            // Only Success values reach the collector, so any other ApiResult kind is dropped
            // here.
            when (it) {
                is ApiResult.Success -> emit(it.value)
                else -> {}
            }
        }


    //验证码结果
    val validateResult = smsCodeChannel
        .distinctUntilChanged { _, _ -> false }
        .transformLatest { input ->
            emitAll(
                repository.validateEmailSmsCode(1, input.first, input.second).onLoadingStart()
                    .onLoadingCompletion()
            )
        }
        .transform {
            // This follows the same handling as registerResult. The request sends the fixed
            // argument 1, then the pair's email and then its code.
            when (it) {
                is ApiResult.Failure -> {
                    if (it.throwable is NoNetException) {
                        setLayoutState(4)
                    } else {
                        setLayoutState(3)
                    }
                    setFail(it.throwable)
                }
                else -> {}
            }
            when (it) {
                is ApiResult.Success -> emit(it.value)
                else -> {}
            }
        }

    //邮箱检测结果
    val emailSmsResult =
        emailChannel
            .distinctUntilChanged { _, _ -> false }
            .transformLatest { input ->
                emitAll(
                    repository.sendEmailSmsCode(1, input).onLoadingStart()
                        .onLoadingCompletion()
                )
            }
            .transform {
                // This is fed by checkEmailExists, yet the request it makes is sendEmailSmsCode
                // with the fixed argument 1.
                when (it) {
                    is ApiResult.Failure -> {
                        if (it.throwable is NoNetException) {
                            setLayoutState(4)
                        } else {
                            setLayoutState(3)
                        }
                        setFail(it.throwable)
                    }
                    else -> {}
                }
                when (it) {
                    is ApiResult.Success -> emit(it.value)
                    else -> {}
                }
            }

    /**
     * The Job ends once every current collector of emailSmsResult has taken the email, or at once
     * if there is none.
     */
    fun checkEmailExists(email: String): Job =
        viewModelScope.launch {
            emailChannel.emit(email)
        }

    /**
     * Packs the three values, in this order, into the request that registerResult sends.
     */
    fun emailRegister(email: String, password: String, code: String): Job =
        viewModelScope.launch {
            registerChannel.emit(JaEmailRegisterReq(email, password, code))
        }

    /**
     * 发送邮箱验证码
     */
    fun sendEmailSms(email: String): LiveData<String> =
        liveData {
            // Unlike the flow-based methods, this adds loadingCatch and runs only while the
            // returned LiveData is active. Each call builds its own LiveData and request, so
            // nothing cancels an earlier call.
            repository.sendEmailSmsCode(1, email).onLoadingStart().loadingCatch().onLoadingCompletion().collect {
                when (it) {
                    is ApiResult.Failure -> {
                        if (it.throwable is NoNetException) {
                            setLayoutState(4)
                        } else {
                            setLayoutState(3)
                        }
                        setFail(it.throwable)
                    }
                    else -> {}
                }
                // Only a Success value is posted to the LiveData, so on failure observers get
                // nothing.
                when (it) {
                    is ApiResult.Success -> emit(it.value)
                    else -> {}
                }
            }
        }

    fun validateEmailSmsCode(email: String, smsCode: String): Job =
        viewModelScope.launch {
            // The pair keeps the email first and the code second, matching how validateResult
            // reads it.
            smsCodeChannel.emit(email to smsCode)
        }

}
