/*
 * Helpers for view trees: a depth-first search for the first TextView in a ViewGroup, a
 * right-to-left check based on the application's locale, and inflating a layout with the
 * application context.
 */
package com.welvodor.inohome.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

/**
 * @Description: View搜索工具
 * @FileName: ViewFinder.java
 */
public class ViewFinder {
    public static TextView findTextViewByViewGroup(ViewGroup viewGroup) {
        if (viewGroup == null)
            return null;
        int count = viewGroup.getChildCount();
        // The search is depth-first in child order, so a nested group is searched completely
        // before its later siblings. For example, with children [LinearLayout containing a
        // TextView, TextView], the nested one is returned. The result is null when there is no
        // TextView or the group is null.
        for (int i = 0; i < count; i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof TextView) {
                return (TextView) view;
            } else if (view instanceof ViewGroup) {
                TextView found = findTextViewByViewGroup((ViewGroup) view);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Reads the first locale of the application's configuration rather than any view's own
     * resolved direction; Configuration.getLocales requires API 24.
     */
    public static boolean isRtlLayout() {
        // 使用系统 API 获取当前布局方向
        final int layoutDirection = TextUtils.getLayoutDirectionFromLocale(AppContextUtils.getApp().getResources()
                .getConfiguration().getLocales().get(0));
        return layoutDirection == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * 获取指定 Layout 下的 View
     *
     * @param layoutResId layoutId
     * @return View
     */
    public static View inflateLayout(@LayoutRes int layoutResId) {
        LayoutInflater li = (LayoutInflater) AppContextUtils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the inflated view has no parent, and the root element's layout params
        // are not applied. The caller must attach the view and give it params.
        return li.inflate(layoutResId, null);
    }
}
