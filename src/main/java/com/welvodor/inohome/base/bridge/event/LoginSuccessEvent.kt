/*
 * Marker event with no data, posted by EventHelper.loginSuccess.
 */
package com.welvodor.inohome.base.bridge.event

class LoginSuccessEvent {
}
