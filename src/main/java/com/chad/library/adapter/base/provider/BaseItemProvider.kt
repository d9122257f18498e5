/*
 * Supplies the layout, view holder and data binding for one view type of a multi-type list
 * adapter. Each subclass gives its type number, layout id and `convert`; `onCreateViewHolder`
 * inflates that layout, and the hook methods are empty or return false until overridden. The
 * provider keeps only a weak link to its adapter, which is set with `setAdapter`, and it keeps
 * lists of view ids registered for click handling.
 */
package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import inflate.inflate2

abstract class BaseItemProvider<T> {

    lateinit var context: Context

    /**
     * Held weakly so the provider does not keep its adapter alive. `getAdapter` returns null
     * before `setAdapter` is called or after the adapter is collected.
     */
    private var adapter: WeakReference<BaseProviderMultiAdapter<T>>? = null

    open fun getAdapter(): BaseProviderMultiAdapter<T>? {
        return adapter?.get()
    }

    fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        this.adapter = WeakReference(adapter)
    }

    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {
    }

    open fun onViewAttachedToWindow(holder: BaseViewHolder) {
    }

    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {
    }

    /**
     * Inflates the layout from `getLayoutId` against `parent` through `inflate2` and wraps it.
     * Override this to build the view some other way.
     */
    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(inflate2(parent, getLayoutId()))
    }

    open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
    }

    abstract fun getItemViewType(): Int

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun convert(helper: BaseViewHolder, item: T)

    /**
     * Created on first access without synchronization, so all access is expected on a single
     * thread.
     */
    private val clickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf() }

    private val longClickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf() }

    open fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) {
    }

    open fun onLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    open fun onChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {
    }

    open fun onChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    /**
     * Appends each id in the given order. Duplicates are kept.
     */
    fun addClickViewIds(@IdRes vararg ids: Int) {
        ids.forEach { id ->
            clickViewIds.add(id)
        }
    }
    /**
     * Returns the live list rather than a copy.
     */
    fun clickViewIdList() = clickViewIds

    fun longClickViewIdList() = longClickViewIds
}
