/*
 * Defines the contract a table view uses to get its size, its cells, its headers and its corner
 * view, and to report cell clicks.
 */
package app.table

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface TableAdapter {
    fun getRowCount(): Int
    fun getColumnCount(): Int
    fun getContentView(contentRow: Int, contentColumn: Int, view: View?, parent: ViewGroup?): View?
    fun createView(columnPosition: Int, parent: ViewGroup?): View

    //左上角的view
    fun getCornerView(view: RecyclerView): View?
    fun getRowHeaderView(contentRow: Int, view: View?): View
    /**
     * Tells the table whether to build a column header row.
     */
    fun hasColumnHeader(): Boolean
    /**
     * Receives the column and view that RowClickListener.bind stored.
     */
    fun onItemClick(columnPosition: Int, view: View?)
}
