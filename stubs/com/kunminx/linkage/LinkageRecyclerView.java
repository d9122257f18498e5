// Replacement for Linkage-RecyclerView (com.kunminx.linkage), which no registry here serves: two linked
// lists side by side. The left one lists the group titles (the header rows of the data), the right one all
// rows with a pinned header showing the group in view. Tapping a title scrolls the right list to its group;
// scrolling the right list selects the group in view on the left.
package com.kunminx.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.LinkagePrimaryAdapter;
import com.kunminx.linkage.adapter.LinkageSecondaryAdapter;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;

import java.util.ArrayList;
import java.util.List;

public class LinkageRecyclerView<T> extends LinearLayout {

    private final RecyclerView rvPrimary;
    private final RecyclerView rvSecondary;
    private final FrameLayout headerLayout;
    private final LinearLayoutManager secondaryManager;
    private final LinkagePrimaryAdapter primaryAdapter = new LinkagePrimaryAdapter();
    private final LinkageSecondaryAdapter<T> secondaryAdapter = new LinkageSecondaryAdapter<>();
    /** Position in the right list of each group's header row, by group. */
    private final List<Integer> headerPositions = new ArrayList<>();

    public LinkageRecyclerView(Context context) {
        this(context, null);
    }

    public LinkageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        rvPrimary = new RecyclerView(context);
        rvPrimary.setLayoutManager(new LinearLayoutManager(context));
        addView(rvPrimary, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        FrameLayout right = new FrameLayout(context);
        rvSecondary = new RecyclerView(context);
        secondaryManager = new LinearLayoutManager(context);
        // The right list always gets a linear layout manager in this stub; the library's
        // LinkageRecyclerView can switch it to a grid with setGridMode, which this stub lacks, so
        // the config's grid layout id and span count are never read.
        rvSecondary.setLayoutManager(secondaryManager);
        right.addView(rvSecondary, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        headerLayout = new FrameLayout(context);
        right.addView(headerLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(right, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3));

        primaryAdapter.setOnGroupClickListener(group ->
                secondaryManager.scrollToPositionWithOffset(headerPositions.get(group), 0));
        rvSecondary.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                showGroupAt(secondaryManager.findFirstVisibleItemPosition());
            }
        });
    }

    public void init(List<BaseGroupedItem<T>> items, ILinkagePrimaryAdapterConfig primaryConfig,
                     ILinkageSecondaryAdapterConfig<T> secondaryConfig) {
        primaryConfig.setContext(getContext());
        secondaryConfig.setContext(getContext());
        primaryAdapter.setConfig(primaryConfig);
        secondaryAdapter.setConfig(secondaryConfig);
        List<String> titles = new ArrayList<>();
        headerPositions.clear();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isHeader) {
                titles.add(items.get(i).header);
                headerPositions.add(i);
            }
        }
        rvPrimary.setAdapter(primaryAdapter);
        rvSecondary.setAdapter(secondaryAdapter);
        primaryAdapter.initData(titles);
        secondaryAdapter.initData(items);

        headerLayout.removeAllViews();
        if (secondaryConfig.getHeaderLayoutId() != 0 && !titles.isEmpty()) {
            LayoutInflater.from(getContext()).inflate(secondaryConfig.getHeaderLayoutId(), headerLayout, true);
            setPinnedTitle(titles.get(0));
        }
    }

    /** Selects, on the left and in the pinned header, the group of the right list's row at the position. */
    private void showGroupAt(int position) {
        int group = -1;
        for (int i = 0; i < headerPositions.size() && headerPositions.get(i) <= position; i++) {
            group = i;
        }
        if (group < 0 || group == primaryAdapter.getSelectedPosition()) {
            return;
        }
        primaryAdapter.setSelectedPosition(group);
        rvPrimary.scrollToPosition(group);
        setPinnedTitle(secondaryAdapter.getItems().get(headerPositions.get(group)).header);
    }

    private void setPinnedTitle(String title) {
        ILinkageSecondaryAdapterConfig<T> config = secondaryAdapter.getConfig();
        View text = config == null ? null : headerLayout.findViewById(config.getHeaderTextViewId());
        if (text instanceof TextView) {
            ((TextView) text).setText(title);
        }
    }

    public LinkagePrimaryAdapter getPrimaryAdapter() {
        return primaryAdapter;
    }

    public LinkageSecondaryAdapter<T> getSecondaryAdapter() {
        return secondaryAdapter;
    }

    /** The pinned header above the right list. */
    public View getHeaderLayout() {
        return headerLayout;
    }

    public void setRvPrimaryBackground(int color) {
        rvPrimary.setBackgroundColor(color);
    }
}
