/*
 * Checks whether the current device is one specific BlackBerry model and chooses a smaller limit
 * for it.
 */
package app.device

import device.DeviceInfoProvider
import java.util.Locale

object DeviceChecker {

    /**
     * 判断是否是黑莓设备
     */
    fun isBlackBerry(): Boolean {
        return DeviceInfoProvider.getDeviceInfo().run {
            // The name must equal "blackberry" exactly, while the model is lowercased first; a
            // null model gives false.
            return@run (name == "blackberry") && (model?.lowercase(Locale.ROOT)
                ?.contains("bbf100") == true)
        }
    }

    /**
     * Returns 100 on the matched device and 300 on all others, and reads the device info again on
     * each call.
     */
    fun getLimit(): Int = if (isBlackBerry()) 100 else 300
}
