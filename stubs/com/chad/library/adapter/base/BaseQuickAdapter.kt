// Replacement for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), which no registry here serves:
// a RecyclerView adapter over a list that creates its holders from one layout, binds them through
// convert, routes item and child clicks to listeners, and shows header views or an empty view.
package com.chad.library.adapter.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import inflate.inflate2
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    companion object {
        const val HEADER_VIEW = 0x10000111
        const val EMPTY_VIEW = 0x10000555
    }

    var data: MutableList<T> = data ?: ArrayList()
        internal set

    private var onItemClickListener: OnItemClickListener? = null
    private var onItemChildClickListener: OnItemChildClickListener? = null
    private var onItemChildLongClickListener: OnItemChildLongClickListener? = null
    private val childClickViewIds = LinkedHashSet<Int>()
    private val childLongClickViewIds = LinkedHashSet<Int>()

    private var headerLayout: LinearLayout? = null
    private var emptyLayout: FrameLayout? = null
    private var recyclerViewOrNull: RecyclerView? = null

    /** Set when the adapter class declares DraggableModule; null otherwise. */
    val draggableModule: BaseDraggableModule? = if (this is DraggableModule) BaseDraggableModule(this) else null

    val recyclerView: RecyclerView
        get() = checkNotNull(recyclerViewOrNull) { "The adapter is not attached to a RecyclerView" }

    /**
     * The context is read through the attached RecyclerView, so it throws once the adapter is
     * detached; the library keeps the context it took at attach.
     */
    val context: Context
        get() = recyclerView.context

    protected abstract fun convert(holder: VH, item: T)

    protected open fun convert(holder: VH, item: T, payloads: List<Any>) {}

    // ---- counts and view types

    protected open fun getDefItemCount(): Int = data.size

    protected open fun getDefItemViewType(position: Int): Int = 0

    fun hasHeaderLayout(): Boolean = (headerLayout?.childCount ?: 0) > 0

    private val headerLayoutCount: Int get() = if (hasHeaderLayout()) 1 else 0

    private fun showsEmptyView(): Boolean = (emptyLayout?.childCount ?: 0) > 0 && data.isEmpty()

    override fun getItemCount(): Int =
        if (showsEmptyView()) 1 else headerLayoutCount + getDefItemCount()

    override fun getItemViewType(position: Int): Int = when {
        showsEmptyView() -> EMPTY_VIEW
        position < headerLayoutCount -> HEADER_VIEW
        else -> getDefItemViewType(position - headerLayoutCount)
    }

    private fun isFixedViewType(type: Int) = type == HEADER_VIEW || type == EMPTY_VIEW

    // ---- holders

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val fixed = when (viewType) {
            HEADER_VIEW -> headerLayout
            EMPTY_VIEW -> emptyLayout
            else -> null
        }
        if (fixed != null) {
            (fixed.parent as? ViewGroup)?.removeView(fixed)
            // a header or empty row holds the views put into it, not the subclass's row
            @Suppress("UNCHECKED_CAST")
            return BaseViewHolder(fixed) as VH
        }
        val holder = onCreateDefViewHolder(parent, viewType)
        bindViewClickListener(holder, viewType)
        onItemViewHolderCreated(holder, viewType)
        return holder
    }

    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        createBaseViewHolder(parent, layoutResId)

    protected fun createBaseViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): VH =
        createBaseViewHolder(inflate2(parent, layoutResId))

    /**
     * Builds the holder class named by the subclass's type argument (constructor (View), or
     * (outer, View) for an inner class); a plain BaseViewHolder where there is none.
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(view: View): VH {
        val holderClass = findHolderClass(javaClass)
        // Only a missing constructor falls back to BaseViewHolder here. A constructor that throws
        // or cannot be reached fails the call. The library also falls back to the plain holder in
        // those cases.
        if (holderClass != null) {
            try {
                return if (holderClass.isMemberClass && !Modifier.isStatic(holderClass.modifiers)) {
                    val ctor = holderClass.getDeclaredConstructor(holderClass.enclosingClass, View::class.java)
                    ctor.isAccessible = true
                    ctor.newInstance(this, view) as VH
                } else {
                    val ctor = holderClass.getDeclaredConstructor(View::class.java)
                    ctor.isAccessible = true
                    ctor.newInstance(view) as VH
                }
            } catch (e: NoSuchMethodException) {
                // no (View) constructor: fall back to the plain holder
            }
        }
        return BaseViewHolder(view) as VH
    }

    private fun findHolderClass(start: Class<*>): Class<*>? {
        var type: Class<*>? = start
        while (type != null && type != BaseQuickAdapter::class.java) {
            (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach { arg ->
                val raw = when (arg) {
                    is Class<*> -> arg
                    is ParameterizedType -> arg.rawType as? Class<*>
                    else -> null
                }
                if (raw != null && BaseViewHolder::class.java.isAssignableFrom(raw)) return raw
            }
            type = type.superclass
        }
        return null
    }

    protected open fun onItemViewHolderCreated(viewHolder: VH, viewType: Int) {}

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (isFixedViewType(holder.itemViewType)) return
        convert(holder, getItem(position - headerLayoutCount))
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        if (isFixedViewType(holder.itemViewType)) return
        convert(holder, getItem(position - headerLayoutCount), payloads)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViewOrNull = recyclerView
        draggableModule?.attachToRecyclerView(recyclerView)
        // Header and empty rows take the whole width of a grid.
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            val defaultLookup = manager.spanSizeLookup
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (isFixedViewType(getItemViewType(position))) manager.spanCount
                    else defaultLookup.getSpanSize(position)
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerViewOrNull = null
    }

    // ---- clicks

    /**
     * Item clicks go to the item listener, clicks and long clicks on the registered child ids to
     * the child listeners; the listener in place at the time of the click is used. As in the library,
     * the item view gets a click listener only when the adapter has an item listener as the holder is
     * made, so a holder's own click on its item view stays.
     */
    protected open fun bindViewClickListener(viewHolder: VH, viewType: Int) {
        if (onItemClickListener != null) viewHolder.itemView.setOnClickListener { v ->
            val position = dataPosition(viewHolder) ?: return@setOnClickListener
            onItemClickListener?.onItemClick(this, v, position)
        }
        // Child ids are bound whether or not a child listener is set. A registered child view
        // therefore takes its clicks even with no listener. The library binds child ids only when
        // a child listener is in place as the holder is made.
        for (id in childClickViewIds) {
            viewHolder.getViewOrNull<View>(id)?.setOnClickListener { v ->
                val position = dataPosition(viewHolder) ?: return@setOnClickListener
                onItemChildClickListener?.onItemChildClick(this, v, position)
            }
        }
        for (id in childLongClickViewIds) {
            viewHolder.getViewOrNull<View>(id)?.setOnLongClickListener { v ->
                val position = dataPosition(viewHolder) ?: return@setOnLongClickListener false
                onItemChildLongClickListener?.onItemChildLongClick(this, v, position) ?: false
            }
        }
    }

    internal fun dataPosition(holder: RecyclerView.ViewHolder): Int? {
        val position = holder.bindingAdapterPosition
        return if (position == RecyclerView.NO_POSITION) null else position - headerLayoutCount
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    internal fun getOnItemClickListener(): OnItemClickListener? = onItemClickListener

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        onItemChildClickListener = listener
    }

    fun setOnItemChildLongClickListener(listener: OnItemChildLongClickListener?) {
        onItemChildLongClickListener = listener
    }

    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach { childClickViewIds.add(it) }
    }

    fun addChildLongClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach { childLongClickViewIds.add(it) }
    }

    // ---- data

    fun getItem(position: Int): T = data[position]

    fun getItemPosition(item: T?): Int = if (item != null && data.isNotEmpty()) data.indexOf(item) else -1

    fun getViewByPosition(position: Int, @IdRes viewId: Int): View? {
        val holder = recyclerViewOrNull?.findViewHolderForLayoutPosition(position + headerLayoutCount)
        return (holder as? BaseViewHolder)?.getViewOrNull(viewId)
    }

    /** Shows the given items in place of the current ones (a copy when it is not the list held). */
    open fun setList(list: Collection<T>?) {
        if (list !== data) {
            data.clear()
            if (list != null) data.addAll(list)
        }
        notifyDataSetChanged()
    }

    open fun addData(item: T) {
        addData(data.size, item)
    }

    open fun addData(position: Int, item: T) {
        val wasEmpty = showsEmptyView()
        data.add(position, item)
        if (wasEmpty) notifyDataSetChanged() else notifyItemInserted(position + headerLayoutCount)
    }

    open fun addData(newData: Collection<T>) {
        val wasEmpty = showsEmptyView()
        data.addAll(newData)
        if (wasEmpty) notifyDataSetChanged()
        else notifyItemRangeInserted(data.size - newData.size + headerLayoutCount, newData.size)
    }

    /** Puts item in place of the one at index and redraws that row. */
    open fun setData(index: Int, item: T) {
        if (index >= data.size) return
        data[index] = item
        notifyItemChanged(index + headerLayoutCount)
    }

    open fun remove(item: T) {
        val index = data.indexOf(item)
        if (index != -1) removeAt(index)
    }

    open fun removeAt(position: Int) {
        if (position >= data.size) return
        data.removeAt(position)
        if (showsEmptyView()) {
            notifyDataSetChanged()
        } else {
            notifyItemRemoved(position + headerLayoutCount)
            notifyItemRangeChanged(position + headerLayoutCount, data.size - position)
        }
    }

    // ---- header and empty views

    fun addHeaderView(view: View): Int {
        val layout = headerLayout ?: LinearLayout(view.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }.also { headerLayout = it }
        (view.parent as? ViewGroup)?.removeView(view)
        layout.addView(view)
        if (layout.childCount == 1) notifyDataSetChanged()
        return layout.childCount - 1
    }

    fun removeAllHeaderView() {
        if (!hasHeaderLayout()) return
        headerLayout?.removeAllViews()
        notifyDataSetChanged()
    }

    fun setEmptyView(emptyView: View) {
        // The empty frame always fills the parent here. The library sizes it from the empty view's
        // own layout params when that view has them.
        val layout = emptyLayout ?: FrameLayout(emptyView.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }.also { emptyLayout = it }
        (emptyView.parent as? ViewGroup)?.removeView(emptyView)
        layout.removeAllViews()
        layout.addView(emptyView)
        notifyDataSetChanged()
    }
}
