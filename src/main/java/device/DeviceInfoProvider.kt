/*
 * Fills a new RomInfo with the lowercased device brand and the model on each call.
 */
package device

import android.os.Build
import java.util.Locale

/**
 * 设备信息：系统名（品牌，小写，如 "blackberry"）与型号，装在 RomInfo 里。
 */
object DeviceInfoProvider {

    @JvmStatic
    fun getDeviceInfo(): RomInfo = RomInfo().apply {
        name = Build.BRAND?.lowercase(Locale.ROOT)
        model = Build.MODEL
    }
}
