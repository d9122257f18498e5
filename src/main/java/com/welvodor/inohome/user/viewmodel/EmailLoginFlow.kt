/*
 * Runs an email login through the view model's account repository and forwards every result into
 * the calling collector.
 */
package com.welvodor.inohome.user.viewmodel

import com.welvodor.inohome.base.bridge.data.remote.request.UmLoginReq
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("UNCHECKED_CAST")
internal suspend fun <T> FlowCollector<T>.emailLoginFlow(
    loginViewModel: LoginViewModel,
    request: UmLoginReq
) {
    val loginFlow = loginViewModel.accountRepository.emailLogin(
        request.userName,
        request.password
    )

    // The cast is unchecked, so T must match the repository's element type, and emitAll suspends
    // until the wrapped flow completes.
    emitAll(with(loginViewModel) { loginFlow.onLoadingStart().onLoadingCompletion() } as Flow<T>)
}
