/*
 * View binding for a title row made of a MarqueeListView and a title TextView. bind finds both
 * views below a root and builds the binding. inflate adds the layout into a parent and then binds
 * from that parent, so the parent becomes the root. A missing view ends binding with a
 * NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

import com.welvodor.inohome.base.widget.textview.MarqueeListView;

import java.util.Objects;

/**
 * Desc：跑马灯标题
 */
public final class MarqueeTitleBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final MarqueeListView marqueeListView;

    @NonNull
    public final TextView titleView;

    public MarqueeTitleBinding(@NonNull View rootView, @NonNull MarqueeListView marqueeListView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.marqueeListView = marqueeListView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MarqueeTitleBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after break missingId it names the view that
        // failed; marqueeListView is searched first, so when both are missing only it is reported.
        int id;
        missingId:
        {
            id = ViewIds.marqueeListView;
            MarqueeListView marqueeListView = ViewBindings.findChildViewById(rootView, id);
            if (marqueeListView == null) {
                break missingId;
            }

            id = ViewIds.tvw_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new MarqueeTitleBinding(rootView, marqueeListView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MarqueeTitleBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast on a null parent, since the layout is attached to parent and bind(parent)
        // needs it.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.base_view_home_marquee, parent);
        return bind(parent);
    }

}
