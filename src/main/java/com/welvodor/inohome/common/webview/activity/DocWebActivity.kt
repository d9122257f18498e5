/*
 * Shows a document web page in a DocWebFragment built from commonParams and commonExtras. It also
 * handles download status events on the main thread, showing toasts and asking for the detail list
 * to refresh when a download completes.
 */
package com.welvodor.inohome.common.webview.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.R
import com.welvodor.inohome.base.bridge.event.EventHelper
import com.welvodor.inohome.base.bridge.module.webview.WebParamsExtras
import com.welvodor.inohome.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.common.webview.fragment.BaseWebFragment
import com.welvodor.inohome.common.webview.fragment.DocWebFragment
import dagger.hilt.android.AndroidEntryPoint
import download.DownloadStatusEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils

@AndroidEntryPoint
@Route(path = "/module_common/webView/doc")
class DocWebActivity : BaseWebActivity() {

    /** 获取自定义参数 */
    val commonExtras: WebParamsExtras? by lazy {
        intent?.getParcelableExtra("commonExtras")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer follows this activity's lifecycle. The @Subscribe handler below only
        // receives events while this activity is registered with EventBus.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDownloadStatusChanged(event: DownloadStatusEvent) {
        when (event.status) {
            1 -> {
                // Status 1 shows a toast only at zero progress. For example, an event with
                // currentProgress 0 shows it and one with 2048 shows nothing, so progress updates
                // don't repeat the toast.
                if (event.currentProgress == 0L) {
                    ToastUtils.showRes(R.string.base_toast_downloading)
                }
            }
            4 -> { //下载完成
                // 下载完成，刷新详情列表，更新下载状态
                ToastUtils.show(ResourceUtils.getString(R.string.base_toast_download_success))
                // After the success toast, this asks for the detail data list to refresh so it
                // reflects the finished download. Statuses other than 1 and 4 are ignored.
                EventHelper.refreshDetailDataList()
            }

            else -> {}
        }
    }

    override fun createFragment(): BaseWebFragment {
        return DocWebFragment.factory.createInstance(commonParams, commonExtras)
    }
}
