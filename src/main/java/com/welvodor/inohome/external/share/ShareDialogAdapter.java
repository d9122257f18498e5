/*
 * Binds each ShareDialogEntity in the share grid to one item layout, setting its icon and its
 * label from the entity's resource ids.
 */
package com.welvodor.inohome.external.share;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;

public class ShareDialogAdapter extends BaseQuickAdapter<ShareDialogEntity, HouseBaseViewHolder> {

    public ShareDialogAdapter() {
        super(R.layout.share_item_dialog_share);
    }

    @Override
    public void convert(@NonNull HouseBaseViewHolder holder, ShareDialogEntity data) {
        ImageView imageView = holder.getView(R.id.imageView);
        TextView textView = holder.getView(R.id.textView);
        imageView.setImageResource(data.getDrawableResId());
        textView.setText(data.getTextResId());
    }
}
