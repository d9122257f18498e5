/*
 * Shows supporting products as a horizontal list inside a detail page and opens an add-to-cart
 * dialog when one is tapped. initViews inflates the layout into this view and creates the adapter.
 * initData attaches the click handler to that adapter. setFragmentNetVm observes the view model's
 * product list and either fills the adapter or hides the whole section. Both initData and
 * setFragmentNetVm dereference adapter, so initViews must run before either of them.
 */
package com.welvodor.inohome.detail.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvodor.inohome.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.widget.dialog.modelparts.AddShopCartDialog;
import com.welvodor.inohome.external.statistics.PalmHouseStatistics;

import detailbinding.DetailViewSupportProductBinding;

import detaillistener.OnSupportProductClickListener;

import detailadapter.SupportProductAdapter;

import app.detail2.DetailViewModel2;

import app.res2.DetailLayout;

import java.util.List;

public class DetailSupportProductView extends BaseDetailContentView {
    private DetailViewSupportProductBinding binding;
    private SupportProductAdapter adapter;
    /**
     * Holds the dialog from the latest tap; each tap builds a new dialog and overwrites this
     * reference.
     */
    private AddShopCartDialog addShopCartDialog;

    public DetailSupportProductView(Context context) {
        super(context);
    }

    public DetailSupportProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailSupportProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    public void initViews() {
        super.initViews();
        // Passing true attaches the inflated layout as a child of this view, so no separate
        // addView is needed.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), DetailLayout.detail_view_support_product, this, true);
        adapter = new SupportProductAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Items scroll horizontally in normal, non-reversed order.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }


    @Override
    public void initData() {
        super.initData();
        adapter.setOnItemClickListener(new OnSupportProductClickListener() {
            @Override
            public void onItemClick(View v, int position, DetailSeriesProductEntity supportProductEntity) {
                // The dialog gets the product id and whether getDetailType() equals 2.
                addShopCartDialog = new AddShopCartDialog(supportProductEntity.getId(), supportProductEntity.getDetailType() == 2);
                addShopCartDialog.show(activity.getSupportFragmentManager());
                // The ensure listener is set after show and only records a statistics event with
                // the product's name and id.
                addShopCartDialog.setEnsureClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PalmHouseStatistics.eventProductDetailSupportAddCart(supportProductEntity.getName(), supportProductEntity.getId());
                    }
                });
            }
        });
    }

    @Override
    public void setFragmentNetVm(DetailViewModel2 viewModel) {
        super.setFragmentNetVm(viewModel);
        // The activity is the lifecycle owner, so LiveData delivers updates only while it is
        // started and drops the observer when it is destroyed.
        viewModel.getSupportProductsLiveData().observe(activity, new Observer<List<DetailSeriesProductEntity>>() {
            @Override
            public void onChanged(List<DetailSeriesProductEntity> supportProductEntities) {
                // A list that ListUtils.isEmpty reports as empty hides the section with GONE, so
                // it takes no layout space.
                if (ListUtils.isEmpty(supportProductEntities)) {
                    setVisibility(GONE);
                } else {
                    setVisibility(VISIBLE);
                    // The whole product list is handed to the adapter on each change.
                    adapter.setList(supportProductEntities);
                }
            }
        });
    }
}
