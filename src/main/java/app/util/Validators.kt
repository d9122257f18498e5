package app.util

/**
 * 输入校验工具类
 * 提供手机号、邮箱、验证码等常用格式校验方法
 */
object Validators {

    /**
     * 校验手机号格式是否正确（以1开头的11位数字）
     * @param mobile 手机号字符串
     * @return 手机号格式正确返回true，否则返回false
     */
    fun isMobileValid(mobile: String?): Boolean {
        if (mobile == null) return false
        // First digit 1, second 1-9, then nine more digits, eleven in all. matches() needs the
        // whole string, so spaces or a country prefix fail.
        val mobilePattern = "[1][1-9]\\d{9}"
        return Regex(mobilePattern).matches(mobile)
    }

    /**
     * 校验验证码是否非空
     * @param code 验证码字符串
     * @return 验证码非空返回true，否则返回false
     */
    fun isCodeValid(code: String?): Boolean {
        // Blank means empty or whitespace only, so "  " is rejected.
        return code != null && !code.isBlank()
    }

    /**
     * 校验邮箱密码是否非空
     * @param emailPassword 邮箱密码字符串
     * @return 密码非空返回true，否则返回false
     */
    fun isEmailPasswordValid(emailPassword: String?): Boolean {
        return emailPassword != null && !emailPassword.isBlank()
    }

    /**
     * 校验邮箱地址是否非空
     * @param email 邮箱地址字符串
     * @return 邮箱地址非空返回true，否则返回false
     */
    fun isEmailValid(email: String?): Boolean {
        return email != null && !email.isBlank()
    }

    /**
     * 校验用户凭证是否非空
     * @param umPassword 用户凭证字符串
     * @return 用户凭证非空返回true，否则返回false
     */
    fun isUmPasswordValid(umPassword: String?): Boolean {
        return umPassword != null && !umPassword.isBlank()
    }

    /**
     * 校验用户名是否非空
     * @param um 用户名字符串
     * @return 用户名非空返回true，否则返回false
     */
    fun isUmValid(um: String?): Boolean {
        return um != null && !um.isBlank()
    }
}
