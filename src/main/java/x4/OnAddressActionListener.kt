package x4

import com.welvodor.inohome.base.bridge.module.service.order.ContactAddress

/**
 * The actions of an address row (AddressItemView): its edit icon hands over the row's address.
 */
interface OnAddressActionListener {
    fun onEdit(addressInfo: ContactAddress)
}
