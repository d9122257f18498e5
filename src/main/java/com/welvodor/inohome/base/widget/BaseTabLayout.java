/*
 * TabLayout that restyles each tab's custom view when selection changes. A selected tab's title
 * becomes size 18 and bold with its image shown; a deselected tab returns to size 16, normal
 * weight, with the image gone. Each of the three constructors attaches that listener through init
 * after TabLayout has been constructed. The three touch overrides keep TabLayout's behaviour and
 * only log each event with the result.
 */
package com.welvodor.inohome.base.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.welvodor.inohome.base.utils.LogUtils;

import app.res3.ViewIds;

/**
 * 根据选中状态切换 tab 标题的字号、字重以及图片的显示。
 */
public class BaseTabLayout extends TabLayout {
    public BaseTabLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The value from super says whether this view or a child handled the event; it is logged
        // and returned unchanged.
        boolean isIntercept = super.dispatchTouchEvent(ev);
        LogUtils.i("dispatchTouchEvent event:" + ev + ",isIntercept:" + isIntercept);
        return isIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The decision to take the gesture from children stays with TabLayout; it is only logged
        // here.
        boolean isIntercept = super.onInterceptTouchEvent(ev);
        LogUtils.i("onInterceptTouchEvent event:" + ev + ",isIntercept:" + isIntercept);
        return isIntercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returns TabLayout's own handled flag, so tab clicks and scrolling work as usual.
        boolean isIntercept = super.onTouchEvent(ev);
        LogUtils.i("onTouchEvent event:" + ev + ",isIntercept:" + isIntercept);
        return isIntercept;
    }

    public BaseTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            /**
             * 选中时加大字号、加粗并显示图片
             */
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                // Only tabs with a custom view are restyled. That view must contain both tvw_tab
                // and ivw_img, because the calls below use the lookups without null checks.
                if (tabView!=null) {
                    TextView textView = tabView.findViewById(ViewIds.tvw_tab);
                    ImageView imageView = tabView.findViewById(ViewIds.ivw_img);
                    // setTextSize(float) uses sp units, so the selected title is 18sp against 16sp
                    // when unselected.
                    textView.setTextSize(18);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    imageView.setVisibility(View.VISIBLE);
                }
            }

            /**
             * 未选中时恢复字号、取消加粗并隐藏图片
             */
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView!=null) {
                    TextView textView = tabView.findViewById(ViewIds.tvw_tab);
                    ImageView imageView = tabView.findViewById(ViewIds.ivw_img);
                    // These values undo the selected styling; they must match the size, typeface
                    // and visibility that the unselected custom view starts with.
                    textView.setTextSize(16);
                    textView.setTypeface(Typeface.DEFAULT);
                    imageView.setVisibility(View.GONE);
                }
            }

            // Tapping the current tab again changes nothing; the styling from selection stays as
            // it is.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
