/*
 * Service quantity picker on ApiCallNumberButton that swaps in its own text watcher. Each text
 * change first runs onCountChanged, then compares number with buyMin. At or below the minimum, the
 * keyboard is hidden and both the minus button and the input box are disabled. Above it, both are
 * enabled again.
 */
package com.welvodor.inohome.base.widget.numberbutton

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.welvodor.inohome.base.utils.KeyboardUtils
import viewext.ViewUtils

/**
 * 服务数量选择器
 */
class ServiceNumberButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ApiCallNumberButton(context, attrs, defStyleAttr) {

    override fun initTextWatcher() {
        etCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs before the comparison below, so the check sees any state that
                // onCountChanged updates.
                onCountChanged()
                // 达到最小数量时收起键盘并禁用减号和输入框
                if (number <= buyMin) {
                    KeyboardUtils.hideSoftInput(etCount)
                    // Only the minus button and input box are locked; the plus button stays usable
                    // in both branches.
                    ViewUtils.setViewEnabled(btnMinus, false)
                    ViewUtils.setViewEnabled(etCount, false)
                } else {
                    // Re-enabling on every change above the minimum undoes an earlier lock: with
                    // buyMin 1, going from 1 to 2 unlocks both views.
                    ViewUtils.setViewEnabled(btnMinus, true)
                    ViewUtils.setViewEnabled(etCount, true)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

}
