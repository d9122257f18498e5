/*
 * Plays one video full screen and gives its playback position back to the caller. initParams reads
 * the URL, title, start position and the loop and autoplay flags from the intent. initView warns
 * about a missing or non-Wi-Fi connection and applies those values to the player through
 * VideoOption. Pressing back returns the player's current progress as the activity result.
 */
package com.welvodor.inohome.common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.inohome.base.utils.NetworkUtils;
import com.welvodor.inohome.base.widget.video.VideoOption;
import com.welvodor.inohome.common.R;

import base.BaseActivity2;

import app.bar.BarConfig;

import databinding.PreviewVideoBinding;

import toast.ToastUtils;

import viewmodel.BaseViewModel;

/**
 * @Des 预览带联网检测的视频，返回时回传播放进度
 */
@Route(path = "/module_common/previewPostDetailVideo")
public class PreviewPostDetailVideoActivity extends BaseActivity2<BaseViewModel, PreviewVideoBinding> {

    /**
     * Looping is off unless the intent says otherwise, while isAutoPlay starts on.
     */
    public boolean isLoopPlay = false;
    public boolean isAutoPlay = true;
    /**
     * Read with getIntExtra, so the caller must put the "videoProgress" extra as an int, and an
     * extra of any other type gives 0 here.
     */
    public long videoProgress;
    public String videoUrl;
    public String videoTitle;

    @Override
    public int getLayoutId() {
        return R.layout.common_act_preview_video;
    }

    @Override
    public void onBackPressed() {
        final Intent intent = new Intent();
        // The result is set before super.onBackPressed finishes the page, so the caller gets it
        // back under the same "videoProgress" key used for input.
        intent.putExtra("videoProgress", bind.videoPlayer.getProgress());
        setResult(Activity.RESULT_OK, intent);

        super.onBackPressed();
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        final Intent intent = getIntent();
        boolean hasVideoUrl = intent != null && intent.hasExtra("videoUrl");
        boolean hasVideoTitle = intent != null && intent.hasExtra("videoTitle");
        // Each flag is false for a null intent, which leaves the field defaults above in place.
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
            videoProgress = intent.getIntExtra("videoProgress", 0);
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

        // The values collected in initParams reach the player only through this builder, in a
        // single applyTo call.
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
        // Defers the bar setup until the config is invoked: a transparent status bar, a black
        // navigation bar and light icons on both.
        return () -> setupImmersiveBar();
    }

    private void setupImmersiveBar() {
        ImmersionBar.with(this)
                .statusBarColorInt(0)
                .navigationBarColorInt(Color.BLACK)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .init();
    }

}
