package recyclerext

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.inohome.base.widget.recyclerview.RecyclerEmptyView

/**
 * A vertical list of [adapter] whose empty state is a RecyclerEmptyView of [emptyViewType] (on
 * [emptyBackground] when given); [dividerConfig] adds the list's decorations.
 */
fun RecyclerView.setup(
    adapter: BaseQuickAdapter<*, *>,
    emptyViewType: Int = 0,
    @DrawableRes emptyBackground: Int = 0,
    dividerConfig: (RecyclerView.(RecyclerView) -> Unit)? = null
) {
    layoutManager = LinearLayoutManager(context)
    dividerConfig?.invoke(this, this)
    this.adapter = adapter
    adapter.setEmptyView(RecyclerEmptyView(context).also {
        it.emptyViewType = emptyViewType
        if (emptyBackground != 0) it.setBackgroundResource(emptyBackground)
    })
}
