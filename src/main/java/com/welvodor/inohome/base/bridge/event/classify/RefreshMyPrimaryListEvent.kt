/*
 * Carries a tab type, a nullable clicked primary id and a PrimaryClassify list.
 */
package com.welvodor.inohome.base.bridge.event.classify

import com.welvodor.inohome.base.bridge.module.selection.PrimaryClassify

data class RefreshMyPrimaryListEvent(
    val tabType: Int,
    val clickPrimaryId: String?,
    val list: MutableList<PrimaryClassify>
)
