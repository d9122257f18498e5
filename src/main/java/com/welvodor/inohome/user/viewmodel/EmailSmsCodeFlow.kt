/*
 * Requests an email code from the account repository with the pair's two values in order and
 * re-emits the results, wrapped in the view model's loading hooks.
 */
package com.welvodor.inohome.user.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.Pair

@Suppress("UNCHECKED_CAST")
internal suspend fun <T> FlowCollector<T>.emailSmsCodeFlow(
    loginViewModel: LoginViewModel,
    pair: Pair<Int, String>
) = emitAll(
    with(loginViewModel) {
        accountRepository.sendEmailSmsCode(pair.first, pair.second).onLoadingStart().onLoadingCompletion()
    } as Flow<T>
)
