package app.util

import android.widget.EditText

/**
 * 扩展函数：获取 EditText 的文本内容字符串
 */
fun EditText.getTextStr(): String {
    // Copies the Editable into a String, so later edits don't change it.
    return text.toString()
}
