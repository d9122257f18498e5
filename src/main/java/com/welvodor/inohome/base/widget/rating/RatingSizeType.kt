/*
 * Source-only annotation naming the size codes that HouseRatingBar maps to drawables; 241 and 242
 * are two 24 variants.
 */
package com.welvodor.inohome.base.widget.rating

@Retention(AnnotationRetention.SOURCE)
annotation class RatingSizeType {
    companion object {
        const val SIZE_12 = 12

        const val SIZE_16 = 16  //  默认尺寸
        const val SIZE_24_1 = 241
        const val SIZE_24_2 = 242

        const val SIZE_28 = 28
    }
}
