package com.welvodor.inohome.base.bridge.post.entity

/**
 * The user's score page: the score, the gifts and the tasks.
 */
data class UserScoreMainResponseEntity(
    @get:JvmName("getIsGiftOpen")
    var isGiftOpen: String? = null,
    var wattCoins: String? = null,
    var giftMoreUrl: String? = null,
    var giftList: GiftListDTO? = null,
    var taskList: TaskListDTO? = null
) {
    /** The gifts. */
    data class GiftListDTO(var list: List<ListDTO>? = null) {
        /** A gift. */
        data class ListDTO(
            var name: String? = null,
            var icon: String? = null,
            var url: String? = null,
            var price: String? = null,
            var unit: String? = null
        )
    }

    /** The tasks. */
    data class TaskListDTO(var list: List<ListDTO>? = null) {
        /** A task. */
        data class ListDTO(
            var name: String = "",
            var pageType: Int = 0,
            var tips: String = "",
            var adTxt: String = "",
            var icon: String = "",
            var isCompleted: Boolean = false
        )
    }
}
