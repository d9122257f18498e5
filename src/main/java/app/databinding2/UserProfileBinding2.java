/*
 * Data binding over a user profile header under a CollapsibleToolbar root. It covers back and more
 * icons, an avatar, a name, a coin level, an edit-or-star toggle, a community-info row with fans,
 * star and post counts, a divider and a medal list. The root-only constructor scans the tree once
 * with mapBindings into thirteen slots and passes them to UserProfileBinding in that parent's
 * parameter order. With no variables and no observed fields, dirty tracking reduces to pending or
 * not, read and written under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

public class UserProfileBinding2 extends UserProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 12 hold the listed views; slot 0 is kept for the root toolbar.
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
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public UserProfileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 is the twelve mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public UserProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: 0, 5, 11, 3, 1, 2, 12, 7,
        // 6, 8, 4, 10, 9. The two ImageView slots and four TextView slots are told apart only by
        // this order.
        super(bindingComponent, root, 0
                , (com.welvodor.inohome.base.widget.CollapsibleToolbar) bindings[0]
                , (com.welvodor.inohome.base.widget.image.CoinLevelView) bindings[5]
                , (android.view.View) bindings[11]
                , (com.welvodor.inohome.base.widget.image.AvatarView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.welvodor.inohome.base.widget.recyclerview.MedalListView) bindings[12]
                , (android.widget.LinearLayout) bindings[7]
                , (com.welvodor.inohome.base.widget.check.StarCheckText) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
        );
        // Clears the tag the root toolbar carried for the scan; setRootTag then records this
        // binding on the root.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, one bit stands for everything that could be dirty; requestRebind
            // then schedules executeBindings.
            mDirtyFlags = 1;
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
        // Reports every variable id as accepted without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no field change is ever meaningful.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so clearing the flag is the whole bind and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
