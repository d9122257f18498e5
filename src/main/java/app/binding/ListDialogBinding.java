/*
 * Data-binding form of the classification dialog. It maps the tagged views under the root into a
 * six-slot array and hands them to ClassificationDialogBinding by slot. No variables are stored
 * and no fields are observed, so the only state is a dirty flag: construction marks it dirty and
 * requests a rebind, and executeBindings clears it.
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

public class ListDialogBinding extends ClassificationDialogBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.v_loading, 1);
        viewIdMap.put(ViewIds.llt_content, 2);
        viewIdMap.put(ViewIds.tvw_title, 3);
        viewIdMap.put(ViewIds.ivw_dismiss, 4);
        viewIdMap.put(ViewIds.recyclerView, 5);
    }

    /**
     * Starts at -1, is set to 1 by invalidateAll and to 0 by executeBindings. Any nonzero value
     * counts as pending.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout root;

    public ListDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,

                        root,

                        6,
                        includedLayouts,
                        viewIdMap
                ));
    }

    public ListDialogBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots are reordered to fit the parent's parameters: slot 4 (ivw_dismiss) becomes icon
        // and slot 3 (tvw_title) becomes title. Slot 1 is wrapped as a loading binding only when
        // that view was found; otherwise null is passed.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , bindings[1] != null ? LoadingTextBinding.bind((android.view.View) bindings[1]) : null
        );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);

        // setRootTag receives the constructor parameter root, not the field of the same name,
        // which holds slot 0.
        setRootTag(root);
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
