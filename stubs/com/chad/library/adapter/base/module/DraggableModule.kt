// Replacement for BaseRecyclerViewAdapterHelper 3.x (com.chad.library): the drag module. An adapter
// that declares DraggableModule gets a BaseDraggableModule; once drag is enabled, a long press
// picks an item up and moving it reorders the adapter's data.
package com.chad.library.adapter.base.module

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import java.util.Collections

/** Marks an adapter whose items can be dragged. */
interface DraggableModule

class BaseDraggableModule(private val adapter: BaseQuickAdapter<*, *>) {

    var isDragEnabled = false

    private var onItemDragListener: OnItemDragListener? = null

    val itemTouchHelperCallback = DragAndSwipeCallback(this)

    private val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)

    fun setOnItemDragListener(listener: OnItemDragListener?) {
        onItemDragListener = listener
    }

    internal fun attachToRecyclerView(recyclerView: RecyclerView) {
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    private fun positionOf(holder: RecyclerView.ViewHolder?): Int =
        holder?.let { adapter.dataPosition(it) } ?: RecyclerView.NO_POSITION

    internal fun onDragStart(holder: RecyclerView.ViewHolder?) {
        onItemDragListener?.onItemDragStart(holder, positionOf(holder))
    }

    internal fun onMoved(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        val from = positionOf(source)
        val to = positionOf(target)
        val items = adapter.data
        if (from !in items.indices || to !in items.indices) return
        // Moves one step at a time, so every item between the two keeps its order.
        if (from < to) {
            for (i in from until to) Collections.swap(items, i, i + 1)
        } else {
            for (i in from downTo to + 1) Collections.swap(items, i, i - 1)
        }
        adapter.notifyItemMoved(source.bindingAdapterPosition, target.bindingAdapterPosition)
        onItemDragListener?.onItemDragMoving(source, from, target, to)
    }

    internal fun onDragEnd(holder: RecyclerView.ViewHolder) {
        onItemDragListener?.onItemDragEnd(holder, positionOf(holder))
    }
}

class DragAndSwipeCallback(private val module: BaseDraggableModule) : ItemTouchHelper.Callback() {

    private var dragMoveFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
    private var swipeMoveFlags = ItemTouchHelper.END

    fun setSwipeMoveFlags(swipeMoveFlags: Int) {
        this.swipeMoveFlags = swipeMoveFlags
    }

    override fun isLongPressDragEnabled(): Boolean = module.isDragEnabled

    // Items are never swiped away; the swipe flags only travel with the movement flags.
    override fun isItemViewSwipeEnabled(): Boolean = false

    /**
     * Header and empty rows get the same drag flags as items here, so a long press can lift them.
     * The library gives those rows no movement flags.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(dragMoveFlags, swipeMoveFlags)

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = source.itemViewType == target.itemViewType

    override fun onMoved(
        recyclerView: RecyclerView, source: RecyclerView.ViewHolder, fromPos: Int,
        target: RecyclerView.ViewHolder, toPos: Int, x: Int, y: Int
    ) {
        super.onMoved(recyclerView, source, fromPos, target, toPos, x, y)
        module.onMoved(source, target)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) module.onDragStart(viewHolder)
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        module.onDragEnd(viewHolder)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
