package za

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welvodor.inohome.base.bridge.utils.TabDataUtil
import com.welvodor.inohome.user.ui.fragment.WarehouseTabFragment

/**
 * The pages of a warehouse's detail: one list per pack type of TabDataUtil.WAREHOUSE_MAP, in its key
 * order (the tab labels follow the same order). With a shareId the lists are those of the shared
 * warehouse.
 */
class PackPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val shareId: String? = null
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val types = ArrayList(TabDataUtil.WAREHOUSE_MAP.keys)

    override fun getItemCount(): Int = types.size

    override fun createFragment(position: Int): Fragment = WarehouseTabFragment.newInstance(types[position], shareId)
}
