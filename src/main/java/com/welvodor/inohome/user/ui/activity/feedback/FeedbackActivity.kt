/*
 * Collects a free-text suggestion and a list of media entries, then submits them through
 * UserViewModel and closes the screen once a result is emitted. The submit button's enabled state
 * follows the suggestion field after each edit. The media layout's callback replaces the images
 * list each time it reports a change. The submit click reads three things at that moment: the
 * source name from the launching intent, the current text and the latest images.
 */
package com.welvodor.inohome.user.ui.activity.feedback

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import viewext.onClick as setSafeOnClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.user.viewmodel.UserViewModel
import app.res.ColorRes2
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.FeedbackBinding
import com.welvodor.inohome.base.viewbinding.viewBindingActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.ids.LayoutIds
import statusbar.ColorBarConfigImpl
import app.bar.BarConfig as ImmersionBarConfig
import base.BaseActivity

@AndroidEntryPoint
@Route(path = "/module_user/feedback/home")
@ExperimentalCoroutinesApi
@FlowPreview
class FeedbackActivity : BaseActivity() {

    private val binding by viewBindingActivity(FeedbackBinding::bind)
    private val viewModel: UserViewModel by viewModels()

    /**
     * Replaced whole by the media callback rather than appended to, and stays empty if the
     * callback never fires, in which case submit sends an empty list.
     */
    private var images: List<String> = emptyList()
    /**
     * Read once, on first use, from the launching intent; a missing "key_source_name" extra
     * becomes an empty string rather than null.
     */
    private val sourceName by lazy {
        intent.getStringExtra("key_source_name").orEmpty()
    }

    override fun createStatusBarConfig(): ImmersionBarConfig {
        return ColorBarConfigImpl(getColor(ColorRes2.common_bg_gray), this)
    }

    override fun initListener() {
        binding.etSuggestions.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Recomputed after every edit, so deleting all text disables the button again.
                binding.tvSubmit.isEnabled = hasInput()
            }
        })
        binding.mediaSquareLayout.mOnMediaUpdateCallback = { images = it }
        binding.tvSubmit.setSafeOnClickListener {
            viewModel.submitFeedback(
                sourceName, binding.etSuggestions.contentText, images
            )
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        // Any emission closes the screen; the emitted value itself is not inspected here.
        viewModel.getFeedbackResult().collectIn(this) {
            finish()
        }
    }

    override fun getLayoutId() = LayoutIds.user_feedback_activity

    /**
     * 是否存在输入内容
     */
    private fun hasInput() = binding.etSuggestions.contentText.isNotEmpty()
}
