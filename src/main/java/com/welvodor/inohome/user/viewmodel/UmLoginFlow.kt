/*
 * Calls umLogin on the account repository with the request's user name and password and forwards
 * every wrapped result to the calling collector.
 */
package com.welvodor.inohome.user.viewmodel

import com.welvodor.inohome.base.bridge.data.remote.request.UmLoginReq
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("UNCHECKED_CAST")
internal suspend fun <T> FlowCollector<T>.umLoginFlow(
    loginViewModel: LoginViewModel,
    request: UmLoginReq
) {
    val loginFlow = loginViewModel.accountRepository.umLogin(
        request.userName,
        request.password
    )

    // This suspends until the login flow completes.
    emitAll(with(loginViewModel) { loginFlow.onLoadingStart().onLoadingCompletion() } as Flow<T>)
}
