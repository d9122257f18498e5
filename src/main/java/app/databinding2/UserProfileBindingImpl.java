/*
 * Builds the profile binding from a root view. mapBindings fills a 13-slot array using
 * sViewsWithIds, and the second constructor casts each slot to the type the superclass constructor
 * expects. mDirtyFlags drives the rebind cycle: invalidateAll sets it, hasPendingBindings checks
 * it and executeBindings clears it, all under a lock on this. No variables or observable fields
 * are bound, so a rebind only resets the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

public class UserProfileBindingImpl extends ProfileDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each ViewIds constant to its index in the array mapBindings fills; slot 0 has no
        // entry here and is the slot read as the CollapsibleToolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.user_iv_back, 1);
        sViewsWithIds.put(ViewIds.user_iv_more, 2);
        sViewsWithIds.put(ViewIds.user_iv_avatar, 3);
        sViewsWithIds.put(ViewIds.user_tv_name, 4);
        sViewsWithIds.put(ViewIds.user_coin_level, 5);
        sViewsWithIds.put(ViewIds.user_tv_edit_or_star, 6);
        sViewsWithIds.put(ViewIds.user_ll_community_info, 7);
        sViewsWithIds.put(ViewIds.user_tv_fans, 8);
        sViewsWithIds.put(ViewIds.user_tv_star, 9);
        sViewsWithIds.put(ViewIds.user_tv_post, 10);
        sViewsWithIds.put(ViewIds.user_divider, 11);
        sViewsWithIds.put(ViewIds.user_list_medal, 12);
    }

    /**
     * Starts at -1 (all bits set), so the binding reads as pending even before the constructor's
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    public UserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one more than the highest index (12) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public UserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.welvodor.inohome.base.widget.CollapsibleToolbar) bindings[0]
                , (com.welvodor.inohome.base.widget.image.CoinLevelView) bindings[5]
                , (android.view.View) bindings[11]
                , (com.welvodor.inohome.base.widget.image.AvatarView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.welvodor.inohome.base.widget.recyclerview.MedalListView) bindings[12]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
        );
        // collapsingToolbar is inherited from ProfileDataBinding and has its tag cleared;
        // setRootTag then associates the root with this binding.
        this.collapsingToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Returns true for any variableId and stores nothing.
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
}
