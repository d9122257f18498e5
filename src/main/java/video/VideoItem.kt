package video

/**
 * A video of the short-video pages (the feed pages fill it from the server's TikTokVideo, the list page reads it
 * from the bundled tiktok_data.json). The pages' views read some values under other names, given here as views
 * of the same value.
 */
class VideoItem {
    var id: String = ""
    var userId: String = ""
    var nickName: String = ""
    var avatar: String = ""
    var isV: Boolean = false
    var focus: Boolean = false
    var hasLike: Boolean = false
    var likeCount: Long = 0
    var commentCount: Long = 0
    var title: String = ""
    var content: String = ""
    var frontCover: String = ""
    var url: String = ""

    val postId: String get() = id
    val nickname: String get() = nickName
    val avatarUrl: String get() = avatar
    val isVip: Boolean get() = isV
    val isStarred: Boolean get() = focus
    val isLiked: Boolean get() = hasLike
    val desc: String get() = content
    val thumbUrl: String get() = frontCover
    val coverUrl: String get() = frontCover
    val imageUrl: String get() = frontCover
    val videoUrl: String get() = url
    val videoDownloadUrl: String get() = url
}
