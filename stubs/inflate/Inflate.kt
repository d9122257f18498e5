// Part of the replacement for BaseRecyclerViewAdapterHelper 3.x: inflates an item layout into its
// parent without attaching it (the in-tree BaseItemProvider imports it under this name).
package inflate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun inflate2(parent: ViewGroup, @LayoutRes layoutResId: Int): View =
    LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
