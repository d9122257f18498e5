/*
 * Subclasses hook in through the overridable methods. The constructor calls initView and then
 * initListener, so listeners can use the views and mVideoView set up in initView. When the context
 * is a LifecycleOwner, the view registers an observer that forwards resume, pause and destroy to
 * its own hooks; otherwise the host has to call them. Configuration changes are passed to
 * setViewSize, and setData only stores the option for subclasses to read.
 */
package com.welvodor.inohome.base.widget.video;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 播放器公共基类：子类在 initView 里放入自己的布局并给出 mVideoView，在 initListener 里挂播放监听；
 * 播放配置（VideoOption）经 setData 传入。宿主页面的 onResume / onPause / onDestroy 转给同名方法。
 */
public abstract class BaseVideoView extends FrameLayout {
    public static final String TAG = "BaseVideoView_";

    public VideoView mVideoView;
    public VideoOption videoOption;

    public BaseVideoView(@NonNull Context context) {
        this(context, null);
    }

    public BaseVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These run inside the superclass constructor, before the subclass's field initializers. A
        // subclass field assigned here must have no initializer, or it is reset once this
        // constructor returns.
        initView(context);
        initListener();
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    BaseVideoView.this.onResume();
                }

                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    BaseVideoView.this.onPause();
                }

                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    BaseVideoView.this.onDestroy();
                }
            });
        }
    }

    public void initView(Context context) {
    }

    public void initListener() {
    }

    public void setData(VideoOption data) {
        videoOption = data;
    }

    /** 横竖屏切换后按新的方向摆放 */
    public void setViewSize(Configuration configuration) {
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setViewSize(newConfig);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
