/*
 * Abstract base that keeps a toolbar and four ViewStubProxy fields for error, loading, full-screen
 * loading and success content. Each proxy wraps a ViewStub, and the inflated view and binding of a
 * proxy exist only after its stub is inflated. localFieldCount is forwarded to ViewDataBinding
 * unchanged.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.welvodor.inohome.base.widget.HouseToolbar;

public abstract class ToolbarStubsBaseBinding extends ViewDataBinding {
    @NonNull
    public final HouseToolbar toolbar;
    @NonNull
    public final ViewStubProxy errorStub;
    @NonNull
    public final ViewStubProxy loadingStub;
    @NonNull
    public final ViewStubProxy loadingFullScreenStub;
    @NonNull
    public final ViewStubProxy successStub;

    public ToolbarStubsBaseBinding(Object bindingComponent, View root, int localFieldCount
        , HouseToolbar toolbar
        , ViewStubProxy errorStub
        , ViewStubProxy loadingStub
        , ViewStubProxy loadingFullScreenStub
        , ViewStubProxy successStub
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.errorStub = errorStub;
        this.loadingStub = loadingStub;
        this.loadingFullScreenStub = loadingFullScreenStub;
        this.successStub = successStub;
    }

}
