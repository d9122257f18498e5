/*
 * Holds the settings for one video playback (URL, title, looping, autoplay, start progress and two
 * fullscreen flags) and hands them to a BaseVideoView through applyTo, which passes this whole
 * object to setData. The setters return the same instance, so calls can be chained before applyTo.
 */
package com.welvodor.inohome.base.widget.video;

import com.welvodor.inohome.base.utils.LogUtils;

/**
 * 视频播放配置项
 */
public class VideoOption {
    /**
     * 播放器tag
     */
    public String tag = VideoOption.class.getSimpleName();
    /**
     * 视频播放地址
     */
    public String videoUrl;
    /**
     * 视屏title
     */
    public String title;
    /**
     * 是否循环播放，默认true
     */
    public boolean isLoop = true;
    /**
     * 播放进度
     */
    public long progress;
    /**
     * 自动播放，默认true
     */
    public boolean isAutoPlay = true;

    /**
     * These two flags have getters but no setters, so they can only be changed by assigning the
     * public fields directly.
     */
    public boolean removeFullscreen = false;
    public boolean fullscreenStart = false;

    public VideoOption() {
        // Replaces the field initializer's value with BaseVideoView.TAG plus the runtime class
        // name, so a subclass named Foo logs under TAG + "Foo".
        tag = BaseVideoView.TAG + getClass().getSimpleName();
        LogUtils.i(tag, "init");
    }

    public long getProgress() {
        return progress;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isAutoPlay() {
        return isAutoPlay;
    }

    public boolean isFullscreenStart() {
        return fullscreenStart;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public boolean isRemoveFullscreen() {
        return removeFullscreen;
    }

    public VideoOption setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
        return this;
    }

    public VideoOption setLoop(boolean loop) {
        isLoop = loop;
        return this;
    }

    public VideoOption setProgress(long progress) {
        this.progress = progress;
        return this;
    }

    public VideoOption setTitle(String title) {
        this.title = title;
        return this;
    }

    public VideoOption setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    /**
     * Passes this instance itself, with every field as set when the call is made.
     */
    public void applyTo(BaseVideoView rvVideo) {
        rvVideo.setData(this);
    }


    @Override
    public String toString() {
        // The tag field is printed under the label TAG.
        return "VideoOption{" +
                "TAG='" + tag + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", title='" + title + '\'' +
                ", isLoop=" + isLoop +
                ", progress=" + progress +
                ", isAutoPlay=" + isAutoPlay +
                ", removeFullscreen=" + removeFullscreen +
                ", fullscreenStart=" + fullscreenStart +
                '}';
    }
}
