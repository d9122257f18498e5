/*
 * Concrete binding for a toolbar layout with four ViewStub slots. mapBindings fills a six-slot
 * array from the root tag and five ids. The second constructor wraps each stub in a ViewStubProxy
 * for ToolbarStubsBaseBinding and links every proxy back to this binding. executeBindings clears
 * mDirtyFlags, then runs the pending bindings of whichever stubs already hold an inflated binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.res3.ViewIds;

import com.welvodor.inohome.base.widget.HouseToolbar;

public class ToolbarStubsBinding extends ToolbarStubsBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 1);
        // Slots 2 to 5 hold vsbLoading, vsbLoadingFullScreen, vsbSucces and vsbError. The
        // constructor maps slot 5 to errorStub, 2 to loadingStub, 3 to loadingFullScreenStub and 4
        // to successStub, so reordering entries here means changing those casts too.
        sViewsWithIds.put(ViewIds.vsbLoading, 2);
        sViewsWithIds.put(ViewIds.vsbLoadingFullScreen, 3);
        sViewsWithIds.put(ViewIds.vsbSucces, 4);
        sViewsWithIds.put(ViewIds.vsbError, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public ToolbarStubsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root at slot 0 plus the five registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ToolbarStubsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (HouseToolbar) bindings[1]
                , new ViewStubProxy((ViewStub) bindings[5])
                , new ViewStubProxy((ViewStub) bindings[2])
                , new ViewStubProxy((ViewStub) bindings[3])
                , new ViewStubProxy((ViewStub) bindings[4])
        );
        // The root is a field of this class rather than the base, and it comes from slot 0.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Must come after super, because the proxies exist only once the base constructor has
        // stored them. setContainingBinding gives each proxy this binding, whose component it uses
        // when its stub inflates.
        this.errorStub.setContainingBinding(this);
        this.loadingStub.setContainingBinding(this);
        this.loadingFullScreenStub.setContainingBinding(this);
        this.successStub.setContainingBinding(this);
        setRootTag(root);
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
        // only stubs that have been inflated carry a binding
        if (errorStub.getBinding() != null) {
            // executeBindingsOn runs the child binding's pending work inside this binding's pass.
            executeBindingsOn(errorStub.getBinding());
        }
        if (loadingStub.getBinding() != null) {
            executeBindingsOn(loadingStub.getBinding());
        }
        if (loadingFullScreenStub.getBinding() != null) {
            executeBindingsOn(loadingFullScreenStub.getBinding());
        }
        if (successStub.getBinding() != null) {
            executeBindingsOn(successStub.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
