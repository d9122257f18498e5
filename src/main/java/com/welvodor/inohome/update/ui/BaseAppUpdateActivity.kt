/*
 * Asks the view model for update info on each resume and opens the update dialog whenever the
 * emitted info says to show one. The dialogShown flag links the two halves.
 */
package com.welvodor.inohome.update.ui

import androidx.activity.viewModels
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.update.UpdateViewModel
import dagger.hilt.android.AndroidEntryPoint
import update.inject.InjectingAppUpdateActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import launcher.UpdateDialogLauncher

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseAppUpdateActivity : InjectingAppUpdateActivity() {

    val viewModel: UpdateViewModel by viewModels()

    private var dialogShown = false

    override fun onResume() {
        super.onResume()
        // 避免重复检测
        if (dialogShown) return
        viewModel.checkAppUpdateNoLoading()
    }

    override fun initObserver() {
        viewModel.appUpdateInfoFlow.collectIn(this) { appUpdateInfo ->
            if (!appUpdateInfo.isForceUpdate) {
                // This is set before the isShowDialog check, so a non-forced result stops later
                // resume checks even when no dialog opens. Forced updates are rechecked on every
                // resume.
                dialogShown = true
            }
            if (!appUpdateInfo.isShowDialog) return@collectIn
            UpdateDialogLauncher.start(this, appUpdateInfo)
        }
    }

}
