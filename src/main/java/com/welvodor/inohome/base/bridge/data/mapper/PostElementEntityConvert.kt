package com.welvodor.inohome.base.bridge.data.mapper

/**
 * Conversions the community mappers share.
 */
object PostElementEntityConvert {
    /**
     * The follow status the follow buttons show: 1 not followed, 2 followed, 3 following each other.
     */
    fun convertStarStatus(focus: Boolean?, mutual: Boolean?): Int {
        return when {
            focus == true && mutual == true -> 3
            focus == true -> 2
            else -> 1
        }
    }
}
