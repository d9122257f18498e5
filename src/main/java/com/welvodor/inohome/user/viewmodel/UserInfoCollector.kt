package com.welvodor.inohome.user.viewmodel

import com.welvodor.inohome.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of a login state: every UserInfo goes on to [collector] unchanged.
 */
@Suppress("UNUSED_PARAMETER")
internal fun userInfoCollector(collector: FlowCollector<UserInfo>, loginViewModel: LoginViewModel) =
    FlowCollector<UserInfo> { collector.emit(it) }
