/*
 * Validates an email code through the account repository, passing the triple's three values in
 * order, and re-emits the wrapped results into the calling collector.
 */
package com.welvodor.inohome.user.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.Triple

@Suppress("UNCHECKED_CAST")
internal suspend fun <T> FlowCollector<T>.validateEmailSmsFlow(
    model: LoginViewModel,
    triple: Triple<Int, String, String>
) = emitAll(
    with(model) {
        accountRepository.validateEmailSmsCode(triple.first, triple.second, triple.third).onLoadingStart().onLoadingCompletion()
    } as Flow<T>
)
