package com.welvodor.inohome.base.bridge.data.error

import app.res.StringResources
import com.welvodor.inohome.base.utils.ResourceUtils

/**
 * Description:无网络异常
 *
 */
class NetErrorException : Exception(ResourceUtils.getString(StringResources.base_toast_no_internet)) {
}
