/*
 * Feeds a parameter-comparison table. Each row is one parameter group of detailParams. Column 0
 * holds the group name, and each later column holds that group's value for one product, shaded
 * gray where the values are not marked the same. A group with no values is drawn as a title in the
 * row header instead, and its content cell is hidden; a group with values hides its row header, so
 * each row shows only one of the two. Data arrives through setDetailParams, which also picks
 * between the product-count column layout and the fixed two-column layout for item type 2.
 */
package app.detail.params;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvodor.inohome.base.bridge.detail.entity.DetailParamsEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailParamsTwoClassEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailParamsTwoClassItemEntity;
import com.welvodor.inohome.base.utils.DensityUtils;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.utils.LogUtils;

import java.util.List;

import app.res3.DrawableIds;
import app.res3.LayoutIds;
import app.res3.ViewIds;

import app.table.TableAdapter;
import app.table.TextHolderA;
import app.table.TextHolderB;

public abstract class DetailParamsAdapter implements TableAdapter {
    public Activity activity;
    public LayoutInflater inflater;
    // 列的宽度
    public int titleColumnWidth;
    /**
     * Both widths are in pixels, converted once in the constructor from 92dp and 130dp.
     * getContentView reapplies one of them on every bind, so a recycled cell fits whichever column
     * it lands in.
     */
    public int contentColumnWidth;
    /**
     * Null until setDetailParams receives a non-null entity; the count methods return 0 while it
     * is null.
     */
    public DetailParamsEntity detailParams;
    /**
     * itemType为2时只显示一列参数
     */
    public boolean isSpecialItemType = false;
    public DetailParamsListener clickListener;

    public DetailParamsAdapter(Activity activity) {
        this.activity = activity;
        inflater = activity.getLayoutInflater();
        titleColumnWidth = DensityUtils.dp2px(92f);
        contentColumnWidth = DensityUtils.dp2px(130f);
    }

    @Override
    public int getRowCount() {
        if (detailParams == null) return 0;
        // One row per parameter group, whether or not the group has values.
        return detailParams.getTwoClassEntitys().size();
    }

    @Override
    public int getColumnCount() {
        if (detailParams == null) return 0;
        // Example: three products and an item type other than 2 give 4 columns, with column 0 for
        // names and columns 1 to 3 for the products. Item type 2 gives 2 columns whatever the
        // product count.
        return isSpecialItemType ? 2 : detailParams.getProductEntitys().size() + 1;
    }

    @Nullable
    @Override
    public View getContentView(int row, int column, @Nullable View view, @Nullable ViewGroup parent) {
        // A row outside the group list returns the passed view unchanged, which may be null on a
        // first bind.
        if (ListUtils.isOutOfBounds(detailParams.getTwoClassEntitys(), row)) return view;
        TextHolderA holder;
        // The holder lives in the view's tag, so any reused view passed in must have been built by
        // this method, or the cast below fails.
        if (view == null) {
            holder = new TextHolderA();
            View convertView = inflater.inflate(LayoutIds.base_params_content_item, null);
            TextView textView = convertView.findViewById(ViewIds.tvw_title);
            textView.setGravity(Gravity.CENTER);
            holder.setTextView(textView);
            convertView.setTag(holder);
            view = convertView;
        } else {
            holder = (TextHolderA) view.getTag();
        }
        DetailParamsTwoClassEntity detailParamsTwoClassEntity = detailParams.getTwoClassEntitys().get(row);
        List<DetailParamsTwoClassItemEntity> twoClassItemEntitys = detailParamsTwoClassEntity.getTwoClassItemEntitys();
        // Groups without values hide their content cells, and getRowHeaderView shows the title for
        // exactly those groups. VdsAgent is told of every visibility change with the same value.
        if (ListUtils.isEmpty(twoClassItemEntitys)) {
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
            return view;
        } else {
            view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        }
        TextView textView = holder.getTextView();
        // The cast requires the text view's parent in the inflated layout to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
        // Column 0 is the group-name cell at the title width, on the white background.
        if (column == 0) {
            layoutParams.width = titleColumnWidth;
            textView.setLayoutParams(layoutParams);
            textView.setText(detailParamsTwoClassEntity.getName());
            view.setBackgroundResource(DrawableIds.base_params_content_item_white_bg);
            return view;
        }
        layoutParams.width = contentColumnWidth;
        textView.setLayoutParams(layoutParams);
        // Column n reads value n - 1; for example, column 2 shows the second product's value.
        int columnPosition = column - 1;
        // When a group has fewer values than columns, the cell gets the white background and its
        // text is left untouched.
        if (ListUtils.isOutOfBounds(twoClassItemEntitys, columnPosition)) {
            view.setBackgroundResource(DrawableIds.base_params_content_item_white_bg);
            return view;
        }
        DetailParamsTwoClassItemEntity twoClassItemEntity = twoClassItemEntitys.get(columnPosition);
        textView.setText(twoClassItemEntity.getName());
        // Values flagged as the same across products stay white; differing ones are shaded gray.
        if (twoClassItemEntity.isSame()) {
            view.setBackgroundResource(DrawableIds.base_params_content_item_white_bg);
        } else {
            view.setBackgroundResource(DrawableIds.base_params_content_item_gray_bg);
        }
        return view;
    }

    @Override
    public boolean hasColumnHeader() {
        return false;
    }

    @NonNull
    @Override
    public View getRowHeaderView(int row, @Nullable View view) {
        // Same bounds rule as getContentView: an unknown row returns the passed view as is.
        if (ListUtils.isOutOfBounds(detailParams.getTwoClassEntitys(), row)) return view;
        TextHolderB holder;
        if (view == null) {
            holder = new TextHolderB();
            View convertView = inflater.inflate(LayoutIds.base_params_content_title, null);
            TextView textView = convertView.findViewById(ViewIds.tv_title);
            holder.setTextView(textView);
            convertView.setTag(holder);
            view = convertView;
        } else {
            holder = (TextHolderB) view.getTag();
        }
        DetailParamsTwoClassEntity detailParamsTwoClassEntity = detailParams.getTwoClassEntitys().get(row);
        // The title shows only for groups with no values, mirroring the hidden content cells.
        // Otherwise the header is hidden and its text is not updated.
        if (ListUtils.isEmpty(detailParamsTwoClassEntity.getTwoClassItemEntitys())) {
            holder.getTextView().setText(detailParamsTwoClassEntity.getName());
            view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
        }
        return view;
    }

    @Nullable
    @Override
    public View getCornerView(@NonNull RecyclerView recyclerView) {
        LogUtils.i("getFooterView");
        // No corner view is supplied, and hasColumnHeader returns false, so the table has no
        // header row.
        return null;
    }

    @Override
    public void onItemClick(int i, @Nullable View view) {
        LogUtils.i("onClickContentRowItem row:" + i);
    }

    public void setDetailParams(DetailParamsEntity detailParams) {
        // A null entity is ignored, and the previous data and layout mode stay in place. Nothing
        // here notifies the table of a change.
        if (detailParams == null) return;
        this.detailParams = detailParams;
        isSpecialItemType = detailParams.getItemType() == 2;
    }

    public void setClickListener(DetailParamsListener listener) {
        clickListener = listener;
    }

}
