/*
 * Data binding for a title bar. mapBindings fills a four-slot array from the root tag and the
 * three ids in sViewsWithIds. The second constructor passes slot 0 as a RelativeLayout, slots 1
 * and 2 as plain views and slot 3 as the toolbar to HouseToolbarDataBinding. Nothing is observed;
 * mDirtyFlags only records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.ViewIds;

import com.welvodor.inohome.base.widget.DetailHouseToolbar;

public class TitleBarBinding extends HouseToolbarDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order must match the casts below: titleBar is 1, titleBg is 2 and toolbar is 3,
        // with the root at 0.
        sViewsWithIds.put(ViewIds.titleBar, 1);
        sViewsWithIds.put(ViewIds.titleBg, 2);
        sViewsWithIds.put(ViewIds.toolbar, 3);
    }

    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, one more than the highest slot registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (View) bindings[1]
                , (View) bindings[2]
                , (DetailHouseToolbar) bindings[3]
        );
        // Clears the mapping tag on the inherited container view; setRootTag then lets this
        // binding be found from root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        // Returns true for any id while storing nothing.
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
            // No views depend on variables, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
