/*
 * Connects a LoadingViewModel's flows to screens: a loading overlay over an activity's content
 * frame, failure toasts, and a FrameStateLayout driven by integer codes. Every observer collects
 * through collectIn, so values arrive only while the owner is at least STARTED. The overlay is one
 * lazily inflated view cached on the BaseActivity with the content root, and the isShowing flag
 * ensures it is attached at most once.
 */
package com.welvodor.inohome.base.widget.controller

import base.BaseActivity
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.utils.ViewFinder
import com.welvodor.inohome.base.widget.controller.viewmodel.LoadingViewModel
import com.welvodor.inohome.base.widget.multistate.FrameStateLayout
import app.dialog.BaseDialog
import base.BaseFragment2 as BaseFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import app.res3.LayoutIds
import app.res3.ViewIds
import app.res.StringResources
import toast.ToastUtils

/**
 * The default STARTED collects from onStart, so a request that a screen sends in its onResume finds
 * the collector there; it pauses once stopped, and the job ends with the owner's lifecycleScope.
 */
fun <T> Flow<T>.collectIn(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: (T) -> Unit
): Job {
    // The returned Job lets a caller stop collecting before the owner is destroyed.
    return lifecycleOwner.lifecycleScope.launch {
        flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
            .collect {
                action(it)
            }
    }
}

/**
 * Caching matters: hideLoading's removeView only finds the overlay because show and hide always
 * get the same instance.
 */
fun BaseActivity.getOrCreateLoadingView(): View {
    if (loadingView == null)
        loadingView =
            ViewFinder.inflateLayout(LayoutIds.base_view_status_loading)
    return loadingView!!
}

/**
 * Looks up the content frame once and caches it; a failed lookup makes the !! throw.
 */
fun BaseActivity.getOrCreateRootView(): FrameLayout {
    if (rootView == null)
        rootView = window.findViewById(android.R.id.content)
    return rootView!!
}

var BaseActivity.mIsShowing: Boolean
    get() = isShowing
    set(value) {
        isShowing = value
    }

fun isShowing(activity: BaseActivity): Boolean = activity.mIsShowing

/**
 * Does nothing if the flag is already false, so repeated false emissions are harmless.
 */
fun BaseActivity.hideLoading() {
    if (mIsShowing) {
        mIsShowing = false
        getOrCreateRootView().removeView(getOrCreateLoadingView())
    }
}

/**
 * When the overlay is already up, only its label changes. Without the flag check the same view
 * would be added twice, which a ViewGroup rejects because the child already has a parent.
 */
fun BaseActivity.showLoading(text: String? = ResourceUtils.getString(StringResources.base_text_loading)) {
    if (!mIsShowing) {
        mIsShowing = true
        getOrCreateLoadingView().findViewById<TextView>(ViewIds.tvwLoading)?.text =
            text
        getOrCreateRootView().addView(getOrCreateLoadingView().apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        })
    } else {
        getOrCreateLoadingView().findViewById<TextView>(ViewIds.tvwLoading)?.text =
            text
    }
}


/**
 * Both collectors follow the activity's lifecycle; a null failure or one without a message shows
 * the no-internet string.
 */
fun LoadingViewModel.observeLoading(activity: BaseActivity) {
    activity.apply {
        loading.collectIn(this@apply) { loading ->
            if (loading) showLoading()
            else hideLoading()
        }
        fail.collectIn(this@apply) {
            ToastUtils.show(it?.message ?: ResourceUtils.getString(StringResources.base_toast_no_internet))
        }
    }
}

// Java reaches the extension above under the same signature, so this form gets its own JVM name.
@JvmName("observeLoadingOf")
fun observeLoading(viewModel: LoadingViewModel, activity: BaseActivity) = viewModel.observeLoading(activity)

/**
 * Collectors follow the dialog's view lifecycle, and showLoading and hideLoading resolve on the
 * dialog receiver. errorAction runs only for a non-null throwable, before the toast, which is
 * always shown.
 */
fun LoadingViewModel.observeLoadingFragment(
    fragment: BaseDialog,
    errorAction: ((Throwable) -> Unit)? = null
) {
    fragment.apply {
        loading.collectIn(fragment.viewLifecycleOwner) { loading ->
            if (loading) showLoading()
            else hideLoading()
        }
        fail.collectIn(fragment.viewLifecycleOwner) {
            it?.let { errorAction?.invoke(it) }
            ToastUtils.show(it?.message ?: ResourceUtils.getString(StringResources.base_toast_no_internet))
        }
    }
}

/**
 * Shows the overlay on the host activity but stops with the fragment's view; a host that is not a
 * BaseActivity gets no collectors.
 */
fun LoadingViewModel.observeLoadingFromFragmentActivity(fragment: BaseFragment) {
    (fragment.activity as? BaseActivity)?.run {
        loading.collectIn(fragment.viewLifecycleOwner) { loading ->
            if (loading) showLoading()
            else hideLoading()
        }
        fail.collectIn(fragment.viewLifecycleOwner) {
            ToastUtils.show(it?.message ?: ResourceUtils.getString(StringResources.base_toast_no_internet))
        }
    }
}

@JvmName("observeLoadingFromFragmentActivityOf")
fun observeLoadingFromFragmentActivity(viewModel: LoadingViewModel, fragment: BaseFragment) =
    viewModel.observeLoadingFromFragmentActivity(fragment)

// Re-emits the upstream values only while the lifecycle is at least in minActiveState.
fun <T> Flow<T>.flowWithLifecycle(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State
): Flow<T> = callbackFlow {
    // Restarts the inner collection each time the lifecycle reaches minActiveState and cancels it
    // when the lifecycle drops below. It returns only once the lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(minActiveState) {
        collect {
            send(it)
        }
    }
    // callbackFlow throws if its block returns with the channel still open; closing also completes
    // the downstream collection.
    close()
}

/**
 * Unlike getOrCreateRootView, this neither caches nor asserts.
 */
fun Activity.getContentRoot(): ViewGroup? {
    return window.findViewById(android.R.id.content)
}

fun LoadingViewModel.observeLayoutState(
    stateLayout: FrameStateLayout,
    lifecycleOwner: LifecycleOwner,
    extraBlock: ((Int) -> Unit)? = null
) {
    // Any code outside 0 to 4 leaves the layout unchanged, yet extraBlock receives every code; for
    // example, 4 shows the network error and then calls extraBlock(4).
    this.layoutState.collectIn(lifecycleOwner, action = {
        // Layout state codes emitted by the view model.
        when (it) {
            0 -> {
                stateLayout.showContent()
            }
            1 -> {
                stateLayout.showEmpty()
            }
            2 -> {
                stateLayout.showLoading()
            }
            3 -> {
                stateLayout.showError()
            }
            4 -> {
                stateLayout.showNetworkError()
            }
        }
        extraBlock?.invoke(it)
    })
}
