/*
 * Lets the user rename one warehouse record that arrives in the "warehouseInfo" extra.
 * injectArguments has ARouter fill warehouseInfo, and initData pre-fills the name field from it.
 * The title bar's right button sends the new name to WarehouseViewModel. observeViewModel ties the
 * view model's loading state to this screen and, on an update result, closes it and returns to
 * WarehouseInfoActivity.
 */
package com.welvodor.inohome.user.ui.activity.warehouse

import androidx.activity.viewModels
import app.bar.BarConfig
import statusbar.ColorBarConfigImpl
import app.ids.LayoutIds
import base.BaseActivity as BasePageActivity
import app.res.ColorRes2 as ColorResources
import app.res.StringResources
import toast.ToastUtils
import app.util.getTextStr
import com.welvodor.inohome.base.viewbinding.findRootView
import com.welvodor.inohome.base.viewbinding.viewBindingActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.inohome.base.bridge.event.EventHelper
import com.welvodor.inohome.base.bridge.module.warehouse.WareHouse
import com.welvodor.inohome.base.utils.ActivityNavigator
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.base.widget.dialog.warehouse.WarehouseViewModel
import com.welvodor.inohome.user.databinding.UserModifyWarehouseNameActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlin.jvm.JvmField

@AndroidEntryPoint
@Route(path = "/module_user/warehouse/modifyName")
@ExperimentalCoroutinesApi
@FlowPreview
class ModifyWarehouseNameActivity : BasePageActivity() {

    @Autowired
    @JvmField
    var warehouseInfo: WareHouse? = null

    private val bindingDelegate =
        viewBindingActivity { UserModifyWarehouseNameActivityBinding.bind(findRootView(it)) }
    private val binding: UserModifyWarehouseNameActivityBinding by bindingDelegate

    private val viewModel: WarehouseViewModel by viewModels()

    override fun getToolbarConfig(): BarConfig {
        return ColorBarConfigImpl(
            getColor(ColorResources.common_bg_gray),
            this
        )
    }

    override fun getLayoutId(): Int = LayoutIds.user_modify_warehouse_name_activity

    override fun initData() {
        // A null record or null name starts the field empty. The selection call then places the
        // cursor after the last character.
        binding.userInputWarehouseName.setText(warehouseInfo?.name ?: "")
        binding.userInputWarehouseName.setSelection(binding.userInputWarehouseName.length())
    }

    override fun bindListeners() {
        binding.titleBar.setRightClickListener {
            // Without a record, the tap does nothing. With an empty input, an error toast is shown
            // and no request is sent.
            warehouseInfo?.let { info ->
                val inputName = binding.userInputWarehouseName.getTextStr()
                if (inputName.isEmpty()) {
                    ToastUtils.showError("\u88c5\u5907\u5305\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a")
                    return@setRightClickListener
                }
                // The record's id and isDefault flag are passed on unchanged; only the name comes
                // from the input.
                viewModel.updateWarehouseName(info.id, inputName, info.isDefault)
            }
        }
    }

    override fun observeViewModel() {
        viewModel.observeLoading(this)
        // Runs for each result the flow emits: a success toast, closing this screen, going back to
        // WarehouseInfoActivity, then posting a pack-list refresh event with code 3 and a label.
        viewModel.nameUpdateResult().collectIn(this) {
            ToastUtils.showSuccess(StringResources.base_toast_modify_success)
            finish()
            ActivityNavigator.backTo(WarehouseInfoActivity::class.java)
            EventHelper.refreshPackList(
                3,
                "\u7f16\u8f91\u4fe1\u606f - \u4fee\u6539\u88c5\u5907\u5305\u540d"
            )
        }
    }

    override fun injectArguments() {
        ARouter.getInstance().inject(this)
    }
}
