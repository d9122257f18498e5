package com.welvodor.inohome.base.bridge.event.medal

/**
 * The medal a user wears changed: [medalIconUrl] is the worn medal's icon, null or empty when none is worn.
 */
data class RefreshMedalWearStatusEvent(val userId: String?, val medalIconUrl: String?)
