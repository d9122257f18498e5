/*
 * Builds its content in code. initViews adds one vertical RecyclerView backed by an
 * IntroduceAdapter, full width and sized to its content. setData replaces that adapter's list.
 */
package com.welvodor.inohome.detail.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.inohome.base.bridge.detail.entity.DetailIntroduceEntity;

import java.util.List;

import app.detail.adapter.IntroduceAdapter;

/**
 * The series' introduction on its detail page: its pictures one under the other.
 */
public class DetailIntroduceView extends BaseDetailContentView {

    /**
     * Null until initViews runs; setData goes through it, so setData must come after initViews.
     */
    public IntroduceAdapter adapter;

    public DetailIntroduceView(Context context) {
        super(context);
    }

    public DetailIntroduceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailIntroduceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews() {
        super.initViews();
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the list does not scroll by itself and leaves scrolling to a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new IntroduceAdapter();
        recyclerView.setAdapter(adapter);
        // A WRAP_CONTENT height lets the list grow to show every item instead of filling a fixed
        // box.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<DetailIntroduceEntity> introduceEntitys) {
        adapter.setList(introduceEntitys);
    }
}
