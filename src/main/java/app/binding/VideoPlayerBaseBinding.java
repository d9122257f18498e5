/*
 * Holds the shared views of a video player layout as final typed fields on a data binding: the
 * playback surface, play icon, seek bar, time labels, bottom bar and status view. A subclass such
 * as MiniVideoPlayerBinding looks the views up and passes them in through the constructor. The
 * constructor hands the component, root and local field count to the base class before setting any
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.welvodor.inohome.base.widget.status.StatusView;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView currentTime;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final AppCompatSeekBar progressBar;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final TextView totalTime;
    @NonNull
    public final VideoView videoView;

    /**
     * Arguments arrive in this order: current time, play icon, bottom layout, seek bar, status
     * view, total time, video view. Subclasses must pass their slots in this order.
     */
    public VideoPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView currentTime
            , ImageView playIcon
            , LinearLayout bottomLayout
            , AppCompatSeekBar progressBar
            , StatusView statusView
            , TextView totalTime
            , VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentTime = currentTime;
        this.playIcon = playIcon;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
        this.statusView = statusView;
        this.totalTime = totalTime;
        this.videoView = videoView;
    }
}
