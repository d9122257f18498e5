/*
 * Base for warehouse detail screens. It holds the current WareHouse, writes its name and
 * description into TextViews that each subclass supplies, and gives every subclass the same white
 * title bar on user_app_bar.
 */
package com.welvodor.inohome.user.ui.activity.warehouse

import android.widget.TextView
import app.bar.BarConfig
import titlebar.TitleBarBuilder
import base.BaseActivity
import app.ids.ViewIds
import app.res.ColorRes2 as ColorResources
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.welvodor.inohome.base.bridge.module.warehouse.WareHouse
import kotlin.jvm.JvmField

abstract class BaseWarehouseDetailActivity : BaseActivity() {

    @Autowired
    @JvmField
    var warehouseInfo: WareHouse? = null

    /**
     * Stores the argument even when it is null, but updates the views only for a non-null record,
     * so a null leaves the old text shown.
     */
    open fun showWarehouseInfo(warehouseInfo: WareHouse?) {
        this.warehouseInfo = warehouseInfo
        warehouseInfo?.let { info ->
            getNameView().text = info.name
            getDescView().text = info.desc
        }
    }

    override fun getToolbarConfig(): BarConfig {
        return TitleBarBuilder(
            ViewIds.user_app_bar,
            true,
            getColor(ColorResources.common_white),
            this
        )
    }

    abstract fun getNameView(): TextView

    abstract fun getDescView(): TextView

    /**
     * Returns an empty string when no record or no id is held.
     */
    fun getWarehouseId(): String = warehouseInfo?.id.orEmpty()
}
