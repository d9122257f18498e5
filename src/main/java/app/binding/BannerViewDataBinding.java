/*
 * Concrete data binding that fills BannerBarDataBinding's fields and keeps its root as a
 * LinearLayout. The short constructor runs mapBindings to collect views into an array, and the
 * array constructor casts the slots into fields and marks everything dirty. With no variables and
 * no observed fields, a rebind only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res3.ViewIds;

import com.welvodor.inohome.base.widget.image.DetailBannerBarView;
import com.youth.banner.Banner;

public class BannerViewDataBinding extends BannerBarDataBinding {
    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.v_top, 1);
        viewIdMap.put(ViewIds.banner, 2);
        viewIdMap.put(ViewIds.viewer_of_3d, 3);
    }

    @NonNull
    public final LinearLayout container2;

    /**
     * Starts at -1 (all bits set) and is read and written under this object's lock; invalidateAll
     * sets it to 1 and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;

    public BannerViewDataBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 4 is the three mapped ids plus slot 0; for example v_top is put at 1, so
        // bindings[1] is cast to DetailBannerBarView below.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    public BannerViewDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (Banner) bindings[2], (DetailBannerBarView) bindings[1], (LinearLayout) bindings[3]);
        this.container2 = (LinearLayout) bindings[0];
        this.container2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind is called outside the synchronized block, so the lock is held only while
        // dirtyFlags changes.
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
