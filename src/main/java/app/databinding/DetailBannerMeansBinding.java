/*
 * Concrete binding for a detail header holding a DetailBannerView and a DetailMeansProductView.
 * The view constructor maps the tree into three slots, passes slots 1 and 2 to
 * DetailBannerMeansBaseBinding and keeps slot 0 as its own LinearLayout root. It then tags the
 * root and marks the binding dirty. executeBindings only clears dirtyFlags, because there is
 * nothing else to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvodor.inohome.base.widget.image.DetailBannerView;
import com.welvodor.inohome.detail.ui.widget.DetailMeansProductView;

/**
 * DetailBannerMeansBinding
 * 详情banner和标签
 */
public class DetailBannerMeansBinding extends DetailBannerMeansBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Slot 0 of the mapped array and the root of the layout; viewIdMap does not list it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;
    static {
        viewIdMap.put(app.res2.DetailViewId.detailBannerView,1);
        viewIdMap.put(app.res2.DetailViewId.detailMeansView,2);
    }
    public DetailBannerMeansBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the two mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public DetailBannerMeansBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (DetailBannerView) bindings[1],
                (DetailMeansProductView) bindings[2]
              );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag on the root layout; setRootTag then attaches this binding to root
        // so the library can find it from the view.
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
