/*
 * Shows CellInfo rows as an icon and a label, with a separator line hidden only on the row at the
 * last index.
 */
package app.detail.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;

import org.jetbrains.annotations.NotNull;

import app.res2.DetailLayout;
import app.res2.DetailViewId;
import model.CellInfo;

public class MeansAdapter extends BaseQuickAdapter<CellInfo, HouseBaseViewHolder> {
    public MeansAdapter() {
        super(DetailLayout.detail_item_means);
    }

    @Override
    public void convert(@NotNull HouseBaseViewHolder helper, CellInfo item) {
        int position = helper.getLayoutPosition2();
        View view = helper.getView(DetailViewId.v_line);
        if (position == getData().size() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        // getRow is passed as the drawable resource id for the icon.
        helper.setImageResource(DetailViewId.imageView, item.getRow());
        int column = item.getColumn();
        // A column below 1 uses the text field. Otherwise column goes to the int overload of
        // setText, so it is taken as a string resource id, not printed as a number.
        if (column < 1) {
            helper.setText(DetailViewId.textView, item.getText());
        } else {
            helper.setText(DetailViewId.textView, column);
        }
    }

}
