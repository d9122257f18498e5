/*
 * Drives account screens: login by email, um account or phone, sending and checking SMS and email
 * codes, and resetting a password. Each action method launches a coroutine in viewModelScope that
 * emits a request into its own MutableSharedFlow. A matching private pipeline conflates those
 * requests, calls JaAccountRepository through flatMapLatest, and exposes results through a
 * StateProperty getter. The shared flows keep no replay, so the UI must already be collecting the
 * matching property, or the request is dropped. Each state flow is cold, so each separate
 * collector runs its own repository call per request.
 */
package com.welvodor.inohome.user.viewmodel

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.conflate
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.welvodor.inohome.base.bridge.data.PhoneSmsType
import com.welvodor.inohome.base.bridge.data.remote.request.PhoneSmsCodeReq
import com.welvodor.inohome.base.bridge.data.remote.request.UmLoginReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaResetPwdReq
import com.welvodor.inohome.base.bridge.data.repository.java.JaAccountRepository
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import com.welvodor.inohome.base.widget.controller.viewmodel.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * 登录viewModel
 * @property accountRepository JaAccountRepository
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class LoginViewModel @Inject constructor(
    internal val accountRepository: JaAccountRepository
) : LoadingViewModel() {

    /**
     * 邮箱登录请求数据
     */
    private val emailLoginRequests = MutableSharedFlow<UmLoginReq>()

    /**
     * um登录请求数据
     */
    private val umLoginRequests = MutableSharedFlow<UmLoginReq>()

    /**
     * 手机号登录请求数据
     */
    private val phoneLoginRequests = MutableSharedFlow<PhoneSmsCodeReq>()

    /**
     * 发送短信请求数据
     */
    private val sendPhoneSmsRequests = MutableSharedFlow<String>()

    /**
     * 检查邮箱注册状态请求数据
     */
    private val checkEmailRequests = MutableSharedFlow<Pair<Int, String>>()

    /**
     * 验证邮箱短信验证请求数据
     */
    private val validateEmailSmsRequests = MutableSharedFlow<Triple<Int, String, String>>()

    /**
     * 重置密码请求数据
     */
    private val resetPasswordRequests = MutableSharedFlow<JaResetPwdReq>()

    /**
     * 邮箱登录状态
     * 监听emailLoginRequests
     * 当emailLoginRequests有数据发送进来，发送emailLogin请求，请求成功后，
     * 通过call.doOnSuccess发送编辑邮箱缓存，请求失败后通过call.doOnError发送错误信息
     */
    private val emailLoginState: Flow<UserInfo> = this.emailLoginRequests.asSharedFlow().conflate().flatMapLatest { request ->
        val data = accountRepository.emailLogin(request.userName, request.password)
            .transformCall()
            .doOnSuccess { user ->
                editEmailCache(user?.email)
            }.doOnError(::handleCallError)
        // The lambda returns this repository flow for flatMapLatest to collect; a newer request
        // arriving first cancels it, so only the latest login attempt reaches collectors.
        data
    }.transform { emit(it) }

    /**
     * um登录状态
     * 监听umLoginRequests
     * 当umLoginRequests有数据发送进来，发送umLogin请求，请求成功后，
     * 通过call.doOnSuccess发送编辑重新拉取用户信息，请求失败后通过call.doOnError发送错误信息
     */
    private val umLoginState: Flow<UserInfo> = this.umLoginRequests.asSharedFlow().conflate().flatMapLatest { request ->
        val data = accountRepository.umLogin(request.userName, request.password)
            .transformCall()
            .doOnSuccess {
                // A successful um login refetches user info, while email login only updates the
                // email cache with the returned user's email, which may be null.
                accountRepository.reFetchUserInfo()
            }.doOnError(::handleCallError)
        data
    }.transform { emit(it) }

    /**
     * 手机号登录状态
     * 监听phoneLoginRequests
     * 当phoneLoginRequests有数据发送进来，发送phoneLogin请求，请求成功后，
     * 通过call.doOnSuccess发送编辑重新拉取用户信息，请求失败后通过call.doOnError发送错误信息
     */
    private val phoneLoginState: Flow<UserInfo> = this.phoneLoginRequests.asSharedFlow().conflate().flatMapLatest { request ->
        val data = accountRepository.phoneLogin(request.smsCode, request.phoneNumber)
            .transformCall().doOnSuccess {
                // A successful phone login also refetches user info; note the repository call
                // takes smsCode first and phoneNumber second.
                accountRepository.reFetchUserInfo()
            }.doOnError(::handleCallError)
        data
    }.transform { emit(it) }

    /**
     * 发送重置验证码状态
     * 监听sendPhoneSmsRequests
     * 当sendPhoneSmsRequests有数据发送进来，发送请求，请求失败后通过call.doOnError发送错误信息
     */
    private val sendPhoneSmsState: Flow<String> = this.sendPhoneSmsRequests.asSharedFlow().conflate().flatMapLatest {
        // The SMS type is fixed to PHONE_LOGIN, so this pipeline only requests login codes,
        // whichever screen calls sendPhoneSms.
        accountRepository.sendPhoneSmsCode(PhoneSmsType.PHONE_LOGIN, it)
            .transformCall().doOnError(::handleCallError)
    }.transform { emit(it) }

    /**
     * 校验邮箱验证码状态
     * 监听validateEmailSmsRequests
     * 当validateEmailSmsRequests有数据发送进来，发送请求，请求失败后通过call.doOnError发送错误信息
     */
    private val validateEmailSmsState: Flow<String> = this.validateEmailSmsRequests.asSharedFlow().conflate().flatMapLatest {
        // Triple parts are positional: first is the code type, second the email, third the code,
        // matching how validateEmailSmsCode packs them.
        accountRepository.validateEmailSmsCode(it.first, it.second, it.third)
            .transformCall().doOnError(::handleCallError)
    }.transform { emit(it) }

    /**
     * 检查邮箱状态
     * 监听checkEmailRequests
     * 当checkEmailRequests有数据发送进来，发送请求，请求失败后通过call.doOnError发送错误信息
     */
    private val checkEmailState: Flow<String> = this.checkEmailRequests.asSharedFlow().conflate().flatMapLatest {
        // Registration is checked by asking the repository to send an email code for the given
        // type and email; the emitted String is whatever that call yields.
        accountRepository.sendEmailSmsCode(it.first, it.second)
            .transformCall().doOnError(::handleCallError)
    }.transform { emit(it) }

    /**
     * 重置密码状态
     * 监听resetPasswordRequests
     * 当resetPasswordRequests有数据发送进来，发送请求，请求失败后通过call.doOnError发送错误信息
     */
    private val resetPasswordState: Flow<Boolean> = this.resetPasswordRequests.asSharedFlow().conflate().flatMapLatest {
        // The whole JaResetPwdReq is forwarded as built by resetEmailPassword, and its Boolean
        // result is passed through unchanged.
        accountRepository.resetEmailPassword(it)
            .transformCall()
            .doOnError(::handleCallError)
    }.transform { emit(it) }

    /**
     * 发送获取发送邮箱验证码请求
     * @param type Int 邮箱验证码类型
     * @param email String 邮箱格式
     * @return LiveData<String>
     */
    fun sendEmailSms(type: Int, email: String): LiveData<String> = liveData {
        // This bypasses the shared flows: each call builds a new LiveData whose block starts the
        // request once the LiveData is active, wraps it in the loading hooks, and hands each
        // result to sendEmailSmsResult. It makes the same repository call as checkEmailRegister.
        accountRepository.sendEmailSmsCode(type, email)
            .onLoadingStart()
            .loadingCatch()
            .onLoadingCompletion()
            .collectLatest { sendEmailSmsResult(this@LoginViewModel, it) }
    }

    /**
     * 发送获取发送手机验证码请求
     * @param phoneNumber String 手机号码
     */
    fun sendPhoneSms(phoneNumber: String) = viewModelScope.launch {
        // With no active collector of sendPhoneSmsStateProperty, the shared flow keeps nothing, so
        // the number is dropped and no SMS is sent.
        sendPhoneSmsRequests.emit(phoneNumber)
    }

    /**
     * 开始邮箱登录
     * @param email String 账户
     * @param password String 密码
     */
    fun emailLogin(email: String, password: String) = viewModelScope.launch {
        // Email login reuses UmLoginReq, carrying the email in its userName field, which
        // emailLoginState reads back as request.userName.
        emailLoginRequests.emit(UmLoginReq(email, password))
    }

    /**
     * um登录
     * @param userName String um账户
     * @param password String 密码
     */
    fun umLogin(userName: String, password: String) = viewModelScope.launch {
        // UmLoginReq is reused for um login, with the user name in the userName field.
        umLoginRequests.emit(UmLoginReq(userName, password))
    }

    /**
     * 手机号登录
     * @param phoneNumber String 手机号码
     * @param smsCode String 验证码
     */
    fun phoneLogin(phoneNumber: String, smsCode: String) = viewModelScope.launch {
        // Argument order must match PhoneSmsCodeReq's constructor, since phoneLoginState reads its
        // smsCode and phoneNumber fields by name.
        phoneLoginRequests.emit(PhoneSmsCodeReq(phoneNumber, smsCode))
    }

    /**
     * 校验邮箱验证码
     * @param type Int 邮箱验证码类型
     * @param email String 邮箱
     * @param smsCode String 验证码
     */
    fun validateEmailSmsCode(type: Int, email: String, smsCode: String) = viewModelScope.launch {
        // Packed as type, email, smsCode; validateEmailSmsState unpacks by position, so the order
        // must stay aligned.
        validateEmailSmsRequests.emit(Triple(type, email, smsCode))
    }

    /**
     * 检查邮箱注册用户注册好检查
     * @param type Int 邮箱检查邮件类型
     * @param email String 邮箱
     */
    fun checkEmailRegister(type: Int, email: String) = viewModelScope.launch {
        // Pair of type and email, read as first and second by checkEmailState.
        checkEmailRequests.emit(Pair(type, email))
    }

    /**
     * 重置密码
     * @param email String 邮箱
     * @param newPassword String 接受的新密码
     * @param code String 验证码
     */
    fun resetEmailPassword(email: String, newPassword: String, code: String) = viewModelScope.launch {
        // A second reset emitted before the first finishes makes flatMapLatest cancel collection
        // of the first result.
        resetPasswordRequests.emit(JaResetPwdReq(email, newPassword, code))
    }

    /**
     * 邮箱登录结果
     * @return Flow<UserInfo> 用户数据
     */
    val emailLoginStateProperty get() = this.emailLoginState

    /**
     * um登录结果
     * @return Flow<UserInfo> 用户数据
     */
    val umLoginStateProperty get() = this.umLoginState

    /**
     * 手机号登录结果
     * @return Flow<UserInfo> 用户数据
     */
    val phoneLoginStateProperty get() = this.phoneLoginState

    /**
     * 发送重置验证码状态
     * @return Flow<String>
     */
    val sendPhoneSmsStateProperty get() = this.sendPhoneSmsState

    /**
     * 校验邮箱验证码结果
     * @return Flow<String> 邮箱
     */
    val validateEmailSmsStateProperty get() = this.validateEmailSmsState

    /**
     * 检查邮箱数据结果
     * @return Flow<String> 邮箱
     */
    val checkEmailStateProperty get() = this.checkEmailState

    /**
     * 重置密码结果
     * @return Flow<Boolean> 是否成功
     */
    val resetPasswordStateProperty get() = this.resetPasswordState
}
