/*
 * Product detail screen built on DetailScrollFragment: a two-column grid whose header is a
 * DetailProductContentView and whose items come from LookAndLookAdapter. When an entity is loaded,
 * each of its parts is pushed into a separate view-model LiveData for the views that observe them.
 * The detail LiveData observer uses the entity's message as the empty-state text and hides the top
 * bar's right view. After a tab scroll finishes, middleHeight is recomputed from the content view
 * and the top bar.
 */
package app.detail;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvodor.inohome.base.bridge.detail.entity.DetailEntity;
import com.welvodor.inohome.base.widget.status.StatusView;
import com.welvodor.inohome.detail.ui.widget.DetailItemDecoration;
import com.welvodor.inohome.detail.ui.widget.DetailProductContentView;

import app.res3.DrawableIds;
import app.res3.StringIds;
import app.res2.DetailLayout;
import app.databinding.DetailSeriesBinding;
import app.detail.adapter.LookAndLookAdapter;
import app.detail2.DetailViewModel2;

public class ProductDetailFragment extends DetailScrollFragment<DetailViewModel2, DetailSeriesBinding> {
    public DetailProductContentView contentView;
    public LookAndLookAdapter productAdapter;

    /**
     * The system recreates fragments through the public no-argument constructor, so this one must
     * stay; the other constructor stores the entity in the inherited detailEntity field.
     */
    public ProductDetailFragment() {
    }

    public ProductDetailFragment(DetailEntity detailEntity) {
        this.detailEntity = detailEntity;
    }

    @Override
    public Class<DetailViewModel2> getViewModelClass() {
        return DetailViewModel2.class;
    }

    @Override
    public void initView() {
        super.initView();
        // Fills the inherited view fields from this layout's binding and gives the bottom view the
        // view model.
        recyclerView = binding.recyclerView;
        topView = binding.topView;
        statusView = binding.statusView;
        statusView.setEmptyIcon(DrawableIds.base_status_empty_products);
        statusView.setEmptyText(getString(StringIds.base_product_undercarriage));
        bottomView = binding.bottomView;
        bottomView.setFragmentNetVm(getViewModel());
        refreshLayout = binding.refreshLayout;
        // Pull-to-refresh is turned off, and the top bar starts fully transparent.
        refreshLayout.setEnableRefresh(false);
        binding.topView.setViewAlpha(0);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // Position 0 and the last position span both columns, e.g. with 6 items, positions
                // 1–4 pair up two per row.
                if (position == 0 || position == productAdapter.getItemCount() - 1) {
                    //首尾项占满一行
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.addItemDecoration(new DetailItemDecoration());

        productAdapter = new LookAndLookAdapter();
        binding.recyclerView.setAdapter(productAdapter);

        // Must run after productAdapter is created, because it adds the header to that adapter.
        ensureContentView();
    }

    @Override
    public int getLayoutId() {
        return DetailLayout.detail_fra_detail_product;
    }

    @Override
    public void initListener() {
        super.initListener();
        getViewModel().getDetailLiveData().observe(this, new Observer<DetailEntity>() {
            @Override
            public void onChanged(DetailEntity detailEntity) {
                if (detailEntity == null) {
                    return;
                }
                StatusView statusView = ProductDetailFragment.this.statusView;
                statusView.setEmptyText(detailEntity.getMessage());
                setRightVisible(false);
            }
        });
    }

    public void setRightVisible(boolean visible) {
        binding.topView.setRightViewVisible(visible);
    }

    @Override
    public void onTabScrollFinished() {
        super.onTabScrollFinished();
        // For example, a content middle height of 1200 and a top bar height of 150 give 1050.
        middleHeight = contentView.getMiddleHeight() - topView.getTopHeight();
    }

    @Override
    public void onEntityLoaded(DetailEntity detailEntity) {
        super.onEntityLoaded(detailEntity);
        // Each part of the entity goes to its own LiveData, so the observers of each part update
        // independently.
        getViewModel().getTitleLiveData().setValue(detailEntity.getDetailTitleEntity());
        getViewModel().getSupportProductsLiveData().setValue(detailEntity.getSupportProductEntitys());
        getViewModel().getImagesLiveData().setValue(detailEntity.getImageEntitys());
        getViewModel().getRecommendProductsLiveData().setValue(detailEntity.getRecommendEntitys());
        getViewModel().getLookAndLookLiveData().setValue(detailEntity.getLookAndLookEntitys());
        getViewModel().getPkCountLiveData().setValue(detailEntity.getPkCount());
        getViewModel().getCartCountLiveData().setValue(detailEntity.getCartCount());
    }

    /**
     * The null check makes this run once; removing existing headers first ensures the content view
     * is the only header.
     */
    public final void ensureContentView() {
        if (contentView == null) {
            topView.setDetailType(4);
            contentView = new DetailProductContentView(getActivity());
            productAdapter.removeAllHeaderView();
            productAdapter.addHeaderView(contentView);
            contentView.setFragmentNetVm(getViewModel());
        }
    }
}
