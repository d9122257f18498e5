/*
 * Binds a layout made of a root LinearLayout holding one banner view, and binds no variables. The
 * first constructor maps the inflated tree into a two-slot array, with the tagged root in slot 0
 * and the banner in slot 1. The second constructor hands the banner to the superclass. mDirtyFlags
 * marks pending work: invalidateAll sets it to 1 and asks for a rebind, hasPendingBindings reports
 * it while nonzero, and executeBindings clears it without touching any view.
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

import com.youth.banner.Banner;

public class BannerBinding extends BannerOnlyDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the array that mapBindings returns, which is why the second constructor casts
        // bindings[1] to Banner.
        sViewsWithIds.put(ViewIds.banner, 1);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Banner) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag let mapBindings place it at slot 0. The tag is cleared once
        // mapping is done, and setRootTag then ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a newly built binding always has one
        // pass pending.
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
        // Returns true for every id and stores nothing.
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
