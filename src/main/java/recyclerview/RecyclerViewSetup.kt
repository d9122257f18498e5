package recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import recyclerext.setup

/** A vertical list of [adapter] in [recyclerView] with the common empty view (see [setup]). */
fun setupRecyclerView(recyclerView: RecyclerView, adapter: BaseQuickAdapter<*, *>) = recyclerView.setup(adapter)
