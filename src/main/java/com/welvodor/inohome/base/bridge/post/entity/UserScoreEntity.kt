package com.welvodor.inohome.base.bridge.post.entity

/**
 * The user's score page: the score, the gifts and the tasks.
 */
data class UserScoreEntity(
    @get:JvmName("getIsGiftOpen")
    @set:JvmName("setIsGiftOpen")
    var isGiftOpen: String? = null,
    var giftList: List<GiftEntity>? = null,
    var wattCoins: String? = null,
    var giftMoreUrl: String? = null,
    var taskList: List<UserTaskEntity>? = null
)
