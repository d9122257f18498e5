/*
 * Detaches a view from its parent ViewGroup. A null view, or a parent that is not a ViewGroup,
 * does nothing.
 */
package util

import android.view.View
import android.view.ViewGroup

/**
 * 播放器的视图工具：一个播放器在各页之间移动，加入新页前先从原来的父视图中移除.
 */
object VideoPlayerHelper {

    @JvmStatic
    fun removeViewFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
