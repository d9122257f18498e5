package app.detail.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.inohome.detail.ui.viewholder.DetailItemSeriesVH;
import com.welvodor.inohome.detail.ui.viewholder.DetailSeriesAddVH;
import com.welvodor.inohome.detail.ui.viewholder.DetailSeriesIntroduceVH;
import com.welvodor.inohome.detail.ui.viewholder.DetailSeriesProductBottomVH;
import com.welvodor.inohome.detail.ui.viewholder.DetailSeriesTitleVH;

import app.detail.listener.OnSeriesItemClickListener;
import app.detail2.DetailViewModel2;
import model.SeriesProductItem;

/**
 * The series page's list below its header, in the item types of DetailItemBuilder: 11 the title of
 * the series' products, 1 one product, 12 the "more" row under them, 2 the series' introduction and
 * 4 the row that pads the list to an odd count.
 */
public class SeriesAdapter extends BaseQuickAdapter<SeriesProductItem, HouseBaseViewHolder> {
    public DetailViewModel2 viewModel;
    public OnSeriesItemClickListener onSeriesItemClickListener;

    public SeriesAdapter() {
        super(0);
    }

    public void setViewModel(DetailViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    public void setOnSeriesItemClickListener(OnSeriesItemClickListener listener) {
        this.onSeriesItemClickListener = listener;
    }

    /**
     * The position of the introduction in the list (the start of the page's second tab), or -1
     * when the series has none.
     */
    public int getMiddlePosition() {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getItemType() == 2) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @NonNull
    @Override
    protected HouseBaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new DetailItemSeriesVH(parent);
            case 2:
                return new DetailSeriesIntroduceVH(parent);
            case 11:
                return new DetailSeriesTitleVH(parent);
            case 12:
                return new DetailSeriesProductBottomVH(parent);
            default:
                return new DetailSeriesAddVH(parent);
        }
    }

    @Override
    protected void convert(@NonNull HouseBaseViewHolder holder, SeriesProductItem item) {
        if (holder instanceof DetailItemSeriesVH) {
            // The product's index among the products: the title row comes first.
            ((DetailItemSeriesVH) holder).bind(item.product, getItemPosition(item) - 1);
        } else if (holder instanceof DetailSeriesIntroduceVH) {
            ((DetailSeriesIntroduceVH) holder).bindViewModel(viewModel);
        } else if (holder instanceof DetailSeriesTitleVH) {
            ((DetailSeriesTitleVH) holder).updateTitle(item.getItemType());
        } else if (holder instanceof DetailSeriesProductBottomVH) {
            ((DetailSeriesProductBottomVH) holder).setListener(onSeriesItemClickListener);
            ((DetailSeriesProductBottomVH) holder).bind(item);
        }
    }
}
