/*
 * Concrete binding for the collapsing header. It maps child views into a four-slot array by id and
 * hands them to the parent's fields. A single dirty-flag word tracks pending work. The layout has
 * no variables or observable fields, so a rebind only clears the flag, and hasPendingBindings
 * reads that flag to report whether work is still outstanding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

public class CollapsibleHeaderBindingImpl extends CollapsibleHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers match the casts below: slot 2 feeds tvTitle and slot 3 feeds tvDesc, which
        // the parent constructor takes in the reverse order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.user_iv_back, 1);
        sViewsWithIds.put(ViewIds.user_tv_title, 2);
        sViewsWithIds.put(ViewIds.user_tv_desc, 3);
    }

    public CollapsibleHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CollapsibleHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable is tracked, which fits onFieldChange
        // returning false for every change.
        super(bindingComponent, root, 0
            , (com.welvodor.inohome.base.widget.CollapsibleToolbar) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, so after construction the flags hold 1
                // and hasPendingBindings reports true until executeBindings resets them to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
