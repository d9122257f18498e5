/*
 * Binds a layout made of a toolbar, a status view, a tip text and a button container holding
 * delete and retain text views to typed fields, with no bound variables and no observed fields.
 * The root-only constructor scans the view tree once with mapBindings and passes the filled array
 * to the second constructor. That constructor hands each slot to ToolbarStatusBinding in the
 * parent's parameter order. The dirty-flag methods track only whether a bind is pending, and they
 * read and write the flag under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

public class DeleteConfirmBinding extends ToolbarStatusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so indices start at 1 and the array size passed below is 7.
        sViewsWithIds.put(ViewIds.houseToolbar, 1);
        sViewsWithIds.put(ViewIds.tvw_cancel_tips2, 2);
        sViewsWithIds.put(ViewIds.fl_btn, 3);
        sViewsWithIds.put(ViewIds.tvw_delete, 4);
        sViewsWithIds.put(ViewIds.tvw_retain, 5);
        sViewsWithIds.put(ViewIds.statusView, 6);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public DeleteConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DeleteConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: 3, 1, 0, 6, 2, 4, 5. The
        // three TextView slots are told apart only by this order.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (com.welvodor.inohome.base.widget.HouseToolbar) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.welvodor.inohome.base.widget.status.StatusView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tag the root layout carried for the scan; setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, a single bit stands for everything that could be dirty.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
}
