package com.welvodor.inohome.base.viewbinding

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * Implementation of lazy viewBinding property delegate
 *
 * @param R Type of host object having [ViewBinding] as property
 * @param T Type of the viewBinding implementation for binding views
 */
internal abstract class ViewBindingProperty<in R : LifecycleOwner, T : ViewBinding>(
    private val viewBinder: (R) -> T
) {

    companion object {
        @Deprecated("Use coroutines")
        private val mainHandler = Handler(Looper.getMainLooper())
    }

    private var binding: T? = null
    private var lifecycleOwner: R? = null
    private val lifecycleObserver = ClearLifecycleObserver()

    /**
     * Returns an instance of [ViewBinding] associated with the [thisRef]
     *
     * This property can be accessed only from the main thread
     *
     * @param thisRef reference for creating binding
     * @param property an instance of [KProperty] passed for usage from extended class
     *
     * @return [ViewBinding] associated with the [R]
     */
    @MainThread
    operator fun getValue(thisRef: R, property: KProperty<*>): T {
        // A cached binding is returned until destroy clears it, so the observer and viewBinder run
        // only on the first read.
        binding?.let { return it }
        lifecycleOwner = thisRef
        resolveLifecycleOwner(thisRef).lifecycle.run {
            // DESTROYED ranks below INITIALIZED, so an owner that is already destroyed gets no
            // observer; its binding is dropped on the next main-loop pass instead.
            if (this.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                addObserver(lifecycleObserver)
            } else {
                mainHandler.post { clearBinding() }
            }
        }
        // The binding is cached before being returned, so later reads skip viewBinder.
        return viewBinder(thisRef).also { binding = it }
    }

    abstract fun resolveLifecycleOwner(lifecycleOwner: R): LifecycleOwner

    private fun clearBinding() {
        binding = null
    }

    /**
     * Observer clearing the [binding] when lifecycle owner is destroyed
     *
     * @see [DefaultLifecycleObserver]
     */
    private inner class ClearLifecycleObserver : DefaultLifecycleObserver {
        @MainThread
        override fun onDestroy(owner: LifecycleOwner) {
            // A null owner means destroy was already handled, so the observer is never removed
            // twice.
            val thisRef = lifecycleOwner ?: return
            lifecycleOwner = null
            resolveLifecycleOwner(thisRef).lifecycle.removeObserver(this)
            // Posting the reset keeps the binding readable while the rest of this onDestroy
            // dispatch runs.
            mainHandler.post(this::resetBinding)
        }

        private fun resetBinding() {
            binding = null
        }
    }

}
