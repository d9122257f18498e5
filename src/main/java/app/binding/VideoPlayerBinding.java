/*
 * Data-binding form of the full video player screen. Fifteen tagged views plus the root fill a
 * sixteen-slot array. The second constructor casts each slot to its view type and passes all
 * fifteen up to VideoBaseBinding. It holds no variables or observed fields, so the only state is
 * the dirty flag: construction calls invalidateAll, which sets the flag and requests a rebind, and
 * executeBindings later clears it so hasPendingBindings reports false.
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

public class VideoPlayerBinding extends VideoBaseBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Ids map to slots 1 to 15. Adding an id means raising the mapBindings size above 16 and
        // passing the new slot to the parent.
        viewIdMap.put(ViewIds.videoView, 1);
        viewIdMap.put(ViewIds.videoGestureView, 2);
        viewIdMap.put(ViewIds.v_right, 3);
        viewIdMap.put(ViewIds.v_bottom, 4);
        viewIdMap.put(ViewIds.layout_bottom, 5);
        viewIdMap.put(ViewIds.ivw_play, 6);
        viewIdMap.put(ViewIds.current, 7);
        viewIdMap.put(ViewIds.progress, 8);
        viewIdMap.put(ViewIds.total, 9);
        viewIdMap.put(ViewIds.layout_fullscreen, 10);
        viewIdMap.put(ViewIds.ivw_fullscreen, 11);
        viewIdMap.put(ViewIds.tvw_fullscreen, 12);
        viewIdMap.put(ViewIds.statusView, 13);
        viewIdMap.put(ViewIds.titleBar, 14);
        viewIdMap.put(ViewIds.toolbar, 15);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;

    public VideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        16,
                        includedLayouts,
                        viewIdMap
                ));
    }

    public VideoPlayerBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The parent's order differs from slot order: slot 7 current time, 11 fullscreen icon, 6
        // play icon, 5 bottom layout, 10 fullscreen layout, 8 seek bar, 13 status view, 14 title
        // bar, 15 toolbar, 9 total time, 12 fullscreen text, 4 bottom view, 3 right view, 2
        // gesture view, 1 video view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
                , (com.welvodor.inohome.base.widget.status.StatusView) bindings[13]
                , (android.view.View) bindings[14]
                , (com.welvodor.inohome.base.widget.HouseToolbar) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[3]
                , (com.welvodor.inohome.base.widget.video.VideoGestureView) bindings[2]
                , (android.widget.VideoView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Slot 0 is the root. Its tag is cleared before setRootTag stores this binding on the
        // constructor's root parameter.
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
            // There is nothing to apply, so clearing the flag is all a rebind does here.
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
