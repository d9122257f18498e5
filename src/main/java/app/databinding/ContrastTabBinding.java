/*
 * Concrete binding for the comparison tab layout. The view constructor maps the inflated tree into
 * seven slots through viewIdMap, passes the typed views to ContrastTabBaseBinding, tags the root
 * and marks itself dirty. dirtyFlags is its only state: invalidateAll sets it, executeBindings
 * clears it, and there are no variables or observed fields to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class ContrastTabBinding extends  ContrastTabBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with all bits set, so the binding reads as dirty even before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;
    static {
        // Slot numbers must agree with the constructor's casts; for example, ivw_back goes to slot
        // 2, which is cast to ImageView and becomes backImageView.
        viewIdMap.put(app.res2.DetailViewId.rlt_tabLayout, 1);
        viewIdMap.put(app.res2.DetailViewId.ivw_back, 2);
        viewIdMap.put(app.res2.DetailViewId.tabLayout, 3);
        viewIdMap.put(app.res2.DetailViewId.ivw_contrast, 4);
        viewIdMap.put(app.res2.DetailViewId.tvw_contrast_num, 5);
        viewIdMap.put(app.res2.DetailViewId.viewPager, 6);
    }
    public ContrastTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the six mapped ids plus slot 0, which the constructor reads as the root
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    public ContrastTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (RelativeLayout) bindings[0],
                (RelativeLayout) bindings[1],
                (TabLayout) bindings[3],
                (TextView) bindings[5],
                (ViewPager2) bindings[6]);
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any variable id and reports it as handled without storing anything.
            return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

}
