/*
 * Serves as a verification-code button: a click forwards to a lambda the caller registered, and
 * startCountDown disables the button while it counts down. The countdown runs for 60 000 ms, ticks
 * every 1 000 ms, shows the remaining whole seconds, and on finish switches to the resend label
 * and enables the button again. The timer is kept between runs and is cancelled and unlinked from
 * the view when the view leaves the window.
 */
package com.welvodor.inohome.user.ui.widget

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.ids.ColorRes2
import app.res.StringResources
import com.welvodor.inohome.base.utils.ColorUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import viewext.onClick as setClickListener

class VerifyButton : AppCompatTextView {

    companion object {
        /**
         * Resolved once, when the companion is first used, and shared by every instance.
         */
        private val enableColor = ColorUtils.getColor(ColorRes2.user_verify_enable_color)
        private val disableColor = ColorUtils.getColor(ColorRes2.user_verify_disable_color)
    }

    private var countDownTimer: CountDown? = null
    private lateinit var handler: Handler
    /**
     * Null until setOnVerifyBtnClick is called; clicks before that do nothing.
     */
    private var verifyClickListener: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initView()
    }

    fun initView() {
        text = "获取验证码"
        setTextColor(enableColor)
        // A click does not start the countdown by itself; the caller must call startCountDown.
        setClickListener {
            performVerifyClick()
        }

        handler = Handler(Looper.getMainLooper())
    }

    /**
     * Detaching the view first means that no late callback can touch this view. Clearing the field
     * makes the next startCountDown build a fresh timer.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.apply {
            detachView()
            cancel()
        }
        countDownTimer = null
    }

    /**
     * Later calls reuse the same timer object.
     */
    fun startCountDown() {
        if (countDownTimer == null) {
            countDownTimer =
                CountDown(this)
        }
        countDownTimer?.start()
    }

    fun performVerifyClick() {
        verifyClickListener?.let {
            it.invoke()
        }
    }

    fun setOnVerifyBtnClick(onVerifyBtnClick: () -> Unit) {
        verifyClickListener = onVerifyBtnClick
    }

    /**
     * The text view is nullable so that detachView can cut the link. With the defaults, the
     * countdown lasts 60 s and ticks every second.
     */
    inner class CountDown
        (
        private var textView: TextView?,
        millisInFuture: Long = 60000,
        countDownInterval: Long = 1000,
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        // True from the first tick until onFinish.
        var counting = false

        fun showDisabled() {
            textView?.setTextColor(disableColor)
            textView?.isEnabled = false
        }

        fun showEnabled() {
            textView?.setTextColor(enableColor)
            textView?.isEnabled = true
        }

        override fun onFinish() {
            counting = false
            textView?.text = ResourceUtils.getString(StringResources.base_btn_resend)
            showEnabled()
        }

        // Disabling the view on each tick blocks clicks while the countdown runs.
        override fun onTick(millisUntilFinished: Long) {
            counting = true
            // Integer division truncates: 42 999 ms left shows "42S".
            textView?.text = "${millisUntilFinished / 1000}S"
            showDisabled()
        }

        fun detachView() {
            textView = null
        }
    }
}
