/*
 * Concrete data binding for a toolbar header layout. The short constructor has the library map the
 * layout's views into a seven-slot array, and the array constructor hands those views to
 * HeaderBinding and marks everything dirty. It declares no variables and watches no observable
 * fields, so a rebind only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ids.ViewIds;
import com.welvodor.inohome.base.widget.CollapsibleToolbar;

public class ToolbarDataBinding extends HeaderBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();

        // view id -> index in the mapped bindings array
        viewIdMap.put(ViewIds.user_iv_back, 1);
        viewIdMap.put(ViewIds.user_iv_search, 2);
        viewIdMap.put(ViewIds.user_iv_more, 3);
        viewIdMap.put(ViewIds.user_tv_share, 4);
        viewIdMap.put(ViewIds.user_tv_title, 5);
        viewIdMap.put(ViewIds.user_tv_desc, 6);
    }

    public long dirtyFlags;

    public ToolbarDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));

    }

    public ToolbarDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 3 comes before slot
        // 2, and slot 6 before slots 4 and 5. Editing viewIdMap or this list therefore means
        // checking both together.
        super(bindingComponent, root, 0,
                (CollapsibleToolbar) bindings[0],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        // With all bits set, hasPendingBindings is true at once. invalidateAll below then narrows
        // the flags to 1 and schedules a rebind.
        this.dirtyFlags = -1L;
        this.collapsingToolbar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so executing only resets the flags to 0. hasPendingBindings
            // then stays false until the next invalidateAll.
            this.dirtyFlags = 0;
        }

    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
