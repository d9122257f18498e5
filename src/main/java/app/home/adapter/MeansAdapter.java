/*
 * Renders document search results as rows with a file-type icon, a name and a size-and-suffix
 * description, and opens a document preview when a row is tapped. The preview needs the foreground
 * activity from the navigator to be an AppCompatActivity; otherwise the tap is ignored. The
 * entity's id, version and size travel with the preview as extras.
 */
package app.home.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.inohome.base.bridge.common.entity.SearchResultMeansEntity;
import com.welvodor.inohome.base.bridge.module.webview.WebParamsExtras;
import com.welvodor.inohome.base.bridge.utils.BridgeUtil;
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.inohome.base.utils.ActivityNavigator;
import com.welvodor.inohome.common.utils.DocPreviewUtil;

import app.res3.ViewIds;
import app.resid.LayoutIds;
import app.document.DocumentOpener;

public class MeansAdapter extends BaseQuickAdapter<SearchResultMeansEntity, HouseBaseViewHolder> {

    public MeansAdapter() {
        super(LayoutIds.common_item_means);
    }

    @Override
    public void convert(@NonNull HouseBaseViewHolder holder, SearchResultMeansEntity bean) {
        ImageView ivwImg = holder.getView(ViewIds.ivw_img);
        TextView tvwTitle = holder.getView(ViewIds.tvw_title);
        TextView tvwDesc = holder.getView(ViewIds.tvw_desc);
        View vDivid = holder.getView(ViewIds.v_divid);
        int position = holder.getLayoutPosition();
        int itemCount = getItemCount();

        DocumentOpener.showFileIcon(ivwImg, bean.getFileSuffix());

        // Hides the divider under the last row. With 5 items, position 4 equals 5 - 1, so its
        // divider is GONE, while positions 0 to 3 keep theirs.
        vDivid.setVisibility(position == itemCount - 1 ? View.GONE : View.VISIBLE);
        tvwTitle.setText(bean.getName());
        tvwDesc.setText(BridgeUtil.getMeansDesc(bean.getFilSize(), bean.getFileSuffix()));

        // The lambda captures the bean bound at this moment, and rebinding a recycled row replaces
        // it with a listener for the new bean.
        holder.getRootView().setOnClickListener(v -> {
            Activity activity = ActivityNavigator.getTopActivity();
            if (activity instanceof AppCompatActivity) {
                DocPreviewUtil.jumpDocPreviewFromActivity((AppCompatActivity) activity, bean.getName(),
                    bean.getFileUrl(), bean.getFileSuffix(), new WebParamsExtras.DocExtras(
                        bean.getId(), bean.getFileVersion(), bean.getFilSize()));
            }
        });
    }
}
