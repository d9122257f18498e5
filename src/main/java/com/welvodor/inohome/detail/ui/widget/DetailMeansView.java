/*
 * Builds the detail page's means list, a vertical RecyclerView whose rows come from flags on a
 * DetailTitleEntity. initViews inflates the layout and creates the adapter, initData attaches the
 * row click handler, and setFragmentNetVm subscribes to the view model's title entity so that each
 * emission calls setData. setData rebuilds the rows and hides the whole view when none qualify.
 * The entity that setData stores is what a later row click reads to choose and fill the next
 * screen.
 */
package com.welvodor.inohome.detail.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvodor.inohome.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.inohome.base.bridge.utils.DetailJumpUtil;
import com.welvodor.inohome.base.utils.ListUtils;

import app.res.StringResources;
import databinding.DetailMeansBinding;
import app.detail.adapter.MeansAdapter;
import app.res2.DetailDrawable;
import app.res2.DetailLayout;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import model.CellInfo;
import app.detail2.DetailViewModel2;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 资料区域view
 */

public class DetailMeansView extends BaseDetailContentView {

    public DetailMeansBinding binding;
    public MeansAdapter adapter;

    /**
     * Last entity passed to setData. The click handler reads it, and it is always set before a
     * click can happen, because rows exist only after setData has filled the adapter.
     */
    public DetailTitleEntity titleEntity;

    public DetailMeansView(@NonNull Context context) {
        super(context);
    }

    public DetailMeansView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailMeansView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initData() {
        super.initData();
        // A row's icon resource id also serves as its type key. The series row opens the parent
        // item's detail, and every other row opens jumpDetailInsParDatActivity with the row's
        // adapter position. That position is the index in the filtered list: with the document
        // flag off, the instructions row is position 0.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<?> data = adapter.getData();
                int row = ((CellInfo) data.get(position)).getRow();
                if (row == DetailDrawable.detail_series) {
                    DetailJumpUtil.jumpDetailActivity(titleEntity.getParentId());
                } else {
                    DetailJumpUtil.jumpDetailInsParDatActivity(titleEntity, position);
                }
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        // Inflated with attachToParent set to true, so the layout becomes this view's child. The
        // adapter is created here, so initData and setData depend on initViews having run first.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), DetailLayout.detail_view_means, this, true);

        adapter = new MeansAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setData(DetailTitleEntity entity) {
        this.titleEntity = entity;
        // Rows are appended in a fixed order: document, instructions, parameter, then series. For
        // example, with only the instructions and parameter flags set, the list holds two rows, at
        // positions 0 and 1.
        List<CellInfo> list = new ArrayList<>();

        //判断是否显示手册
        if (entity.isDocumentShow()) {
            list.add(new CellInfo(DetailDrawable.detail_data, StringResources.docs_title_publications));
        }
        //判断是否显示说明书
        if (entity.isInstructionsShow()) {
            list.add(new CellInfo(DetailDrawable.detail_instructions, StringResources.docs_title_video));
        }
        //判断是否显示参数
        if (entity.isParameterShow()) {
            list.add(new CellInfo(DetailDrawable.detail_parameter, StringResources.docs_title_params));
        }
        //判断是否显示所属系列
        if (entity.getItemType() == 2) {
            // The series row is labelled with the parent's name rather than a string resource, and
            // it is added only when the item type equals 2.
            list.add(new CellInfo(DetailDrawable.detail_series, entity.getParentName()));
        }

        // With no rows the whole view goes GONE and the adapter keeps its previous list. Otherwise
        // the view is shown and its list replaced. Each visibility change is also passed to
        // VdsAgent with the same value.
        if (ListUtils.isEmpty(list)) {
            setVisibility(GONE);
            VdsAgent.onSetViewVisibility(this, GONE);
        } else {
            setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(this, VISIBLE);
            adapter.setList(list);
        }
    }

    @Override
    public void setFragmentNetVm(DetailViewModel2 fragmentNetVm) {
        super.setFragmentNetVm(fragmentNetVm);
        // Observed with the inherited activity as lifecycle owner, so LiveData delivers only while
        // that owner is active and drops the observer when it is destroyed.
        fragmentNetVm.getTitleEntity().observe(activity, new Observer<DetailTitleEntity>() {
            @Override
            public void onChanged(DetailTitleEntity entity) {
                setData(entity);
            }
        });
    }
}
