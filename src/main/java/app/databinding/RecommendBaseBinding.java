/*
 * Abstract binding holder for a recommendation block that pairs a view pager with a rectangle
 * indicator under two title texts and a divider, keeping each view in a final field for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.indicator.RectangleIndicator;

public abstract class RecommendBaseBinding extends ViewDataBinding {
    @NonNull
    public final RectangleIndicator recommendIndicator;

    @NonNull
    public final TextView titleLookView;
    @NonNull
    public final TextView titleRecommendView;


    @NonNull
    public final View recommendDivider;
    @NonNull
    public final ViewPager2 recommendViewPager;

    /**
     * Forwards the component, root and field count to ViewDataBinding. The two TextView parameters
     * are adjacent, so RecommendBinding must pass the look title before the recommend title.
     */
    public RecommendBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RectangleIndicator recommendIndicator,
                                   TextView titleLookView, TextView titleRecommendView, View recommendDivider,
                                   ViewPager2 recommendViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendIndicator = recommendIndicator;
        this.titleLookView = titleLookView;
        this.titleRecommendView = titleRecommendView;
        this.recommendDivider = recommendDivider;
        this.recommendViewPager = recommendViewPager;
    }

}
