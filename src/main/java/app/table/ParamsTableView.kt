/*
 * A vertical RecyclerView that draws a parameter table from a DetailParamsAdapter. Each list item
 * is a vertical LinearLayout holding an optional row header above a TableRowScrollView of cells.
 * Every scroll view created is registered with ScrollSyncManager. After each bind the row reports
 * its scroll position, so recycled rows line up with the rest. Nothing shows until setParams has
 * been called.
 */
package app.table

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.detail.params.DetailParamsAdapter
import com.welvodor.inohome.base.bridge.detail.entity.DetailParamsEntity
import com.welvodor.inohome.base.widget.table.TableRowScrollView

/**
 * Parameter table: a header row of the adapter's column views, then one row per content row, its
 * row header above its cells. Every row scrolls sideways and all rows keep the same offset.
 */
class ParamsTableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    /**
     * Receives every row's scroll view as the row is created; nothing here removes them again.
     */
    private val scrollSyncManager = ScrollSyncManager()
    /**
     * Null until setParams; while it is null, RowAdapter has no items and binds nothing.
     */
    private var tableAdapter: TableAdapter? = null
    private val rowAdapter = RowAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = rowAdapter
    }

    /** Hands the parameters to the adapter and redraws the table through it. */
    fun setParams(adapter: DetailParamsAdapter, params: DetailParamsEntity?) {
        // The data goes into the adapter before it is stored and the rows are notified, so the
        // first bind already sees it.
        adapter.setDetailParams(params)
        tableAdapter = adapter
        rowAdapter.notifyDataSetChanged()
    }

    private class RowHolder(val rowLayout: LinearLayout, val cells: LinearLayout, val scrollView: TableRowScrollView) :
        ViewHolder(rowLayout) {
        val clickListener = RowClickListener()
        var rowHeader: View? = null
    }

    private inner class RowAdapter : Adapter<RowHolder>() {

        override fun getItemCount(): Int {
            // For example, 3 content rows and 4 columns give 4 items; zero columns give an empty
            // list even when rows exist.
            val adapter = tableAdapter ?: return 0
            // Position 0 is the header row.
            return if (adapter.getColumnCount() == 0) 0 else adapter.getRowCount() + 1
        }

        /**
         * The header and content rows use separate view types, so a header holder is never
         * recycled into a content row with its header cells left in place.
         */
        override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val rowLayout = LinearLayout(parent.context)
            rowLayout.orientation = LinearLayout.VERTICAL
            rowLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            val scrollView = TableRowScrollView(parent.context)
            scrollView.isHorizontalScrollBarEnabled = false
            val cells = LinearLayout(parent.context)
            cells.orientation = LinearLayout.HORIZONTAL
            // The scroll view is the row's only child for now; a content row's header is later
            // inserted in front of it at index 0.
            scrollView.addView(cells)
            rowLayout.addView(scrollView)
            scrollSyncManager.addView(scrollView)
            return RowHolder(rowLayout, cells, scrollView)
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val adapter = tableAdapter ?: return
            val columnCount = adapter.getColumnCount()
            if (position == 0) {
                // The header row is rebuilt from scratch on each bind: the optional corner view
                // first, then one createView per column.
                holder.cells.removeAllViews()
                adapter.getCornerView(this@ParamsTableView)?.let { holder.cells.addView(it) }
                for (column in 0 until columnCount) {
                    holder.cells.addView(adapter.createView(column, holder.cells))
                }
            } else {
                val row = position - 1
                // The previous header is offered for reuse. If the same instance comes back,
                // nothing is moved.
                val header = adapter.getRowHeaderView(row, holder.rowHeader)
                if (header !== holder.rowHeader) {
                    holder.rowHeader?.let { holder.rowLayout.removeView(it) }
                    (header.parent as? ViewGroup)?.removeView(header)
                    holder.rowLayout.addView(header, 0)
                    holder.rowHeader = header
                }
                for (column in 0 until columnCount) {
                    val old = holder.cells.getChildAt(column)
                    // The current cell at this column is offered for reuse; a null result leaves
                    // whatever view is already there.
                    val cell = adapter.getContentView(row, column, old, holder.cells) ?: continue
                    if (cell !== old) {
                        if (old != null) holder.cells.removeView(old)
                        // minOf keeps the index in range when the row has fewer cells. For
                        // example, with 2 children and column 3 the cell goes in at index 2, which
                        // appends it.
                        holder.cells.addView(cell, minOf(column, holder.cells.childCount))
                    }
                }
                // Trims the cells left over when the holder last showed a row with more columns.
                while (holder.cells.childCount > columnCount) {
                    holder.cells.removeViewAt(holder.cells.childCount - 1)
                }
                // Rebound on every bind because recycled holders change rows.
                holder.clickListener.bind(adapter, row, holder.rowLayout)
                holder.rowLayout.setOnClickListener(holder.clickListener)
            }
            // Runs for the header row too, so every freshly bound row takes the shared scroll
            // offset.
            scrollSyncManager.reportScrollPositions(holder.scrollView)
        }
    }
}
