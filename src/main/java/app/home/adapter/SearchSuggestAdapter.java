/*
 * Lists search suggestions as rows whose title highlights the current keyword, and reports a
 * tapped row's title to the listener. setKeyword only stores the keyword, so rows pick it up the
 * next time they are bound.
 */
package app.home.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.inohome.base.bridge.common.entity.TagEntity;
import com.welvodor.inohome.base.utils.KeywordHighlighter;

import app.callback.StringCallback;
import app.resid.LayoutIds;
import app.resid.ViewIds;

import org.jetbrains.annotations.NotNull;

public class SearchSuggestAdapter extends BaseQuickAdapter<TagEntity, BaseViewHolder> {
    public String keyword = "";
    public StringCallback listener;

    public SearchSuggestAdapter() {
        super(LayoutIds.common_item_search_history_auto);
    }

    public void setListener(StringCallback listener) {
        this.listener = listener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, TagEntity search) {
        String title = search.getTitle();
        TextView textView = holder.getView(ViewIds.tvw_title);
        // Empty or null titles are shown as blank text instead of being passed to the highlighter.
        if (!TextUtils.isEmpty(title)) {
            textView.setText( KeywordHighlighter.highlight(title, keyword ,false));
        } else {
            textView.setText("");
        }

        RelativeLayout rlContent = holder.getView(ViewIds.rlt_content);
        // The title is captured at bind time, while the listener is looked up on each tap and
        // skipped when null.
        rlContent.setOnClickListener(v -> {
            if (listener != null) {
                listener.onResult(title);
            }
        });
    }
}
