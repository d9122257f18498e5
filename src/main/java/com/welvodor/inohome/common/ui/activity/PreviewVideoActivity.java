/*
 * Plays one video full screen using values from the intent. It reads the same extras as the
 * post-detail preview, except that the start position is read as a long. It warns when there is no
 * network or no Wi-Fi and applies the values to the player through VideoOption. Back first leaves
 * landscape before it closes the page, and no result is returned to the caller.
 */
package com.welvodor.inohome.common.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.inohome.base.utils.DeviceInfoUtils;
import com.welvodor.inohome.base.utils.NetworkUtils;
import com.welvodor.inohome.base.widget.video.VideoOption;
import com.welvodor.inohome.common.R;

import base.BaseActivity2;

import app.bar.BarConfig;

import databinding.PreviewVideoBinding;

import toast.ToastUtils;

import viewmodel.BaseViewModel;

/**
 * @Des 预览视频
 */
@Route(path = "/module_common/previewVideo")
public class PreviewVideoActivity extends BaseActivity2<BaseViewModel, PreviewVideoBinding> {

    public String videoUrl;
    public String videoTitle;
    /**
     * Read with getLongExtra, so the caller must put "videoProgress" as a long, and an int extra
     * gives 0 here.
     */
    public long videoProgress;
    /**
     * Looping is off and autoplay is on whenever the matching extras are absent.
     */
    public boolean isLoopPlay = false;
    public boolean isAutoPlay = true;

    @Override
    public int getLayoutId() {
        return R.layout.common_act_preview_video;
    }

    @Override
    public void onBackPressed() {
        // Back in landscape turns the page to portrait and it stays open; in portrait it finishes
        // the page.
        if (DeviceInfoUtils.isLandscape(getResources().getConfiguration())) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            // finish is called directly and no result is set, unlike the post-detail preview,
            // which returns the progress.
            finish();
        }
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        final Intent intent = getIntent();
        // Each flag is false for a null intent, which leaves the field defaults in place.
        boolean hasVideoUrl = intent != null && intent.hasExtra("videoUrl");
        boolean hasVideoTitle = intent != null && intent.hasExtra("videoTitle");
        boolean hasVideoProgress = intent != null && intent.hasExtra("videoProgress");
        boolean hasVideoIsLoopPlay = intent != null && intent.hasExtra("videoIsLoopPlay");
        boolean hasVideoAutoplay = intent != null && intent.hasExtra("videoAutoplay");

        if (hasVideoUrl) {
            videoUrl = intent.getStringExtra("videoUrl");
        }
        if (hasVideoTitle) {
            videoTitle = intent.getStringExtra("videoTitle");
        }
        if (hasVideoProgress) {
            videoProgress = intent.getLongExtra("videoProgress", 0);
        }
        if (hasVideoIsLoopPlay) {
            isLoopPlay = intent.getBooleanExtra("videoIsLoopPlay", true);
        }
        if (hasVideoAutoplay) {
            isAutoPlay = intent.getBooleanExtra("videoAutoplay", true);
        }
    }

    @Override
    public void initView() {
        super.initView();

        // 没网先提示没网，否则提示流量
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showToast(com.welvodor.inohome.base.resource.R.string.base_toast_no_internet);
        } else if (!NetworkUtils.isWifiConnected()) {
            ToastUtils.showToast(com.welvodor.inohome.base.resource.R.string.common_toast_wifi_video);
        }

        // The values from initParams reach the player in a single applyTo call on the builder.
        new VideoOption()
                .setTitle(videoTitle)
                .setVideoUrl(videoUrl)
                .setLoop(isLoopPlay)
                .setAutoPlay(isAutoPlay)
                .setProgress(videoProgress)
                .applyTo(bind.videoPlayer);
    }

    @Override
    public @Nullable
    BarConfig getImmersionBarConfig() {
        // The lambda defers the bar setup until the base page invokes the config.
        return () -> {
            setupImmersiveBar();
        };
    }

    private void setupImmersiveBar() {
        // A color int of 0 is fully transparent, so the video area shows through the status bar,
        // and the icons stay light against the black navigation bar.
        ImmersionBar.with(this)
                .statusBarColorInt(0)
                .navigationBarColorInt(Color.BLACK)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .init();
    }
}
