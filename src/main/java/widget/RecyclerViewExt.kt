package widget

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import recyclerext.setup

/**
 * A vertical list of [adapter] with the common empty view (see [setup]). The adapter inflates its
 * rows from its own layout, so [itemLayoutId] is only part of the call form.
 */
@Suppress("UNUSED_PARAMETER")
fun RecyclerView.setupRecyclerView(adapter: BaseQuickAdapter<*, *>, @LayoutRes itemLayoutId: Int) = setup(adapter)
