/*
 * Concrete binding for the recommendation layout. The view constructor maps the tree into six
 * slots through viewIdMap, passes five typed views to RecommendBaseBinding and keeps slot 0 as its
 * own LinearLayout root. It then attaches itself to the root and marks itself dirty. dirtyFlags is
 * the only state, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.indicator.RectangleIndicator;

/**
 * RecommendBinding
 * 记录banner等
 */
public class RecommendBinding extends RecommendBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * All bits are set at first, so the binding counts as dirty until the constructor's
     * invalidateAll sets it to 1 and a later executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;
    static {
        // Slot numbers must agree with the constructor's casts; for example, tvw_title_look maps
        // to slot 5 and is passed as titleLookView, and tvw_title_recommend maps to slot 1 and is
        // passed as titleRecommendView.
        viewIdMap.put(app.res2.DetailViewId.tvw_title_recommend, 1);
        viewIdMap.put(app.res2.DetailViewId.viewPagerRecommend,2);
        viewIdMap.put(app.res2.DetailViewId.recommendViewPagerIndicator,3);
        viewIdMap.put(app.res2.DetailViewId.v_Recommend,4);
        viewIdMap.put(app.res2.DetailViewId.tvw_title_look,5);
    }
    public RecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five mapped ids plus slot 0 for the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    public RecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RectangleIndicator) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (View) bindings[4],
                (ViewPager2) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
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
