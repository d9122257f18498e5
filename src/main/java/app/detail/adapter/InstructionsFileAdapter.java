/*
 * Renders an instructions file list with two row kinds. Type 0 rows show a section title. Type 1
 * rows show a thumbnail, a video marker and a title, and open the file when tapped. Each entity's
 * getItemType picks both the layout registered in the constructor and the branch taken in convert.
 */
package app.detail.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.welvodor.inohome.base.bridge.detail.entity.DetailInstructionsFileEntity;
import com.welvodor.inohome.base.bridge.module.webview.WebParamsExtras;
import com.welvodor.inohome.base.bridge.utils.BridgeUtil;
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.inohome.base.utils.FileFormatUtils;

import org.jetbrains.annotations.NotNull;

import app.res2.DetailLayout;
import app.res2.DetailViewId;
import app.document.DocumentOpener;
import image.ImageLoader;

public class InstructionsFileAdapter extends BaseMultiItemQuickAdapter<DetailInstructionsFileEntity, HouseBaseViewHolder> {

    public InstructionsFileAdapter() {
        // These type ids must match the values the entities return from getItemType and the case
        // labels in convert.
        addItemType(0, DetailLayout.detail_item_instructions_right_title);
        addItemType(1, DetailLayout.detail_item_instructions_right_item);
    }

    @Override
    public void convert(@NotNull HouseBaseViewHolder helper, final DetailInstructionsFileEntity item) {
        helper.getLayoutPosition2();
        int itemType = item.getItemType();
        switch (itemType) {
            case 0:
                helper.setText(DetailViewId.tvw_title, item.getTitle());
                break;
            case 1:
                ImageView videoImage = helper.getView(DetailViewId.ivw_video);
                // The marker is reset to hidden before the check because holders are recycled.
                // Without the reset, a row that once held a video would keep the marker for a
                // non-video file.
                videoImage.setVisibility(View.GONE);
                if (FileFormatUtils.isVideo(item.getFileSuffix())) {
                    videoImage.setVisibility(View.VISIBLE);
                }
                ImageLoader.loadImage(helper.getView(DetailViewId.ivw_pic), item.getFileUrl());
                final String title = BridgeUtil.getMeansTitle(item.getDesc());
                helper.setText(DetailViewId.tvw_title, title);
                helper.getRootView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap opens the document under the same title shown in the row. The
                        // file's id and version go with it in the document extras.
                        WebParamsExtras.DocExtras extras = new WebParamsExtras.DocExtras(item.getId(), item.getFileVersion(), null);
                        DocumentOpener.openDocument(title, item.getFileUrl(), item.getFileSuffix(), extras);
                    }
                });
                break;
        }
    }
}
