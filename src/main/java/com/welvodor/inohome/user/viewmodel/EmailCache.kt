package com.welvodor.inohome.user.viewmodel

import com.welvodor.inohome.base.utils.SpUtils

/** Key of the last email that logged in. */
internal const val KEY_EMAIL_CACHE = "user_login_email"

/**
 * 编辑邮箱缓存：邮箱登录成功后记下邮箱（空邮箱清除）
 */
internal fun editEmailCache(email: String?) {
    if (email.isNullOrEmpty()) SpUtils.getInstance().remove(KEY_EMAIL_CACHE)
    else SpUtils.getInstance().put(KEY_EMAIL_CACHE, email)
}
