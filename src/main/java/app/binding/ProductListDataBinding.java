/*
 * Concrete data binding for a product item with a product group and a matching group, each with a
 * LinearLayout, a TextView and an ImageView, under a FrameLayout root. The short constructor fills
 * a seven-slot array through mapBindings, and the array constructor casts the slots into
 * ProductBaseDataBinding's fields. With no variables, a rebind only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res3.ViewIds;

public class ProductListDataBinding extends ProductBaseDataBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.llt_product, 1);
        viewIdMap.put(ViewIds.tvw_product, 2);
        viewIdMap.put(ViewIds.ivw_product, 3);
        viewIdMap.put(ViewIds.llt_matching, 4);
        viewIdMap.put(ViewIds.tvw_matching, 5);
        viewIdMap.put(ViewIds.ivw_matching, 6);
    }

    public long dirtyFlags = -1;

    public ProductListDataBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    public ProductListDataBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not the map's: ivw_matching (6),
        // ivw_product (3), llt_matching (4), llt_product (1), the root FrameLayout (0),
        // tvw_matching (5), tvw_product (2).
        super(bindingComponent, root, 0,
                (ImageView) bindings[6], (ImageView) bindings[3],
                (LinearLayout) bindings[4], (LinearLayout) bindings[1],
                (FrameLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[2]);
        // rootLayout is assigned by the superclass constructor; its tag is cleared before
        // setRootTag links the binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
