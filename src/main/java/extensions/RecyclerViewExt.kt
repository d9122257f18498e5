package extensions

import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Sets [adapter] on the list with the layout [emptyLayoutId] as the view it shows while it has no rows.
 */
fun RecyclerView.setAdapterWithEmpty(adapter: BaseQuickAdapter<*, *>, @LayoutRes emptyLayoutId: Int) {
    this.adapter = adapter
    adapter.setEmptyView(LayoutInflater.from(context).inflate(emptyLayoutId, this, false))
}
