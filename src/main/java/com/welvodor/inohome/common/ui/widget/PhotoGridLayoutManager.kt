/*
 * Measures a grid RecyclerView by its content. onMeasure walks every adapter item, and for each
 * one measureItem gets a view from the recycler, measures it and hands it back. The sizes are then
 * added up row by row. Both methods share the measuredSize array as a scratch buffer, so each
 * measurement overwrites the last one. A dimension whose spec is EXACTLY keeps the given size, and
 * any other mode takes the summed content size.
 */
package com.welvodor.inohome.common.ui.widget

import android.content.Context
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PhotoGridLayoutManager(
    context: Context?,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    private val state = RecyclerView.State()
    private val measuredSize = IntArray(2)

    /**
     * Writes the item's measured size plus its margins into measuredSize. If the position is past
     * itemCount or any step throws, the array is left unchanged and still holds the previous
     * item's values.
     */
    private fun measureItem(
        recycler: RecyclerView.Recycler,
        position: Int,
        curWSpec: Int,
        curHSpec: Int,
        measuredSize: IntArray
    ) {
        // 如果当前要测量的view已经超过数量了，直接return
        if (position >= itemCount) {
            return
        }
        try {
            // 解析该view
            val curView: View = recycler.getViewForPosition(position)
            val lp = curView.layoutParams as RecyclerView.LayoutParams

            // 重新封装他的 MeasuredSpec
            val wSpec = ViewGroup.getChildMeasureSpec(
                curWSpec,
                paddingLeft + paddingRight,
                lp.width
            )
            val hSpec = ViewGroup.getChildMeasureSpec(
                curHSpec,
                paddingTop + paddingBottom,
                lp.height
            )

            // 测量该view
            curView.measure(wSpec, hSpec)

            // 将该view的宽高记录在数组中， 之后需要用
            measuredSize[0] =
                curView.measuredWidth + lp.leftMargin + lp.rightMargin
            measuredSize[1] =
                curView.measuredHeight + lp.bottomMargin + lp.topMargin

            // 将该view还回去，这样之后可以走缓冲池
            recycler.recycleView(curView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        val widthMode = MeasureSpec.getMode(widthSpec)
        val heightMode = MeasureSpec.getMode(heightSpec)
        var width = MeasureSpec.getSize(widthSpec)
        var height = MeasureSpec.getSize(heightSpec)

        // Every adapter item is measured on each measure pass, so the cost grows with the item
        // count.
        val childCount: Int = getItemCount()

        val colCount: Int = getSpanCount()

        // 记录内容的宽高
        var curLineWidth = 0
        var curLineHeight = 0

        // 横向时每 spanCount 个item累加一次宽度，高度取第一个item的高度；纵向时反之
        for (i in 0 until childCount) {
            var wSpec = MeasureSpec.makeMeasureSpec(i, MeasureSpec.UNSPECIFIED)
            var hSpec = MeasureSpec.makeMeasureSpec(i, MeasureSpec.UNSPECIFIED)
            measureItem(recycler, i, wSpec, hSpec, measuredSize)
            if (orientation == RecyclerView.HORIZONTAL) {
                if (i % colCount == 0) {
                    curLineWidth += measuredSize[0]
                }
                if (i == 0) {
                    // 只取第一个item的高度
                    curLineHeight = measuredSize[1]
                }
            } else {
                // Worked example, vertical with spanCount 3 and seven items each 100 high: i = 0,
                // 3 and 6 each add 100, so the content height is 300, one row for every three
                // items.
                if (i % colCount == 0) {
                    curLineHeight += measuredSize[1]
                }
                if (i == 0) {
                    // 只取第一个item的宽度
                    curLineWidth = measuredSize[0]
                }
            }
        }
        // AT_MOST is not clamped here, so the content size can be larger than the size the parent
        // offered.
        val wSpec = if (widthMode == MeasureSpec.EXACTLY) {
            width
        } else {
            curLineWidth
        }
        val hSpec = if (heightMode == MeasureSpec.EXACTLY) {
            height
        } else {
            curLineHeight
        }

        setMeasuredDimension(wSpec, hSpec)
    }
}
