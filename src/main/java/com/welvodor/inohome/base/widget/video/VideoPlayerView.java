/*
 * Inflates base_view_video in initView and wires its controls in initListener. The play button,
 * seek bar and full-screen button drive the VideoView, while the prepared and completion callbacks
 * restore the start position and handle looping. setData shows the title, puts the status view
 * into loading and gives the VideoView the cache server's proxy address. Progress is polled every
 * REFRESH_INTERVAL ms by a self-reposting runnable that onResume starts and that onPause and
 * onDestroy stop. start and pause keep the play button's icon in step with playback.
 */
package com.welvodor.inohome.base.widget.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvodor.inohome.base.net.RetrofitCreateHelper;
import com.welvodor.inohome.base.utils.DeviceInfoUtils;
import com.welvodor.inohome.base.widget.status.StatusType;

import app.binding.VideoBaseBinding;
import app.res3.DrawableIds;
import app.res3.LayoutIds;

/**
 * 全屏预览用的播放器（布局 base_view_video）：标题栏显示视频标题，播放 / 暂停键，进度条与时间，
 * 全屏键切换横竖屏。视频经缓存服务（VideoCacheServer）的地址播放。
 */
public class VideoPlayerView extends BaseVideoView {
    private static final int REFRESH_INTERVAL = 500;

    private VideoBaseBinding binding;

    /**
     * Removing the callback before reposting keeps at most one pending copy, so a second start
     * does not double the refresh rate.
     */
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            showProgress(mVideoView.getCurrentPosition());
            removeCallbacks(refreshRunnable);
            postDelayed(refreshRunnable, REFRESH_INTERVAL);
        }
    };

    public VideoPlayerView(@NonNull Context context) {
        super(context);
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.base_view_video, this, true);
        mVideoView = binding.videoView;
    }

    @Override
    public void initListener() {
        super.initListener();
        mVideoView.setOnPreparedListener(mp -> {
            // The saved start position is used only if it lies in [0, duration); any other value
            // starts playback from 0.
            int progress = (int) videoOption.getProgress();
            mVideoView.seekTo(progress >= 0 && progress < mVideoView.getDuration() ? progress : 0);
            binding.statusView.setStatus(StatusType.STATUS_GONE);
            showProgress(mVideoView.getCurrentPosition());
        });
        mVideoView.setOnCompletionListener(mp -> {
            if (videoOption.isLoop()) {
                start();
            } else {
                pause();
            }
        });
        binding.playImage.setOnClickListener(v -> {
            if (mVideoView.isPlaying()) {
                pause();
            } else {
                start();
            }
        });
        binding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek here; the setProgress calls in showProgress report fromUser
                // as false, so they do not seek back.
                if (fromUser) {
                    mVideoView.seekTo(progress);
                    showProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // 全屏键：竖屏转横屏，横屏转回竖屏
        binding.bottomLayout.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                boolean landscape = DeviceInfoUtils.isLandscape(getResources().getConfiguration());
                ((Activity) getContext()).setRequestedOrientation(landscape
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
    }

    @Override
    public void setData(VideoOption data) {
        super.setData(data);
        binding.toolbar.setTitleContent(data == null ? null : data.getTitle());
        // The title is set even for null data, but without a video address nothing loads and the
        // status view keeps its current state.
        if (data == null || TextUtils.isEmpty(data.getVideoUrl())) {
            return;
        }
        binding.statusView.setStatus(StatusType.STATUS_LOADING);
        mVideoView.setVideoPath(RetrofitCreateHelper.getInstance().getVideoCacheServer().getProxyUrl(data.getVideoUrl()));
        // start may be called before preparation; the VideoView begins playing once the file is
        // prepared.
        if (data.isAutoPlay()) {
            start();
        }
    }

    public int getProgress() {
        return mVideoView.getCurrentPosition();
    }

    @Override
    public void onResume() {
        super.onResume();
        removeCallbacks(refreshRunnable);
        postDelayed(refreshRunnable, REFRESH_INTERVAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here also swaps the button icon, so after resume the user presses play to
        // continue.
        pause();
        removeCallbacks(refreshRunnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeCallbacks(refreshRunnable);
        mVideoView.stopPlayback();
    }

    private void start() {
        mVideoView.start();
        binding.playImage.setImageResource(DrawableIds.base_video_stop);
    }

    private void pause() {
        mVideoView.pause();
        binding.playImage.setImageResource(DrawableIds.base_video_start);
    }

    /** 当前时间、总时长与进度条（以毫秒为单位） */
    private void showProgress(int position) {
        // getDuration can be negative before preparation, so clamping it to 0 keeps the seek bar's
        // max valid, and the position is capped to that max. With 65,400 ms played of 200,000 ms,
        // the texts read "01:05" and "03:20".
        int duration = Math.max(0, mVideoView.getDuration());
        binding.progressBar.setMax(duration);
        binding.progressBar.setProgress(Math.min(position, duration));
        binding.titleText.setText(TimeFormatUtils.formatTime(position));
        binding.timeText.setText(TimeFormatUtils.formatTime(duration));
    }
}
