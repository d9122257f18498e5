/*
 * Hosts the home screen: a sized banner, a marquee and a tab strip bound to a ViewPager2 with one
 * page per top-level category. initView builds the banner, a shared RecycledViewPool and the
 * pager, and initListeners wires the view model's category and config LiveData. Each new category
 * list goes through bindCategories, which rebuilds the pages and the TabLayoutMediator. selectedId
 * carries the category to reselect across reloads, and selectedTabIndex tracks the tab drawn as
 * selected, which onPageSelected restyles. EventBus events can jump to a category or record one to
 * select after the next load, and what initView registers is released in onDestroyView.
 */
package home;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welvodor.inohome.base.bridge.constant.StatisticsBridgeConstant;
import com.welvodor.inohome.base.bridge.event.ChangeMainTabEvent;
import com.welvodor.inohome.base.bridge.event.classify.RefreshMyPrimaryListEvent;
import com.welvodor.inohome.base.bridge.home.entity.BannerEntity;
import com.welvodor.inohome.base.bridge.home.entity.HomeConfigEntity;
import com.welvodor.inohome.base.bridge.home.entity.HomeMarqueeEntity;
import com.welvodor.inohome.base.bridge.home.entity.TopCategoryEntity;
import com.welvodor.inohome.base.utils.ClickUtils;
import com.welvodor.inohome.base.utils.DensityUtils;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.ScreenUtil;
import com.welvodor.inohome.base.widget.dialog.classify.AllClassifyDialog;
import com.welvodor.inohome.base.widget.status.StatusType;
import com.welvodor.inohome.external.statistics.PalmHouseStatistics;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ScaleInTransformer;

import router.RouteKt;

import app.home.res.HomeDrawable;
import app.home.res.HomeLayout;
import app.res3.LayoutIds;
import app.res3.ViewIds;
import app.home.viewmodel.HomeViewModel;
import databinding.home.HomeBindingBase;
import home.adapter.HomeBannerAdapter;
import home.adapter.HomeTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import mvvm.BaseMvvmFragment;

@Route(path = "/module_home/HomeFragment")
public class HomeFragment extends BaseMvvmFragment<HomeViewModel, HomeBindingBase>{
    /**
     * Created once in initView and given category ids by bindCategories; its pages share
     * recycledViewPool.
     */
    public HomeTabPagerAdapter pagerAdapter;
    /**
     * One pool handed to the pager adapter so every category page can reuse row views of the same
     * type.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Id of the category to reselect when bindCategories next runs: "-1" at start, "" after
     * refreshData, or an id taken from RefreshMyPrimaryListEvent or a page change.
     */
    public String selectedId = "-1";
    /**
     * Position of the tab currently drawn bold; onPageSelected reads it to restyle the old tab
     * before overwriting it.
     */
    public int selectedTabIndex = 0;
    /**
     * Filtered categories in pager order, so a page position indexes straight into this list.
     */
    public List<TopCategoryEntity> categories = new ArrayList<>();
    /**
     * Held so the previous mediator can be detached before a new one attaches, and again when the
     * view is destroyed.
     */
    public TabLayoutMediator tabLayoutMediator;
    /**
     * Category of the page last selected; written only in onPageSelected.
     */
    public TopCategoryEntity selectedCategory;
    /**
     * Kept as a field so onDestroyView can unregister the same callback instance.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Handles a main-tab switch request for tab type 0 only: finds the category whose id equals
     * the event's primary class id and jumps to its page without animation. With no match the
     * pager goes to page 0 and no tab click is tracked, because the entity stays null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTab(ChangeMainTabEvent changeMainTabEvent) {
        if (changeMainTabEvent.getTabType() != 0) {
            return;
        }
        String primaryClassId = changeMainTabEvent.getPrimaryClassId();
        TopCategoryEntity selectedCategoryEntity = null;
        int index = 0;
        for (int i = 0; i < categories.size(); i++) {
            TopCategoryEntity entity = categories.get(i);
            if (primaryClassId.equals(entity.getId())) {
                index = i;
                selectedCategoryEntity = entity;
                break;
            }
        }
        binding.viewPager.setCurrentItem(index, false);
        trackTabClick(selectedCategoryEntity);
    }

    @Override
    public void loadData() {
        super.loadData();
        showLoading();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        ClickUtils.applySingleClick(binding.homeTabMore, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClassifyDialog();
            }
        });
        // Every new category list rebuilds the pager pages and tabs through bindCategories.
        getViewModel().getTopCategoriesLiveData().observe(this, new Observer<List<TopCategoryEntity>>() {
            @Override
            public void onChanged(List<TopCategoryEntity> topCategoryEntities) {
                bindCategories(topCategoryEntities);
            }
        });
        getViewModel().getConfigLiveData().observe(this, new Observer<HomeConfigEntity>() {
            @Override
            public void onChanged(HomeConfigEntity homeConfigEntity) {
                // A null config hides both banner and marquee; otherwise each is shown only when
                // it has items, so content from an earlier config is either replaced or hidden.
                if (homeConfigEntity == null) {
                    binding.banner.setVisibility(View.GONE);
                    binding.homeMarqueeView.setVisibility(View.GONE);
                    return;
                }
                if (ListUtils.isEmpty(homeConfigEntity.getBanners())) {
                    //轮播设置隐藏
                    binding.banner.setVisibility(View.GONE);
                } else {
                    binding.banner.setDatas(homeConfigEntity.getBanners());
                    binding.banner.setVisibility(View.VISIBLE);
                }
                HomeMarqueeEntity marqueeEntity = homeConfigEntity.getMarqueeEntity();
                if (marqueeEntity == null || ListUtils.isEmpty(marqueeEntity.getMarquees())) {
                    binding.homeMarqueeView.setVisibility(View.GONE);
                } else {
                    binding.homeMarqueeView.bindData(marqueeEntity.getTitle(), marqueeEntity.getMarquees());
                    binding.homeMarqueeView.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Tracks a tab click using the static category that onPageSelected
                        // records, skipping the entity whose id is "HomeFragment_recommend" and
                        // doing nothing while that entity is null.
                        if (StatisticsBridgeConstant.sTopCategoryEntity != null && !TextUtils.equals(StatisticsBridgeConstant.sTopCategoryEntity.getId(), "HomeFragment_recommend")) {
                            trackTabClick(StatisticsBridgeConstant.sTopCategoryEntity);
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
    }

    /**
     * 打开全部分类弹窗
     */
    public final void showClassifyDialog() {
        LogUtils.log("showSelectClassificationDialog:" + new Exception().getMessage());
        // Opens the dialog with tab type 0, the same type this fragment's EventBus handlers
        // accept.
        new AllClassifyDialog(0).show(getChildFragmentManager());
    }

    @Override
    public void initView() {
        super.initView();
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        // Assigns the inherited statusView and refreshLayout fields from the binding.
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;
        binding.statusView.setLoadingImage(HomeDrawable.home_load);
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        // The banner spans the screen width less 16dp on each side, at a 343:148 ratio; at 1080px
        // wide and density 3 this gives 1080 - 96 = 984px wide and 984 * 148 / 343 = 424px high
        // after integer division.
        int styleW = ScreenUtil.getScreenWidth() - DensityUtils.dp2px(16.0F) * 2;
        int styleH = styleW * 148 / 343;
        layoutParams.width = styleW;
        layoutParams.height = styleH;
        binding.banner.setLayoutParams(layoutParams);
        HomeBannerAdapter bannerAdapter = new HomeBannerAdapter();
        binding.banner.setIntercept(false);
        binding.banner.addBannerLifecycleObserver(HomeFragment.this)//添加生命周期观察者
                .setAdapter(bannerAdapter)
                .setIndicator(new RectangleIndicator(getContext()))
                .setPageTransformer(new ScaleInTransformer());
        // A banner tap routes by the entry's link and id, then logs a banner statistic with that
        // id.
        bannerAdapter.setOnBannerListener(new OnBannerListener<BannerEntity>() {
            @Override
            public void OnBannerClick(BannerEntity data, int position) {
                RouteKt.route(data.getLink(), data.getId());
                PalmHouseStatistics.eventHomeBanner(data.getId());
            }
        });
        // Per-view-type caps: type 0 keeps up to 20 views, type 3 up to 30, type 4 up to 10, and
        // types 1, 2 and 5 up to 5 each.
        recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 20);
        recycledViewPool.setMaxRecycledViews(1, 5);
        recycledViewPool.setMaxRecycledViews(2, 5);
        recycledViewPool.setMaxRecycledViews(3, 30);
        recycledViewPool.setMaxRecycledViews(4, 10);
        recycledViewPool.setMaxRecycledViews(5, 5);
        // Reset to "-1" whenever the view is rebuilt.
        selectedId = "-1";
        // On each page change the tab at the old selectedTabIndex goes back to 16sp regular with
        // its image hidden, and the tab at the new position becomes 18sp bold with its image
        // shown. This needs tabs carrying the custom layout set by the mediator in bindCategories,
        // and categories indexed like the pages.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                final TabLayout.Tab tab = binding
                        .tabLayout.getTabAt(selectedTabIndex);
                final View tabView = tab.getCustomView();

                final TextView texView = tabView.findViewById(ViewIds.tvw_tab);
                texView.setTextSize(16f);
                texView.setTypeface(Typeface.DEFAULT);

                final ImageView itemImg = tabView
                        .findViewById(ViewIds.ivw_img);
                itemImg.setVisibility(View.GONE);

                final TabLayout.Tab selectTab = binding
                        .tabLayout.getTabAt(position);
                final View tabSelectView = selectTab.getCustomView();

                final TextView tvwTabName = tabSelectView
                        .findViewById(ViewIds.tvw_tab);
                tvwTabName.setTextSize(18f);
                tvwTabName.setTypeface(Typeface.DEFAULT_BOLD);

                final ImageView ivwImg = tabSelectView
                        .findViewById(ViewIds.ivw_img);
                ivwImg.setVisibility(View.VISIBLE);
                // The static entity is what onTabSelected tracks; selectedId is updated so a later
                // bindCategories reselects this category.
                StatisticsBridgeConstant.sTopCategoryEntity = categories.get(position);
                selectedCategory = categories.get(position);
                selectedId = selectedCategory.getId();
                // Updated last so the next page change restyles this tab as the old one.
                selectedTabIndex = position;
            }
        };
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // The adapter gets the shared pool, and the view model is set as its listener.
        pagerAdapter = new HomeTabPagerAdapter(getChildFragmentManager(), getLifecycle(), recycledViewPool);
        pagerAdapter.setListener(getViewModel());
        binding.viewPager.setAdapter(pagerAdapter);
        // With swiping off, pages change only through tab selection or setCurrentItem.
        binding.viewPager.setUserInputEnabled(false);
        // Keeps up to five pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(5);
    }

    @Override
    public int getLayoutId() {
        return HomeLayout.home_fra_main;
    }

    /***
     * 展示加载中
     */
    @Override
    public void showLoading() {
        // Shows the full-screen loading state before the base class's own loading handling runs.
        binding.statusView.setStatus(StatusType.STATUS_LOADING_FULL_SCREEN);
        super.showLoading();
    }

    /***
     * 网络失败
     */
    @Override
    public void showNetError() {
        super.showNetError();
        binding.statusView.setStatus(StatusType.STATUS_NO_NET);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases what initView and bindCategories set up; clearing the static entity makes
        // onTabSelected skip tracking until a page is selected again.
        EventBus.getDefault().unregister(this);
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
            tabLayoutMediator = null;
        }
        StatisticsBridgeConstant.sTopCategoryEntity = null;
    }

    /**
     * 绑定一级分类
     */
    public final void bindCategories(List<TopCategoryEntity> topCategories) {
        // An empty or null list leaves the current pages and tabs unchanged.
        if (ListUtils.isEmpty(topCategories)) {
            return;
        }
        // Starts at 0 so the first tab is selected when selectedId matches nothing.
        selectedTabIndex = 0;
        categories = new ArrayList<>();
        ArrayList<String> items = new ArrayList<>();
        // Entities that are null or have an empty id are dropped, and the recorded index is the
        // position in the filtered list: with selectedId "b" and input [a, null, b], categories
        // becomes [a, b] and selectedTabIndex is 1. Since empty ids are dropped, the "" set by
        // refreshData never matches and the first tab is chosen.
        for (TopCategoryEntity entity : topCategories) {
            if (entity != null && !TextUtils.isEmpty(entity.getId())) {
                if (TextUtils.equals(selectedId, entity.getId())) {
                    selectedTabIndex = categories.size();
                }
                categories.add(entity);
                items.add(entity.getId());
            }
        }
        // Pages are set and the current item moved before the mediator attaches, so the attached
        // mediator selects the tab at that position.
        pagerAdapter.setItems(items);
        binding.viewPager.setCurrentItem(selectedTabIndex, false);
        // Only one mediator should drive the tab layout, so the old one is detached before a new
        // one is built.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // For each position the tab gets the custom tag layout with the category name, styled 16sp
        // regular with no image, or 18sp bold with the image for selectedTabIndex, matching what
        // onPageSelected applies later.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            tab.setCustomView(LayoutIds.base_tab_layout_tag);
            View view = tab.getCustomView();
            TextView tvwTabName = view
                    .findViewById(ViewIds.tvw_tab);
            ImageView ivwImg = view.findViewById(ViewIds.ivw_img);

            tvwTabName.setText(categories.get(position).getName());
            tvwTabName.setTextSize(16f);
            tvwTabName.setTypeface(Typeface.DEFAULT);
            ivwImg.setVisibility(View.GONE);
            if (selectedTabIndex == position) {
                tvwTabName.setTextSize(18f);
                tvwTabName.setTypeface(Typeface.DEFAULT_BOLD);
                ivwImg.setVisibility(View.VISIBLE);
            }

        });
        tabLayoutMediator.attach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tags the search view with its source each time the fragment resumes.
        binding.searchView.setFrom("MainActivity_HomeFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveNetworkStatusChanged(RefreshMyPrimaryListEvent eventBus) {
        // Acts only on tab type 0 while this fragment is visible; a non-empty clicked id is stored
        // so the next bindCategories selects that category, and the loading state is shown.
        if (eventBus != null && eventBus.getTabType() == 0 && this.isVisible()) {
            if (!TextUtils.isEmpty(eventBus.getClickPrimaryId())) {
                setSelectedId(eventBus.getClickPrimaryId());
            }
            showLoading();
        }
    }

    @Override
    public void refreshData() {
        // Cleared first so the reload that follows selects the first category.
        clearSelectedId();
        super.refreshData();
    }

    public final void trackTabClick(TopCategoryEntity topCategoryEntity) {
        // Null is ignored, since changeTab passes null when no category matched.
        if (topCategoryEntity != null) {
            PalmHouseStatistics.eventHomeTabClick(topCategoryEntity.getName(), topCategoryEntity.getId());
        }
    }

    public final void clearSelectedId() {
        // An empty string matches no kept category, because bindCategories drops entities with
        // empty ids.
        this.setSelectedId("");
    }

    public final void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}
