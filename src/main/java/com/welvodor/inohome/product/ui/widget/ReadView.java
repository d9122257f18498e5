/*
 * A LinearLayout that inflates the product_view_read layout into itself and shows a horizontal
 * list of HistorySerial items. It hides itself whenever it is given no items. Every constructor
 * runs initView, so the binding and adapter are wired before setData is called.
 */
package com.welvodor.inohome.product.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import product.adapter.HistoryAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvodor.inohome.base.bridge.module.selection.HistorySerial;
import com.welvodor.inohome.base.utils.ListUtils;

import java.util.List;

import app.resource.LayoutIds;

import product.ProductReadBinding;

/**
 * 历史和最近浏览
 */
public class ReadView extends LinearLayout {

    /**
     * Field initializers run before the rest of the constructor body, so the adapter already
     * exists when initView attaches it.
     */
    public final HistoryAdapter adapter = new HistoryAdapter();
    public ProductReadBinding binding;

    public ReadView(Context context) {
        super(context);
        initView(context);
    }

    public ReadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The view starts hidden and becomes visible only once setData receives a non-empty list.
        setVisibility(GONE);
        VdsAgent.onSetViewVisibility(this, GONE);
        // Passing this as the parent with attach set to true adds the inflated root as a child of
        // this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.product_view_read, this, true);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    public void setData(List<HistorySerial> data) {
        // When the list is empty the adapter is left unchanged, so it still holds the previous
        // items while the view is hidden.
        if (ListUtils.isEmpty(data)) {
            setVisibility(GONE);
            VdsAgent.onSetViewVisibility(this, GONE);
        } else {
            setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(this, VISIBLE);
            adapter.setList(data);
        }
    }

}
