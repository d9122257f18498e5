/*
 * A vertical layout that holds an edit text with a count line below it, capped at maxCount
 * characters. The count is written once at creation and again after each text change, so it reads
 * the current length over the maximum.
 */
package com.welvodor.inohome.base.widget.edittext

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A multi-line input with its count under it ("12/200"): the feedback form's suggestion field.
 */
class CountExitTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val maxCount = 200

    val editText: EditText = EditText(context).apply {
        gravity = Gravity.TOP or Gravity.START
        minLines = 5
        // The length filter stops typed or pasted text at 200 characters.
        filters = arrayOf(InputFilter.LengthFilter(maxCount))
    }

    private val countText = TextView(context).apply { gravity = Gravity.END }

    /** The text typed, trimmed. */
    val contentText: String get() = editText.text.toString().trim()

    init {
        orientation = VERTICAL
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(countText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Shows 0/200 before any typing, since the watcher runs only on changes.
        showCount()
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = showCount()
        })
    }

    private fun showCount() {
        // Counts the untrimmed text, so spaces count even though contentText drops the leading and
        // trailing ones. For example, three spaces then "hi" reads 5/200.
        countText.text = "${editText.length()}/$maxCount"
    }
}
