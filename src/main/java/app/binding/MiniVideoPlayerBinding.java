/*
 * Data-binding form of a small video player layout. The root and seven tagged views are collected
 * into an eight-slot array, and the constructor passes them on to VideoPlayerBaseBinding as typed
 * player views. With no variables or observed fields, binding work reduces to a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.ViewIds;

public class MiniVideoPlayerBinding extends VideoPlayerBaseBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These are slot numbers for mapBindings. Slot 0 is the root, so the array needs 8 entries
        // for these 7 ids.
        viewIdMap.put(ViewIds.videoView, 1);
        viewIdMap.put(ViewIds.layout_bottom, 2);
        viewIdMap.put(ViewIds.ivw_play, 3);
        viewIdMap.put(ViewIds.current, 4);
        viewIdMap.put(ViewIds.progress, 5);
        viewIdMap.put(ViewIds.total, 6);
        viewIdMap.put(ViewIds.statusView, 7);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;

    public MiniVideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        8,
                        includedLayouts,
                        viewIdMap
                ));
    }

    public MiniVideoPlayerBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Current time comes from
        // slot 4, play icon from 3, bottom bar from 2, seek bar from 5, status view from 7, total
        // time from 6 and the video view from 1.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
                , (com.welvodor.inohome.base.widget.status.StatusView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.VideoView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root view so
        // that DataBindingUtil can find it from that view.
        this.mboundView0.setTag(null);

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
