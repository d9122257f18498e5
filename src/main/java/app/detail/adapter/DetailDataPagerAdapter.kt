package app.detail.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.detail.DetailDataFragment2
import com.welvodor.inohome.base.bridge.detail.entity.DetailDataTabEntity

/**
 * One page of documents (DetailDataFragment2) for each document category of a series or product,
 * in the order of the categories.
 */
class DetailDataPagerAdapter(
    private val dataList: List<DetailDataTabEntity>,
    private val serialProdId: String,
    private val serialProdName: String,
    private val isSerial: Boolean,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = dataList.size

    override fun createFragment(position: Int): Fragment =
        DetailDataFragment2.newInstance(serialProdId, serialProdName, isSerial, dataList[position].getSecondIdNonNull())
}
