/*
 * Shows a product's data tabs as a swipeable pager with matching tab headers. The product id, name
 * and serial flag come from the arguments that newInstance writes, and are read lazily. loadData
 * passes the id to loadDataTabs, and both onRetry and the state layout's retry action go through
 * loadData. initData observes loading and layout state and collects the view model's tab list;
 * each list replaces the pager adapter and re-links the tabs.
 */
package com.welvodor.inohome.detail.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.detail.HiltFragmentBase
import app.detail.adapter.DetailDataPagerAdapter
import app.res2.DetailLayout
import com.welvodor.inohome.base.viewbinding.viewBindingFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.welvodor.inohome.base.bridge.detail.entity.DetailDataTabEntity
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLayoutState
import com.welvodor.inohome.base.widget.controller.observeLoadingFromFragmentActivity
import com.welvodor.inohome.base.widget.helper.configStateLayout
import com.welvodor.inohome.detail.databinding.DetailFraDataBinding
import com.welvodor.inohome.detail.viewmodel.DetailDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class DetailDataFragment : HiltFragmentBase() {

    private val mBinding: DetailFraDataBinding by viewBindingFragment(DetailFraDataBinding::bind)
    private val viewModel: DetailDataViewModel by viewModels()

    /**
     * A missing key or a null id passed to newInstance both give an empty string, and that empty
     * id still goes to loadDataTabs.
     */
    private val serialProdId: String by lazy { arguments?.getString("serialProdId") ?: "" }
    private val serialProdName: String by lazy { arguments?.getString("serialProdName") ?: "" }
    /**
     * Defaults to false when no arguments are set.
     */
    private val isSerial: Boolean by lazy { arguments?.getBoolean("isSerial") ?: false }

    override fun getLayoutId(): Int = DetailLayout.detail_fra_data

    override fun initData() {
        viewModel.observeLoadingFromFragmentActivity(this)
        viewModel.observeLayoutState(mBinding.stateLayout, this)
        // Each emitted list rebuilds the whole pager.
        viewModel.dataTabFlow.collectIn(this) {
            setupTabs(it)
        }
    }

    private var tabMediator: TabLayoutMediator? = null

    private fun setupTabs(dataList: List<DetailDataTabEntity>) {
        // The adapter is handed the child fragment manager and this fragment's lifecycle, so pages
        // are hosted inside this fragment.
        mBinding.viewPager.adapter = DetailDataPagerAdapter(
            dataList = dataList,
            serialProdId = serialProdId,
            serialProdName = serialProdName,
            isSerial = isSerial,
            fm = childFragmentManager,
            lifecycle = lifecycle
        )
        // Tab titles are read by position from the same list the adapter was given, so tabs and
        // pages stay in step. A null secondName gives a blank tab. The previous list's mediator is
        // detached first.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager
        ) { tab, position ->
            tab.text = dataList[position].secondName ?: ""
        }.also { it.attach() }
        // Keeps every page alive, so 3 tabs give a limit of 3. ViewPager2 rejects 0, so an empty
        // list gives 1.
        mBinding.viewPager.offscreenPageLimit = dataList.size.coerceAtLeast(1)
    }

    override fun loadData() {
        viewModel.loadDataTabs(serialProdId)
    }

    override fun onRetry() {
        loadData()
    }

    override fun initView() {
        mBinding.stateLayout.configStateLayout {
            loadData()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(serialProdId: String?, serialProdName: String, isSerial: Boolean) =
            DetailDataFragment().apply {
                // These keys must match the ones read by the lazy fields above.
                arguments = Bundle().apply {
                    putString("serialProdId", serialProdId)
                    putString("serialProdName", serialProdName)
                    putBoolean("isSerial", isSerial)
                }
            }
    }
}
