/*
 * Drives the phone rebinding in three steps. Each step method only sends its input into a channel,
 * and one flow per step turns every input into a repository request. The page collects
 * newPhoneSuccess, submitPhoneResult and bindPhoneSuccess to move on, while verification codes go
 * out separately through sendVerifyCode.
 */
package com.welvodor.inohome.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.repository.java.JaAccountRepository
import com.welvodor.inohome.base.bridge.data.repository.java.JaUserRepository
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.widget.controller.viewmodel.LoadingViewModel
import com.welvodor.inohome.user.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * 更换绑定手机：原手机号验证码 → 新手机号（未被使用）→ 新手机号验证码换绑
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class ChangePhoneViewModel @Inject constructor(
    private val accountRepository: JaAccountRepository,
    private val repository: JaUserRepository
) : LoadingViewModel() {

    /**
     * 发送验证码：原手机号类型 1，新手机号类型 2；LiveData 只收到成功的结果
     */
    fun sendVerifyCode(isNewPhone: Boolean, phoneNumber: String): LiveData<String> = liveData {
        // The liveData block starts when the returned LiveData gets an active observer, so each
        // call makes a new request only once it is observed.
        accountRepository.sendPhoneSmsCode(if (isNewPhone) 2 else 1, phoneNumber)
            .onLoadingStart().onLoadingCompletion()
            .withLoadingResult()
            .collect { emit(it) }
    }

    /**
     * These are rendezvous channels, so send suspends until a collector of the matching flow takes
     * the value. A trigger sent before the page collects waits in its launched job, and
     * receiveAsFlow hands each value to only one collector.
     */
    private val oldPhoneTrigger = Channel<Pair<String, String>>()
    private val submitPhoneTrigger = Channel<String>()
    private val newPhoneTrigger = Channel<Pair<String, String>>()

    fun verifyOldPhone(phoneNumber: String, smsCode: String): Job = viewModelScope.launch {
        oldPhoneTrigger.send(Pair(phoneNumber, smsCode))
    }

    fun submitPhone(phoneNumber: String): Job = viewModelScope.launch {
        submitPhoneTrigger.send(phoneNumber)
    }

    fun bindNewPhone(phoneNumber: String, smsCode: String): Job = viewModelScope.launch {
        newPhoneTrigger.send(Pair(phoneNumber, smsCode))
    }

    /** 原手机号校验通过 */
    val newPhoneSuccess: Flow<String> = oldPhoneTrigger.receiveAsFlow().flatMapLatest {
        // flatMapLatest cancels an unfinished request when a new pair arrives, so two quick taps
        // yield only the second request's result.
        repository.validateOldPhone(it.first, it.second).onLoadingStart().onLoadingCompletion()
    }.withLoadingResult()

    /** 新手机号未被使用：发出该号码；已被使用时报出错误 */
    private val submitPhoneState: Flow<String> = submitPhoneTrigger.receiveAsFlow().flatMapLatest { phone ->
        repository.checkPhoneExists(phone).onLoadingStart().onLoadingCompletion().map<ApiResult<Boolean>, ApiResult<String>> {
            // Success(true) means the number is taken and becomes a Failure carrying the
            // phone-exists message. Success(false) becomes Success(phone), and a Failure passes
            // through unchanged, only retyped to ApiResult<String>.
            when {
                it !is ApiResult.Success -> it as ApiResult.Failure
                it.value -> ApiResult.Failure(Exception(ResourceUtils.getString(R.string.user_toast_phone_exists)))
                else -> ApiResult.Success(phone)
            }
        }
    }.withLoadingResult()

    fun submitPhoneResult(): Flow<String> = submitPhoneState

    /** 换绑成功，本地登录信息记下新手机号 */
    val bindPhoneSuccess: Flow<UserInfo> = newPhoneTrigger.receiveAsFlow().flatMapLatest { pair ->
        repository.changePhone(pair.first, pair.second).onLoadingStart().onLoadingCompletion()
            .onEach { if (it is ApiResult.Success) LoginHelper.updateMobile(pair.first) }
    }.withLoadingResult()
}
