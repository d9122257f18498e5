/*
 * Binds the seven views of the main_act_main layout: a ViewPager2 and, for each of two bottom
 * tabs, a LinearLayout, an icon and a text. Both inflate overloads end in bind. bind looks the
 * views up in a fixed order. It either returns the binding with its root cast to LinearLayout or
 * throws a NullPointerException that names the first id it could not find.
 */
package com.welvodor.inohome.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welvodor.inohome.main.R;

/**
 * View binding of layout main_act_main: the page holder and the two bottom tabs.
 */
public final class MainActMainBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so bind requires the layout's root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, after every view has been confirmed.
   */
  private MainActMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeIcon,
      @NonNull LinearLayout homeLayout, @NonNull TextView homeText, @NonNull ImageView userIcon,
      @NonNull LinearLayout userLayout, @NonNull TextView userText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.homeIcon = homeIcon;
    this.homeLayout = homeLayout;
    this.homeText = homeText;
    this.userIcon = userIcon;
    this.userLayout = userLayout;
    this.userText = userText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the layout params the root declares in XML are dropped.
   */
  @NonNull
  public static MainActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the inflater returns the layout root that bind needs; attaching
    // comes next.
    View root = inflater.inflate(R.layout.main_act_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActMainBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that was not found.
    int id;
    // A null at any of the seven steps jumps past the constructor call to the error code below the
    // block.
    missingId: {
      id = R.id.homeIcon;
      // If a view has this id but is of another class, this assignment throws a ClassCastException
      // instead of reaching the null check.
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.homeLayout;
      LinearLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.homeText;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userLayout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.userText;
      TextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded. The cast of the root has no check.
      return new MainActMainBinding((LinearLayout) rootView, homeIcon, homeLayout, homeText,
          userIcon, userLayout, userText, viewPager);
    }
    // Example: if homeText is missing, id is R.id.homeText here and the message ends with its name
    // in the form package:id/homeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
