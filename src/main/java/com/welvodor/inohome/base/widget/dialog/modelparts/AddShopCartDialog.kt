/*
 * Adds the chosen product and its parts to the cart, using the shared shop-cart dialog it extends.
 * onEnsure sends the request through viewModel.addToCart. initObserver calls transitionToEnd
 * whenever the view model's loading state emits. initListener registers the animation-finish
 * callback, which toasts, refreshes the cart list, dismisses and then posts the start event.
 */
package com.welvodor.inohome.base.widget.dialog.modelparts

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaCartAddReq
import com.welvodor.inohome.base.bridge.event.EventHelper
import com.welvodor.inohome.base.bridge.module.cart.Parts
import com.welvodor.inohome.base.bus.BaseEvent
import com.welvodor.inohome.base.widget.R
import com.welvodor.inohome.base.widget.controller.collectIn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils

/**
 * 添加购物车Dialog
 */
@ExperimentalCoroutinesApi
@FlowPreview
class AddShopCartDialog(
    curProductId: String,
    isShowCurProductFlag: Boolean
) : BaseShopCartDialog(curProductId, true, isShowCurProductFlag) {

    /**
     * The system re-creates a restored dialog through this constructor. The data it was opened
     * with is not kept, so onCreate closes it again.
     */
    constructor() : this("", false)

    override fun onEnsure(
        secondCategoryId: Int,
        selectedProductId: String,
        partsList: List<Parts>
    ) {
        // Each part is reduced to its id and amount only, so an empty partsList sends an empty
        // part list along with the product.
        viewModel.addToCart(selectedProductId, secondCategoryId,
            partsList.map { JaCartAddReq.PartReq(it.id, it.amount) })
    }

    override fun initListener() {
        // Calling super first keeps the base dialog's listeners, and this callback is added on top
        // of them.
        super.initListener()

        // 设置加入购物车成功后动画执行完成的回调
        setAnimationFinishCallback {
            ToastUtils.show("添加成功", R.drawable.base_toast_success)
            EventHelper.refreshCartList(1, "添加选型清单弹框 - 确定")
            // 在动画完成后再关闭弹窗
            dismiss()
            // 通知开始执行加入购物车动画
            EventBus.getDefault().post(BaseEvent("start_add_cart_animation"))
        }
    }

    override fun initObserver() {
        super.initObserver()

        // 监听UI加载状态
        viewModel.loadingState().collectIn(this) {
            // The emitted value is ignored, so every emission starts the transition.
            transitionToEnd()
        }
    }
}
