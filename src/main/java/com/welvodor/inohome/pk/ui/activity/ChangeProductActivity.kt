/*
 * Lists products fetched through PkViewModel.getPkProductListSameSerial in pages and lets the user
 * switch the current PK entry to one of them. ARouter fills curPkId and pkProductListReq from the
 * intent. The refresh layout's request block passes paged copies of that request to the view
 * model, and its page flow fills the adapter. Tapping a different product calls changePk, and the
 * result flow then closes the screen and posts a PK list refresh.
 */
package com.welvodor.inohome.pk.ui.activity

import productselection.ChangeProductAdapter
import androidx.activity.viewModels
import androidx.core.app.ComponentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.inohome.base.bridge.event.EventHelper
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.base.widget.controller.observeRefresh
import com.welvodor.inohome.pk.R
import com.welvodor.inohome.pk.viewmodel.PkViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.PkChangeModelActivityBinding
import app.pk.hilt.HiltChangeProductActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import recyclerview.setupRecyclerView
import com.welvodor.inohome.base.viewbinding.findRootView
import com.welvodor.inohome.base.viewbinding.viewBinding

@Route(path = "/module_pk/list/changeProduct")
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class ChangeProductActivity : HiltChangeProductActivity() {
    val mBinding: PkChangeModelActivityBinding by viewBinding { activity: ComponentActivity ->
        PkChangeModelActivityBinding.bind(findRootView(activity))
    }

    @JvmField
    @Autowired
    var pkProductListReq: JaPkProductListReq? = null
    /**
     * Built on first access, so it reads curProductId only once. initView injects before
     * initRecyclerView first touches it, so the injected id is the one captured, or "" if there is
     * none.
     */
    private val productAdapter: ChangeProductAdapter by lazy {
        ChangeProductAdapter(pkProductListReq?.curProductId ?: "")
    }
    private val viewModel: PkViewModel by viewModels()

    @JvmField
    @Autowired
    var curPkId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.pk_change_model_activity
    }

    override fun loadData() {
        if (pkProductListReq != null) {
            mBinding.pkSrlProduct.reloadPage()
        }
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        initRecyclerView()
    }

    override fun initListener() {
        // Tapping the product that is already current does nothing. Example: with curProductId
        // "p1", tapping "p1" returns early, while tapping "p2" calls changePk(curPkId, "p2").
        productAdapter.setOnItemClickListener { adapter, _, position ->
            val curProductId = pkProductListReq?.curProductId ?: ""
            val id =
                (adapter as ChangeProductAdapter).getItem(position).id
            if (curProductId == id) {
                return@setOnItemClickListener
            }
            viewModel.changePk(curPkId, id)
        }
        // The layout supplies the page number and size for each load. With no request nothing is
        // fetched.
        mBinding.pkSrlProduct.setOnRequestBlock { pageNum: Int, pageSize: Int ->
            pkProductListReq?.run {
                viewModel.getPkProductListSameSerial(
                    copy(
                        pageNum = pageNum,
                        pageSize = pageSize
                    )
                )
            }
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.observeRefresh(mBinding.pkSrlProduct, this)
        // A first page replaces the adapter's list, and any later page is appended to it.
        viewModel.pkProductListPageFlow.collectIn(this) {
            if (it.isFirstPage) {
                productAdapter.setList(it.list)
            } else {
                productAdapter.addData(it.list)
            }
        }
        // Each result closes this screen and notifies the PK list to refresh, with the code and
        // label shown.
        viewModel.changePkResultFlow.collectIn(this) {
            finish()
            EventHelper.refreshPkList(
                3,
                "更换机型 - 点击某个产品"
            )
        }
    }

    override fun initRecyclerView() {
        setupRecyclerView(mBinding.rvProduct, productAdapter)
    }

}
