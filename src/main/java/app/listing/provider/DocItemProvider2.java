/*
 * Binds warehouse entries of view type 4 to the batch document row and opens the document when the
 * row is clicked. The row shows the pack name and a line with the size and format.
 * WarehouseCheckProvider's convert runs first and sets up the shared checkbox.
 */
package app.listing.provider;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.inohome.base.bridge.module.warehouse.WareHousePack;
import com.welvodor.inohome.base.bridge.module.warehouse.WarehouseMultiEntity;
import com.welvodor.inohome.base.bridge.module.webview.WebParamsExtras;
import com.welvodor.inohome.base.utils.FileSizeFormatter;

import app.document.DocumentOpener;
import app.resid.LayoutIds;
import app.resid.ViewIds;

public class DocItemProvider2 extends WarehouseCheckProvider {

    @Override
    public void convert(@NonNull BaseViewHolder helper, WarehouseMultiEntity data) {
        super.convert(helper, data);
        helper.setText(ViewIds.common_tv_doc_name, data.getPack().getName());
        helper.setText(ViewIds.common_tv_doc_desc, formatDocInfo(data.getPack()));
    }

    public final String formatDocInfo(WareHousePack pack) {
        // FileSizeFormatter turns the pack's file size into text, with 2 passed as its second
        // argument. The size label and the format label with the file suffix are then joined
        // directly, in that order.
        String size = FileSizeFormatter.format(pack.getFileSize(), 2);
        return "大小：" + size +
                "格式：" + pack.getFileSuffix();
    }

    @Override
    public int getItemViewType() {
        // This type must differ from the types of the other providers on the same adapter; the
        // shown providers use 1 to 5.
        return 4;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.common_batch_doc_item;
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, WarehouseMultiEntity data, int position) {
        super.onClick(helper, view, data, position);
        WareHousePack warePack = data.getPack();
        // Opens the file by name, URL and suffix. The pack id and file version go in as document
        // extras, with null as the third extra.
        DocumentOpener.open(warePack.getName(), warePack.getFileUrl(), warePack.getFileSuffix(), new WebParamsExtras.DocExtras(warePack.getId(), warePack.getFileVersion(), null));
    }
}
