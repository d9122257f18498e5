/*
 * Reads and writes one int, the selected tab, in the main_tab preference file.
 */
package store

import com.welvodor.inohome.base.utils.SpUtils

/**
 * 首页选中的底部 tab，跨启动保存
 */
object MainTabStore {
    private const val FILE = "main_tab"
    private const val KEY_SELECTED_TAB = "selected_tab"

    /**
     * Returns 0 when nothing has been saved yet.
     */
    fun getSelectedTab(): Int = SpUtils.getSp(FILE).getInt(KEY_SELECTED_TAB, 0)

    fun saveSelectedTab(tab: Int) = SpUtils.getSp(FILE).put(KEY_SELECTED_TAB, tab)
}
