/*
 * Hosts a horizontal row of instruction tags above a pager of per-tag content pages. initParam
 * requests the tags for the resource id taken from the arguments. When the tag list arrives, the
 * tab adapter receives it and one InstructionsContentFragment is built per tag, in the same order,
 * then handed to the pager, which shows page 0. Tapping a tab switches pages; swiping is disabled,
 * so the tab row is the only way to move between pages.
 */
package app.detail;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.inohome.base.bridge.detail.entity.DetailInstructionsEntity;
import com.welvodor.inohome.base.ui.adapter.BaseFragmentsAdapter;
import com.welvodor.inohome.base.widget.status.StatusType;

import app.res.StringResources;
import app.res3.DrawableIds;
import app.res2.DetailLayout;
import base.BaseFragment2;
import mvvm.BaseMvvmFragment;
import app.detail2.InstructionsViewModel;
import app.databinding.InstructionsBinding;
import app.detail.adapter.InstructionsTopAdapter;
import app.detail.listener.InstructionsListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class InstructionsFragment extends BaseMvvmFragment<InstructionsViewModel, InstructionsBinding> {
    public InstructionsTopAdapter tabAdapter;
    public BaseFragmentsAdapter pagerAdapter;
    /**
     * Rebuilt on every tag emission, with index i holding the page for the tag at tab position i.
     */
    public final List<BaseFragment2> fragments = new ArrayList<>();

    @NotNull
    public static InstructionsFragment newInstance(String resourceId) {
        InstructionsFragment fragment = new InstructionsFragment();
        Bundle bundle = new Bundle();
        // Read back by getResourceId under the same key.
        bundle.putString("resourceId", resourceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        String resourceId = getResourceId();
        // The request goes out with whatever getResourceId returns, which can be an empty string
        // or null.
        getViewModel().requestInstructionTags(resourceId);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The tab position is used directly as the pager index, which works because pages are
        // created in tab-list order.
        tabAdapter.setListener(new InstructionsListener() {

            @Override
            public void onItemClick(View itemView, String tagId, int position) {
                ((InstructionsBinding) binding).viewPager.setCurrentItem(position);
            }
        });

        getViewModel().getInstructionsLiveData().observe(this, new Observer<List<DetailInstructionsEntity>>() {
            @Override
            public void onChanged(List<DetailInstructionsEntity> instructionsEntityList) {
                tabAdapter.setList(instructionsEntityList);
                // Clearing first keeps a repeated emission from appending a second set of pages.
                fragments.clear();
                for (DetailInstructionsEntity temp : instructionsEntityList) {
                    // Every page gets the same resource id plus its own tag id.
                    InstructionsContentFragment fragment = InstructionsContentFragment.newInstance(getResourceId(), temp.getTagId());
                    fragments.add(fragment);
                }
                pagerAdapter.updateFragments(fragments);
                ((InstructionsBinding) binding).viewPager.setCurrentItem(0);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        statusView = ((InstructionsBinding) binding).statusView;
        statusView.setEmptyIcon(DrawableIds.base_status_empty_means);
        statusView.setEmptyText(getString(StringResources.base_text_empty_instruction));

        tabAdapter = new InstructionsTopAdapter();
        ((InstructionsBinding) binding).rvTab.setAdapter(tabAdapter);
        ((InstructionsBinding) binding).rvTab.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        // Uses the child fragment manager and this fragment's lifecycle, so the pages are tied to
        // this fragment rather than to the activity.
        pagerAdapter = new BaseFragmentsAdapter(getChildFragmentManager(), getLifecycle());
        ((InstructionsBinding) binding).viewPager.setAdapter(pagerAdapter);
        ((InstructionsBinding) binding).viewPager.setUserInputEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return DetailLayout.detail_fra_instructions;
    }

    @Override
    public void loadData() {
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        super.loadData();
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
    }

    /**
     * Returns an empty string when there are no arguments, and null when the key is missing.
     */
    public final String getResourceId() {
        String resourceId = "";
        Bundle arguments = getArguments();
        if (arguments != null) {
            resourceId = arguments.getString("resourceId");
        }
        return resourceId;
    }
}
