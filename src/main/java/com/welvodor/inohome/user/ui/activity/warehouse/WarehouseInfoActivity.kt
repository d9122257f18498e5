/*
 * Shows the warehouse's name in a single row under a gray status bar, and opens the rename screen
 * with the same WareHouse when the row is tapped. The ARouter inject call in initViews fills
 * warehouseInfo from the "warehouseInfo" intent extra. When it is null, the row shows an empty
 * name and the rename screen receives null.
 */
package com.welvodor.inohome.user.ui.activity.warehouse

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.module.warehouse.WareHouse
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import app.res.ColorRes2
import statusbar.Callback2
import statusbar.ColorBarConfigImpl
import app.ids.LayoutIds
import app.databinding2.UserWarehouseInfoActivityBinding
import com.welvodor.inohome.base.viewbinding.viewBindingActivity
import base.BaseActivity
import kotlin.jvm.JvmField

@Route(path = "/module_user/warehouse/info")
class WarehouseInfoActivity : BaseActivity() {

    @Autowired
    @JvmField
    var warehouseInfo: WareHouse? = null

    private val binding by viewBindingActivity(UserWarehouseInfoActivityBinding::bind)

    override fun getStatusBarConfig(): Callback2 = ColorBarConfigImpl(getColor(ColorRes2.common_bg_gray), this)

    override fun getLayoutId() = LayoutIds.user_warehouse_info_activity

    override fun initData() {
        binding.nickname.setContentText(warehouseInfo?.name ?: "")
    }

    override fun bindListeners() {
        binding.nickname.setOnClickListener {
            UserJumpUtil.jumpModifyWarehouseNameActivity(warehouseInfo)
        }
    }

    override fun initViews() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
    }
}
