/*
 * Bottom action bar of the detail screen, built from one data-binding layout, with buttons for
 * warehouse, contrast, the cart page and adding to cart. Clicks read the current DetailEntity from
 * the view model's detail LiveData. They then either open a dialog whose confirm button calls back
 * into the view model, or show a toast. The add-cart button's alpha (0.4 dimmed, 1 full) reflects
 * whether an addable product was found. setFragmentNetVm must be called before the warehouse,
 * contrast or add-cart buttons are tapped, since their listeners dereference the view model; it
 * also binds the contrast and cart count labels to LiveData.
 */
package com.welvodor.inohome.detail.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.welvodor.inohome.base.bridge.detail.entity.DetailEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil;
import com.welvodor.inohome.base.utils.AppContextUtils;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.widget.dialog.modelparts.AddShopCartDialog;
import com.welvodor.inohome.base.widget.dialog.warehouse.AddWarehouseDialog;
import com.welvodor.inohome.detail.ui.activity.DetailActivity;

import detailbinding.DetailBottomBinding;
import app.res2.DetailLayout;
import app.res3.StringIds;
import toast.ToastUtils;
import app.detail2.DetailViewModel2;
import viewutil.ViewTextUtil;

public class DetailBottomView extends RelativeLayout {

    public DetailBottomBinding binding;
    public DetailViewModel2 fragmentNetVm;
    /**
     * Cast in initView; a host that is not a DetailActivity makes the cast throw, which is logged
     * and leaves binding null.
     */
    public DetailActivity activity;
    public AddWarehouseDialog warehouseDialog;
    public AddShopCartDialog shopCartDialog;
    /**
     * Recomputed on each showShopCartDialog call for series items; null when no eligible entry
     * exists.
     */
    public DetailSeriesProductEntity selectedSeriesEntity;

    public DetailBottomView(Context context) {
        super(context);
        initView(context);
    }

    public DetailBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DetailBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        try {
            activity = (DetailActivity) AppContextUtils.getActivity(context);

            // Inflated directly into this layout, because attachToParent is true.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    DetailLayout.detail_view_bottom, this, true);

            // Starts dimmed until setData or a series lookup finds an addable product.
            binding.addCartButton.setAlpha(0.4f);

            initListeners();

        } catch (Throwable t) {
            LogUtils.l("DetailBottomView", "initView Throwable:", t);
        }
    }

    public void initListeners() {
        binding.warehouseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the loaded detail entity; its id goes to the warehouse dialog together
                // with the fixed value 1.
                DetailEntity entity = fragmentNetVm.getDetailLiveData().getValue();
                String productId = entity.getId();
                warehouseDialog = new AddWarehouseDialog(productId, 1);
                warehouseDialog.show(activity.getSupportFragmentManager());
                warehouseDialog.setEnsureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragmentNetVm.confirmWarehouse();
                    }
                });
            }
        });
        binding.contrastButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentNetVm.addContrast();

            }
        });
        binding.shoppingCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserJumpUtil.INSTANCE.jumpShoppingCartActivity();
            }
        });
        binding.addCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailEntity bottomDetailEntity = fragmentNetVm.getDetailLiveData().getValue();
                // productType 2 never opens the dialog. The toast depends on the case: itemType 2
                // gets one message, an empty series list a second, and any other case a third.
                if (bottomDetailEntity.getProductType() == 2) {
                    if (bottomDetailEntity.getItemType() == 2) {
                        ToastUtils.INSTANCE.showToast(StringIds.base_product_not_suppot_add_cart);
                    } else if (ListUtils.isEmpty(bottomDetailEntity.getSeriesProductEntitys())) {
                        ToastUtils.INSTANCE.showToast(StringIds.base_series_not_product_add_cart);
                    } else {
                        ToastUtils.INSTANCE.showToast(StringIds.base_series_not_suppot_add_cart);
                    }
                } else {
                    showShopCartDialog();
                }
            }
        });
    }

    public final void showShopCartDialog() {
        // The view model's getItemType2 picks the id. A value of 1 uses the first series entry
        // whose productType is not 2; any other value uses the detail entity's own id.
        DetailEntity bottomDetailEntity = fragmentNetVm.getDetailLiveData().getValue();
        String productId;
        int itemType = fragmentNetVm.getItemType2();
        if (itemType == 1) {
            getSeriesInsideProductEntity();
            if (selectedSeriesEntity != null) {
                productId = selectedSeriesEntity.getId();
            } else {
                productId = null;
            }
        } else {
            productId = bottomDetailEntity.getId();
        }
        // With no usable id the button is only re-dimmed and no dialog opens.
        if (TextUtils.isEmpty(productId)) {
            binding.addCartButton.setAlpha(0.4f);
        } else {
            // The second argument is true when the detail entity's itemType is 2.
            shopCartDialog = new AddShopCartDialog(productId, bottomDetailEntity.getItemType() == 2);
            shopCartDialog.show(activity.getSupportFragmentManager());
            shopCartDialog.setEnsureClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming delegates to the view model with both arguments null.
                    fragmentNetVm.addToShopCart(null, null);
                }
            });
        }
    }

    private void getSeriesInsideProductEntity() {
        // Cleared first, so a failed lookup never leaves a selection from an earlier call.
        selectedSeriesEntity = null;
        // A missing activity, view model or entity, or an empty series list, dims the button and
        // returns with no selection.
        boolean isDataInvalid = activity == null || fragmentNetVm == null || fragmentNetVm.getDetailLiveData().getValue() == null ||
                ListUtils.isEmpty(fragmentNetVm.getDetailLiveData().getValue().getSeriesProductEntitys());
        if (isDataInvalid) {
            binding.addCartButton.setAlpha(0.4f);
            LogUtils.l("getSeriesInsideProductEntity null");
            return;
        }
        DetailEntity entity = fragmentNetVm.getDetailLiveData().getValue();
        // Takes the first series entry whose productType is not 2; for example, types [2, 1, 3]
        // select the second entry.
        for (DetailSeriesProductEntity item : entity.getSeriesProductEntitys()) {
            if (item.getProductType() != 2) {
                selectedSeriesEntity = item;
                break;
            }
        }
        // The productType test repeats the loop condition, so this branch reduces to whether any
        // entry was found.
        if (selectedSeriesEntity != null && selectedSeriesEntity.getProductType() != 2) {
            binding.addCartButton.setAlpha(1f);
        } else {
            binding.addCartButton.setAlpha(0.4f);
        }
    }

    public void setData(DetailEntity bottomDetailEntity) {
        // Only the top-level productType decides the alpha here; series entries are not inspected.
        if (bottomDetailEntity.getProductType() == 2) {
            binding.addCartButton.setAlpha(0.4f);
        } else {
            binding.addCartButton.setAlpha(1f);
        }
    }

    public void setFragmentNetVm(DetailViewModel2 fragmentNetVm) {
        this.fragmentNetVm = fragmentNetVm;
        // Both observers follow the activity's lifecycle. The share-text LiveData feeds the
        // contrast count and the URL LiveData feeds the cart count; each call to this setter adds
        // another pair of observers.
        fragmentNetVm.getShareTextLiveData().observe(activity, new Observer<String>() {
            @Override
            public void onChanged(String contrastText) {
                ViewTextUtil.setTextSafely(binding.contrastNumView, contrastText);
            }
        });
        fragmentNetVm.getUrlLiveData().observe(activity, new Observer<String>() {
            @Override
            public void onChanged(String cartText) {
                ViewTextUtil.setTextSafely(binding.shoppingCartNumView, cartText);
            }
        });
    }

    public View getContrastNumView() {
        return binding.contrastNumView;
    }

    public View getContrastView() {
        return binding.contrastView;
    }

    public View getShoppingCartView() {
        return binding.shoppingCartButton;
    }

    public View getShoppingCartNumView() {
        return binding.shoppingCartNumView;
    }

    public DetailViewModel2 getFragmentNetVm() {
        return fragmentNetVm;
    }
}
