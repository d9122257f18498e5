/*
 * Shows one detail item as tabs in a ViewPager2: publications, instruction videos and parameters,
 * each present only if the item's flags allow it. A compare button and a count appear only while
 * the parameters tab is selected. initParams reads a DetailTitleEntity from the intent and hands
 * it to the view model. initView then dereferences that entity without a null check to build the
 * tabs, so the extra must be present. The compare count comes from the view model's observed
 * result, which is requested on every resume and on each EventBus event keyed "get_pk_msg". The
 * entity is also mirrored in a static field of StatisticsBridgeConstant, which onDestroy clears.
 */
package com.welvodor.inohome.detail.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.inohome.base.bridge.constant.StatisticsBridgeConstant;
import com.welvodor.inohome.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.inohome.base.bridge.detail.entity.TabEntity;
import com.welvodor.inohome.base.bridge.detail.net.response.PkMsgDataRes;
import com.welvodor.inohome.base.bridge.utils.PkJumpUtil;
import com.welvodor.inohome.base.bus.BaseEvent;
import com.welvodor.inohome.base.ui.adapter.BaseFragmentsAdapter;
import com.welvodor.inohome.base.utils.DeviceInfoUtils;
import com.welvodor.inohome.base.utils.DensityUtils;
import com.welvodor.inohome.base.utils.DisplayCutoutUtil;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.ScreenUtil;
import com.welvodor.inohome.base.utils.StringUtil;
import com.welvodor.inohome.detail.ui.fragment.DetailDataFragment;

import app.detail.entry.DetailInsParDatBaseActivity;
import app.res3.LayoutIds;
import app.res3.ViewIds;
import statusbar.Callback2;
import app.databinding.ContrastTabBaseBinding;
import app.res2.DetailLayout;
import app.res.StringResources;
import app.detail.InstructionsFragment;
import app.detail.ParamsFragment;
import app.detail2.DetailViewModel3;

import dagger.hilt.android.AndroidEntryPoint;

import viewutil.ViewTextUtil;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.FlowPreview;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/module_detail/detailInsParDat")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
public class DetailInsParDatActivity extends DetailInsParDatBaseActivity<DetailViewModel3, ContrastTabBaseBinding> {
    /**
     * Filled in initView in step with the fragments list, so the tab at position i always
     * describes the fragment at position i.
     */
    public final List<TabEntity> tabEntities = new ArrayList<>();
    /**
     * Between page changes this holds the previously selected tab, which the page callback reads
     * to undo that tab's selected styling.
     */
    public int currentTabPosition = 0;
    public int pkCount = 0;
    public DetailTitleEntity detailTitleEntity = null;
    /**
     * True only while the selected tab's title equals the parameters title; it gates whether
     * updatePkCount may leave the count view visible.
     */
    public boolean paramsTabSelected = false;
    /**
     * Kept in a field so onDestroy can unregister the same instance that initView registered.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;

    @Override
    public Class<DetailViewModel3> getViewModelClass() {
        return DetailViewModel3.class;
    }

    @Override
    public Callback2 getImmersionCallback() {
        return this::initImmersionBar;
    }

    @Override
    public int getLayoutId() {
        return DetailLayout.detail_act_ins_par_dat;
    }

    private void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(android.R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();
    }

    /**
     * Called by TabLayoutMediator once per position; inflates the shared tab layout and takes its
     * text from tabEntities at the same index.
     */
    private void bindTabView(TabLayout.Tab tab, int position) {
        tab.setCustomView(LayoutIds.base_tab_layout_tag);
        TextView tabView = tab.getCustomView().findViewById(ViewIds.tvw_tab);
        tabView.setText(tabEntities.get(position).getTitle());
    }

    @Override
    public void onBackPressed() {
        boolean isTablet = DeviceInfoUtils.isTablet(getResources().getConfiguration());
        if (isTablet) {
            finish();
        } else {
            // On phones, back leaves the screen only when it is already in portrait; otherwise it
            // forces portrait. Tablets finish directly.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                finish();
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static entity is cleared here, so StatisticsBridgeConstant no longer refers to this
        // screen's item after it is destroyed.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        EventBus.getDefault().unregister(this);
        StatisticsBridgeConstant.sDetailTitleEntity = null;
    }

    @Override
    public void onPause() {
        // Requests portrait on every pause, so the screen comes back in portrait whatever
        // orientation it left in.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the compare count each time the screen returns; the result reaches pkCount
        // through the observer set in initListener.
        getViewModel().requestPkMsg();

        Intent intent = getIntent();
        // Copies the intent's entity into the static field again on each resume, reading the
        // intent rather than the detailTitleEntity field.
        if (null != intent && intent.hasExtra("detailTitleEntity")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                StatisticsBridgeConstant.sDetailTitleEntity = intent.getParcelableExtra("detailTitleEntity", DetailTitleEntity.class);
            } else {
                StatisticsBridgeConstant.sDetailTitleEntity = intent.getParcelableExtra("detailTitleEntity");
            }
        }
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // Any Throwable while reading the extra is only logged; detailTitleEntity then stays null
        // and is still passed to the view model below.
        try {
            Intent intent = getIntent();
            if (null != intent && intent.hasExtra("detailTitleEntity")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    detailTitleEntity = intent.getParcelableExtra("detailTitleEntity", DetailTitleEntity.class);
                } else {
                    detailTitleEntity = intent.getParcelableExtra("detailTitleEntity");
                }
                StatisticsBridgeConstant.sDetailTitleEntity = detailTitleEntity;
            }
        } catch (Throwable e) {
            LogUtils.error(e);
        }

        getViewModel().setDetailTitle(detailTitleEntity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveNetworkStatusChanged(BaseEvent event) {
        if (null == event) {
            return;
        }
        // Events with any other key are ignored; only this key triggers a new compare-count
        // request.
        if (TextUtils.equals(event.getKey(), "get_pk_msg")) {
            getViewModel().requestPkMsg();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View.OnClickListener contrastOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.info(tag, "Contrast " + "onClick");
                // With no entity there is nothing to compare, so the tap does nothing.
                if (detailTitleEntity != null) {
                    PkJumpUtil.INSTANCE.jumpPkActivity(detailTitleEntity.getPkClassId(), detailTitleEntity);
                }
            }
        };
        binding.contrastImageView.setOnClickListener(contrastOnClickListener);
        binding.contrastNumView.setOnClickListener(contrastOnClickListener);

        getViewModel().getPkMsgResult().observe(this, new Observer<PkMsgDataRes>() {
            @Override
            public void onChanged(PkMsgDataRes pkMsgDataRes) {
                // The count arrives as text and is converted here; updatePkCount then writes it to
                // the badge.
                pkCount = StringUtil.toInt(pkMsgDataRes.getCount());
                updatePkCount();
            }
        });

    }

    /**
     * Always updates the text, but only ever hides the view; showing it is left to
     * applyPkVisibility. For example, count 3 on the publications tab sets the text "3" and keeps
     * it hidden.
     */
    public final void updatePkCount() {
        ViewTextUtil.setTextSafely(binding.contrastNumView, "" + pkCount);
        if (!paramsTabSelected) {
            binding.contrastNumView.setVisibility(View.GONE);
        }
    }

    /**
     * The number view is hidden whenever pkCount is below 1, whatever visibility was asked for.
     * For example, VISIBLE with pkCount 0 shows only the icon.
     */
    public final void applyPkVisibility(int visibility) {
        binding.contrastImageView.setVisibility(visibility);
        binding.contrastNumView.setVisibility(visibility);
        if (pkCount < 1) {
            binding.contrastNumView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        super.initView();
        EventBus.getDefault().register(this);

        // Top padding equal to the status bar height keeps the content below the bar.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        binding.rootLayout.setPadding(0, statusBarHeight, 0, 0);
        List<Fragment> fragments = new ArrayList<>();

        // The tab order is fixed: publications, then instructions, then parameters. Each tab and
        // its fragment are appended together, so skipped tabs shift the later indices down.
        if (detailTitleEntity.isDocumentShow()) {
            tabEntities.add(new TabEntity("1", getString(StringResources.docs_title_publications)));
            fragments.add(DetailDataFragment.newInstance(detailTitleEntity.getId(),
                    StringUtil.safeString(detailTitleEntity.getName()),
                    detailTitleEntity.getItemType() == 1));
        }

        if (detailTitleEntity.isInstructionsShow()) {
            tabEntities.add(new TabEntity("0", getString(StringResources.docs_title_video)));
            fragments.add(InstructionsFragment.newInstance(detailTitleEntity.getId()));
        }

        if (detailTitleEntity.isParameterShow()) {
            tabEntities.add(new TabEntity("1", getString(StringResources.docs_title_params)));
            fragments.add(new ParamsFragment());
        }

        // An out-of-range saved position falls back to the first tab. For example, with only the
        // parameters tab shown and a saved position of 2, size is 1, so the position becomes 0.
        currentTabPosition = detailTitleEntity.getDetailClickPosition();
        if (currentTabPosition < 0 || currentTabPosition >= tabEntities.size()) {
            currentTabPosition = 0;
        }

        BaseFragmentsAdapter fragmentsAdapter = new BaseFragmentsAdapter(getSupportFragmentManager(), getLifecycle());
        fragmentsAdapter.updateFragments(fragments);
        binding.viewPager.setAdapter(fragmentsAdapter);
        // Attaching the mediator creates one tab per adapter page and styles each through
        // bindTabView.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, this::bindTabView).attach();

        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //将上一个tab的字体设置为默认
                View v1 = binding.tabLayout.getTabAt(currentTabPosition).getCustomView();
                TextView tvTab1 = v1.findViewById(ViewIds.tvw_tab);
                tvTab1.setTextSize(16);
                tvTab1.setTypeface(Typeface.DEFAULT);
                ImageView imageView = v1.findViewById(ViewIds.ivw_img);
                imageView.setVisibility(View.GONE);
                // 将当前选中的tab的字体设置为加粗
                View v = binding.tabLayout.getTabAt(position).getCustomView();
                TextView tvTab = v.findViewById(ViewIds.tvw_tab);
                tvTab.setTextSize(18);
                tvTab.setTypeface(Typeface.DEFAULT_BOLD);
                ImageView imageView1 = v.findViewById(ViewIds.ivw_img);
                // The selection indicator image is shown only when there is more than one tab.
                if (fragments.size() == 1) {
                    imageView1.setVisibility(View.GONE);
                } else {
                    imageView1.setVisibility(View.VISIBLE);
                }
                // The parameters tab is recognised by its title text rather than its position,
                // because its index depends on which tabs were added.
                if(TextUtils.equals(getString(StringResources.docs_title_params),tvTab.getText())){
                    paramsTabSelected =true;
                    applyPkVisibility(View.VISIBLE);//如果是参数选择显示contrastImageView和contrastNumView
                }else {
                    paramsTabSelected =false;
                    applyPkVisibility(View.GONE);//其他tab切换默认隐藏contrastNumView
                }
                // Updated last, after restyling, so the next call unstyles this tab.
                currentTabPosition = position;

            }
        };
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // Swiping is disabled, so pages change only through tab taps or code.
        binding.viewPager.setUserInputEnabled(false);
        // Jumps to the chosen start tab without animation; the callback registered above restyles
        // the tabs and sets the compare visibility.
        binding.viewPager.setCurrentItem(currentTabPosition, false);
    }

    @Override
    public void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // Tablets keep the status bar padding, the tab strip and a non-fullscreen window. On
        // phones, every configuration change hides the tab strip and goes fullscreen.
        boolean isTablet = DeviceInfoUtils.isTablet(newConfig);
        if (isTablet) {
            int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
            binding.rootLayout.setPadding(0, statusBarHeight, 0, 0);
            binding.tabLayoutContainer.setVisibility(View.VISIBLE);
            ScreenUtil.setFullscreen(false, this);
        } else {
            if (DisplayCutoutUtil.hasCutout(this, getWindow().getDecorView().getRootWindowInsets())) {
                // When a display cutout is reported, 44dp of left padding keeps the content clear
                // of it.
                binding.rootLayout.setPadding(DensityUtils.dp2px(44.0F), 0, 0, 0);
            } else {
                binding.rootLayout.setPadding(0, 0, 0, 0);
            }
            binding.tabLayoutContainer.setVisibility(View.GONE);
            ScreenUtil.setFullscreen(true, this);
        }
    }
}
