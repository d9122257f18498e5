/*
 * Abstract binding holder for a parameter-comparison screen with a tab strip over a pager. It
 * stores the back and compare icons, the count label, the tab container, the tab layout, the pager
 * and the root, so a subclass or screen can reach them without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * ContrastTabBaseBinding
 * 参数对比标签和对比列表
 */
public abstract class ContrastTabBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImageView;
    @NonNull
    public final ImageView contrastImageView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout tabLayoutContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView contrastNumView;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * ContrastTabBinding fills these from slots 0 to 6 of its mapped array; the constructor
     * forwards only the first three arguments to ViewDataBinding and assigns the rest without
     * checks.
     */
    public ContrastTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView backImageView, ImageView contrastImageView, RelativeLayout rootLayout,
                                     RelativeLayout tabLayoutContainer, TabLayout tabLayout,
                                     TextView contrastNumView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageView = backImageView;
        this.contrastImageView = contrastImageView;
        this.rootLayout = rootLayout;
        this.tabLayoutContainer = tabLayoutContainer;
        this.tabLayout = tabLayout;
        this.contrastNumView = contrastNumView;
        this.viewPager = viewPager;
    }

}
