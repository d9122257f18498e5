package com.welvodor.inohome.base.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer of base_view_video that lies over the video to take the player's touch gestures.
 * Nothing in the app reads it beyond the binding's field, so it is a plain layer.
 */
public class VideoGestureView extends FrameLayout {

    public VideoGestureView(Context context) {
        super(context);
    }

    public VideoGestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoGestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
