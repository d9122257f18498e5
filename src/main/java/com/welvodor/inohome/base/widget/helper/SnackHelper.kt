/*
 * Shows a long-duration snackbar with a message and a tappable action, anchored to the activity's
 * content root. The only public entry point reports that something was added to a warehouse. It
 * fixes the height and the action label, and passes a lambda that showActionSnack calls from the
 * action's click handler, which opens that warehouse's detail screen.
 */
package com.welvodor.inohome.base.widget.helper

import android.app.Activity
import com.google.android.material.snackbar.Snackbar
import com.welvodor.inohome.base.bridge.module.warehouse.WareHouse
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.utils.ColorUtils
import com.welvodor.inohome.base.utils.DensityUtils
import com.welvodor.inohome.base.utils.SnackbarUtils
import com.welvodor.inohome.base.widget.controller.getContentRoot
import app.res.BaseDrawables
import app.res.ColorRes2
import app.res3.DrawableIds

object SnackHelper {

    private fun showActionSnack(activity: Activity, height: Float, msg: String, actionMsg: String, actionListener: () -> Unit) {
        // If the activity has no content root, no snackbar is shown and the action listener is
        // never attached.
        val contentView = activity.getContentRoot() ?: return
        SnackbarUtils.with(contentView)
                .setHeight(DensityUtils.dp(height))//高
                .setLeftMargin(DensityUtils.dp(16f))//边距
                .setRightMargin(DensityUtils.dp(16f))//边距
                .setMessage(msg)//文字内容
                .setMessageColor(ColorUtils.getColor(ColorRes2.common_text_normal))
                .setDuration(Snackbar.LENGTH_LONG)
                .setBgResource(BaseDrawables.base_round_white12_bg)
                .setAction(actionMsg, ColorUtils.getColor(ColorRes2.common_blue), DrawableIds.base_right_arrow_blue) {
                    actionListener()
                }
                .show()
    }


    /**
     * 建议添加到仓库成功View
     */
    fun showWarehouseSuccess(activity: Activity, msg: String, warehouse: WareHouse) = showActionSnack(activity, 68f, msg, "View") {
        // Runs only when the user taps the action, and opens the warehouse that was passed in at
        // call time.
        UserJumpUtil.jumpWarehouseDetailActivity(warehouse)
    }

}
