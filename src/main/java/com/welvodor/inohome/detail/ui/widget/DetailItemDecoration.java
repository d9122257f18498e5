/*
 * Gives the items of a RecyclerView side gaps in a two-column arrangement and leaves the first and
 * last positions with no offset. Even positions get the horizontal gap on their right and odd
 * positions on their left. Only the second-to-last position also gets a gap below it. The draw
 * callbacks only log and defer to the base class.
 */
package com.welvodor.inohome.detail.ui.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.inohome.base.utils.DensityUtils;
import com.welvodor.inohome.base.utils.LogUtils;

/**
 * 两列条目的间距，首尾条目不加间距
 */

public class DetailItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Both sizes are converted from dp once per instance; verticalGap is used only for the
     * second-to-last item.
     */
    public final int horizontalGap = DensityUtils.dpToPx(11.0F);
    public final int verticalGap = DensityUtils.dpToPx(8.0F);

    /**
     * @param outRect the {@link Rect} to receive the output.
     * @param view    the child view to decorate
     * @param parent  RecyclerView this ItemDecoration is decorating
     * @param state   The current state of RecyclerView.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call leaves outRect at zero, so every early return below means the item gets no
        // offset.
        super.getItemOffsets(outRect, view, parent, state);
        LogUtils.i("DetailItemDecoration", "getItemOffsets state:" + state);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // Views whose params are not RecyclerView.LayoutParams cannot report a position, so they
        // keep zero offsets.
        if (!(layoutParams instanceof RecyclerView.LayoutParams)) {
            return;
        }

        int position = ((RecyclerView.LayoutParams) layoutParams).getViewLayoutPosition();
        int itemCount = parent.getAdapter().getItemCount();

        LogUtils.i("DetailItemDecoration", "getItemOffsets getViewLayoutPosition:" + position + ",itemCount:" + itemCount);

        // With 6 items, positions 0 and 5 return here and stay flush.
        if (position == 0 || position == (itemCount - 1)) {
            return;
        }

        // With 6 items, position 4 is even, so it gets an 11dp right gap and an 8dp bottom gap.
        if (position == itemCount - 2) {

            if (position % 2 == 0) {
                outRect.set(0, 0, horizontalGap, verticalGap);
            } else {
                outRect.set(horizontalGap, 0, 0, verticalGap);
            }

        } else {
            // With 6 items, position 2 gets only a right gap and position 3 only a left gap, with
            // no vertical spacing.
            if (position % 2 == 0) {
                outRect.set(0, 0, horizontalGap, 0);
            } else {
                outRect.set(horizontalGap, 0, 0, 0);
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        LogUtils.i("DetailItemDecoration", "onDraw state:" + state);
    }


    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        LogUtils.i("DetailItemDecoration", "onDrawOver state:" + state);
    }
}
