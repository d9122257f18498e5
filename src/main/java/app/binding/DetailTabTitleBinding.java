/*
 * Concrete binding for the detail header. mapBindings fills a three-slot array from the root tag
 * and the two ids registered in sViewsWithIds, and the second constructor hands those slots to
 * DetailTabTitleBaseBinding. No variables or observable fields are bound, so the dirty-flag
 * methods only record and clear a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.ViewIds;

import com.welvodor.inohome.base.widget.title.DetailTabView;
import com.welvodor.inohome.base.widget.title.DetailTitleView;

public class DetailTabTitleBinding extends DetailTabTitleBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide the casts below. dtv_title is slot 1 and dtv_tab is slot 2, so
        // the superclass receives bindings[2] as tabView and bindings[1] as titleView, the reverse
        // of slot order.
        sViewsWithIds.put(ViewIds.dtv_title, 1);
        sViewsWithIds.put(ViewIds.dtv_tab, 2);
    }

    public DetailTabTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, one more than the highest slot registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DetailTabTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DetailTabView) bindings[2]
                , (DetailTitleView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        // Clears the tag that let mapBindings put the root at slot 0; setRootTag then records this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // Accepts any id and value while storing nothing.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
