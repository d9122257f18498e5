/*
 * Declares view references for the main activity layout: home and user entries, each a
 * LinearLayout with an icon and a text, plus a ViewPager2 and a guide pager, all under a
 * RelativeLayout root. The constructor only stores the views it is given. The bind methods attach
 * an already inflated view, checking it against the main_act_main layout through ViewDataBinding.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvodor.inohome.base.widget.GuideViewPager;

import main.AppLayouts;

public abstract class MainActBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final GuideViewPager vpGuide;

  public MainActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHome, ImageView ivUser, LinearLayout llHome, LinearLayout llUser,
      RelativeLayout root, TextView tvHome, TextView tvUser, ViewPager2 viewPager,
      GuideViewPager vpGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHome = ivHome;
    this.ivUser = ivUser;
    this.llHome = llHome;
    this.llUser = llUser;
    this.root = root;
    this.tvHome = tvHome;
    this.tvUser = tvUser;
    this.viewPager = viewPager;
    this.vpGuide = vpGuide;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which can be null when none was
   * set.
   */
  public static MainActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets data binding select the concrete binding for that layout; the cast only
    // holds if the view was inflated from main_act_main.
    return (MainActBinding)bind(component, view, AppLayouts.main_act_main);
  }
}
