/*
 * Shows the privacy prompt until the user agrees. Back presses and outside taps cannot close it,
 * so only the two buttons do. Agree records consent and closes the prompt; disagree closes it and
 * exits the app.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.welvodor.inohome.base.utils.AppExit
import com.welvodor.inohome.base.utils.PolicyUtil
import ui.binding.PrivacyDialogBinding

/**
 * 隐私政策弹框：用户同意前每次回到主界面都显示；同意后记下，不再显示；不同意则退出应用
 */
class PrivacyDialog(activity: Activity) : Dialog(activity) {

    private val binding: PrivacyDialogBinding = PrivacyDialogBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.btnAgree.setOnClickListener {
            PolicyUtil.setAgreed(true)
            dismiss()
        }
        binding.btnDisagree.setOnClickListener {
            dismiss()
            AppExit.exit()
        }
    }

    override fun show() {
        // Does nothing once consent is stored or while the prompt is showing, so callers can call
        // show repeatedly.
        if (PolicyUtil.isAgreed() || isShowing) return
        super.show()
    }
}
