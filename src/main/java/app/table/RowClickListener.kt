/*
 * Holds a click target so that a recycled cell can be rebound to a new column before it forwards
 * clicks to the adapter.
 */
package app.table

import android.view.View

internal class RowClickListener : View.OnClickListener {
    private var listener: TableAdapter? = null
    private var column = 0
    private var view: View? = null

    /**
     * Call this again each time the cell is reused. onClick reports only the stored values.
     */
    fun bind(listener: TableAdapter?, column: Int, view: View?) {
        this.listener = listener
        this.column = column
        this.view = view
    }

    override fun onClick(v: View) {
        // The clicked v is ignored, and the bound view is passed on instead.
        listener?.onItemClick(column, view)
    }
}
