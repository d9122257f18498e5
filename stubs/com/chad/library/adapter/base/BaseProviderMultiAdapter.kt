// Replacement for BaseRecyclerViewAdapterHelper 3.x (com.chad.library): an adapter that hands each
// view type to its BaseItemProvider (the project's own provider class in
// com.chad.library.adapter.base.provider) for creating, binding and clicks.
package com.chad.library.adapter.base

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Provider child ids are bound here even when the adapter has its own child click listener, and on
 * a shared id they replace the adapter's handler; the library binds provider child clicks and long
 * clicks only while no adapter child listener is set.
 */
abstract class BaseProviderMultiAdapter<T> @JvmOverloads constructor(
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseViewHolder>(0, data) {

    private val providers = SparseArray<BaseItemProvider<T>>()

    /** The view type of the item at [position] of [data]; it picks the provider. */
    protected abstract fun getItemType(data: List<T>, position: Int): Int

    open fun addItemProvider(provider: BaseItemProvider<T>) {
        provider.setAdapter(this)
        providers.put(provider.getItemViewType(), provider)
    }

    protected open fun getItemProvider(viewType: Int): BaseItemProvider<T>? = providers.get(viewType)

    private fun requireProvider(viewType: Int): BaseItemProvider<T> =
        checkNotNull(getItemProvider(viewType)) { "No provider added for item type $viewType" }

    override fun getDefItemViewType(position: Int): Int = getItemType(data, position)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val provider = requireProvider(viewType)
        provider.context = parent.context
        return provider.onCreateViewHolder(parent, viewType).also { provider.onViewHolderCreated(it, viewType) }
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        requireProvider(holder.itemViewType).convert(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: T, payloads: List<Any>) {
        requireProvider(holder.itemViewType).convertPayloads(holder, item, payloads)
    }

    /**
     * Besides the adapter's own listeners, clicks reach the provider: the item itself when no item
     * listener is set, and the child ids the provider registered.
     */
    override fun bindViewClickListener(viewHolder: BaseViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
        val provider = getItemProvider(viewType) ?: return
        viewHolder.itemView.setOnClickListener { v ->
            val position = dataPosition(viewHolder) ?: return@setOnClickListener
            val listener = getOnItemClickListener()
            if (listener != null) listener.onItemClick(this, v, position)
            else provider.onClick(viewHolder, v, data[position], position)
        }
        viewHolder.itemView.setOnLongClickListener { v ->
            val position = dataPosition(viewHolder) ?: return@setOnLongClickListener false
            provider.onLongClick(viewHolder, v, data[position], position)
        }
        provider.clickViewIdList().forEach { id ->
            viewHolder.getViewOrNull<View>(id)?.setOnClickListener { v ->
                val position = dataPosition(viewHolder) ?: return@setOnClickListener
                provider.onChildClick(viewHolder, v, data[position], position)
            }
        }
        provider.longClickViewIdList().forEach { id ->
            viewHolder.getViewOrNull<View>(id)?.setOnLongClickListener { v ->
                val position = dataPosition(viewHolder) ?: return@setOnLongClickListener false
                provider.onChildLongClick(viewHolder, v, data[position], position)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        getItemProvider(holder.itemViewType)?.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        getItemProvider(holder.itemViewType)?.onViewDetachedFromWindow(holder)
    }
}
