/*
 * Supplies one ProductTabFragment per PrimaryClassify to a ViewPager2, keyed by the hash code of
 * each classify id. setPrimaryList replaces the whole list and triggers a full refresh. getItemId
 * and containsItem derive the same key, so FragmentStateAdapter can keep fragments whose ids
 * remain and drop the others. Failures while binding a page are logged instead of thrown.
 */
package com.welvodor.inohome.product.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.welvodor.inohome.base.bridge.module.selection.PrimaryClassify
import com.welvodor.inohome.base.utils.LogUtils
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class ProductFragmentsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val primaryList by lazy { mutableListOf<PrimaryClassify>() }

    /**
     * Linear scan over the current list; it must use the same id-to-key rule as getItemId, or
     * fragments for removed classifies would not be cleared.
     */
    override fun containsItem(itemId: Long): Boolean {
        primaryList.forEach {
            if(it.id.hashCode().toLong() == itemId) return true
        }
        return false
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Any exception from the base bind is caught and logged, so that page stays unbound
        // instead of crashing the pager.
        kotlin.runCatching {
            super.onBindViewHolder(holder, position, payloads)
        }.onFailure {
            LogUtils.e(it)
        }
    }


    fun setPrimaryList(list: List<PrimaryClassify>) {
        primaryList.clear()
        primaryList.addAll(list)
        notifyDataSetChanged()
    }


    override fun getItemId(position: Int): Long {
        return primaryList[position].id.hashCode().toLong()
            .also {
                LogUtils.d("一级分类Id的HashCode：$it")
            }
    }

    override fun createFragment(position: Int): Fragment {
        return ProductTabFragment.newInstance(primaryList[position].id)
    }

    override fun getItemCount(): Int = primaryList.size

}
