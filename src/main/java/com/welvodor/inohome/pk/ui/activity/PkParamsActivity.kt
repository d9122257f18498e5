/*
 * Hosts PkParamsFragment, which shows the parameter comparison, and adds two actions on top of it:
 * adding the compared products to the warehouse and sharing the comparison. Both actions read
 * product ids and the loaded params data from the fragment's ParamsViewModel. They therefore rely
 * on the fragment found in initView and on that data having loaded. The activity also reworks its
 * layout on rotation: landscape hides the header, goes full screen and pads for a display cutout,
 * while back and onPause bring it back to portrait.
 */
package com.welvodor.inohome.pk.ui.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import androidx.core.app.ComponentActivity
import statusbar.Callback2
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.inohome.base.bridge.common.net.request.GetShareIdReq
import com.welvodor.inohome.base.bridge.detail.entity.DetailSeriesProductEntity
import com.welvodor.inohome.base.bridge.detail.net.request.BatchPkReq
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.utils.DeviceInfoUtils
import com.welvodor.inohome.base.utils.DensityUtils
import com.welvodor.inohome.base.utils.DisplayCutoutUtil
import com.welvodor.inohome.base.utils.DrawableBitmapUtils
import com.welvodor.inohome.base.utils.ScreenUtil
import com.welvodor.inohome.base.widget.dialog.warehouse.AddWarehouseDialog
import com.welvodor.inohome.external.share.ShareDialog
import com.welvodor.inohome.external.statistics.PalmHouseStatistics
import com.welvodor.inohome.pk.R
import com.welvodor.inohome.pk.ui.fragment.PkParamsFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.PkParamsActivityBinding
import app.pk.hilt.HiltPkParamsActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import com.welvodor.inohome.base.viewbinding.findRootView
import com.welvodor.inohome.base.viewbinding.viewBinding
import viewmodel.ParamsViewModel

@Route(path = "/module_pk/list/params")
@FlowPreview
@AndroidEntryPoint
@ExperimentalCoroutinesApi
class PkParamsActivity : HiltPkParamsActivity() {
    private val binding: PkParamsActivityBinding by viewBinding { activity: ComponentActivity ->
        PkParamsActivityBinding.bind(findRootView(activity))
    }
    /**
     * Replaced by a new dialog on every add-to-warehouse click.
     */
    private var warehouseDialog: AddWarehouseDialog? = null
    /**
     * Created on the first share click and reused after that.
     */
    private var shareDialog: ShareDialog? = null
    /**
     * Looked up once in initView; both actions read the view model through it.
     */
    private var paramsFragment: PkParamsFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.pk_params_activity
    }

    override fun getStatusBarConfig(): Callback2? {
        // Sets a white navigation bar with dark status bar text and dark navigation icons.
        return Callback2 {
            ImmersionBar.with(this)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init()
        }
    }

    override fun initView() {
        super.initView()
        // Pads the header down by the status bar height so its content sits below the status bar.
        binding.flHeader.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        paramsFragment =
            supportFragmentManager.findFragmentById(R.id.user_pk_fragment) as PkParamsFragment?
    }

    override fun initListener() {
        binding.tvAddWarehouse.setOnClickListener { v ->
            val paramsViewModel: ParamsViewModel =
                paramsFragment!!.getViewModel() as ParamsViewModel
            // When the fragment reports no product ids, the click does nothing and no dialog
            // opens.
            val modelCodes = paramsViewModel.getProductIds()
            if (TextUtils.isEmpty(modelCodes)) {
                return@setOnClickListener
            }
            warehouseDialog = AddWarehouseDialog(modelCodes, 2)
            warehouseDialog!!.show(supportFragmentManager)
            // The params data is read when the user confirms, not when the dialog opens, and it
            // must be loaded by then.
            warehouseDialog!!.setEnsureClickListener {
                val paramsViewModel: ParamsViewModel =
                    paramsFragment!!.getViewModel() as ParamsViewModel
                val response = paramsViewModel.getParamsData().value!!
                val productEntitys = response.productEntitys
                var sDescId = ""
                // The last entry is left out of the description
                productEntitys!!.mapIndexed { index, productEntity: DetailSeriesProductEntity ->
                    if (index == 0) {
                        sDescId = productEntity.name.toString()
                    } else if (index != response.productEntitys!!.size - 1) {
                        sDescId += " vs " + productEntity.name
                    }
                }

                val paramsViewModel1: ParamsViewModel =
                    paramsFragment!!.getViewModel() as ParamsViewModel
                // Sends the built description together with the current product ids.
                PalmHouseStatistics.eventContrastWarehouse(
                    sDescId,
                    paramsViewModel1.getProductIds()
                )
            }
        }
        binding.titleBar.setRightClickListener { v: View? ->
            if (paramsFragment == null) return@setRightClickListener
            val paramsViewModel =
                paramsFragment!!.getViewModel() as ParamsViewModel
            val value = paramsViewModel.getParamsData().value
                ?: return@setRightClickListener
            // The share dialog is created only once. A click while it is still showing is ignored,
            // so no second share starts.
            if (shareDialog == null) {
                shareDialog = ShareDialog(this)
            }
            if (shareDialog!!.isShowing) {
                return@setRightClickListener
            }
            shareParams()
        }
    }

    override fun onConfigChanged(newConfig: Configuration?) {
        super.onConfigChanged(newConfig)
        // Portrait removes the content padding, shows the header again and leaves full screen.
        if (DeviceInfoUtils.isPortrait(newConfig)) {
            binding.flContent.setPadding(0, 0, 0, 0)
            binding.flHeader.visibility = View.VISIBLE
            ScreenUtil.setFullScreen(false, this)
        } else {
            // In landscape, the content is shifted 44dp from the left edge only when the display
            // reports a cutout.
            val hasCutout = DisplayCutoutUtil.hasCutout(this, window.decorView.rootWindowInsets)
            if (hasCutout) {
                binding.flContent.setPadding(
                    DensityUtils.dp2px(44f),
                    0,
                    0,
                    0
                )
            } else {
                binding.flContent.setPadding(0, 0, 0, 0)
            }
            binding.flHeader.visibility = View.GONE
            ScreenUtil.setFullScreen(true, this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Each time the activity pauses, it asks for portrait again.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onBackPressed() {
        // In landscape, the first back press only returns to portrait; the next one finishes the
        // activity.
        if (DeviceInfoUtils.isPortrait(resources.configuration)) {
            finish()
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Builds a share request from the loaded params data and product ids, then opens the share
     * dialog with that memo as its text.
     */
    private fun shareParams() {
        val shareIdReq = GetShareIdReq()
        val paramsViewModel = paramsFragment!!.getViewModel() as ParamsViewModel
        val response = paramsViewModel.getParamsData().value
        shareIdReq.title = "参数对比"
        val productEntitys = response!!.productEntitys
        // The last entry is left out of the memo
        productEntitys!!.mapIndexed { index, productEntity: DetailSeriesProductEntity ->
            if (index == 0) {
                shareIdReq.memo = productEntity.name
            } else if (index != response.productEntitys!!.size - 1) {
                shareIdReq.memo += " vs " + productEntity.name
            }
        }
        shareIdReq.type = "3"
        // The shared request points at the batch PK endpoint, and its reqData carries the same
        // product ids.
        shareIdReq.url = BaseConstant.Config.URL_JA_PALMHOUSE + "api/v1/pkDetail/batchPk"
        val paramsViewModel1 = paramsFragment!!.getViewModel() as ParamsViewModel
        shareIdReq.reqData = BatchPkReq(paramsViewModel1.getProductIds())
        // Without a logged-in user the id is sent as null, as ShareH5ParamsGenerate does.
        shareIdReq.userId = LoginHelper.getUserInfo()?.userId
        // fetchShareId receives the finished request before share is called with the title, memo,
        // H5 link and the share image.
        shareDialog!!.fetchShareId(shareIdReq)
        val h5Url = BaseConstant.Config.URL_H5 + "h5/share/paramsContrast/"
        shareDialog!!.share(
            "我正在查看对比报告",
            shareIdReq.memo,
            h5Url,
            null,
            DrawableBitmapUtils.drawableToBitmap(getDrawable(R.drawable.pk_share_params))
        )
    }
}
