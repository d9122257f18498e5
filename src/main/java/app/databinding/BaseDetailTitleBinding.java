/*
 * Abstract binding holder for a detail screen's title area, giving typed access to the title bar,
 * a content frame, two status views and the relative-layout root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.inohome.base.widget.status.StatusView;
import com.welvodor.inohome.base.widget.title.DetailTitleView;

/**
 * BaseDetailTitleBinding
 * 详情标题
 */
public abstract class BaseDetailTitleBinding extends ViewDataBinding {
    @NonNull
    public final DetailTitleView detailTitleView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final StatusView listStatusView;

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final StatusView statusView;

    /**
     * DetailTitleBinding calls this with views taken from its mapped bindings array. The two
     * StatusView parameters are adjacent and share a type, so swapping listStatusView and
     * statusView would still compile but bind the wrong views.
     */
    public BaseDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     DetailTitleView detailTitleView, FrameLayout frameLayout,
                                     StatusView listStatusView, RelativeLayout rootLayout, StatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailTitleView = detailTitleView;
        this.frameLayout = frameLayout;
        this.listStatusView = listStatusView;
        this.rootLayout = rootLayout;
        this.statusView = statusView;
    }

}
