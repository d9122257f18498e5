/*
 * Concrete data binding for a title bar with a search box. It fills ImagePairDataBinding from a
 * five-slot view array built by mapBindings and keeps slot 0 as a LinearLayout container. No
 * variables or observed fields exist, so a rebind only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res3.ViewIds;

public class TitleSearchDataBinding extends ImagePairDataBinding {
    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The slot numbers decide which field each view fills in the constructor below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.titleBar, 1);
        viewIdMap.put(ViewIds.rlt_search, 2);
        viewIdMap.put(ViewIds.ivw_search, 3);
        viewIdMap.put(ViewIds.ivw_scan, 4);
    }

    @NonNull
    public final LinearLayout container;

    /**
     * Read and written only under this object's lock; a nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1;

    public TitleSearchDataBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 5 is the four mapped ids plus slot 0 for the container.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public TitleSearchDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Pairs traced from the map: ivw_scan (4) becomes iconLeft, ivw_search (3) iconRight,
        // rlt_search (2) the RelativeLayout, and titleBar (1) the divider View.
        super(bindingComponent, root, 0,
            (ImageView) bindings[4], (ImageView) bindings[3], (RelativeLayout) bindings[2], (View) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id without storing the value, so setting a variable never changes
     * what is shown.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
