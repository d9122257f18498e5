/*
 * Ties the owner's default EventBus registration to its lifecycle: registered on create, and on
 * destroy this observer detaches before unregistering it.
 */
package com.welvodor.inohome.base.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import org.greenrobot.eventbus.EventBus

open class EventBusLifecycleObserver : BaseLifecycleObserver() {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate(owner: LifecycleOwner) {
        // The owner itself is registered as subscriber, so it must declare EventBus subscriber
        // methods.
        EventBus.getDefault().register(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBus.getDefault().unregister(owner)
    }
}
