/*
 * Drives a change-password screen for email accounts: callers push an old password or a reset
 * request into one of two shared flows, and the matching public flow turns each input into a
 * repository call with loading start and end hooks. Every result branches the same way: a failure
 * sets a layout state and is passed to setFail, while a success value is emitted to the collector.
 * Inputs are lost unless the public flow is already being collected, so collection must start
 * before validateOldPwd or changeNewPwd is called. Sending the email code returns a one-shot
 * LiveData instead.
 */
package com.welvodor.inohome.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.error.NoNetException
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaResetPwdReq
import com.welvodor.inohome.base.bridge.data.repository.java.JaAccountRepository
import com.welvodor.inohome.base.widget.controller.viewmodel.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * @Inject 告诉Hilt如何创建一个类的实例 @HiltViewModel用于构造函数注入
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class ChangePasswordViewModel @Inject constructor(private val repository: JaAccountRepository) :
    LoadingViewModel() {

    /**
     * No replay or buffer: an emit with no active collector of validateResult is lost, and with
     * collectors it suspends until each one has taken the value.
     */
    private val passwordInput = MutableSharedFlow<String>()
    /**
     * Same no-replay rule as passwordInput, feeding resetResult.
     */
    private val resetRequestInput = MutableSharedFlow<JaResetPwdReq>()

    //验证邮箱修改密码返回的结果
    val validateResult: Flow<Any> = passwordInput.asSharedFlow().flatMapLatest {
        // Each collector runs this chain on its own, so two collectors send two requests per
        // password. A new password cancels the request still running. The same password sent again
        // starts a new request.
        repository.validateEmailPassword(it).onLoadingStart().onLoadingCompletion()
    }.transform { result ->
        // 失败时：无网络状态为4，其它错误为3，然后交给错误处理
        if (result is ApiResult.Failure) {
            val throwable = result.throwable
            if (throwable is NoNetException) {
                setLayoutState(4)
            } else {
                setLayoutState(3)
            }
            setFail(throwable)
        }
        // Results that are neither Failure nor Success pass both checks and emit nothing.
        if (result is ApiResult.Success) {
            emit(result.value)
        }
    }

    //重置密码返回结果
    val resetResult: Flow<Boolean> = resetRequestInput.asSharedFlow().flatMapLatest {
        // A new request cancels the running one, and a request equal to the last one is sent again.
        repository.resetEmailPassword(it).onLoadingStart().onLoadingCompletion()
    }.transform { result ->
        if (result is ApiResult.Failure) {
            val throwable = result.throwable
            if (throwable is NoNetException) {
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

    /**
     * 校验旧密码（邮箱账号）
     */
    fun validateOldPwd(password: String): Job = viewModelScope.launch {
        // Launching on viewModelScope lets a suspended emit wait for collectors without blocking
        // the caller, and ends with the view model.
        passwordInput.emit(password)
    }

    /**
     * 重置密码
     */
    fun changeNewPwd(email: String, password: String): Job = viewModelScope.launch {
        resetRequestInput.emit(JaResetPwdReq(email, password, ""))
    }

    /**
     * 发送邮件验证码
     */
    fun sendEmailSms(type: Int, email: String): LiveData<String> = liveData {
        // Each call returns a new LiveData whose block runs once it has an active observer, so
        // each observed call sends its own code request.
        repository.sendEmailSmsCode(type, email)
            .onLoadingStart()
            .loadingCatch()
            .onLoadingCompletion()
            .collectLatest { result ->
                if (result is ApiResult.Failure) {
                    val throwable = result.throwable
                    if (throwable is NoNetException) {
                        setLayoutState(4)
                    } else {
                        setLayoutState(3)
                    }
                    setFail(throwable)
                }
                if (result is ApiResult.Success) {
                    // Only success values reach observers; failures surface through layout state
                    // and setFail.
                    emit(result.value)
                }
            }
    }

}
