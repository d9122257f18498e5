/*
 * Source-only annotation grouping the two item type codes, media and add-media.
 */
package com.welvodor.inohome.common.ui.widget

@Retention(AnnotationRetention.SOURCE)
annotation class PhotoSquareType {

    companion object {
        const val MEDIA = 0
        const val ADD_MEDIA = 1
    }
}
