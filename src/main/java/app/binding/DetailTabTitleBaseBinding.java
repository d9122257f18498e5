/*
 * Abstract data binding base that keeps the tab view, title view and root LinearLayout of a detail
 * header as final fields. Subclasses resolve these views and pass them in. localFieldCount goes
 * straight to ViewDataBinding; DetailTabTitleBinding passes 0.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.inohome.base.widget.title.DetailTabView;
import com.welvodor.inohome.base.widget.title.DetailTitleView;

public abstract class DetailTabTitleBaseBinding extends ViewDataBinding {
    @NonNull
    public final DetailTabView tabView;
    @NonNull
    public final DetailTitleView titleView;
    @NonNull
    public final LinearLayout rootLayout;

    public DetailTabTitleBaseBinding(Object bindingComponent, View root, int localFieldCount
        , DetailTabView tabView
        , DetailTitleView titleView
        , LinearLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabView = tabView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }

}
