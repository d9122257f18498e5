/*
 * A FrameLayout that shows a user's avatar with a verified badge and, when enabled, opens that
 * user's home page on tap. Each setter takes a different user model, stores its id for the click
 * handler, toggles the badge and loads the avatar; clear resets all three. The tap handler reads
 * userId at click time, so the setter that ran last decides the target, and a null id makes the
 * tap do nothing. onLayout keeps the badge proportional to the view's size.
 */
package com.welvodor.inohome.base.widget.image

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.AvatarViewBinding
import com.welvodor.inohome.base.bridge.module.post.MentionUser
import com.welvodor.inohome.base.bridge.module.user.FansInfo
import com.welvodor.inohome.base.bridge.module.user.StarInfo
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import com.welvodor.inohome.base.bridge.post.entity.CommentAuthorEntity
import com.welvodor.inohome.base.bridge.utils.CommunityJumpUtil
import imageext.displayAvatar
import app.res3.ViewAttributes
import viewext.onClick as setOnClick
import viewext.setVisible as visible

/**
 * 头像View
 */
class AvatarView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Both branches inflate the binding with this view as parent; the Activity branch uses the
     * Activity's own layoutInflater.
     */
    private val binding = if (context is Activity) {
        AvatarViewBinding.inflate(context.layoutInflater, this)
    } else {
        AvatarViewBinding.inflate(LayoutInflater.from(context), this)
    }

    private var userId: String? = null
    private var avatarUrl: String? = null
    private var bitmap: Bitmap? = null
    private var enableClick = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, ViewAttributes.AvatarView)
        // Clicks are on unless the XML attribute sets enableClick to false. The value is read only
        // here, before setupClick, so it cannot change after construction.
        enableClick = typedArray.getBoolean(ViewAttributes.AvatarView_enableClick, true)
        typedArray.recycle()
        setupClick()
    }

    private fun setupClick() {
        // With enableClick false no click listener is registered, so taps never open a home page.
        if (enableClick) {
            setOnClick {
                userId?.let {
                    CommunityJumpUtil.jumpHomePageActivity(it)
                }
            }
        }
    }

    fun setMentionUser(mentionUser: MentionUser) {
        userId = mentionUser.userId
        binding.verifiedFlag.visible(mentionUser.isV)
        binding.avatar.displayAvatar(mentionUser.avatarUrl)
    }

    fun setFansInfo(fansInfo: FansInfo) {
        userId = fansInfo.id
        binding.verifiedFlag.visible(fansInfo.isV)
        binding.avatar.displayAvatar(fansInfo.avatar)
    }

    fun setStarInfo(starInfo: StarInfo) {
        userId = starInfo.id
        binding.verifiedFlag.visible(starInfo.isV)
        binding.avatar.displayAvatar(starInfo.avatar)
    }

    fun setUserInfo(userInfo: UserInfo) {
        userId = userInfo.userId
        binding.verifiedFlag.visible(userInfo.isV)
        binding.avatar.displayAvatar(userInfo.avatarUrl)
    }

    fun setCommentAuthor(author: CommentAuthorEntity) {
        userId = author.userId
        // Unlike the other models, the comment author's verified flag is a string, and only the
        // exact value "1" shows the badge.
        binding.verifiedFlag.visible(author.isV == "1")
        binding.avatar.displayAvatar(author.avatar)
    }

    /**
     * The badge is always hidden here because no verified state is passed in. A null userId leaves
     * taps with no effect.
     */
    fun setAvatarWithId(userId: String?, avatar: String) {
        this.userId = userId
        binding.verifiedFlag.visible(false)
        binding.avatar.displayAvatar(avatar)
    }

    fun clear() {
        userId = null
        binding.verifiedFlag.visible(false)
        // The cast selects the String? overload of displayAvatar for the null argument.
        binding.avatar.displayAvatar(null as String?)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        avatarUrl = null
        bitmap?.recycle()
        bitmap = null
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val flagView = binding.verifiedFlag
        val layoutParams = flagView.layoutParams
        // The badge is sized to 37.5% of the avatar on each axis. For example, a 48px avatar gets
        // an 18px badge. Set only when the size changes: setting the params asks for another layout.
        val width = (this.width * 0.375).toInt()
        val height = (this.height * 0.375).toInt()
        if (layoutParams.width == width && layoutParams.height == height) return
        layoutParams.width = width
        layoutParams.height = height
        flagView.layoutParams = layoutParams
    }
}
