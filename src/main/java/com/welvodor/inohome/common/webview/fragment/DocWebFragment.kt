/*
 * Shows a document web page with a like toggle, a share action and, when the extras allow it, a
 * download menu. loadData asks DocViewModel for the detail of the resource id from the extras.
 * initObserver collects that detail to store the file size and set the like button's look and
 * isZanned. A like tap disables the button and calls zan or cancelZan according to isZanned; the
 * observed result re-enables it, updates the look and posts a DocZanEvent on the default EventBus.
 * createInstance sets the common params and extras that the lazy fields read, so they must be set
 * before those fields are first used.
 */
package com.welvodor.inohome.common.webview.fragment

import androidx.fragment.app.viewModels
import com.welvodor.inohome.base.bridge.event.DocZanEvent
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.webview.WebParams
import com.welvodor.inohome.base.bridge.module.webview.WebParamsExtras
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.utils.ColorUtils
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoadingFromFragmentActivity
import com.welvodor.inohome.base.widget.viewmodel.ZangViewModel
import com.welvodor.inohome.common.databinding.CommonFragmentDocWebviewBinding
import com.welvodor.inohome.common.utils.DocPreviewUtil
import com.welvodor.inohome.common.viewmodel.DocViewModel
import com.welvodor.inohome.common.webview.dialog.DocWebDialog
import app.webview.di.HiltDocWebFragment
import app.res.BaseDrawables
import app.res.ColorRes2
import app.resid.LayoutIds
import dagger.hilt.android.AndroidEntryPoint
import viewext.setDrawableRes
import viewext.onClick as setOnClick
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import com.welvodor.inohome.base.viewbinding.viewBindingFragment

@ExperimentalCoroutinesApi
@AndroidEntryPoint
@FlowPreview
class DocWebFragment : HiltDocWebFragment() {
    val mBinding by viewBindingFragment<CommonFragmentDocWebviewBinding>()

    private val docViewModel by viewModels<DocViewModel>()
    private val zangViewModel by viewModels<ZangViewModel>()
    /**
     * Mirrors the like state on screen; only showZanned and showNotZanned change it, and it
     * decides which request a tap sends.
     */
    private var isZanned = false
    /**
     * Each lazy value is read from commonExtras once, on first use, and then kept; a missing extra
     * gives false or an empty string.
     */
    private val canDownload by lazy { commonExtras?.canDownload ?: false }
    private val mWebViewDialog by lazy {
        DocWebDialog(commonExtras?.downloadFileName ?: "", commonExtras)
    }
    private val mDownloadUrl by lazy { commonExtras?.downloadUrl ?: "" }
    private val mResourceId by lazy { commonExtras?.docExtras?.resourceId ?: "" }
    private val mDownloadFileSuffix by lazy { commonExtras?.downloadFileSuffix ?: "" }
    private var fileSize = ""

    override fun getLayoutId() = LayoutIds.common_fragment_doc_webview

    override fun loadData() {
        super.loadData()
        docViewModel.loadDocDetail(mResourceId)
    }

    override fun initListener() {
        super.initListener()
        // The more icon and its dialog are wired only when canDownload is true, so other documents
        // get no right toolbar action here.
        if (canDownload) {
            toolbar.setRightIconId(BaseDrawables.base_ic_more)
            toolbar.setRightClickListener {
                mWebViewDialog.show(parentFragmentManager)
            }
        }
        mBinding.tvZanDoc.setOnClick {
            if (LoginHelper.isLogin()) {
                // Disabling before the request blocks a second tap until the observer in zanDoc or
                // unzanDoc turns the button back on.
                mBinding.tvZanDoc.isEnabled = false
                if (isZanned) {
                    unzanDoc(zangViewModel)
                } else {
                    zanDoc(zangViewModel)
                }
            } else {
                // A logged-out user sends no request, so the button stays enabled.
                UserJumpUtil.jumpLoginHomePage()
            }
        }
        mBinding.tvShare.setOnClick {
            DocPreviewUtil.shareDoc(
                requireContext(),
                title,
                mDownloadUrl,
                mDownloadFileSuffix,
                commonExtras?.docExtras
            )
        }
    }

    private fun showNotZanned() {
        with(mBinding) {
            tvZanDoc.setDrawableRes(BaseDrawables.base_ic_zan)
            tvZanDoc.setTextColor(ColorUtils.getColor(ColorRes2.common_text_light_dark))
        }
        isZanned = false
    }

    private fun showZanned() {
        with(mBinding) {
            tvZanDoc.setDrawableRes(BaseDrawables.base_ic_unzan)
            tvZanDoc.setTextColor(ColorUtils.getColor(ColorRes2.common_blue))
        }
        isZanned = true
    }

    override fun initObserver() {
        zangViewModel.observeLoadingFromFragmentActivity(this)
        docViewModel.observeLoadingFromFragmentActivity(this)
        // Each emitted detail resets the look from hasLike, so the server state wins over any
        // earlier local toggle.
        docViewModel.getDocDetailFlow().collectIn(this) {
            it.run {
                // The label is needed because the receiver of run has its own fileSize.
                this@DocWebFragment.fileSize = this.fileSize
                if (this.hasLike) {
                    showZanned()
                } else {
                    showNotZanned()
                }
            }
        }
    }

    private fun zanDoc(viewModel: ZangViewModel) {
        viewModel.zan(LoginHelper.userId, mResourceId)
            .observe(this) {
                mBinding.tvZanDoc.isEnabled = true
                // A null result re-enables the button but leaves the look, isZanned and the event
                // untouched.
                it ?: return@observe
                showZanned()
                val event = DocZanEvent()
                event.id = mResourceId
                // The count is the value the request returned, passed on as is for listeners of
                // the event.
                event.count = it
                event.zan = true
                EventBus.getDefault().post(event)
            }
    }

    private fun unzanDoc(viewModel: ZangViewModel) {
        viewModel.cancelZan(LoginHelper.userId, mResourceId).observe(this) {
            mBinding.tvZanDoc.isEnabled = true
            // Same rule as in zanDoc: null leaves the liked state as it was.
            it ?: return@observe
            showNotZanned()
            val event = DocZanEvent()
            event.id = mResourceId
            event.count = it
            event.zan = false
            EventBus.getDefault().post(event)
        }
    }

    companion object factory {
        fun createInstance(
            webParams: WebParams?,
            webExtras: WebParamsExtras?,
        ): DocWebFragment {
            val fragment = DocWebFragment()
            // Params and extras are set on the new instance before it is returned.
            fragment.setCommonParams(webParams)
            fragment.setCommonExtras(webExtras)
            return fragment
        }
    }
}
