/*
 * Shows StarInfo entries in StarViewHolder rows. Each bind fills in the name, avatar and follow
 * button from the item, and each created holder sends taps on the name to the avatar's click
 * handling.
 */
package app.user.adapter

import app.ids.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.growingio.android.sdk.autoburry.VdsAgent
import com.welvodor.inohome.base.bridge.module.user.StarInfo
import com.welvodor.inohome.user.ui.adapter.holder.StarViewHolder
import viewext.ViewUtils

/**
 * @ClassName StarAdapter
 * @Description 喜欢适配器
 */
class StarAdapter() : BaseQuickAdapter<StarInfo, StarViewHolder>(LayoutIds.user_star_item) {

    override fun convert(holder: StarViewHolder, item: StarInfo) {
        holder.getBinding().nameView.text = item.name
        holder.getBinding().avatar.setStarInfo(item)

        // On every bind the follow button gets this user's id and name and then the item's star
        // status, so recycled rows show the current user's state.
        val btnFollow = holder.getBinding().statusView
        btnFollow.bindUser(item.id, item.name)
        btnFollow.setStarStatus(item.starStatus)
    }

    override fun onItemViewHolderCreated(viewHolder: StarViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Clicking the name forwards the click to the star view
        ViewUtils.setOnClick(viewHolder.getBinding().nameView) {
            // The click is passed to the VdsAgent instrumentation before the avatar's click
            // handler runs.
            VdsAgent.lambdaOnClick(it)
            viewHolder.getBinding().avatar.performClick()
        }
    }

}
