/*
 * Data-binding form of a dialog with top, prime, delete and forbid rows, a divider, a cancel text
 * and a loading view. mapBindings fills a ten-slot array from the root's tagged views. The second
 * constructor then casts each slot and hands it up to PrimeDialogLayoutBinding in that class's
 * parameter order. After that, the dirty flag tracks only whether executeBindings has run since
 * the last invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.ViewIds;

public class PrimeDeleteDialogBinding extends PrimeDialogLayoutBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Nine ids take slots 1 to 9. Slot 0 is the root, which gives the size of 10 passed to
        // mapBindings.
        viewIdMap.put(ViewIds.v_loading, 1);
        viewIdMap.put(ViewIds.ll_top, 2);
        viewIdMap.put(ViewIds.tv_top, 3);
        viewIdMap.put(ViewIds.ll_prime, 4);
        viewIdMap.put(ViewIds.tv_prime, 5);
        viewIdMap.put(ViewIds.ll_delete, 6);
        viewIdMap.put(ViewIds.ll_forbid, 7);
        viewIdMap.put(ViewIds.v_line, 8);
        viewIdMap.put(ViewIds.tvw_cancel, 9);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;

    public PrimeDeleteDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        10,
                        includedLayouts,
                        viewIdMap
                ));
    }

    public PrimeDeleteDialogBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The order sent up is: delete row (6), forbid row (7), prime row (4), top row (2), prime
        // text (5), top text (3), cancel (9) and divider (8). Last comes the loading binding from
        // slot 1, or null if that view was not found.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[8]
                , bindings[1] != null ? LoadingTextBinding.bind((android.view.View) bindings[1]) : null
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // This is called last, after every field is set. It marks the binding dirty and requests a
        // rebind, which later reaches executeBindings and clears the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
