/*
 * Carries a single mobile number as the whole request payload.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

data class JaPhoneExistsReq(val mobile: String)
