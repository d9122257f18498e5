/*
 * Event data holding an address id, which defaults to an empty string and also accepts null.
 */
package com.welvodor.inohome.base.bridge.event

data class AddressRefreshEvent(val addressId: String? = "") {
}
