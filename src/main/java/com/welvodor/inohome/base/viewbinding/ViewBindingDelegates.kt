/*
 * Creates ViewBindingProperty delegates for activities and fragments, either from a
 * host-to-binding function or from a view-to-binding factory plus a view provider. The two private
 * subclasses differ only in which LifecycleOwner they resolve: the activity itself, or the
 * fragment's view lifecycle owner. The view-factory overloads wrap factory and provider into one
 * host function. By default the view is the activity's content root or the fragment's
 * requireView(). A reified overload finds bind(View) on the binding class by reflection.
 */
package com.welvodor.inohome.base.viewbinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * View-binding property delegates: the binding is made on first read, from the activity's content
 * view or the fragment's view, and dropped when the activity, or the fragment's view, is
 * destroyed.
 */

/** The root of the layout that the activity set as its content. */
fun findRootView(activity: Activity): View {
    val content: ViewGroup = checkNotNull(activity.findViewById(android.R.id.content))
    // Child 0 of android.R.id.content is the layout given to setContentView. Before that call,
    // this check fails with a message naming the activity's class.
    return checkNotNull(content.getChildAt(0)) { "${activity.javaClass.simpleName} has no content view yet" }
}

/**
 * The extension compiles to a static method taking an Activity, which is the same JVM signature as
 * the top-level function above, so it needs its own JVM name.
 */
@JvmName("findRootViewOf")
fun Activity.findRootView(): View = findRootView(this)

private class ActivityViewBindingProperty<A : ComponentActivity, T : ViewBinding>(viewBinder: (A) -> T) :
    ViewBindingProperty<A, T>(viewBinder) {
    override fun resolveLifecycleOwner(lifecycleOwner: A): LifecycleOwner = lifecycleOwner
}

private class FragmentViewBindingProperty<F : Fragment, T : ViewBinding>(viewBinder: (F) -> T) :
    ViewBindingProperty<F, T>(viewBinder) {
    /**
     * viewLifecycleOwner throws IllegalStateException while the fragment has no view, so the
     * binding follows the view's shorter life rather than the fragment's.
     */
    override fun resolveLifecycleOwner(lifecycleOwner: F): LifecycleOwner = lifecycleOwner.viewLifecycleOwner
}

internal fun <A : ComponentActivity, T : ViewBinding> A.viewBindingActivity(viewBinder: (A) -> T): ViewBindingProperty<A, T> =
    ActivityViewBindingProperty(viewBinder)

internal fun <A : ComponentActivity, T : ViewBinding> A.viewBindingActivity(
    vbFactory: (View) -> T,
    viewProvider: (A) -> View = { findRootView(it) }
): ViewBindingProperty<A, T> = viewBindingActivity { activity: A -> vbFactory(viewProvider(activity)) }

internal fun <A : ComponentActivity, T : ViewBinding> A.viewBinding(viewBinder: (A) -> T): ViewBindingProperty<A, T> =
    viewBindingActivity(viewBinder)

internal fun <A : ComponentActivity, T : ViewBinding> A.viewBinding(
    vbFactory: (View) -> T,
    viewProvider: (A) -> View = { findRootView(it) }
): ViewBindingProperty<A, T> = viewBindingActivity(vbFactory, viewProvider)

internal fun <F : Fragment, T : ViewBinding> F.viewBindingFragment(viewBinder: (F) -> T): ViewBindingProperty<F, T> =
    FragmentViewBindingProperty(viewBinder)

internal fun <F : Fragment, T : ViewBinding> F.viewBindingFragment(
    vbFactory: (View) -> T,
    viewProvider: (F) -> View = { it.requireView() }
): ViewBindingProperty<F, T> = viewBindingFragment { fragment: F -> vbFactory(viewProvider(fragment)) }

/** Binds the fragment's view through the binding class's static bind(View). */
internal inline fun <reified T : ViewBinding> Fragment.viewBindingFragment(): ViewBindingProperty<Fragment, T> =
    FragmentBinder(T::class.java).let { binder -> viewBindingFragment { fragment: Fragment -> binder.bind(fragment.requireView()) } }

@PublishedApi
internal class FragmentBinder<T : ViewBinding>(private val bindingClass: Class<T>) {
    /**
     * Generated binding classes expose a static bind(View), so invoke gets a null receiver. cast
     * checks the type, and !! fails on a null result.
     */
    fun bind(view: View): T = bindingClass.cast(bindingClass.getMethod("bind", View::class.java).invoke(null, view))!!
}

/** The same delegates for callers that name the host explicitly. */
internal object ViewBindingDelegates {
    /**
     * The host argument only pins down the type parameters and is not stored.
     */
    fun <A : ComponentActivity, T : ViewBinding> viewBinding(activity: A, viewBinder: (A) -> T): ViewBindingProperty<A, T> =
        ActivityViewBindingProperty(viewBinder)

    fun <T : ViewBinding> viewBinding(fragment: Fragment, viewBinder: (Fragment) -> T): ViewBindingProperty<Fragment, T> =
        FragmentViewBindingProperty(viewBinder)

    fun <F : Fragment, T : ViewBinding> viewBindingFragment(fragment: F, viewBinder: (F) -> T): ViewBindingProperty<F, T> =
        FragmentViewBindingProperty(viewBinder)

    fun findRootView(activity: Activity): View = activity.findRootView()
}
