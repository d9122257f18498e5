/*
 * Requests a phone code for the given number from the account repository and re-emits the results,
 * wrapped in the view model's loading hooks, through an unchecked cast.
 */
package com.welvodor.inohome.user.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("UNCHECKED_CAST")
internal suspend fun <T> FlowCollector<T>.phoneSmsCodeFlow(
    loginViewModel: LoginViewModel,
    phone: String
) = emitAll(
    with(loginViewModel) {
        accountRepository.sendPhoneSmsCode(0, phone).onLoadingStart().onLoadingCompletion()
    } as Flow<T>
)
