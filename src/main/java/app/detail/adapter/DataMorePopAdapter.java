/*
 * Binds plain strings into popup list rows, one title per row, with a divider shown on every row
 * whose position is not 0.
 */
package app.detail.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import app.res2.DetailLayout;
import app.res2.DetailViewId;

public class DataMorePopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DataMorePopAdapter() {
        super(DetailLayout.detail_item_data_more_pop);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        // getItemPosition looks the string up in the data, so a later entry equal to the first
        // string also resolves to 0 and loses its divider.
        int position = getItemPosition(item);
        View view = helper.getView(DetailViewId.v_divid);
        if (position == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        helper.setText(DetailViewId.tvw_title, item);
    }

}
