/*
 * ViewPager that still passes every touch through its own paging logic but reports that it never
 * intercepts or consumes a touch, logging each event and result.
 */
package com.welvodor.inohome.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.welvodor.inohome.base.utils.LogUtils;

public class GuideViewPager extends ViewPager {
    public GuideViewPager(@NonNull Context context) {
        super(context);
        init(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The result from ViewPager's dispatch is logged and returned unchanged.
        boolean isIntercept = super.dispatchTouchEvent(ev);
        LogUtils.i("dispatchTouchEvent isIntercept:" + isIntercept + ",event:" + ev);
        return isIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // super runs so the pager's internal drag state is still updated, but returning false
        // means children keep receiving the gesture.
        super.onInterceptTouchEvent(ev);
        LogUtils.i("onInterceptTouchEvent isIntercept:false,event:" + ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false reports the event as not consumed. When no child takes an ACTION_DOWN,
        // the rest of that gesture is not delivered to this pager.
        super.onTouchEvent(ev);
        LogUtils.i("onTouchEvent isIntercept:false,event:" + ev);
        return false;
    }

    public GuideViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {

    }
}
