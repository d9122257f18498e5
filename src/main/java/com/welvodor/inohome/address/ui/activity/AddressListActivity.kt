/*
 * Shows the user's addresses and returns the one they pick to the caller. All loading goes through
 * the refresh layout's request block, which calls the view model with `serviceType`. The observers
 * then push the loaded list into the adapter and drive the loading, state and refresh views.
 * Tapping an enabled item finishes with `RESULT_OK` and the address as `addressInfo`. The add
 * button opens the edit screen through a headless result fragment, and a returned `addressId`, a
 * retry or an `AddressRefreshEvent` each reload the list. `addressAdapter` is assigned in
 * `initView`, so `initListener` and `initObserver` must run after it.
 */
package com.welvodor.inohome.address.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.inohome.address.R
import com.welvodor.inohome.address.databinding.ActivityAddressListBinding
import com.welvodor.inohome.address.ui.adapter.AddressAdapter
import com.welvodor.inohome.address.viewmodel.AddressViewModel
import com.welvodor.inohome.base.bridge.event.AddressRefreshEvent
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLayoutState
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.base.widget.controller.observeRefreshLayout
import com.welvodor.inohome.base.widget.helper.configStateLayout
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import viewext.onClick
import statusbar.Callback2
import toast.ToastUtils
import result.RequestCodes
import result.ResultFragment
import com.welvodor.inohome.base.viewbinding.ViewBindingDelegates
import base.BaseActivity

@AndroidEntryPoint
@Route(path = "/module_address/addressList")
@ExperimentalCoroutinesApi
@FlowPreview
class AddressListActivity : BaseActivity() {

    /**
     * Binds to the activity's existing root view rather than inflating a new one.
     */
    private val mBinding: ActivityAddressListBinding by ViewBindingDelegates.viewBinding(this) {
        ActivityAddressListBinding.bind(ViewBindingDelegates.findRootView(it))
    }
    private val viewModel: AddressViewModel by viewModels()

    private lateinit var addressAdapter: AddressAdapter
    /**
     * Read once on first use. A missing extra gives 1, and the same value is sent with every
     * reload.
     */
    private val serviceType by lazy { intent.getIntExtra("serviceType", 1) }

    override fun getLayoutId(): Int = R.layout.activity_address_list

    override fun initBundle(savedInstanceState: Bundle?) {
        super.initBundle(savedInstanceState)
        // Paired with the unregister in `onDestroy`. Without registration `refreshAddressList` is
        // never delivered, and without unregistering the bus would keep the destroyed activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initData() {
        super.initData()

        // Loading is not called directly. `reloadPage` makes the refresh layout fire its request
        // block, which loads the list.
        refreshList()
    }

    override fun initListener() {
        super.initListener()

        // This block is the single place the list is loaded. The first load, retries, edit results
        // and refresh events all reach it through `reloadPage`.
        mBinding.refreshLayout.setOnRequestBlock { _, _ ->
            LogUtils.i("addressList serviceType:${serviceType}")
            viewModel.loadAddressList(serviceType)
        }

        mBinding.llAdd.onClick { startAddressEdit(it) }
        // Needs `addressAdapter`, which is assigned in `initView`.
        addressAdapter.setOnItemClickListener { _, _, position ->
            onAddressItemClick(position)
        }
    }

    override fun initObserver() {
        observeLoading(viewModel, this)
        observeLayoutState(viewModel, mBinding.stateLayout, this)
        observeRefreshLayout(viewModel, mBinding.refreshLayout, this)

        // Each emission replaces the adapter's whole content.
        viewModel.addressList.collectIn(this) { list ->
                addressAdapter.setList(list)
        }
    }

    override fun initView() {
        super.initView()
        // The retry action on the empty or error view reloads the list.
        mBinding.stateLayout.configStateLayout("没有服务地址喔～ 请添加地址") {
            refreshList()
        }

        // Sizes the placeholder view to the status bar height. The status bar is made transparent
        // later with `statusBarColorInt(0)`, so this keeps the content below it.
        val layoutParams = mBinding.statusBarView.layoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        mBinding.statusBarView.layoutParams = layoutParams

        addressAdapter = AddressAdapter(viewModel)
        mBinding.recyclerView.adapter = addressAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun startAddressEdit(view: View) {
        VdsAgent.lambdaOnClick(view)
        val intent = Intent(this, AddressEditActivity::class.java)
        intent.putExtras(bundleOf())
        val fragmentManager = supportFragmentManager
        // a headless fragment receives the result of the edit screen
        val fragment = ResultFragment()
        // Bumps the shared counter so each launch uses a fresh request code, for example 5 becomes
        // 6.
        RequestCodes.requestCode = RequestCodes.requestCode + 1
        // Reloads only when the edit screen returns an `addressId`. A cancel with null data skips
        // the reload, and the fragment removes itself after any result.
        fragment.startForResult(RequestCodes.requestCode, intent) { data ->
            val addressId = data?.getStringExtra("addressId")
            LogUtils.i("add return addressId:${addressId}")
            if (addressId != null) {
                refreshList()
            }
            // Allowing state loss lets the removal go through even if the result arrives after
            // state was saved.
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        val transaction = fragmentManager.beginTransaction()
        val tag = ResultFragment::class.java.simpleName
        val addTransaction = transaction.add(fragment, tag)
        VdsAgent.onFragmentTransactionAdd(transaction, fragment, tag, addTransaction)
        addTransaction.commitAllowingStateLoss()
    }

    private fun onAddressItemClick(position: Int) {
        val contactAddress = addressAdapter.getItem(position)
        LogUtils.i("select address info:${contactAddress}")
        LogUtils.i("address isDisable:${contactAddress.isDisable}")
        // A disabled address cannot be picked. The toast is shown and the screen stays open.
        if (contactAddress.isDisable) {
            ToastUtils.show("仅支持配送至合约地址")
            return
        }
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("addressInfo", contactAddress)
        })
        finish()
    }

    private fun refreshList() {
        mBinding.refreshLayout.reloadPage()
    }

    override fun getStatusBarConfig(): Callback2? =
        object : Callback2 {
            override fun initImmersionBar() {
                ImmersionBar.with(this@AddressListActivity)
                    .statusBarColorInt(0)
                    .navigationBarColor(com.welvodor.inohome.base.bridge.R.color.common_color_F5F7F8)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .init()
            }
        }

    /**
     * Delivered on the main thread, so `reloadPage` touches views safely whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAddressList(event: AddressRefreshEvent) {
        refreshList()
    }

}
