/*
 * Tracks whether the user agreed to the privacy policy. The answer is stored as a boolean under
 * the "agree" store from SpUtils and cached in memory as a string state. isAgreed reads storage
 * only while the cache is empty; setAgreed updates both the cache and storage and calls
 * submitPolicy when agreeing.
 */
package com.welvodor.inohome.base.utils

import android.text.TextUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 隐私政策工具类
 */
object PolicyUtil {
    /**
     * 用来判断用户是否同意隐私政策
     */
    private const val agreePrivacyKey = "agree_privacy"
    private const val agreeKey = "agree"
    // 缓存的同意状态："" 表示尚未读取，"1" 表示已同意，"0" 表示未同意
    private var policyState = ""
    fun isAgreed(): Boolean {
        // Only the first call reads storage; later calls answer from the cache, so storage changes
        // made outside setAgreed are not seen.
        if (TextUtils.equals(policyState, "")) {
            val sp = getSp(agreeKey)
            val agreed = sp.getBoolean(agreePrivacyKey, false)
            policyState = if (agreed) {
                "1"
            } else {
                "0"
            }
            return agreed
        } else if (TextUtils.equals(policyState, "1")) {
            return true
        }
        return false
    }

    private fun getSp(name: String) = SpUtils.getSp(name)

    /** submitPolicy already submits only once the user has agreed */
    fun submitIfAgreed() = submitPolicy()

    fun submitPolicy() {
        if (isAgreed()) {
            GlobalScope.launch {
            }
        }
    }

    fun setAgreed(agreed: Boolean){
        policyState = if (agreed) {
            "1"
        } else {
            "0"
        }
        val sp = getSp(agreeKey)
        sp.putBoolean(agreePrivacyKey, agreed)
        if (agreed){
            submitPolicy()
        }
    }
}
