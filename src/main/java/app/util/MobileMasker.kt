/*
 * Masks mobile numbers for display.
 */
package app.util

/**
 * 对手机号进行脱敏处理工具类
 */
object MobileMasker {
    /**
     * 使用正则表达式将手机号中间第四位到第七位替换为 **** 实现脱敏
     */
    fun maskMobile(mobile: String?): String {
        // Null gives ""; 13812345678 becomes 138****5678.
        return mobile?.let { Regex("(\\d{3})\\d{4}(\\d{4})").replace(it, "$1****$2") } ?: ""
    }
}
