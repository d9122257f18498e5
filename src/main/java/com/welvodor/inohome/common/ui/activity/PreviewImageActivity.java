/*
 * Shows a full-screen gallery of image URLs that the user can swipe through, and reports on image
 * downloads started from it. The intent supplies the URL list, the starting index and whether
 * download and share are offered. initView builds an ImagePreviewAdapter with those flags and
 * wraps it in an ImagePagerAdapter for the ViewPager, then initData fills it and jumps to the
 * start page. A page-change listener keeps the "current/total" indicator up to date. Between
 * initView and onDestroy the activity is subscribed to EventBus, and it turns each
 * DownloadStatusEvent status into a progress dialog or a toast.
 */
package com.welvodor.inohome.common.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.inohome.base.download.manager.OkDownloadManager;
import com.welvodor.inohome.base.download.util.DownloadUtil;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.utils.ViewUiUtils;
import com.welvodor.inohome.base.widget.helper.DialogHelper;
import com.welvodor.inohome.common.R;

import app.home.adapter.ImagePreviewAdapter;

import base.BaseActivity2;

import dialog.ProgressDialog;

import download.DownloadStatusEvent;

import pager.ImagePagerAdapter;

import app.bar.BarConfig;

import databinding.PreviewImageBinding;

import toast.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import viewmodel.BaseViewModel;

/**
 * @Des 预览图片
 */
@Route(path = "/module_common/previewImage")
public class PreviewImageActivity extends BaseActivity2<BaseViewModel, PreviewImageBinding> {

    /**
     * Zero-based start page, and initData resets any out-of-range value to 0.
     */
    public int position = 0;
    public boolean isDownload;
    public boolean isShare;
    public ArrayList<String> images;

    public ImagePreviewAdapter adapter;
    public ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Created on the first status 1 or 2 event and kept for later downloads, and it stays null
     * until then.
     */
    public ProgressDialog downloadDialog;
    /**
     * Updated on each progress event and read by the dialog's cancel action at the moment it is
     * tapped.
     */
    private String downloadUrl;

    @Override
    public int getLayoutId() {
        return R.layout.common_act_preview_image;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);

        final Intent intent = getIntent();
        // With a null intent or missing extras the fields keep their defaults: no image list, page
        // 0, and download and share both off.
        boolean hasImages = intent != null && intent.hasExtra("images");
        boolean hasPosition = intent != null && intent.hasExtra("position");
        boolean hasDownload = intent != null && intent.hasExtra("isDownload");
        boolean hasShare = intent != null && intent.hasExtra("isShare");

        if (hasImages) {
            images = intent.getStringArrayListExtra("images");
        }
        if (hasPosition) {
            position = intent.getIntExtra("position", 0);
        }

        if (hasDownload) {
            isDownload = intent.getBooleanExtra("isDownload", true);
        }

        if (hasShare) {
            isShare = intent.getBooleanExtra("isShare", true);
        }
    }

    @Override
    public void initView() {
        super.initView();

        // 注册下载广播
        EventBus.getDefault().register(this);
        // 状态栏和导航栏占位高度
        ViewGroup.LayoutParams layoutParams = bind.statusBarView.getLayoutParams();
        // The placeholder views take the real status bar and navigation bar heights, which keeps
        // the content clear of both bars in the immersive layout.
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        bind.statusBarView.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams navigationLayoutParams = bind.navigationBarView.getLayoutParams();
        navigationLayoutParams.height = ImmersionBar.getNavigationBarHeight(this);
        bind.navigationBarView.setLayoutParams(navigationLayoutParams);
        ImageView leftView = bind.titleBar.getLeftView();
        int backArrow = com.welvodor.inohome.base.resource.R.drawable.base_back_arrow;
        int whiteColor = com.welvodor.inohome.base.resource.R.color.common_white;
        ViewUiUtils.setTintedImageResource(leftView, backArrow, whiteColor);
        bind.titleBar.setTitleTextColorId(whiteColor);
        // The indicator reads its total from this adapter, which is also the data source wrapped
        // for the pager.
        adapter = new ImagePreviewAdapter(this, isDownload, isShare);
        bind.viewPager.setAdapter(new ImagePagerAdapter(adapter));
    }

    @Override
    public @Nullable
    BarConfig getImmersionBarConfig() {
        // BarConfig is supplied as a lambda, so the bar setup runs only when the config is
        // invoked.
        return () -> {
            setupImmersiveBar();
        };
    }

    private void setupImmersiveBar() {
        // A color int of 0 is fully transparent, so the status bar shows the image area behind it,
        // and light icons suit the dark backdrop.
        ImmersionBar.with(this)
                .statusBarColorInt(0)
                .navigationBarColorInt(Color.BLACK)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .init();
    }

    @Override
    public void initListener() {
        super.initListener();

        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Turns the zero-based page into a one-based count, for example page 2 of 5 images
                // reads "3/5".
                bind.tvIndicator.setText((position + 1) + "/" + adapter.getItemCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        bind.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void initData() {
        super.initData();

        // An empty or missing list leaves the adapter as it was built.
        if (!ListUtils.isEmpty(images)) {
            adapter.setList(images);
        }

        // 刚进来初始化显示
        if (position < 1 || position >= adapter.getItemCount()) {
            position = 0;
        }
        bind.tvIndicator.setText((position + 1) + "/" + adapter.getItemCount());

        bind.viewPager.setCurrentItem(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 取消注册下载广播
        EventBus.getDefault().unregister(this);
        // Removes the listener attached in initListener.
        bind.viewPager.removeOnPageChangeListener(pageChangeListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveDownloadStatusChanged(DownloadStatusEvent event) {
        // Statuses 1 and 2 report progress, 3 and 6 report failure, 4 success and 5 cancellation,
        // and any other value is ignored.
        switch (event.getStatus()) {
            case 1:
            case 2:
                // The dialog is created once and reused. Its action cancels the URL of the latest
                // download event.
                downloadUrl = event.getUrl();
                if (downloadDialog==null){
                    downloadDialog = DialogHelper.INSTANCE.createDownloadingDialog(this, "Downloading：0%", v -> {
                        OkDownloadManager.Companion.getINSTANCE().cancelDownload(downloadUrl, DownloadUtil.INSTANCE.getImagesPath(), null);
                        return null;
                    });
                }
                // The dialog is shown only for an event at 0 progress, and later events just
                // update it. For example, 40 sets the title to "Downloading：40%" and the secondary
                // progress to 40.
                if (0==event.getCurrentProgress()){
                    downloadDialog.show();
                    VdsAgent.showDialog(downloadDialog);
                }
                downloadDialog.setTitle("Downloading："+event.getCurrentProgress()+"%");
                downloadDialog.setSecondaryProgress(event.getCurrentProgress());

                break;
            case 3:

                // The null check covers a failure that arrives before any progress event has
                // created the dialog.
                if (downloadDialog != null) downloadDialog.dismiss();
                ToastUtils.showToastWithIcon("下载失败", com.welvodor.inohome.base.resource.R.drawable.base_toast_warn, false);
                break;
            case 4:
                downloadDialog.dismiss();
                ToastUtils.showToastWithIcon("Download Success", com.welvodor.inohome.base.resource.R.drawable.base_toast_success, false);

                break;
            case 5:
                ToastUtils.showToastWithIcon("已取消", com.welvodor.inohome.base.resource.R.drawable.base_toast_success, false);
                break;
            case 6:

                if (downloadDialog != null) downloadDialog.dismiss();
                ToastUtils.showToastWithIcon("Download Failed", com.welvodor.inohome.base.resource.R.drawable.base_toast_warn, false);
                break;
            default:
                break;
        }
    }

}
