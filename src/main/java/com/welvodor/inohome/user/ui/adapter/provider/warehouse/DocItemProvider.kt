/*
 * Binds document rows of a warehouse list and handles taps on them. convert shows the pack's name,
 * a size-and-format line from buildDescription, the new-version icon and the download status.
 * onClick calls DownloadUtil.needsUpdate with the pack's URL, id, name, suffix and version. If
 * that returns true, it shows a two-button dialog that either opens the document or downloads the
 * update; otherwise it opens the document directly.
 */
package com.welvodor.inohome.user.ui.adapter.provider.warehouse

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.document.DocumentOpener
import app.ids.LayoutIds
import app.ids.ViewIds
import app.provider.WarehouseItemProvider
import app.res.StringResources
import app.util.DownloadProgressHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.welvodor.inohome.base.bridge.module.warehouse.WareHousePack
import com.welvodor.inohome.base.bridge.module.warehouse.WarehouseMultiEntity
import com.welvodor.inohome.base.bridge.module.webview.WebParamsExtras
import com.welvodor.inohome.base.download.util.DownloadUtil
import com.welvodor.inohome.base.utils.FileSizeFormatter
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.external.statistics.PalmHouseStatistics
import dialog.TwoButtonDialog

class DocItemProvider : WarehouseItemProvider() {

    /**
     * Holds the last update dialog shown by onClick. Each such click replaces it, and nothing here
     * clears it on dismiss.
     */
    var currentDialog: Dialog? = null

    override fun convert(helper: BaseViewHolder, item: WarehouseMultiEntity) {
        helper.setText(ViewIds.user_tv_doc_name, item.pack.name)
        helper.setText(ViewIds.user_tv_doc_desc, buildDescription(item.pack))
        // Hides the new-version icon whenever needsUpdate returns false for the pack's five
        // fields.
        helper.setGone(
            ViewIds.user_iv_new_version,
            !DownloadUtil.needsUpdate(
                item.pack.fileUrl,
                item.pack.resourceId,
                item.pack.name,
                item.pack.fileSuffix,
                item.pack.fileVersion
            )
        )
        // Runs after setGone on the same icon, so any visibility it applies there overrides the
        // line above.
        DownloadProgressHelper.bindDownloadStatus(
            helper.getView<ImageView>(ViewIds.user_iv_new_version),
            helper.getView<TextView>(ViewIds.user_tv_download_status),
            item.pack
        )
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: WarehouseMultiEntity,
        position: Int
    ) {
        super.onClick(helper, view, data, position)
        // The update check runs again at tap time, so the branch follows the download state at the
        // moment of the click, not at bind time.
        val pack = data.pack
        // A newer version exists: offer to open the current file or download the update
        if (DownloadUtil.needsUpdate(
                pack.fileUrl,
                pack.resourceId,
                pack.name,
                pack.fileSuffix,
                pack.fileVersion
            )
        ) {
            val twoButtonDialog = TwoButtonDialog(context)
            twoButtonDialog.addContent(app.res3.LayoutIds.base_dialog_title) { view ->
                (view.findViewById<View>(app.res3.ViewIds.base_title) as TextView).text =
                    ResourceUtils.getString(StringResources.library_dialog_title_new_updates)
            }
            // The left button, labelled not-now below, dismisses the dialog and opens the document
            // just as the no-update branch does.
            twoButtonDialog.setLeftClickListener { _: View, dialog: Dialog ->
                dialog.dismiss()
                DocumentOpener.openDocument(
                    pack.name, pack.fileUrl, pack.fileSuffix, WebParamsExtras.DocExtras(
                        pack.resourceId, pack.fileVersion
                    )
                )
            }
            twoButtonDialog.setButtonTexts(
                ResourceUtils.getString(StringResources.base_btn_not_now),
                ResourceUtils.getString(StringResources.library_btn_update_now)
            )
            // The right button dismisses the dialog, downloads with the same five fields that
            // needsUpdate checked, then logs a statistics event tagged with the download label.
            twoButtonDialog.setRightClickListener { _: View, dialog: Dialog ->
                dialog.dismiss()
                DownloadUtil.downloadResource(
                    pack.fileUrl,
                    pack.resourceId,
                    pack.name,
                    pack.fileSuffix,
                    pack.fileVersion
                )
                PalmHouseStatistics.eventWarehouseOperateMeans(
                    pack.name,
                    pack.resourceId,
                    "下载"
                )
            }
            // Stored before show, so currentDialog already refers to the dialog while it is
            // visible.
            currentDialog = twoButtonDialog
            currentDialog!!.show()
            VdsAgent.showDialog(twoButtonDialog)
        } else {
            // With no newer version, the document opens at once without a dialog.
            DocumentOpener.openDocument(
                pack.name, pack.fileUrl, pack.fileSuffix, WebParamsExtras.DocExtras(
                    pack.resourceId, pack.fileVersion
                )
            )
        }
    }

    /**
     * Rows whose item type is 4 go to this provider, so no other provider on the same adapter may
     * return 4.
     */
    override fun getItemViewType(): Int {
        return 4
    }

    override fun getLayoutId(): Int {
        return LayoutIds.user_warehouse_doc_item

    }

    /**
     * Joins a size label, the formatted size, two spaces and a format label with the suffix. For
     * example, a suffix of pdf makes the result end in 格式：pdf.
     */
    fun buildDescription(pack: WareHousePack): String {
        return StringBuilder("大小：").append(
            FileSizeFormatter.formatSize(pack.fileSize, 2)
        )
            .append("  格式：")
            .append(pack.fileSuffix)
            .toString()
    }
}
