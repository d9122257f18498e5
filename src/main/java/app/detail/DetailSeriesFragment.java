/*
 * Shows a product series detail screen as a RecyclerView with one series header, a first batch of
 * products and a top bar whose opacity and selected tab follow the scroll. Product lists arrive
 * through ViewModel LiveData and go through loadProducts or the paged observer into
 * submitProducts, which builds the adapter items according to listMode. A "more" click grows the
 * visible slice by pages of 10 and later collapses it back to 5. initViews must run before
 * bindObservers and setupListeners, because those use the layout manager, adapter and views it
 * assigns.
 */
package app.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.inohome.base.bridge.detail.entity.DetailEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.inohome.base.utils.DensityUtils;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.StringUtil;
import com.welvodor.inohome.detail.ui.viewholder.DetailSeriesProductBottomVH;
import com.welvodor.inohome.detail.ui.widget.DetailSeriesContentView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DetailSeriesBinding;
import app.detail.adapter.SeriesAdapter;
import app.detail2.DetailViewModel2;
import app.detail.listener.OnSeriesItemClickListener;
import app.res2.DetailLayout;
import app.res3.DrawableIds;
import app.res3.StringIds;
import app.view.listener.TabSelectListener;
import detail.DetailItemBuilder;
import model.SeriesProductItem;

/**
 * 机型目录
 */
public class DetailSeriesFragment extends DetailFragment<DetailViewModel2, DetailSeriesBinding> {

    /**
     * Single header view; it is created at most once, and getScrollOffset reads its position to
     * drive the top-bar fade.
     */
    public DetailSeriesContentView seriesContentView;
    public SeriesAdapter seriesAdapter;

    /**
     * Kept so the visible positions and offset scrolling can be read and driven directly; it is
     * null until initViews runs.
     */
    public LinearLayoutManager layoutManager;
    // Display state of the product list: 1 means more products can be loaded, 2 means all are shown
    public int listMode;

    /**
     * Page counter for "more" clicks: 1 after a load, and each expanding click shows the first
     * page*10 products before it increments.
     */
    public int page = 1;
    /**
     * Size of the slice last passed to submitProducts; the paged observer uses it to decide how
     * much of a new list to show.
     */
    public int productCount = 0;

    // Scroll offset of the header, or -1 once it has been scrolled past
    public final int getScrollOffset() {
        // Before the header exists there is nothing to measure, so the bar stays at the fully
        // transparent end.
        if (null == seriesContentView) {
            return 0;
        }
        // Negated so that scrolling the header upward gives a positive distance, for example a top
        // at -300 yields 300.
        int height = -seriesContentView.getTopLocation();
        // The 50 px margin lets the bar switch to opaque just before the header's bottom edge
        // leaves: a 600 px header gives 550, so a height of 560 returns -1 while 300 returns 300.
        int contentHeight = seriesContentView.getHeight() - 50;

        int firstVisibleItemPosition = firstVisiblePosition();
        int lastVisibleItemPosition = lastVisiblePosition();
        LogUtils.i("DetailSeriesFragment height:" + height
                + ",contentHeight:" + contentHeight
                + ",firstVisibleItemPosition:" + firstVisibleItemPosition
                + ",lastVisibleItemPosition:" + lastVisibleItemPosition);

        // A height below 1 is ambiguous, so visible positions decide: with position 0 still
        // visible, or two or fewer items visible, the list is treated as at the top.
        if (height < 1) {
            if (lastVisibleItemPosition < 2) {
                return 0;
            } else {
                if (firstVisibleItemPosition < 1) {
                    return 0;
                }
                return -1;
            }
        } else {
            if (contentHeight > 1) {
                if (height > contentHeight) {
                    return -1;
                }
            }
        }
        return height;
    }

    /**
     * Safe to call repeatedly; it clears the adapter's headers before adding, so this header is
     * not stacked on earlier ones.
     */
    public final void addSeriesHeader() {
        if (null == seriesContentView) {
            binding.topView.setDetailType(3);

            seriesContentView = new DetailSeriesContentView(getActivity());
            seriesAdapter.removeAllHeaderView();
            seriesAdapter.addHeaderView(seriesContentView);
            seriesContentView.setFragmentNetVm(getViewModel());

        }
    }

    @Override
    public void onEntityLoaded(DetailEntity detailEntity) {
        // Each part of the entity goes into its own LiveData so that separate observers can render
        // it; setValue requires the main thread.
        super.onEntityLoaded(detailEntity);

        getViewModel().getTitleLiveData().setValue(detailEntity.getDetailTitleEntity());

        getViewModel().getIntroduceLiveData().setValue(detailEntity.getIntroduceEntitys());

        getViewModel().getImagesLiveData().setValue(detailEntity.getImageEntitys());

        getViewModel().getRecommendProductsLiveData().setValue(detailEntity.getRecommendEntitys());

        getViewModel().getPkCountLiveData().setValue(detailEntity.getPkCount());

        getViewModel().getCartCountLiveData().setValue(detailEntity.getCartCount());

    }

    public void setRightViewVisible(boolean visible) {
        binding.topView.setRightViewVisible(visible);
    }

    @Override
    public int getLayoutId() {
        return DetailLayout.detail_fra_detail_product;
    }

    @Override
    public Class<DetailViewModel2> getViewModelClass() {
        return DetailViewModel2.class;
    }

    /**
     * Android recreates fragments through this public no-arg constructor; the other constructor
     * only stores the entity in the inherited field.
     */
    public DetailSeriesFragment() {
    }

    public DetailSeriesFragment(DetailEntity detailEntity) {
        this.detailEntity = detailEntity;
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) when no item is laid out; refreshTabSelection relies
     * on this comparing low.
     */
    public final int firstVisiblePosition() {
        return layoutManager.findFirstVisibleItemPosition();
    }

    public final int lastVisiblePosition() {
        return layoutManager.findLastVisibleItemPosition();
    }

    /**
     * listMode must be set before this call, because the item builder reads it to shape the list,
     * for instance its bottom "more" row.
     */
    public final void submitProducts(List<DetailSeriesProductEntity> productEntityList) {
        productCount = productEntityList.size();
        ArrayList<SeriesProductItem> items = DetailItemBuilder.buildDetailItems(detailEntity, productEntityList, listMode);
        seriesAdapter.setList(items);

        refreshTabSelection();
    }

    /**
     * A null list falls back to the entity's series products, so detailEntity must be present in
     * that case.
     */
    public final void loadProducts(List<DetailSeriesProductEntity> productEntityList) {
        if (productEntityList == null) {
            productEntityList = detailEntity.getSeriesProductEntitys();
        }
        // Resets paging before every full load; submitProducts then sets productCount to the slice
        // size.
        productCount = 0;
        page = 1;
        List<DetailSeriesProductEntity> detailSeriesProductEntities = new ArrayList<>();
        // For example, 8 products give listMode 1 and the first 5 shown, while 4 products give
        // listMode 0 with all of them shown.
        if (productEntityList.size() <= 5) {
            listMode = 0;
            detailSeriesProductEntities.addAll(productEntityList);
        } else {
            listMode = 1;
            detailSeriesProductEntities.addAll(productEntityList.subList(0, 5));
        }
        submitProducts(detailSeriesProductEntities);
    }

    @Override
    public void initViews() {
        super.initViews();
        // These inherited fields are what the base class and setupListeners work with, so they are
        // assigned before anything else.
        recyclerView = binding.recyclerView;
        topView = binding.topView;
        statusView = binding.statusView;

        statusView.setEmptyIcon(DrawableIds.base_status_empty_products);
        statusView.setEmptyText(getString(StringIds.base_series_undercarriage));

        bottomView = binding.bottomView;
        bottomView.setVisibility(View.GONE);

        // The top bar starts fully transparent, and onScrolled raises it as the header scrolls
        // away.
        binding.topView.setViewAlpha(0f);

        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);

        // The layout manager and adapter must exist before addSeriesHeader, which adds the header
        // to this adapter.
        seriesAdapter = new SeriesAdapter();
        seriesAdapter.setViewModel(getViewModel());
        binding.recyclerView.setAdapter(seriesAdapter);

        addSeriesHeader();
    }

    @Override
    public void bindObservers() {
        super.bindObservers();
        getViewModel().messageLiveData().observe(this, new Observer<DetailEntity>() {
            @Override
            public void onChanged(DetailEntity detailEntity) {
                // A null message is ignored; otherwise the message becomes the empty-state text
                // and the right-hand top-bar view is hidden.
                if (detailEntity == null) {
                    return;
                }
                statusView.setEmptyText(detailEntity.getMessage());
                setRightViewVisible(false);
            }
        });

        seriesAdapter.setOnSeriesItemClickListener(new OnSeriesItemClickListener() {
            @Override
            public void onMoreClick(View view, DetailSeriesProductBottomVH viewHolder, int position) {
                // Modes 0 and 4 have nothing more to reveal, so the click is ignored.
                if (listMode == 0 || listMode == 4) {
                    return;
                }
                // Reads the full list from the detail LiveData, which must already hold a value
                // here.
                List<DetailSeriesProductEntity> productItems = getViewModel().getDetailLiveData().getValue().getSeriesProductEntitys();
                List<DetailSeriesProductEntity> detailSeriesProductEntities = new ArrayList<>();
                // With 25 products: the first click shows 10 and sets page to 2, the second shows
                // 20 and sets page to 3, and the third shows all 25 and sets mode 2; a click in
                // mode 2 then collapses.
                if (listMode == 1) {
                    if (page == 1) {
                        if (productItems.size() <= 10) {
                            detailSeriesProductEntities.addAll(productItems);
                            listMode = 2;
                        } else {
                            detailSeriesProductEntities.addAll(productItems.subList(0, 10));
                            listMode = 1;
                            page++;
                        }
                        submitProducts(detailSeriesProductEntities);
                    } else {
                        if (productItems.size() <= page * 10) {
                            listMode = 2;
                            submitProducts(productItems);
                        } else {
                            listMode = 1;
                            detailSeriesProductEntities.addAll(productItems.subList(0, page * 10));
                            submitProducts(detailSeriesProductEntities);
                            page++;
                        }
                    }
                } else {
                    // Any other mode collapses back to the first 5 and scrolls to position 1. The
                    // subList needs at least 5 products, and page is reset to 1.
                    layoutManager.scrollToPositionWithOffset(1, 0);
                    page = 1;
                    List<DetailSeriesProductEntity> subList = productItems.subList(0, 5);
                    listMode = 1;
                    submitProducts(subList);

                }
            }
        });

        // A fresh product list always goes through a full reset to the first 5, or to all products
        // when there are 5 or fewer.
        getViewModel().getSeriesProductsLiveData().observe(this, new Observer<List<DetailSeriesProductEntity>>() {
            @Override
            public void onChanged(List<DetailSeriesProductEntity> productEntityList) {
                loadProducts(productEntityList);
            }
        });

        getViewModel().pagedProductsLiveData().observe(this, new Observer<List<DetailSeriesProductEntity>>() {
            @Override
            public void onChanged(List<DetailSeriesProductEntity> productEntityList) {
                // Modes 0 and 4 reload from scratch, mode 2 shows the whole new list, and other
                // modes keep the current slice size.
                if (listMode == 0 || listMode == 4) {
                    loadProducts(productEntityList);
                } else {
                    if (listMode == 2) {
                        submitProducts(productEntityList);
                    } else if (productCount >= productEntityList.size() - 1) {
                        listMode = 2;
                        submitProducts(productEntityList);
                    } else {
                        List<DetailSeriesProductEntity> productEntities = new ArrayList<>();
                        // This branch only runs when productCount is below size - 1, so the
                        // subList bounds hold; productEntityList must be non-null in every mode
                        // except 0 and 4.
                        productEntities.addAll(productEntityList.subList(0, productCount));
                        listMode = 1;
                        submitProducts(productEntities);
                    }
                }
            }
        });

        setupListeners();
    }

    public final void setupListeners() {
        topView.setDetailTabViewTabListener(new TabSelectListener() {
            @Override
            public void onTabSelected(int position) {
                // Marks the scroll as tab-driven so that the idle callback does not override the
                // tab the user picked.
                isClickTab = true;
                if (position == 0) {
                    recyclerView.smoothScrollToPosition(0);
                } else {
                    // The offset is the top bar's height plus 44 dp, so the target item lands
                    // below the bar instead of under it; only tabs 0 and 1 move the list.
                    int topHeight = topView.getTopHeight() + DensityUtils.dpToPx(44.0F);
                    if (position == 1) {
                        // The item after the middle position becomes the first one placed below
                        // the bar.
                        int middlePosition = seriesAdapter.getMiddlePosition() + 1;
                        layoutManager.scrollToPositionWithOffset(middlePosition, topHeight);
                    }
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtils.i("onScrollStateChanged newState:" + newState + ",isClickTab:" + isClickTab);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!isClickTab) {
                        refreshTabSelection();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollY = getScrollOffset();
                if (scrollY < 0) {
                    topView.setViewAlpha(1);
                } else {
                    // Maps the header offset to a fraction of scrollThreshold; for example, a
                    // threshold of 300 and a scrollY of 150 gives 0.5, which toAlpha turns into
                    // the bar's alpha.
                    double i = scrollY / (scrollThreshold * 1.0);
                    LogUtils.i(logTag, "onScrolled dx:" + dx + ",dy:" + dy + ",getScrollY:" + scrollY + ",i:" + i);
                    topView.setViewAlpha(StringUtil.toAlpha(i));
                }
            }
        });
    }

    public final void refreshTabSelection() {
        int firstVisibleItemPosition = firstVisiblePosition();
        int lastVisibleItemPosition = lastVisiblePosition();
        int middlePosition = seriesAdapter.getMiddlePosition();
        LogUtils.i("onScrollStateChanged scrollY"
                + " firstVisibleItemPosition:" + firstVisibleItemPosition
                + ",lastVisibleItemPosition:" + lastVisibleItemPosition
                + ",middlePosition:" + middlePosition);

        // A negative middle position means the adapter has no second section to track, so the tab
        // is left unchanged.
        if (middlePosition < 0) {
            return;
        }
        // Tab 1 is selected as soon as the middle item reaches the screen, even if it is only the
        // last visible row; for example, a middle of 6 with position 7 visible selects tab 1.
        if (lastVisibleItemPosition >= middlePosition) {
            topView.setDetailTabViewCurrentPosition(1);
        } else {
            topView.setDetailTabViewCurrentPosition(0);
        }
    }
}
