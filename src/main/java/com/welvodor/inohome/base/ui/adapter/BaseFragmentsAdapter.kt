/*
 * Backs a ViewPager2 with a replaceable in-memory list of Fragment instances: updateFragments
 * swaps the whole list and triggers a full rebind, createFragment hands back the stored instance
 * at that index, and binding errors are logged instead of thrown.
 */
package com.welvodor.inohome.base.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.welvodor.inohome.base.utils.LogUtils

/**
 * ViewPager2 使用的 Fragment 列表适配器
 */
class BaseFragmentsAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments: MutableList<Fragment> by lazy {
        mutableListOf()
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        try {
            super.onBindViewHolder(holder, position, payloads)
        } catch (e: Throwable) {
            // 绑定出错时只记录日志
            LogUtils.l(e)
        }
    }

    fun updateFragments(fragments: List<Fragment>) {
        this.fragments.clear()
        this.fragments.addAll(fragments)
        // The list is cleared before refilling, so an empty input leaves zero pages, and every
        // page is then rebound.
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment = fragments[position]
    override fun getItemCount(): Int = fragments.size
}
