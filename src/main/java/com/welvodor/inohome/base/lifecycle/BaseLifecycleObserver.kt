/*
 * Provides an overridable destroy hook that detaches this observer from the owner's lifecycle.
 */
package com.welvodor.inohome.base.lifecycle

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class BaseLifecycleObserver : LifecycleObserver {
    open fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
