/*
 * Extends DividerItemDecoration with a switch for the divider after the last adapter item. While
 * showLastDivider is true, its default, the offsets and the drawing are the base class's own. When
 * it is false, the last item gets no offset and onDraw draws the divider of every other child
 * itself. A null drawable is ignored, so the previous one stays.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list divider (DividerItemDecoration) that can leave out the divider after the last item.
 */
public class ListDividerDecoration extends DividerItemDecoration {

    private final Context context;
    /**
     * Kept here to choose between the drawable's height and its width.
     */
    private final int orientation;
    private final Rect bounds = new Rect();
    private boolean showLastDivider = true;

    public ListDividerDecoration(Context context) {
        this(context, VERTICAL);
    }

    public ListDividerDecoration(Context context, int orientation) {
        super(context, orientation);
        this.context = context;
        this.orientation = orientation;
    }

    /**
     * A resource that does not resolve leaves the current drawable in place.
     */
    public void setDividerDrawable(@DrawableRes int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            setDrawable(drawable);
        }
    }

    /** Like DividerItemDecoration's, for a drawable that may be missing: null keeps the current one. */
    @Override
    public void setDrawable(@Nullable Drawable drawable) {
        if (drawable != null) {
            super.setDrawable(drawable);
        }
    }

    public void setShowLastDivider(boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
    }

    /** The divider's thickness across the list (its drawable's height, or width when horizontal); null without one. */
    @Nullable
    public Integer getDividerSize() {
        Drawable divider = getDrawable();
        if (divider == null) {
            return null;
        }
        return orientation == VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
    }

    /**
     * The last item is adapter position itemCount - 1, so with 5 items it is position 4. A view
     * with no position, such as one being removed, or a list without an adapter, does not count as
     * last.
     */
    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        return adapter != null && position != RecyclerView.NO_POSITION
                && position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!showLastDivider && isLast(view, parent)) {
            // No space is reserved after the last item, which matches the divider that onDraw
            // skips.
            outRect.setEmpty();
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Drawable divider = getDrawable();
        // In these cases the drawing is left to the base class.
        if (showLastDivider || divider == null || parent.getLayoutManager() == null) {
            super.onDraw(c, parent, state);
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            // The bounds include the item's decorations and margins, so the divider fills the
            // offset that getItemOffsets added at their end.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == VERTICAL) {
                // Adding translationY keeps the divider on a moving child. Example: a bottom of
                // 200 with a 2-pixel drawable draws from 198 to 200, across the list between its
                // side paddings.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft(), bottom - divider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = bounds.right + Math.round(child.getTranslationX());
                divider.setBounds(right - divider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
