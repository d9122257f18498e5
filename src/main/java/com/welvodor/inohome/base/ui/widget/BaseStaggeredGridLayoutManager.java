package com.welvodor.inohome.base.ui.widget;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The app's staggered grid of lists (the home recommend feed's two columns).
 */
public class BaseStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public BaseStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
