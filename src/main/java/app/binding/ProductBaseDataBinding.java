/*
 * Exposes the views of the detail header's two tabs as typed fields; a concrete subclass finds
 * them in the inflated layout and hands them to the constructor, which stores each unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of base_detail_view_tab: the product tab and the detail tab of the detail screen, each a
 * title with an indicator below it.
 */
public abstract class ProductBaseDataBinding extends ViewDataBinding {
    @NonNull
    public final ImageView detailIndicator;
    @NonNull
    public final ImageView productIndicator;
    @NonNull
    public final LinearLayout detailTab;
    @NonNull
    public final LinearLayout productTab;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView detailTitle;
    @NonNull
    public final TextView productTitle;

    /**
     * The views come in pairs of one type (two ImageViews, two LinearLayouts, two TextViews), so
     * swapping a detail argument with its product twin would compile yet bind each tab to the
     * other's view.
     */
    public ProductBaseDataBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView detailIndicator, ImageView productIndicator, LinearLayout detailTab,
            LinearLayout productTab, FrameLayout rootLayout, TextView detailTitle, TextView productTitle) {
        super(bindingComponent, root, localFieldCount);
        this.detailIndicator = detailIndicator;
        this.productIndicator = productIndicator;
        this.detailTab = detailTab;
        this.productTab = productTab;
        this.rootLayout = rootLayout;
        this.detailTitle = detailTitle;
        this.productTitle = productTitle;
    }
}
