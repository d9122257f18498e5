/*
 * Carries a list of medal id strings as its only field, compared by value.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaMarkMedalPopReq(val medalIdList: List<String>)
