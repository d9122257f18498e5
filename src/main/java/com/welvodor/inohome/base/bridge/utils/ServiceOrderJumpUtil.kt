/*
 * Opens the service-order, review, notice and shared-parts screens through ARouter, and every
 * route-opening method follows one sequence. It hands the route path to ClickUtils.isFastClick and
 * returns without navigating when that reports true. Otherwise it builds that same path, attaches
 * its arguments as extras and calls navigation(). jumpSharedPartsHomeActivity differs: it branches
 * on LoginHelper.isSignCustomerRole(), either opening an H5 page through CommonJumpUtil or
 * delegating to jumpMySharedPartsActivity. The object holds no fields, so calls may come in any
 * order, and the extras keys, mostly prefixed key_, are what the target screens must read back.
 */
package com.welvodor.inohome.base.bridge.utils

import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.service.CustomerInfo
import com.welvodor.inohome.base.bridge.module.service.order.EngineerInfo
import com.welvodor.inohome.base.bridge.module.service.order.RequirementInfo
import com.welvodor.inohome.base.bridge.module.service.order.ServerOrderGoods
import com.welvodor.inohome.base.bridge.module.service.review.CustomerTag
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.utils.ClickUtils
import com.alibaba.android.arouter.launcher.ARouter

object ServiceOrderJumpUtil {
    /**
     * 跳转 预约客户故障型服务页面
     *
     * @param preOrderId 服务订单预占单ID
     */
    fun jumpBookFailureServerActivity(preOrderId: String) {
        // The four booking methods forward only the pre-order ID under preOrderId and differ only
        // in route path. The path string in the guard and the one in build must therefore be
        // edited together.
        if (ClickUtils.isFastClick("/module_service_order_client/order/book/failureService")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/order/book/failureService")
            .withString("preOrderId", preOrderId)
            .navigation()
    }

    /**
     * 跳转 预约客户安装调试型服务页面
     *
     * @param preOrderId 服务订单预占单ID
     */
    fun jumpBookInstallationServiceActivity(preOrderId: String) {
        if (ClickUtils.isFastClick("/module_service_order_client/order/book/installationService")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/order/book/installationService")
            .withString("preOrderId", preOrderId)
            .navigation()
    }

    /**
     * 跳转 预约客户应急备件页面
     *
     * @param preOrderId 服务订单预占单ID
     */
    fun jumpBookEmergencyPartsActivity(preOrderId: String) {
        if (ClickUtils.isFastClick("/module_service_order_client/order/book/emergencyParts")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/order/book/emergencyParts")
            .withString("preOrderId", preOrderId)
            .navigation()
    }

    /**
     * 跳转 预约客户共享备件页面
     *
     * @param preOrderId 服务订单预占单ID
     */
    fun jumpBookSharedPartsActivity(preOrderId: String) {
        // Shared-parts booking is keyed by preOrderId alone. Unlike the shared-product choose and
        // search jumps, it sends no warehouse ID.
        if (ClickUtils.isFastClick("/module_service_order_client/order/book/sharedParts")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/order/book/sharedParts")
            .withString("preOrderId", preOrderId)
            .navigation()
    }

    /**
     * 跳转 预约客户故障型追加查找产品页面
     *
     * @param preOrderId 服务订单预占单ID
     * @param orderNumber 工单号
     */
    fun jumpBookAddFailureServerActivity(preOrderId: String, orderNumber: String) {
        // The add-product variants send the order number under key_order_number, not orderNumber
        // as the report screens do, so the receiving screen must read that exact key.
        if (ClickUtils.isFastClick("/module_service_order_client/order/book/failureAddServer")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/order/book/failureAddServer")
            .withString("preOrderId", preOrderId)
            .withString("key_order_number", orderNumber)
            .navigation()
    }

    /**
     * 跳转 预约客户安装调试型追加查找产品页面
     *
     * @param preOrderId 服务订单预占单ID
     * @param orderNumber 工单号
     */
    fun jumpBookAddInstallationServerActivity(preOrderId: String, orderNumber: String) {
        if (ClickUtils.isFastClick("/module_service_order_client/order/book/installationAddServer")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/order/book/installationAddServer")
            .withString("preOrderId", preOrderId)
            .withString("key_order_number", orderNumber)
            .navigation()
    }

    /**
     * 跳转 故障型追加选取系列页面
     *
     * @param orderNumber 预留字段 工单ID
     */
    fun jumpChooseFailureAddSeriesActivity(orderNumber: String) {
        // The order number goes out under key_order_number, the same key the book-add and
        // search-add methods use. The add flow therefore carries one key for the order number
        // across its screens.
        if (ClickUtils.isFastClick("/module_service_order_client/order/choose/failureAddSeries")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/order/choose/failureAddSeries")
            .withString(
                "key_order_number", orderNumber
            )
            .navigation()
    }

    /**
     * 跳转 故障型服务选取系列页面
     */
    fun jumpChooseFailureSeriesActivity() {
        // The plain choose-series jumps take no arguments, in contrast to the add variants, which
        // pass the existing order number.
        if (ClickUtils.isFastClick("/module_service_order_client/order/choose/failureSeries")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/order/choose/failureSeries")
            .navigation()
    }

    /**
     * 跳转 安装型追加选取系列页面
     *
     * @param orderNumber 预留字段 工单ID
     */
    fun jumpChooseInstallationAddSeriesActivity(orderNumber: String) {
        // This mirrors jumpChooseFailureAddSeriesActivity with the installation path. Both must
        // keep key_order_number in step with the book-add-server methods.
        if (ClickUtils.isFastClick("/module_service_order_client/order/choose/installationAddSeries")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/order/choose/installationAddSeries")
            .withString(
                "key_order_number", orderNumber
            )
            .navigation()
    }

    /**
     * 跳转 安装调试型服务选取系列页面
     */
    fun jumpChooseInstallationSeriesActivity() {
        if (ClickUtils.isFastClick("/module_service_order_client/order/choose/installationSeries")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/order/choose/installationSeries")
            .navigation()
    }

    /**
     * 跳转 应急备件产品选择页面
     */
    fun jumpChooseEmergencyProductActivity() {
        if (ClickUtils.isFastClick("/module_service_order_client/order/choose/emergencyProduct")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/order/choose/emergencyProduct")
            .navigation()
    }

    /**
     * 跳转 共享备件产品选择页面
     *
     * @param warehouseId 仓库ID
     */
    fun jumpChooseSharedProductActivity(warehouseId: String?) {
        // warehouseId is nullable and is handed to withString as given, with no default filled in
        // here. The target screen must therefore cope with key_warehouse_id being null.
        if (ClickUtils.isFastClick("/module_service_order_client/order/choose/sharedProduct")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/order/choose/sharedProduct")
            .withString("key_warehouse_id", warehouseId)
            .navigation()
    }

    /**
     * 跳转 搜索预置页面
     */
    fun jumpEngineerSearchOrderActivity() {
        if (ClickUtils.isFastClick("/module_service_order_engineer/search/searchOrder")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_engineer/search/searchOrder")
            .navigation()
    }

    /**
     * 工单通知首页
     */
    fun jumpServerNoticeHomeActivity() {
        if (ClickUtils.isFastClick("/module_notice/notice/home")) {
            return
        }
        ARouter.getInstance()
            .build("/module_notice/notice/home")
            .navigation()
    }

    /**
     * 跳转 搜索追加故障型产品系列页面
     *
     * @param orderNumber 工单ID
     * @param cartPrice 购物车总价格
     * @param cartAmount 购物车产品数量
     */
    fun jumpSearchAddFailureSeriesActivity(
        orderNumber: String,
        cartPrice: String,
        cartAmount: Int
    ) {
        if (ClickUtils.isFastClick("/module_service_order_client/order/search/failureAddSeries")) {
            return
        }
        // The add-search screens receive the order number plus the current cart state: the price
        // as a String under key_cart_price and the count as an Int under key_cart_amount. For
        // example, a price of "128.00" with 3 items is sent unchanged as those two extras; nothing
        // is parsed or totalled here.
        ARouter.getInstance()
            .build("/module_service_order_client/order/search/failureAddSeries")
            .withString(
                "key_order_number", orderNumber
            )
            .withString("key_cart_price", cartPrice)
            .withInt("key_cart_amount", cartAmount)
            .navigation()
    }

    /**
     * 跳转 搜索追加安装型产品系列页面
     *
     * @param orderNumber 工单ID
     * @param cartPrice 购物车总价格
     * @param cartAmount 购物车产品数量
     */
    fun jumpSearchAddInstallationSeriesActivity(
        orderNumber: String,
        cartPrice: String,
        cartAmount: Int
    ) {
        // This sends the same three extras as jumpSearchAddFailureSeriesActivity, only under the
        // installation path.
        if (ClickUtils.isFastClick("/module_service_order_client/order/search/installationAddSeries")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/order/search/installationAddSeries")
            .withString(
                "key_order_number", orderNumber
            )
            .withString("key_cart_price", cartPrice)
            .withInt("key_cart_amount", cartAmount)
            .navigation()
    }

    /**
     * 跳转 搜索故障型服务产品系列页面
     *
     * @param cartPrice 购物车总价格
     * @param cartAmount 购物车产品数量
     */
    fun jumpSearchFailureSeriesActivity(cartPrice: String, cartAmount: Int) {
        // Unlike the add-series searches, the first-time searches carry no order number, only the
        // cart totals.
        if (ClickUtils.isFastClick("/module_service_order_client/order/search/failureSeries")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/order/search/failureSeries")
            .withString("key_cart_price", cartPrice)
            .withInt("key_cart_amount", cartAmount)
            .navigation()
    }

    /**
     * 跳转 搜索安装调试型服务产品系列页面
     *
     * @param cartPrice 购物车总价格
     * @param cartAmount 购物车产品数量
     */
    fun jumpSearchInstallationSeriesActivity(cartPrice: String, cartAmount: Int) {
        if (ClickUtils.isFastClick("/module_service_order_client/order/search/installationSeries")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/order/search/installationSeries")
            .withString("key_cart_price", cartPrice)
            .withInt("key_cart_amount", cartAmount)
            .navigation()
    }

    /**
     * 跳转 搜索应急备件产品页面
     *
     * @param cartPrice 购物车总价格
     * @param cartAmount 购物车产品数量
     */
    fun jumpSearchEmergencyProductActivity(cartPrice: String, cartAmount: Int) {
        // The emergency-parts search sends only the cart totals, with no warehouse ID.
        if (ClickUtils.isFastClick("/module_service_order_client/order/search/emergencyProduct")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/order/search/emergencyProduct")
            .withString("key_cart_price", cartPrice)
            .withInt("key_cart_amount", cartAmount)
            .navigation()
    }

    /**
     * 跳转 搜索共享备件产品页面
     *
     * @param warehouseId 仓库ID
     * @param cartPrice 购物车总价格
     * @param cartAmount 购物车产品数量
     */
    fun jumpSearchSharedProductActivity(
        warehouseId: String?,
        cartPrice: String,
        cartAmount: Int
    ) {
        if (ClickUtils.isFastClick("/module_service_order_client/order/search/sharedProduct")) {
            return
        }
        // The shared-parts search also carries key_warehouse_id next to the cart totals. As in
        // jumpChooseSharedProductActivity, that value may be null.
        ARouter.getInstance()
            .build("/module_service_order_client/order/search/sharedProduct")
            .withString("key_warehouse_id", warehouseId)
            .withString("key_cart_price", cartPrice)
            .withInt("key_cart_amount", cartAmount)
            .navigation()
    }

    /**
     * 跳转 客户订单详情页面
     *
     * @param orderNumber 预留字段 工单ID
     * @param orderType 工单类型（0：故障型, 1：安装调试型）
     */
    fun jumpCustomerOrderDetailActivity(orderNumber: String, orderType: Int) {
        // orderType is forwarded without checking. Per the KDoc, 0 is failure and 1 is
        // installation, and any other Int reaches the detail screen unchanged.
        if (ClickUtils.isFastClick("/module_service_order_client/orderDetail")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/orderDetail")
            .withString(
                "key_order_number", orderNumber
            )
            .withInt("key_order_type", orderType)
            .navigation()
    }

    /**
     * 跳转 客户故障详情页面
     *
     * @param product 工单产品
     */
    fun jumpCustomerFaultDetailActivity(product: ServerOrderGoods) {
        if (ClickUtils.isFastClick("/module_service_order_client/faultDetail")) {
            return
        }
        // The product and requirement detail jumps pass whole objects as Parcelable extras.
        // ServerOrderGoods and RequirementInfo must therefore implement Parcelable for these calls
        // to compile.
        ARouter.getInstance()
            .build("/module_service_order_client/faultDetail")
            .withParcelable("orderProduct", product)
            .navigation()
    }

    /**
     * 跳转 客户需求详情页面
     *
     * @param requirement 需求
     */
    fun jumpCustomerRequirementDetailActivity(requirement: RequirementInfo) {
        if (ClickUtils.isFastClick("/module_service_order_client/requirementDetail")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/requirementDetail")
            .withParcelable("orderRequirement", requirement)
            .navigation()
    }

    /**
     * 跳转至工程师详情
     *
     * @param serviceType 服务类型
     */
    fun jumpCustomerIntroductionActivity(serviceType: Int) {
        // Only the service type Int is sent, under serviceType; no order number is attached.
        if (ClickUtils.isFastClick("/module_service_order_client/introduceDetail")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/introduceDetail")
            .withInt("serviceType", serviceType)
            .navigation()
    }

    /**
     * 跳转 客户备件评价列表页面
     *
     * @param goodTypeId 商品id
     */
    fun jumpCustomerReviewListActivity(goodTypeId: String) {
        if (ClickUtils.isFastClick("/module_service_order_client/review/customer/list")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/review/customer/list")
            .withString("key_good_type_id", goodTypeId)
            .navigation()
    }

    /**
     * 跳转 工程师故障型服务详情页面
     *
     * @param orderNumber 预留字段 工单ID
     */
    fun jumpFailureDetailActivity(orderNumber: String) {
        // This one-argument overload and the two-argument jumpFailureDetailActivity further down
        // open the same route and pass the same string to isFastClick. This one adds no
        // key_order_operate_type extra.
        if (ClickUtils.isFastClick("/module_service_order_engineer/order/failureService/detail")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_engineer/order/failureService/detail")
            .withString("key_order_number", orderNumber)
            .navigation()
    }

    /**
     * 跳转 工程师安装调试型详情页面
     *
     * @param orderNumber 预留字段 工单ID
     */
    fun jumpInstallationDetailActivity(orderNumber: String) {
        // The same pairing holds here: the two-argument jumpInstallationDetailActivity opens this
        // route and additionally sends key_order_operate_type.
        if (ClickUtils.isFastClick("/module_service_order_engineer/order/installationService/detail")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_engineer/order/installationService/detail")
            .withString(
                "key_order_number", orderNumber
            )
            .navigation()
    }

    /**
     * 跳转 客户备件评价页面
     *
     * @param orderNumber 预留字段 工单ID
     */
    fun jumpPartsReviewActivity(orderNumber: String) {
        // The parts review screen receives only the order number. key_review_id is added only in
        // the success and detail jumps below.
        if (ClickUtils.isFastClick("/module_service_order_client/review/parts")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/review/parts")
            .withString("key_order_number", orderNumber)
            .navigation()
    }

    /**
     * 跳转 客户备件评价成功页面
     *
     * @param orderNumber 预留字段 工单ID
     */
    fun jumpPartsReviewSuccessActivity(reviewId: String, orderNumber: String) {
        // Both the review ID and the order number are sent, under key_review_id and
        // key_order_number.
        if (ClickUtils.isFastClick("/module_service_order_client/review/parts/success")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/review/parts/success")
            .withString("key_review_id", reviewId)
            .withString(
                "key_order_number", orderNumber
            )
            .navigation()
    }

    /**
     * 跳转 客户备件评价详情页面
     *
     * @param reviewId    评论ID
     * @param orderNumber 预留字段 工单ID
     */
    fun jumpPartsReviewDetailActivity(reviewId: String, orderNumber: String) {
        // The extras match jumpPartsReviewSuccessActivity, so the success and detail screens can
        // be reached with the same two values.
        if (ClickUtils.isFastClick("/module_service_order_client/review/parts/detail")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/review/parts/detail")
            .withString(
                "key_review_id", reviewId
            )
            .withString("key_order_number", orderNumber)
            .navigation()
    }

    /**
     * 我的共享备件 库存详情页面
     */
    fun jumpMySharedPartsActivity() {
        // This screen is reached both directly and from jumpSharedPartsHomeActivity when the user
        // has the signed customer role.
        if (ClickUtils.isFastClick("/module_service_order_client/parts/shared/InventoryDetail")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/parts/shared/InventoryDetail")
            .navigation()
    }

    /**
     * 首页 - 共享备件入口点击 页面
     */
    fun jumpSharedPartsHomeActivity() {
        // This method has no fast-click guard of its own. The signed-role branch relies on the
        // guard inside jumpMySharedPartsActivity, while the other branch calls
        // CommonJumpUtil.jumpWebViewActivity directly.
        if (!LoginHelper.isSignCustomerRole()) {
            // The H5 address is plain string concatenation of BaseConstant.Config.URL_H5 and a
            // relative path with no leading slash. That base must therefore end with a slash for
            // the two to join into one path.
            CommonJumpUtil.jumpWebViewActivity(
                "", BaseConstant.Config.URL_H5 + "h5/app/service/signIndex"
            )
        } else {
            // Users with the signed customer role skip the web page and go straight to their
            // shared-parts inventory screen.
            jumpMySharedPartsActivity()
        }
    }

    /**
     * 修改备件 服务器库存信息
     */
    fun jumpModifySharedPartsActivity() {
        if (ClickUtils.isFastClick("/module_service_order_client/parts/shared/modifyInventory")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/parts/shared/modifyInventory")
            .navigation()
    }

    /**
     * 修改备件 Submit Success
     */
    fun jumpModifyPartsSubmitSuccessActivity() {
        if (ClickUtils.isFastClick("/module_service_order_client/parts/modify/submitSuccess")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/parts/modify/submitSuccess")
            .navigation()
    }

    /**
     * 跳转 客户评价页面
     *
     * @param orderNumber    预留字段 工单ID
     * @param orderType 工单类型（0：故障型, 1：安装调试型）
     * @param engineerInfo   工程师信息
     */
    fun jumpCustomerReviewActivity(
        orderNumber: String,
        orderType: Int,
        engineerInfo: EngineerInfo? = null
    ) {
        if (ClickUtils.isFastClick("/module_service_order_client/review/customer")) {
            return
        }
        // engineerInfo defaults to null and is handed to withParcelable as is. A caller that omits
        // it leaves the review screen to handle a null key_engineer_info.
        ARouter.getInstance()
            .build("/module_service_order_client/review/customer")
            .withString("key_order_number", orderNumber)
            .withInt("key_order_type", orderType)
            .withParcelable("key_engineer_info", engineerInfo)
            .navigation()
    }

    /**
     * 跳转 客户评价成功页面
     *
     * @param orderNumber    预留字段 工单ID
     * @param orderType 工单类型（0：故障型, 1：安装调试型）
     */
    fun jumpCustomerReviewSuccessActivity(orderNumber: String, orderType: Int) {
        // This screen receives the same key_order_number and key_order_type as
        // jumpCustomerReviewActivity, but no engineer info.
        if (ClickUtils.isFastClick("/module_service_order_client/review/customer/success")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/review/customer/success")
            .withString(
                "key_order_number", orderNumber
            )
            .withInt("key_order_type", orderType)
            .navigation()
    }

    /**
     * 跳转 客户评价详情页面
     *
     * @param orderNumber 预留字段 工单ID
     */
    fun jumpCustomerReviewDetailActivity(orderNumber: String) {
        // The detail screen is opened with the order number only, without key_order_type.
        if (ClickUtils.isFastClick("/module_service_order_client/review/customer/detail")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/review/customer/detail")
            .withString(
                "key_order_number", orderNumber
            )
            .navigation()
    }

    /**
     * 跳转 工程师评价页面
     *
     * @param orderNumber 预留字段 工单ID
     * @param customerInfo    客户信息
     */
    fun jumpEngineerReviewActivity(orderNumber: String, customerInfo: CustomerInfo? = null) {
        if (ClickUtils.isFastClick("/module_service_order_engineer/review/engineer")) {
            return
        }
        // customerInfo follows the same pattern as engineerInfo in jumpCustomerReviewActivity: a
        // null default handed straight to withParcelable, here under key_customer_info.
        ARouter.getInstance()
            .build("/module_service_order_engineer/review/engineer")
            .withString("key_order_number", orderNumber)
            .withParcelable("key_customer_info", customerInfo)
            .navigation()
    }

    /**
     * 跳转 工程师评价成功页面
     *
     * @param orderNumber 预留字段 工单ID
     */
    fun jumpEngineerReviewSuccessActivity(orderNumber: String) {
        // The engineer review success and detail jumps pass only the order number. The customer
        // info given to jumpEngineerReviewActivity is not repeated.
        if (ClickUtils.isFastClick("/module_service_order_engineer/review/engineer/success")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_engineer/review/engineer/success")
            .withString(
                "key_order_number", orderNumber
            )
            .navigation()
    }

    /**
     * 跳转 工程师评价详情页面
     *
     * @param orderNumber 预留字段 工单ID
     */
    fun jumpEngineerReviewDetailActivity(orderNumber: String) {
        if (ClickUtils.isFastClick("/module_service_order_engineer/review/engineer/detail")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_engineer/review/engineer/detail")
            .withString(
                "key_order_number", orderNumber
            )
            .navigation()
    }

    /**
     * 跳转 工程师客户评价列表页面
     *
     * @param userId            客户ID
     * @param customerAvatar    客户头像url
     * @param customerTags      客户标签列表
     */
    fun jumpEngineerReviewListActivity(
        userId: String?, customerAvatar: String?, customerTags: List<CustomerTag>?
    ) {
        if (ClickUtils.isFastClick("/module_service_order_engineer/review/engineer/list")) {
            return
        }
        // userId and customerAvatar may be null and go out unchanged. customerTags is always
        // turned into a new ArrayList, because withParcelableArrayList takes an ArrayList rather
        // than a List. A null list becomes an empty ArrayList, and a list of two tags becomes an
        // ArrayList holding those same two. CustomerTag must be Parcelable for this to compile.
        ARouter.getInstance()
            .build("/module_service_order_engineer/review/engineer/list")
            .withString("key_user_id", userId)
            .withString("key_customer_avatar", customerAvatar)
            .withParcelableArrayList(
                "key_customer_tags", arrayListOf(
                    *customerTags?.toTypedArray()
                        ?: emptyArray()
                )
            )
            .navigation()
    }

    /**
     * 跳转 故障型服务
     *
     * @param orderNumber 预留字段 工单ID
     */
    fun jumpFailureDetailActivity(orderNumber: String, orderOperateType: Int) {
        // orderOperateType is forwarded unchecked as an Int under key_order_operate_type. The
        // guard passes isFastClick the same string as the one-argument overload above.
        if (ClickUtils.isFastClick("/module_service_order_engineer/order/failureService/detail")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_engineer/order/failureService/detail")
            .withString("key_order_number", orderNumber)
            .withInt("key_order_operate_type", orderOperateType)
            .navigation()
    }

    /**
     * 跳转 安装调试
     *
     * @param orderNumber 预留字段 工单ID
     */
    fun jumpInstallationDetailActivity(orderNumber: String, orderOperateType: Int) {
        // The guard is split across lines but uses the identical path string that build receives
        // below and that the one-argument overload uses.
        if (ClickUtils.isFastClick(
                "/module_service_order_engineer/order/installationService/detail"
            )
        ) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_engineer/order/installationService/detail")
            .withString("key_order_number", orderNumber)
            .withInt("key_order_operate_type", orderOperateType)
            .navigation()
    }

    /**
     * 共享备件 申请历史页面
     *
     * @param warehouseId 仓库ID
     */
    fun jumpSharedAuditListActivity(warehouseId: String?) {
        // The nullable warehouseId goes out under key_warehouse_id, the same key the
        // shared-product choose and search jumps use.
        if (ClickUtils.isFastClick("/module_service_order_client/parts/shared/auditList")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/parts/shared/auditList")
            .withString("key_warehouse_id", warehouseId)
            .navigation()
    }

    /**
     * 共享备件 申请历史详情页面
     *
     * @param applyId applyId
     */
    fun jumpSharedAuditDetailActivity(applyId: String) {
        // applyId is the only extra and goes out under key_apply_id.
        if (ClickUtils.isFastClick("/module_service_order_client/parts/shared/auditDetail")) {
            return
        }
        ARouter.getInstance()
            .build("/module_service_order_client/parts/shared/auditDetail")
            .withString("key_apply_id", applyId)
            .navigation()
    }
}
