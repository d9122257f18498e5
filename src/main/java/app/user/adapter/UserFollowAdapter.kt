/*
 * Shows CommunityUser entries as rows to follow. Each bind sets the name, a follower count line,
 * the avatar, and a follow button tied to that user.
 */
package app.user.adapter

import app.ids.LayoutIds
import app.ids.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.inohome.base.bridge.module.CommunityUser
import com.welvodor.inohome.base.widget.check.StarCheckText
import com.welvodor.inohome.base.widget.image.AvatarView

/**
 * @ClassName UserFollowAdapter
 * @Description 关注用户的适配器
 */
class UserFollowAdapter() : BaseQuickAdapter<CommunityUser, BaseViewHolder>(
    LayoutIds.user_follow_interested_item
) {
    override fun convert(holder: BaseViewHolder, item: CommunityUser) {
        holder.setText(ViewIds.user_tv_follow_name, item.name)
        // The count is shown after a fixed prefix; for example, fansNum 12 displays as 粉丝数 12.
        holder.setText(ViewIds.user_tv_star_count, "粉丝数 ${item.fansNum}")

        val ivAvatar = holder.getView<AvatarView>(ViewIds.user_iv_follow_avatar)
        // The avatar is given both the user id and the avatar value.
        ivAvatar.setAvatarWithId(item.userId, item.avatar)

        val btnFollow = holder.getView<StarCheckText>(ViewIds.user_btn_follow)
        // The button is bound to this user's id and name before its star status is set, on every
        // bind, so recycled rows never keep another user's state.
        btnFollow.bindUser(item.userId, item.name)
        btnFollow.setStarStatus(item.starStatus)
    }
}
