/*
 * Abstract data binding that holds the fifteen views of a video player layout, among them the
 * VideoView, a gesture view, a seek bar, a status view and a toolbar. The constructor only stores
 * the views that callers resolve. Both static inflate methods end in inflateInternal for
 * LayoutIds.base_view_video, so the concrete binding returned is the one the data binding library
 * creates for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res3.LayoutIds;

import com.welvodor.inohome.base.widget.HouseToolbar;
import com.welvodor.inohome.base.widget.status.StatusView;
import com.welvodor.inohome.base.widget.video.VideoGestureView;

public abstract class VideoBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final LinearLayout controlLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final AppCompatSeekBar progressBar;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final HouseToolbar toolbar;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View shadeView;
    @NonNull
    public final VideoGestureView gestureView;
    @NonNull
    public final VideoView videoView;

    /**
     * localFieldCount is passed to ViewDataBinding unchanged, and the fifteen views are stored as
     * given.
     */
    public VideoBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , ImageView coverImage
        , ImageView playImage
        , LinearLayout controlLayout
        , LinearLayout bottomLayout
        , AppCompatSeekBar progressBar
        , StatusView statusView
        , View topDivider
        , HouseToolbar toolbar
        , TextView timeText
        , TextView durationText
        , View bottomDivider
        , View shadeView
        , VideoGestureView gestureView
        , VideoView videoView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.playImage = playImage;
        this.controlLayout = controlLayout;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
        this.statusView = statusView;
        this.topDivider = topDivider;
        this.toolbar = toolbar;
        this.timeText = timeText;
        this.durationText = durationText;
        this.bottomDivider = bottomDivider;
        this.shadeView = shadeView;
        this.gestureView = gestureView;
        this.videoView = videoView;
    }

    @NonNull
    public static VideoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component set through DataBindingUtil, which stays null unless one
        // was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the library creates for it,
        // cast to this type. With attachToRoot true, the inflated views are added to root.
        return ViewDataBinding.<VideoBaseBinding>inflateInternal(inflater, LayoutIds.base_view_video, root, attachToRoot, component);
    }

}
