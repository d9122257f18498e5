/*
 * FileProvider subclass adding no behaviour; all URI sharing comes from the base class.
 */
package com.welvodor.inohome.update.config

import androidx.core.content.FileProvider

class AppUpdateFileProvider : FileProvider()
