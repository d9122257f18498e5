/*
 * "All" results tab, showing a short preview of both products and means from one
 * SearchAllViewModel. Each observer hides its section on an empty list, otherwise shows at most
 * three entries and a "more" link. The link asks the parent SearchResultFragment to switch tabs.
 * Touches on the main containers and lists hide the soft keyboard. The fragment registers with the
 * default EventBus in initData and unregisters in onDestroy.
 */
package app.search;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvodor.inohome.base.bridge.common.entity.SearchResultMeansEntity;
import com.welvodor.inohome.base.bridge.common.entity.SearchResultProductEntity;
import com.welvodor.inohome.base.utils.KeyboardUtils;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.common.ui.fragment.SearchResultFragment;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.FragmentSearchResultAllBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.commonres.CommonLayoutIds;
import app.home.adapter.MeansAdapter;
import app.home.adapter.ProductRecommendAdapter;
import app.search3.SearchAllViewModel;

/**
 * 搜索结果-全部
 */
@AndroidEntryPoint
public class SearchResultAllFragment extends HiltSearchBaseFragment<SearchAllViewModel, FragmentSearchResultAllBinding> {

    /**
     * Both adapters are created in initView, and the observers below only replace their contents.
     */
    public ProductRecommendAdapter productAdapter;
    public MeansAdapter meansAdapter;

    public SearchResultAllFragment() {
    }

    public SearchResultAllFragment(SearchResultFragment searchResultFragment) {
        super(searchResultFragment);
    }

    @Override
    public int getLayoutId() {
        return CommonLayoutIds.common_fra_search_result_all;
    }

    @Override
    public void initObserver() {
        super.initObserver();
        getViewModel().getProductList().observe(this,
                new Observer<List<SearchResultProductEntity>>() {
                    @Override
                    public void onChanged(List<SearchResultProductEntity> list) {
                        // Null or empty hides the whole product section. Five items show "more"
                        // plus the entries at positions 0, 1 and 2; three items show all three and
                        // hide "more".
                        if (ListUtils.isEmpty(list)) {
                            binding.llProduct.setVisibility(View.GONE);
                        } else {
                            binding.llProduct.setVisibility(View.VISIBLE);
                            // The section header repeats the keyword currently held by the view
                            // model.
                            binding.tvProductKeyword.setText(getViewModel().getKeyword().getValue());
                            // Copying into a new list keeps the adapter from holding the subList
                            // view, which is backed by the LiveData's list.
                            List<SearchResultProductEntity> showList = new ArrayList<>();
                            if (list.size() > 3) {
                                binding.tvProductMore.setVisibility(View.VISIBLE);
                                showList.addAll(list.subList(0, 3));
                            } else {
                                binding.tvProductMore.setVisibility(View.GONE);
                                showList.addAll(list);
                            }
                            productAdapter.setList(showList);
                        }
                    }
                });
        // Means get the same rule: nothing when empty, otherwise up to three entries and "more"
        // only when there are more than three.
        getViewModel().getMeansList().observe(this, new Observer<List<SearchResultMeansEntity>>() {
            @Override
            public void onChanged(List<SearchResultMeansEntity> list) {
                if (ListUtils.isEmpty(list)) {
                    binding.llMeans.setVisibility(View.GONE);
                } else {
                    binding.llMeans.setVisibility(View.VISIBLE);
                    binding.tvMeansKeyword.setText(getViewModel().getKeyword().getValue());
                    List<SearchResultMeansEntity> showList = new ArrayList<>();
                    if (list.size() > 3) {
                        binding.tvMeansMore.setVisibility(View.VISIBLE);
                        showList.addAll(list.subList(0, 3));
                    } else {
                        binding.tvMeansMore.setVisibility(View.GONE);
                        showList.addAll(list);
                    }
                    meansAdapter.setList(showList);
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registration here is paired with the unregister in onDestroy, so the fragment stops
        // receiving events once destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // 点击产品更多
        binding.tvProductMore.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "more" links pass index 1 (products) and 2 (means) to the parent's
                        // selectTab.
                        selectParentTab(1);
                    }
                });
        binding.tvMeansMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectParentTab(2);
            }
        });
        View.OnTouchListener dismissKeyboard = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so scrolling, refreshing and item
                // clicks still work after the keyboard hides.
                KeyboardUtils.hideSoftInput(getActivity());
                return false;
            }
        };
        // The same listener is set on every layer, so a touch anywhere in the page closes the
        // keyboard.
        binding.scrollLayout.setOnTouchListener(dismissKeyboard);
        binding.refreshLayout.setOnTouchListener(dismissKeyboard);
        binding.contentLayout.setOnTouchListener(dismissKeyboard);
        binding.rootLayout.setOnTouchListener(dismissKeyboard);
        binding.rvProduct.setOnTouchListener(dismissKeyboard);
        binding.rvMeans.setOnTouchListener(dismissKeyboard);
    }

    @Override
    public void initView() {
        super.initView();
        // Assigning the base fields lets SearchBaseFragment.search() reset this refresh layout and
        // lets the base status handling drive this status view.
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;
        productAdapter = new ProductRecommendAdapter();
        binding.rvProduct.setAdapter(productAdapter);
        binding.rvProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        meansAdapter = new MeansAdapter();
        binding.rvMeans.setAdapter(meansAdapter);
        binding.rvMeans.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void selectParentTab(int index) {
        // The parent passed to the constructor is preferred. Otherwise the real parent fragment is
        // used when it is a SearchResultFragment, and the click does nothing if neither exists.
        if (searchResultFragment != null) {
            searchResultFragment.selectTab(index);
        } else if (getParentFragment() instanceof SearchResultFragment) {
            ((SearchResultFragment) getParentFragment()).selectTab(index);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering happens before super.onDestroy, while the fragment is still fully set up.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
