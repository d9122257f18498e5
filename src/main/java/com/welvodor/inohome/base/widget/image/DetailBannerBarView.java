package com.welvodor.inohome.base.widget.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The status-bar strip above the detail banner; DetailBannerView sizes it to the status bar.
 */
public class DetailBannerBarView extends View {

    public DetailBannerBarView(@NonNull Context context) {
        super(context);
    }

    public DetailBannerBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Its top on the screen, in pixels. */
    public int getLocation() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return location[1];
    }
}
