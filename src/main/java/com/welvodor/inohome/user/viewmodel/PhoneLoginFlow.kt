/*
 * Runs a phone login through the account repository and forwards each result, wrapped in the view
 * model's loading hooks, to the calling collector.
 */
package com.welvodor.inohome.user.viewmodel

import com.welvodor.inohome.base.bridge.data.remote.request.PhoneSmsCodeReq
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("UNCHECKED_CAST")
internal suspend fun <T> FlowCollector<T>.phoneLoginFlow(
    loginViewModel: LoginViewModel,
    request: PhoneSmsCodeReq
) {

    // The code goes first and the phone number second.
    val loginFlow = loginViewModel.accountRepository.phoneLogin(
        request.smsCode,
        request.phoneNumber
    )

    val result = with(loginViewModel) { loginFlow.onLoadingStart().onLoadingCompletion() }
    emitAll(result as Flow<T>)
}
