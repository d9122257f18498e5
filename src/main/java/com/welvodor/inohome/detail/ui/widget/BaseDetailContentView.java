/*
 * Base LinearLayout for detail-page sections. Every constructor runs one fixed setup sequence: it
 * resolves the hosting FragmentActivity, then calls initViews, refreshLayout, initListeners and
 * initData, which are empty hooks for subclasses. Any Throwable in that sequence is logged instead
 * of thrown, so a failing hook leaves the view partly built rather than crashing inflation.
 * refreshLayout runs again on each configuration change. The view model is injected later through
 * setFragmentNetVm, so hooks that run from the constructor see it as null.
 */
package com.welvodor.inohome.detail.ui.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.welvodor.inohome.base.utils.AppContextUtils;
import com.welvodor.inohome.base.utils.LogUtils;

import app.detail2.DetailViewModel2;

public class BaseDetailContentView extends LinearLayout {

    /**
     * Null while the constructor hooks run; filled only by setFragmentNetVm, which subclasses
     * override to wire their observers.
     */
    public DetailViewModel2 fragmentNetVm;
    public FragmentActivity activity;
    /**
     * Starts as this base class's name and is replaced in init by the concrete subclass's simple
     * name, so log lines identify the subclass.
     */
    public String logTag = BaseDetailContentView.class.getSimpleName();

    public BaseDetailContentView(Context context) {
        super(context);
        init(context);
    }

    public BaseDetailContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseDetailContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        try {
            // A host activity that is not a FragmentActivity makes this cast throw; the catch
            // below logs it and none of the hooks run.
            activity = (FragmentActivity) AppContextUtils.getActivity(context);
            logTag = this.getClass().getSimpleName();

            // Views are built first so that refreshLayout, the listeners and the data step have
            // children to act on.
            initViews();

            refreshLayout();

            initListeners();

            initData();

        } catch (Throwable t) {
            LogUtils.l(logTag, "init Throwable:", t);
        }
    }

    public void refreshLayout() {
    }

    public void initViews() {

    }

    public void initListeners() {

    }

    public void initData() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Re-applies the same layout hook used once during init, after rotation or any other
        // configuration change.
        refreshLayout();
    }

    public DetailViewModel2 getFragmentNetVm() {
        return fragmentNetVm;
    }

    public void setFragmentNetVm(DetailViewModel2 fragmentNetVm) {
        this.fragmentNetVm = fragmentNetVm;
    }
}
