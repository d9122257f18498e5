/*
 * Binds the video player of the video-preview layout as a concrete ViewDataBinding with no data
 * behind it. The first constructor lets mapBindings fill a two-slot array. The second casts slot 1
 * to the player, clears the root's tag, records the binding on the root and marks it dirty. Later
 * rebinds only reset the dirty flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvodor.inohome.base.widget.video.VideoPlayerView;
import com.welvodor.inohome.common.R;

/**
 * Views of the video preview (common_act_preview_video): the player. It declares no variables.
 */
public class PreviewVideoBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.videoPlayer, 1);
  }

  @NonNull
  public final VideoPlayerView videoPlayer;

  public long mDirtyFlags = -1L;

  public PreviewVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 for the root and 1 for videoPlayer, as mapped in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  public PreviewVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    videoPlayer = (VideoPlayerView) bindings[1];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is watched, so nothing in the data triggers a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
