/*
 * Shows one data-content entity as a list row and forwards taps on the row's controls to a
 * DetailDataListener. The constructor looks up every child view once and installs the click
 * handlers. bind stores the entity, then sets visibility, icons, title, description and counts
 * from it. setListener supplies the receiver. The handlers read the entity and listener fields
 * when the tap happens, so they always act on the item bound last. The one exception to pure
 * forwarding is the row tap in edit mode, which flips the item's selection before the listener is
 * told.
 */
package com.welvodor.inohome.detail.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvodor.inohome.base.bridge.detail.entity.DetailDataContentItemEntity;
import com.welvodor.inohome.base.bridge.utils.BridgeUtil;
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.inohome.base.utils.DensityUtils;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.ResourceUtils;
import com.welvodor.inohome.base.utils.StringUtil;
import com.welvodor.inohome.detail.ui.widget.DocTitleView;

import app.res2.DetailDrawable;
import app.res2.DetailLayout;
import app.res2.DetailViewId;
import app.res.BaseDrawables;
import app.res.StringResources;

import listener.DetailDataListener;

import app.document.DocumentOpener;

public class DetailDataImageTextItemVH extends HouseBaseViewHolder {

    private final View divider;

    private final ImageView selectIcon;

    private final ImageView fileIcon;
    private final RelativeLayout textLayout;
    private final DocTitleView titleView;
    private final ImageView uploadIcon;
    private final TextView descView;
    private final ImageView moreIcon;
    private final int moreIconSize;

    private final LinearLayout lookLayout;
    private final LinearLayout commentLayout;
    private final LinearLayout shareLayout;
    private final LinearLayout zanLayout;
    private final TextView lookCountView;
    private final TextView shareCountView;
    private final ImageView zanIcon;
    private final TextView zanCountView;
    /**
     * Last bound item, set at the start of bind. The handlers read it at tap time instead of
     * capturing it, so a recycled holder reports its current item.
     */
    private DetailDataContentItemEntity entity;
    /**
     * May stay null. Every handler then skips its callback; only the row tap still toggles
     * selection.
     */
    private DetailDataListener listener;

    public DetailDataImageTextItemVH(ViewGroup vg) {
        super(vg, DetailLayout.detail_item_item_data_image_text);
        divider = getView(DetailViewId.v_divid);
        selectIcon = getView(DetailViewId.ivw_select);
        fileIcon = getView(DetailViewId.ivw_image_text);
        textLayout = getView(DetailViewId.rlt_text);
        titleView = getView(DetailViewId.tvw_title_version);
        uploadIcon = getView(DetailViewId.ivw_upload);
        descView = getView(DetailViewId.tvw_desc);
        moreIcon = getView(DetailViewId.ivw_more);
        moreIconSize = DensityUtils.dpToPx(34);

        lookLayout = getView(DetailViewId.llt_look);
        commentLayout = getView(DetailViewId.llt_comment);
        shareLayout = getView(DetailViewId.llt_share);
        zanLayout = getView(DetailViewId.llt_zan);

        lookCountView = getView(DetailViewId.tvw_look_count);
        shareCountView = getView(DetailViewId.tvw_share);
        zanIcon = getView(DetailViewId.ivw_zan);
        zanCountView = getView(DetailViewId.tvw_zan);
        // Each callback receives the tapped view, the position from getLayoutPosition2 and the
        // bound entity.
        moreIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMoreClick(v, getLayoutPosition2(), entity);
                }
            }
        });
        commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCommentClick(v, getLayoutPosition2(), entity);
                }
            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareClick(v, getLayoutPosition2(), entity);
                }
            }
        });
        // The like state is read from the entity at tap time. For example, hasLike true calls
        // onUnlikeClick. The holder changes neither the flag nor the icon here, so the icon only
        // follows once the entity is updated and bind runs again.
        zanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (StringUtil.isTrue(entity.getHasLike())) {
                        listener.onUnlikeClick(v, getLayoutPosition2(), entity);
                    } else {
                        listener.onLikeClick(v, getLayoutPosition2(), entity);
                    }
                }
            }
        });
        // In edit mode the holder toggles selection itself: it swaps the icon and writes the
        // inverse flag before calling onItemClick, so the listener already sees the new state. For
        // example, select false shows detail_check and calls setSelect(true). Outside edit mode
        // only the listener is called.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean editing = StringUtil.isTrue(entity.isEdit());
                if (editing) {
                    boolean isSelected = StringUtil.isTrue(entity.isSelect());
                    if (isSelected) {
                        selectIcon.setImageResource(DetailDrawable.detail_uncheck);
                    } else {
                        selectIcon.setImageResource(DetailDrawable.detail_check);
                    }
                    entity.setSelect(!isSelected);
                }
                if (listener != null) {
                    listener.onItemClick(v, getLayoutPosition2(), entity);
                }
            }
        });
    }

    /**
     * Only pos is read of the two ints, and only to decide the divider. Every visual state is set
     * in both branches because the holder may be reused for a different item.
     */
    public void bind(DetailDataContentItemEntity entity, int pos, int size) {
        this.entity = entity;

        // Only the row at position 0 has no divider.
        divider.setVisibility(pos == 0 ? View.GONE : View.VISIBLE);
        boolean editing = StringUtil.isTrue(entity.isEdit());
        // Edit mode shows the selection icon in place of the more icon, and the icon mirrors
        // isSelect. Both modes reset the text layout padding to zero.
        if (editing) {
            selectIcon.setVisibility(View.VISIBLE);
            moreIcon.setVisibility(View.GONE);
            textLayout.setPadding(0, 0, 0, 0);
            if (StringUtil.isTrue(entity.isSelect())) {
                selectIcon.setImageResource(DetailDrawable.detail_check);
            } else {
                selectIcon.setImageResource(DetailDrawable.detail_uncheck);
            }
        } else {
            selectIcon.setVisibility(View.GONE);
            moreIcon.setVisibility(View.VISIBLE);
            textLayout.setPadding(0, 0, 0, 0);
        }

        // DocumentOpener picks the file icon from the entity's format string.
        DocumentOpener.setFormatIcon(fileIcon, entity.getFormat());

        // The raw title goes through BridgeUtil.getMeansTitle, then DocTitleView appends the file
        // version as a suffix.
        String title = BridgeUtil.getMeansTitle(entity.getTitle());
        titleView.setTitleWithSuffix(title, entity.getFileVersion());

        boolean isDownload = StringUtil.isTrue(entity.isDownload());
        LogUtils.i("DetailDataFragment DetailDataImageTextItemVH dowloadAsync isDownload:" + isDownload);
        // The upload icon is visible only when the entity's isDownload flag is true.
        if (isDownload) {
            uploadIcon.setVisibility(View.VISIBLE);
        } else {
            uploadIcon.setVisibility(View.GONE);
        }

        // Size, format and look count are combined by BridgeUtil into a single description line.
        String meansDesc = BridgeUtil.getMeansDesc(entity.getSize(), entity.getFormat(),  entity.getLookCount());
        descView.setText(meansDesc);

        // Without evaluation the comment entry keeps its space but is hidden, and the look entry widens
        if (!StringUtil.isTrue(entity.getEvaluate())) {
            commentLayout.setVisibility(View.INVISIBLE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2.5f);
            lookLayout.setLayoutParams(lp);
            lookLayout.setPadding(DensityUtils.dpToPx(48), lookLayout.getPaddingTop(),
                    lookLayout.getPaddingRight(), lookLayout.getPaddingBottom());
        } else {
            commentLayout.setVisibility(View.VISIBLE);
            // Weight 1.5 and a zero left padding undo the 2.5 weight and 48 dp left padding of the
            // branch above. A recycled row may carry either layout, so both branches must set
            // them. Top, right and bottom padding are kept as they were.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.5f);
            lookLayout.setLayoutParams(lp);
            lookLayout.setPadding(0, lookLayout.getPaddingTop(),
                    lookLayout.getPaddingRight(), lookLayout.getPaddingBottom());
        }

        // The icon follows hasLike on every bind. The zan tap handler only notifies the listener
        // and does not change the icon.
        if (StringUtil.isTrue(entity.getHasLike())) {
            zanIcon.setImageResource(BaseDrawables.base_ic_unzan);
        } else {
            zanIcon.setImageResource(BaseDrawables.base_ic_zan);
        }

        // Each count is passed to BridgeUtil.numTransK together with the localized button label
        // for that entry.
        shareCountView.setText(BridgeUtil.numTransK(entity.getShareCount(),
                ResourceUtils.getString(StringResources.base_btn_share)));

        zanCountView.setText(BridgeUtil.numTransK(entity.getLikeCount(),
                ResourceUtils.getString(StringResources.base_btn_like)));
    }

    /**
     * Can be set before or after bind, since the handlers only read this field when a tap happens.
     */
    public void setListener(DetailDataListener listener) {
        this.listener = listener;
    }

}
