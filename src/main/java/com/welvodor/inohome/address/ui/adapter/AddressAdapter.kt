/*
 * Shows ContactAddress entries, each in an AddressItemView, and lets the user edit one. convert
 * binds each row, decides whether it gets a divider and installs an edit listener. That listener
 * opens AddressEditActivity through a headless ResultFragment. When the result comes back, it
 * posts an AddressRefreshEvent on EventBus. maxItemCount caps the row count the adapter reports,
 * which also changes which row is treated as last.
 */
package com.welvodor.inohome.address.ui.adapter

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import resources.LayoutIds
import resources.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.inohome.address.ui.activity.AddressEditActivity
import com.welvodor.inohome.address.ui.widget.AddressItemView
import com.welvodor.inohome.address.viewmodel.AddressViewModel
import com.welvodor.inohome.base.bridge.event.AddressRefreshEvent
import com.welvodor.inohome.base.bridge.module.service.order.ContactAddress
import com.welvodor.inohome.base.utils.LogUtils
import viewext.ViewUtils
import result.RequestCodes
import result.ResultFragment
import org.greenrobot.eventbus.EventBus
import x4.OnAddressActionListener

class AddressAdapter(val viewModel: AddressViewModel, var maxItemCount: Int = -1) :
    BaseQuickAdapter<ContactAddress, BaseViewHolder>(LayoutIds.address_item_layout) {

    override fun convert(holder: BaseViewHolder, item: ContactAddress) {
        val view = holder.getView<AddressItemView>(ViewIds.addressView)
        // Only the row at the last counted position loses its divider. With five addresses and
        // maxItemCount 2, row 0 shows one and row 1 does not. With no cap and three addresses,
        // rows 0 and 1 show one.
        view.bindAddress(item, getItemPosition(item) != getDefItemCount() - 1)
        view.setOnAddressActionListener(object : OnAddressActionListener {
            // The activity is looked up from the view at click time; if it is not a
            // FragmentActivity, the click does nothing.
            override fun onEdit(addressInfo: ContactAddress) {
                (ViewUtils.getActivity(view) as? FragmentActivity)?.let { fragmentActivity ->
                    val intent = Intent(
                        fragmentActivity,
                        AddressEditActivity::class.java
                    ).apply {
                        putExtras(bundleOf("addressInfo" to addressInfo))
                    }
                    val manager = fragmentActivity.supportFragmentManager
                    val resultFragment = ResultFragment()
                    // Each edit takes a new code from the shared counter. The callback logs the
                    // returned id, which can be null, posts the refresh event, then removes the
                    // helper fragment so it does not stay attached.
                    resultFragment.startForResult(
                        ++RequestCodes.requestCode,
                        intent
                    ) { data ->
                        val addressId = data?.getStringExtra("addressId")
                        LogUtils.i("edit return addressId:$addressId")
                        EventBus.getDefault().post(AddressRefreshEvent(addressId))
                        manager.beginTransaction().remove(resultFragment).commitAllowingStateLoss()
                    }
                    manager.beginTransaction()
                        .add(resultFragment, ResultFragment::class.java.simpleName)
                        .commitAllowingStateLoss()
                }
            }
        })
    }

    // -1 means the item count is not limited
    override fun getDefItemCount(): Int {
        return if (maxItemCount == -1) super.getDefItemCount() else maxItemCount

    }

}
