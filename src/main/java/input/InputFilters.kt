package input

import android.text.InputFilter
import android.widget.EditText

/**
 * 输入过滤
 */
object InputFilters {

    /** Input longer than [maxLength] characters is cut off. */
    @JvmStatic
    fun setMaxLength(editText: EditText, maxLength: Int) {
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }
}
