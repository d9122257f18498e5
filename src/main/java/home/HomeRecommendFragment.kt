/*
 * Shows the recommended products from the config held by a HomeViewModel in a two-column vertical
 * staggered grid. The list is loaded once in initData and again each time configLiveData emits.
 * Without a view model, or before any config exists, nothing is loaded. refreshRecommends uses the
 * adapter that initView assigns, so it must run only after initView.
 */
package home

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.inohome.base.ui.widget.BaseStaggeredGridLayoutManager
import com.welvodor.inohome.base.utils.ListUtils
import mvvm.BaseMvvmFragment as BaseVmBindingFragment
import viewmodel.BaseViewModel
import app.home.res.HomeLayout
import app.home.res.HomeString
import app.home.viewmodel.HomeViewModel
import app.res3.DrawableIds
import databinding.home.RecyclerStatusBindingBase
import home.adapter.RecommendAdapter

/**
 * The no-argument constructor lets the fragment be recreated without arguments. In that case
 * homeFragmentVm stays null and refreshing does nothing.
 */
class HomeRecommendFragment() :
    BaseVmBindingFragment<BaseViewModel<*>, RecyclerStatusBindingBase>() {
    private lateinit var adapter: RecommendAdapter
    private var homeFragmentVm: HomeViewModel? = null

    constructor(homeFragmentVm: HomeViewModel?) : this() {
        this.homeFragmentVm = homeFragmentVm
    }

    override fun getLayoutId(): Int {
        return HomeLayout.home_fra_recommend
    }

    override fun initData() {
        super.initData()
        refreshRecommends()
        // The observer is tied to the fragment's lifecycle, and each new config re-reads the value
        // instead of using the emitted one.
        homeFragmentVm?.configLiveData?.observe(this,Observer{
            refreshRecommends()
        })
    }

    override fun initView() {
        super.initView()
        binding.statusView.setEmptyText(getString(HomeString.home_product_empty))
        binding.statusView.setEmptyIcon(DrawableIds.base_status_empty_products)
        adapter = RecommendAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = BaseStaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
    }




    fun refreshRecommends() {
        // Returns early when there is no view model or its config has no value yet.
        val config = homeFragmentVm?.configLiveData?.value ?: return
        val recommends = config.recommends
        if(ListUtils.isEmpty(recommends)){
            // An empty list switches to the empty state and leaves the adapter's list unchanged.
            viewModel.showEmpty()
        }else{
            // Scrolls to the top before replacing the list, so a new config starts at its first
            // item.
            binding.recyclerView.scrollToPosition(0)
            adapter.setList(recommends)
        }
    }


}
