/*
 * Collects every UserInfo from source through the collector that userInfoCollector builds from the
 * downstream collector and this view model.
 */
package com.welvodor.inohome.user.viewmodel

import com.welvodor.inohome.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun LoginViewModel.transform3(
    source: Flow<UserInfo>,
    collector: FlowCollector<UserInfo>
) {
    source.collect(userInfoCollector(collector, this))
}
