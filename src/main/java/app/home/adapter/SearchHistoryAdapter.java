/*
 * Shows search-history sections, each as a title above a wrapping flow of tappable keyword chips,
 * and a tapped chip reports its text through the listener. Sections of type 0 are capped at three
 * lines and get a clear button. That button opens a confirmation dialog, and confirming empties
 * the stored history through SearchRecorder and drops the first list entry.
 */
package app.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.inohome.base.bridge.common.entity.SearchHistotyEntity;
import com.welvodor.inohome.base.bridge.common.entity.TagEntity;
import com.welvodor.inohome.base.widget.FlexBoxLayoutMaxLines;
import com.welvodor.inohome.base.widget.helper.DialogHelper;

import app.res.StringResources;
import app.resid.LayoutIds;
import app.resid.ViewIds;
import app.callback.StringCallback;
import app.upload.SearchRecorder;
import dialog.TwoButtonDialog;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistotyEntity, BaseViewHolder> {
    public final Activity activity;

    public StringCallback listener;
    public TwoButtonDialog clearDialog;

    public SearchHistoryAdapter(Activity activity) {
        super(LayoutIds.common_item_search_history);
        this.activity = activity;
    }

    public void setListener(StringCallback listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, SearchHistotyEntity search) {
        int type = search.getType();
        holder.setText(ViewIds.tvw_title, search.getTitle());
        ImageView ivwClear = holder.getView(ViewIds.ivw_clean);
        FlexBoxLayoutMaxLines flexBoxLayout = holder.getView(ViewIds.flexbox_layout);
        // Type 0 gets the line cap and the clear button; every other type hides the button and
        // passes -1 as the max line value.
        if (type == 0) {
            flexBoxLayout.setMaxLine(3);
            ivwClear.setVisibility(View.VISIBLE);
            ivwClear.setOnClickListener(v -> showClearDialog());
        } else {
            ivwClear.setVisibility(View.GONE);
            flexBoxLayout.setMaxLine(-1);
        }
        // Recycled holders still hold the previous section's chips, so they are removed first to
        // avoid duplicates.
        flexBoxLayout.removeAllViews();

        for (TagEntity tag : search.getTags()) {
            if (tag == null) {
                continue;
            }
            View itemView = LayoutInflater.from(flexBoxLayout.getContext()).inflate(
                LayoutIds.common_item_flex_search_history, null, false);
            TextView textView = itemView.findViewById(ViewIds.tvw_text);
            textView.setText(tag.getTitle());
            // The listener field is read at tap time, so a listener set after binding still
            // receives the chip's title, and a null listener makes the tap a no-op.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onResult(tag.getTitle());
                }
            });
            flexBoxLayout.addView(itemView);
        }
    }

    public final void showClearDialog() {
        // The dialog is built once and reused, and the isShowing check stops a repeated tap from
        // showing it twice.
        if (clearDialog == null) {
            clearDialog = DialogHelper.INSTANCE.create2ButtonDialog(activity,
                activity.getString(StringResources.common_dialog_title_delete_search_records), (it) -> {
                    SearchRecorder.saveSearchHistory(new ArrayList<>());
                    // Only index 0 is removed, so this relies on the clearable type-0 section
                    // being the first item in the data.
                    getData().remove(0);
                    notifyDataSetChanged();
                    return null;
                });
        }

        if (!clearDialog.isShowing()) {
            clearDialog.show();
        }
    }
}
