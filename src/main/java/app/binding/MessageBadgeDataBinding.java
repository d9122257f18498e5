/*
 * Concrete data binding for a message icon with a red dot count view, rooted in a RelativeLayout
 * container. The short constructor gathers views with mapBindings and passes ivw_msg and
 * tvw_msg_num to MessageDotDataBinding, keeping slot 0 as the container. There are no variables,
 * so invalidateAll only schedules a rebind that clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res3.ViewIds;

import com.welvodor.inohome.base.widget.textview.MessageRedDotView;

public class MessageBadgeDataBinding extends MessageDotDataBinding {
    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.ivw_msg, 1);
        viewIdMap.put(ViewIds.tvw_msg_num, 2);
    }

    @NonNull
    public final RelativeLayout container;

    public long dirtyFlags = -1;

    public MessageBadgeDataBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array size 3 is the two mapped ids plus slot 0 for the container.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public MessageBadgeDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ImageView) bindings[1], (MessageRedDotView) bindings[2]);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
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
     * Any variable id is accepted and the value is not stored.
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
