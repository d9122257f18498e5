/*
 * Renders a warehouse pack's download state in a list item: bindDownloadStatus picks visibility,
 * label and drawable by status code, using formatProgress for percentages, and syncAdapterItem
 * binds the views then writes status and size back to the adapter's entry.
 */
package app.util

import android.widget.ImageView
import android.widget.TextView
import app.user.R
import app.user.adapter.WarehouseDocAdapter
import app.view.TextViewUtils
import viewext.ViewUtils
import com.welvodor.inohome.base.bridge.module.warehouse.WareHousePack
import com.welvodor.inohome.base.download.util.DownloadUtil
import java.text.DecimalFormat

/**
 * 下载进度和状态辅助工具
 * 提供下载进度格式化和下载状态UI显示逻辑
 * 根据下载状态显示不同的图标和文本
 */
object DownloadProgressHelper {

    /**
     * 格式化下载进度百分比
     * @param pack 下载包信息
     * @return 格式化后的进度字符串（如 "50.00%"）
     */
    fun formatProgress(pack: WareHousePack): String {
        // A zero or negative file size returns an empty string, which avoids dividing by zero, so
        // such labels end at the colon.
        if (pack.fileSize <= 0) return ""
        // Float division then percent formatting, e.g. 512 of 1024 gives 0.5, shown as "50.00%".
        val progress =
            DecimalFormat("0.00%").format(pack.downloadSize / (1f * pack.fileSize))
        return progress
    }

    /**
     * 绑定下载状态到UI控件
     * 根据下载状态更新按钮文本、图标和更新标记
     * @param updateView 更新标记视图（可为null）
     * @param textView 按钮文本视图
     * @param pack 下载包信息
     */
    fun bindDownloadStatus(
        updateView: ImageView?,
        textView: TextView?,
        pack: WareHousePack
    ) {
        // Without the label view nothing is updated, not even the update marker.
        if (textView == null) return
        // Codes 0, 1–2, 3/5/6 and 4 map to hidden, downloading, paused and downloaded; any other
        // code leaves the views as they were.
        when (pack.downloadStatus) {
            // 未下载
            0 -> {
                ViewUtils.setVisible(textView, false)
                textView.setText("")
                TextViewUtils.setDrawable(textView, null)
            }
            // 下载中
            1, 2 -> {
                ViewUtils.setVisible(textView, true)
                textView.setText("下载中:${formatProgress(pack)}")
                TextViewUtils.setDrawable(
                    textView,
                    R.drawable.user_ic_download_pause
                )
            }
            // 已暂停
            3, 5, 6 -> {
                ViewUtils.setVisible(textView, true)
                textView.setText("已暂停:${formatProgress(pack)}")
                TextViewUtils.setDrawable(
                    textView,
                    R.drawable.user_ic_download_start
                )
            }
            // 已下载
            4 -> {
                if (updateView != null) {
                    // The update marker is set only in the downloaded state, shown only when
                    // DownloadUtil reports an update is needed; other states leave it unchanged.
                    ViewUtils.setVisible(updateView, DownloadUtil.needsUpdate(pack.fileUrl, pack.resourceId, pack.name, pack.fileSuffix, pack.fileVersion))
                }
                ViewUtils.setVisible(textView, true)
                textView.setText("已下载")
                TextViewUtils.setDrawable(
                    textView,
                    R.drawable.user_ic_download_complete
                )
            }
            else -> {}
        }
    }

    /**
     * 同步Adapter中item的下载状态
     * 更新UI显示并将下载状态同步到数据源
     * @param updateView 更新标记视图（可为null）
     * @param textView 按钮文本视图
     * @param pack 下载包信息
     * @param position item在列表中的位置
     * @param adapter 文档列表适配器
     */
    fun syncAdapterItem(
        updateView: ImageView?,
        textView: TextView?,
        pack: WareHousePack,
        position: Int,
        adapter: WarehouseDocAdapter) {
        bindDownloadStatus(updateView, textView, pack)
        // Position must index an existing entry in adapter.data.
        val entry = (adapter.data[position])
        val entryPack = entry.pack
        // Only status and size are copied, so the stored pack matches what was just rendered.
        entryPack.downloadStatus = pack.downloadStatus
        entryPack.downloadSize = pack.downloadSize
    }
}
