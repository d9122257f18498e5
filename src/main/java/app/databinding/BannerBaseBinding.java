/*
 * Abstract binding holder for a banner block. It keeps direct references to the banner's
 * indicator, title text, divider and pager views, which a concrete subclass supplies after the
 * layout is mapped.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.indicator.RectangleIndicator;

public abstract class  BannerBaseBinding extends  ViewDataBinding {
    @NonNull
    public final RectangleIndicator bannerIndicator;


    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ViewPager2 bannerViewPager;


    /**
     * Passes the component, root and observed-field count straight to ViewDataBinding, then stores
     * each view; callers must pass non-null views to honour the annotations.
     */
    public BannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RectangleIndicator bannerIndicator, TextView titleTextView,
                                View dividerView, ViewPager2 bannerViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerIndicator = bannerIndicator;
        this.titleTextView = titleTextView;
        this.dividerView = dividerView;
        this.bannerViewPager = bannerViewPager;
    }

}
