/*
 * Concrete binding for the detail title layout. The view constructor maps the tree into five slots
 * through viewIdMap, passes the typed views to BaseDetailTitleBinding, clears the root's tag,
 * attaches the binding to the root and marks it dirty. executeBindings only clears dirtyFlags,
 * since there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvodor.inohome.base.widget.status.StatusView;
import com.welvodor.inohome.base.widget.title.DetailTitleView;

/**
 * DetailTitleBinding
 * 详情标题
 */
public class DetailTitleBinding extends BaseDetailTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;
    static {
        // Slots must match the constructor's casts: statusView maps to slot 2 and becomes
        // statusView, listStatusView maps to slot 3 and becomes listStatusView, and dtv_top maps
        // to slot 4 and becomes detailTitleView.
        viewIdMap.put(app.res2.DetailViewId.frameLayout, 1);
        viewIdMap.put(app.res2.DetailViewId.statusView, 2);
        viewIdMap.put(app.res2.DetailViewId.listStatusView, 3);
        viewIdMap.put(app.res2.DetailViewId.dtv_top, 4);
    }
    public DetailTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public DetailTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4 comes first, and
        // slot 0, which viewIdMap does not list, is the RelativeLayout root.
        super(bindingComponent, root, 0,
                (DetailTitleView) bindings[4],
                (FrameLayout) bindings[1],
                (StatusView) bindings[3],
                (RelativeLayout) bindings[0],
                (StatusView) bindings[2]
              );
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
            // Reports success for any id.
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
