/*
 * Binds an already inflated, FrameLayout-rooted goods detail layout, with its action buttons, text
 * fields, placeholder image area, quantity stepper, two lists and a nested loading block. bind
 * resolves the children one at a time in a fixed order and throws a NullPointerException naming
 * the first ID it cannot find. It wraps the loading view in a LoadingTextBinding, then casts the
 * root and passes all nineteen views to the constructor by position. The caller must inflate the
 * layout first, because no inflate method is provided.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;

import com.welvodor.inohome.base.widget.image.ListImageView;
import com.welvodor.inohome.base.widget.numberbutton.NumberButton;

@SuppressWarnings("unused")
public final class GoodsDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Held as a TextView, so the widget under this ID must be a TextView or a subclass of one.
   */
  @NonNull
  public final TextView ensureButton;

  /**
   * Typed as plain View, so any widget may carry this ID, but only View methods are reachable
   * through the field.
   */
  @NonNull
  public final View placeholderButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView goodsDesc;

  @NonNull
  public final TextView goodsName;

  /**
   * Also a plain View. Like placeholderButton, it accepts any widget type in the layout.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout placeholderLayout;

  @NonNull
  public final ListImageView placeholderImage;

  @NonNull
  public final NumberButton numberButton;

  @NonNull
  public final RecyclerView modelList;

  @NonNull
  public final RecyclerView partsList;

  @NonNull
  public final TextView goodsAmount;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final TextView partsName;

  /**
   * Nested binding rooted at the view found under ViewIds.v_loading.
   */
  @NonNull
  public final LoadingTextBinding loading;

  /**
   * Arguments are positional, and several neighbours share a type: goodsDesc and goodsName,
   * modelList and partsList, modelName and partsName. Swapping any such pair still compiles but
   * binds the wrong view to the field.
   */
  public GoodsDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView ensureButton,
      @NonNull View placeholderButton, @NonNull ImageView closeIcon,
      @NonNull FrameLayout buttonLayout, @NonNull LinearLayout contentLayout,
      @NonNull MotionLayout motionLayout, @NonNull TextView goodsDesc, @NonNull TextView goodsName,
      @NonNull View divider, @NonNull FrameLayout placeholderLayout,
      @NonNull ListImageView placeholderImage, @NonNull NumberButton numberButton,
      @NonNull RecyclerView modelList, @NonNull RecyclerView partsList,
      @NonNull TextView goodsAmount, @NonNull TextView modelName, @NonNull TextView partsName,
      @NonNull LoadingTextBinding loading) {
    this.rootView = rootView;
    this.ensureButton = ensureButton;
    this.placeholderButton = placeholderButton;
    this.closeIcon = closeIcon;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.motionLayout = motionLayout;
    this.goodsDesc = goodsDesc;
    this.goodsName = goodsName;
    this.divider = divider;
    this.placeholderLayout = placeholderLayout;
    this.placeholderImage = placeholderImage;
    this.numberButton = numberButton;
    this.modelList = modelList;
    this.partsList = partsList;
    this.goodsAmount = goodsAmount;
    this.modelName = modelName;
    this.partsName = partsName;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup's generic result is cast to the declared local type. A view of an incompatible
   * class under a matching ID therefore fails with a ClassCastException at that line, not with the
   * missing-view NullPointerException. Checks run top to bottom, so the first absent ID in this
   * order is the one reported.
   */
  @NonNull
  public static GoodsDetailBinding bind(@NonNull View rootView) {
    View v = rootView;

    TextView ensureButton = ViewBindings.findChildViewById(v, ViewIds.base_btn_ensure);
    if (ensureButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.base_btn_ensure));
    }

    View placeholderButton = ViewBindings.findChildViewById(v, ViewIds.base_btn_placeholder);
    if (placeholderButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.base_btn_placeholder));
    }

    ImageView closeIcon = ViewBindings.findChildViewById(v, ViewIds.base_iv_close);
    if (closeIcon == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.base_iv_close));
    }

    FrameLayout buttonLayout = ViewBindings.findChildViewById(v, ViewIds.base_ll_btn);
    if (buttonLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.base_ll_btn));
    }

    LinearLayout contentLayout = ViewBindings.findChildViewById(v, ViewIds.base_ll_content);
    if (contentLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.base_ll_content));
    }

    MotionLayout motionLayout = ViewBindings.findChildViewById(v, ViewIds.motionLayout);
    if (motionLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.motionLayout));
    }

    TextView goodsDesc = ViewBindings.findChildViewById(v, ViewIds.tv_goods_desc);
    if (goodsDesc == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.tv_goods_desc));
    }

    TextView goodsName = ViewBindings.findChildViewById(v, ViewIds.tv_goods_name);
    if (goodsName == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.tv_goods_name));
    }

    View divider = ViewBindings.findChildViewById(v, ViewIds.user_divider);
    if (divider == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.user_divider));
    }

    FrameLayout placeholderLayout = ViewBindings.findChildViewById(v, ViewIds.user_fl_placeholder);
    if (placeholderLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.user_fl_placeholder));
    }

    ListImageView placeholderImage = ViewBindings.findChildViewById(v, ViewIds.user_iv_placeholder);
    if (placeholderImage == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.user_iv_placeholder));
    }

    NumberButton numberButton = ViewBindings.findChildViewById(v, ViewIds.user_number_button);
    if (numberButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.user_number_button));
    }

    RecyclerView modelList = ViewBindings.findChildViewById(v, ViewIds.user_rv_model);
    if (modelList == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.user_rv_model));
    }

    RecyclerView partsList = ViewBindings.findChildViewById(v, ViewIds.user_rv_parts);
    if (partsList == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.user_rv_parts));
    }

    TextView goodsAmount = ViewBindings.findChildViewById(v, ViewIds.user_tv_goods_amount);
    if (goodsAmount == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.user_tv_goods_amount));
    }

    TextView modelName = ViewBindings.findChildViewById(v, ViewIds.user_tv_model);
    if (modelName == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.user_tv_model));
    }

    TextView partsName = ViewBindings.findChildViewById(v, ViewIds.user_tv_parts);
    if (partsName == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.user_tv_parts));
    }

    // The loading view is null-checked before LoadingTextBinding.bind is given it. The nested
    // binding then resolves its own children beneath that view.
    View v_loading = ViewBindings.findChildViewById(v, ViewIds.v_loading);
    if (v_loading == null) {
      throw new NullPointerException("Missing required view with ID: "
          + v.getResources().getResourceName(ViewIds.v_loading));
    }
    LoadingTextBinding loading = LoadingTextBinding.bind(v_loading);

    // Casting after all lookups means a root that is not a FrameLayout is rejected only once every
    // child has been found.
    FrameLayout castView = (FrameLayout) rootView;

    // Argument order must match the constructor's parameter order exactly, since many adjacent
    // parameters share a type.
    return new GoodsDetailBinding(castView, ensureButton, placeholderButton, closeIcon, buttonLayout, contentLayout, motionLayout, goodsDesc, goodsName, divider, placeholderLayout, placeholderImage, numberButton, modelList, partsList, goodsAmount, modelName, partsName, loading);
  }
}
