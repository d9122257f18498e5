/*
 * Opens the address list and address edit screens through RouteManager by route path. A call is
 * dropped when ClickUtils.isFastClick reports a quick repeat for that same path.
 */
package com.welvodor.inohome.base.bridge.utils;

import com.welvodor.inohome.base.bridge.module.service.order.ContactAddress;
import com.welvodor.inohome.base.utils.ClickUtils;

import router.RouteManager;

public class AddressJumpUtil {
    private static final String TAG = "AddressJumpUtil";

    public static void jumpAddressListActivity() {
        if (ClickUtils.isFastClick("/module_address/addressList")) {
            return;
        }
        RouteManager.getInstance().build("/module_address/addressList"
        ).navigation();
    }

    /**
     * Passes the address as the Parcelable extra "addressInfo". Both edit overloads debounce on
     * the same path string, so either one can suppress a quick call to the other.
     */
    public static void jumpAddressEditActivity(final ContactAddress contact){
        if (ClickUtils.isFastClick("/module_address/addressEdit")) {
            return;
        }
        RouteManager.getInstance().build("/module_address/addressEdit"
        ).withParcelable("addressInfo", contact
        ).navigation();
    }

    public static void jumpAddressEditActivity() {
        if (ClickUtils.isFastClick("/module_address/addressEdit")) {
            return;
        }
        RouteManager.getInstance().build("/module_address/addressEdit"
        ).navigation();
    }
}
