/*
 * A list-item video player view that plays a URL through a local caching proxy and keeps a seek
 * bar and two time labels in step with playback. setData sets the proxied path and shows loading.
 * The prepared listener seeks to the progress stored in the option and hides the status view.
 * While resumed, a runnable fires every 500 ms and pushes the current position into setProgress,
 * whose non-user seek bar changes are written back into the option's progress. A manual-pause flag
 * set by the play icon keeps slideStart from resuming. mBinding, mVideoView and videoCacheServer
 * are assigned in initView and used by the other methods.
 */
package com.welvodor.inohome.base.widget.video;

import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.binding.VideoPlayerBaseBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvodor.inohome.base.net.RetrofitCreateHelper;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.StringUtil;
import com.welvodor.inohome.base.widget.status.StatusType;

import app.res3.DrawableIds;
import app.res3.LayoutIds;

import cache.VideoCacheServer;

/**
 * Description :  播放公共类 item
 */
public class VideoItemView extends BaseVideoView {
    /**
     * Maps each video URL to a proxy URL for playback, and reports whether a URL is fully cached
     * so the buffer bar can be filled.
     */
    private VideoCacheServer videoCacheServer;

    private VideoPlayerBaseBinding mBinding;
    /**
     * Set true only by a play-icon pause and false only by a play-icon start; slideStart reads it
     * so scrolling does not resume a video the user paused.
     */
    private boolean isManualPause = false;
    /**
     * Cleared on every prepare and set by the first error after it, so each prepared source gets
     * one reload attempt.
     */
    private boolean isErrorReloaded = false;

    /**
     * Refresh period in milliseconds for the progress runnable.
     */
    private static final int HANDLER_INTERVAL_TIME = 500;

    //更新进度
    private final Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Removing before reposting keeps at most one pending copy, so the loop runs once per
            // 500 ms until onPause removes it.
            setProgress(mVideoView.getCurrentPosition());
            removeCallbacks(mRefreshRunnable);
            postDelayed(mRefreshRunnable, HANDLER_INTERVAL_TIME);
        }
    };

    public VideoItemView(@NonNull Context context) {
        super(context);
    }

    public VideoItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void initView(Context context) {
        super.initView(context);
        // Inflated with attachToRoot true, so the layout becomes this view's child and later
        // removeAllViews drops it.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.base_view_video_item, this, true);
        mVideoView = mBinding.videoView;
        videoCacheServer = RetrofitCreateHelper.getInstance().getVideoCacheServer();
    }

    @Override
    public void initListener() {
        super.initListener();
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {//播放就绪
                LogUtils.i("onPrepared 准备播放");
                isErrorReloaded = false;
                // Only a stored position inside the media is used; for example, 5000 with a 60000
                // ms duration seeks to 5000, while -1 or 70000 falls back to 0.
                final int progress = StringUtil.toInt(videoOption.getProgress());
                int seekToProgress = 0;
                if (progress >= 0 && progress < mBinding.videoView.getDuration()) {
                    seekToProgress = progress;
                }
                mBinding.videoView.seekTo(seekToProgress);
                setProgress(seekToProgress);
                mBinding.statusView.setStatus(StatusType.STATUS_GONE);
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {//播放完成
                LogUtils.i("onCompletion 播放完成");
                // With auto play the finished video starts again from the end position handed back
                // by VideoView; otherwise the icon switches to the start image.
                if (videoOption.isAutoPlay()) {
                    start();
                } else {
                    pause();
                }
            }
        });
        mVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                LogUtils.i("onInfo what:" + what);
                boolean ret = false;
                // Every info event first hides the status view; only buffering start shows loading
                // again, and true is returned just for the two buffering codes.
                mBinding.statusView.setStatus(StatusType.STATUS_GONE);
                switch (what) {
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START://开始缓存，暂停播放
                        mBinding.statusView.setStatus(StatusType.STATUS_LOADING);
                        ret = true;
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END://缓存完成，继续播放
                        ret = true;
                        break;
                }
                return ret;
            }
        });

        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {//错误数据
                LogUtils.i("onError 播放异常");
                // On the first playback error since the last prepare the current option is loaded
                // again, which re-sets the path and shows loading. A further error returns false
                // and lets VideoView continue its own error handling.
                if (!isErrorReloaded) {
                    isErrorReloaded = true;
                    setData(videoOption);
                    return true;
                }
                return false;
            }
        });

        mBinding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtils.i("onProgressChanged progress:" + progress + ",fromUser:" + fromUser);

                // A user drag seeks at once and updates the current-time label; changes made by
                // setProgress instead store the position in the option, which prepare and
                // visibility changes later read back.
                if (fromUser) {
                    mBinding.currentTime.setText(TimeFormatUtils.formatTime(progress));
                    mVideoView.seekTo(progress);
                } else {
                    videoOption.setProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                LogUtils.i("onStartTrackingTouch");
            }

            @Override
            @Instrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                VdsAgent.onStopTrackingTouch(this, seekBar);
                final int progress = seekBar.getProgress();
                LogUtils.i("onStopTrackingTouch progress:" + progress);
                // On release the labels, max and buffer bar are resynced before the final seek.
                setProgress(progress);
                mVideoView.seekTo(progress);
            }
        });

        mBinding.playIcon.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The play icon toggles on the player's real state, and records the choice in
                // isManualPause.
                if (mVideoView.isPlaying()) {
                    manualPause();
                } else {
                    manualStart();
                }
            }
        });

        mBinding.bottomLayout.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                LogUtils.i("layoutBottom onClick");
            }
        });
    }

    @Override
    public void setViewSize(Configuration configuration) {
        super.setViewSize(configuration);

    }

    @Override
    public void setData(VideoOption data) {
        super.setData(data);
        // The base class still receives the option before this check, so a null or empty URL
        // leaves the old path playing and no loading shown.
        if (data == null || TextUtils.isEmpty(data.getVideoUrl())) {
            return;
        }

        mBinding.statusView.setStatus(StatusType.STATUS_LOADING);

        String videoUrl = data.getVideoUrl();

        // Playback always goes through the cache proxy URL, not the original one.
        mVideoView.setVideoPath(videoCacheServer.getProxyUrl(videoUrl));
        if (data.isAutoPlay()) {
            start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback is stopped before the children are removed, releasing the player while the view
        // still exists.
        mVideoView.stopPlayback();//销毁
        removeAllViews();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here does not touch isManualPause, so a later slideStart can resume.
        pause();
        removeCallbacks(mRefreshRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing first avoids stacking a second refresh loop when onResume runs twice.
        removeCallbacks(mRefreshRunnable);
        postDelayed(mRefreshRunnable, HANDLER_INTERVAL_TIME);
    }

    /**
     * 底部布局是否可见
     */
    public boolean isBottomVisible() {
        return mBinding.bottomLayout.getVisibility() == VISIBLE;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            if (videoOption != null) {
                int progress = StringUtil.toInt(videoOption.getProgress());
                // Uses the same range rule as onPrepared: positions below zero or at or past the
                // duration reset to the start.
                if (progress < 0 || progress >= mBinding.videoView.getDuration()) {
                    progress = 0;
                }
                mBinding.videoView.seekTo(progress);
                // Only the bar is moved here; the labels wait for the next refresh or setProgress
                // call.
                mBinding.progressBar.setProgress(progress);
            }
        }
    }

    /**
     * 滑动时开始的播放，手动暂停的在滑动时，不会开始播放
     */
    public void slideStart() {
        // A video the user paused stays paused when scrolled back into view.
        if (isManualPause) return;
        start();
    }

    /**
     * 滑动时暂停的播放
     */
    public void slidePause() {
        pause();
    }

    /**
     * 手动去暂停的播放
     */
    private void manualPause() {
        isManualPause = true;
        pause();
    }

    /**
     * 手动去开始的播放
     */
    private void manualStart() {
        isManualPause = false;
        start();
    }

    private void start() {
        mVideoView.start();
        mBinding.playIcon.setImageResource(DrawableIds.base_video_stop);
    }

    private void pause() {
        mVideoView.pause();
        mBinding.playIcon.setImageResource(DrawableIds.base_video_start);
    }

    private void setProgress(int progress) {
        // A negative position changes nothing, not even the time labels.
        if (progress < 0) {
            return;
        }
        mBinding.currentTime.setText(TimeFormatUtils.formatTime(progress));
        int totalDuration = mVideoView.getDuration();
        mBinding.totalTime.setText(TimeFormatUtils.formatTime(totalDuration));
        mBinding.progressBar.setMax(totalDuration);
        // Clamped after setMax so the bar never shows more than the full length, although the
        // current-time label keeps the unclamped value.
        if (progress > totalDuration) {
            progress = totalDuration;
        }
        mBinding.progressBar.setProgress(progress);

        // 已缓存的视频缓冲进度直接拉满
        if (videoCacheServer.isCached(videoOption.getVideoUrl())) {
            mBinding.progressBar.setSecondaryProgress(totalDuration);
        } else {
            // The buffer percentage is scaled to milliseconds; for example, 40 percent of a 60000
            // ms video sets the secondary progress to 24000.
            mBinding.progressBar.setSecondaryProgress((int) ((mVideoView.getBufferPercentage() / 100F) * totalDuration));
        }
    }

    public int getProgress() {
        return mVideoView.getCurrentPosition();
    }

    public void seekTo(int progress) {
        // Out-of-range requests restart at 0, and setProgress then refreshes the labels and bars
        // to match.
        if (progress < 0 || progress >= mBinding.videoView.getDuration()) {
            progress = 0;
        }
        mBinding.videoView.seekTo(progress);
        setProgress(progress);
    }

    public int getDuration() {
        return mVideoView.getDuration();
    }
}
