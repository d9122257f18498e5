/*
 * Renders a list of fans, filling each row's name, avatar and star check control from a FansInfo
 * item.
 */
package app.home.adapter

import viewext.onClick as setOnClick
import app.resid.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.inohome.base.bridge.module.user.FansInfo
import com.welvodor.inohome.common.ui.adapter.holder.FansViewHolder

class FansAdapter : BaseQuickAdapter<FansInfo, FansViewHolder>(R.layout.common_fans_item) {
    override fun convert(holder: FansViewHolder, item: FansInfo) {
        val binding = holder.binding
        binding.commonTvFansName.text = item.name
        binding.avatar.setFansInfo(item)
        binding.starCheckText.bindUser(item.id, item.name)
        binding.starCheckText.setStarStatus(item.starStatus)
    }

    override fun onItemViewHolderCreated(viewHolder: FansViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val binding = viewHolder.binding
        // The listener is attached once per created holder rather than on every bind, so rebinding
        // does not add more listeners. Tapping the name runs the avatar's own click handling.
        binding.commonTvFansName.setOnClick {
            binding.avatar.performClick()
        }
    }
}
