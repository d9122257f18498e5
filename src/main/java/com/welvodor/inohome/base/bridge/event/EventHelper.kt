/*
 * Wraps posts to the default EventBus, so a caller can request a list, order, payment, login or
 * message refresh with one call. Several methods chain. A favorites-content refresh also posts a
 * MODIFY refresh of the favorites list. A pack refresh does the same for the warehouse list. An
 * engineer order detail refresh first posts the engineer order list refresh. Cart and PK refreshes
 * post an extra count BaseEvent only for ADD or DELETE. Methods that take an operation type log
 * the scene and a label from formatOperationType before posting.
 */
package com.welvodor.inohome.base.bridge.event

import com.welvodor.inohome.base.bridge.event.classify.RefreshMyPrimaryListEvent
import com.welvodor.inohome.base.bridge.event.classify.RefreshSelectedClassifyEvent
import com.welvodor.inohome.base.bridge.event.favorite.RefreshFavoriteCountEvent
import com.welvodor.inohome.base.bridge.event.message.ClearMessageCountEvent
import com.welvodor.inohome.base.bridge.event.pk.RefreshListEvent
import com.welvodor.inohome.base.bridge.event.post.PostDeleteEvent
import com.welvodor.inohome.base.bridge.event.service.CustomerOrderStatusEvent
import com.welvodor.inohome.base.bridge.event.service.RefreshBookTakeOrderPageEvent
import com.welvodor.inohome.base.bridge.event.service.RefreshChooseProductPageEvent
import com.welvodor.inohome.base.bridge.event.service.RefreshCustomerOrderDetailEvent
import com.welvodor.inohome.base.bridge.event.service.RefreshCustomerOrderListEvent
import com.welvodor.inohome.base.bridge.event.service.RefreshEngineerOrderDetailEvent
import com.welvodor.inohome.base.bridge.event.service.RefreshEngineerOrderListEvent
import com.welvodor.inohome.base.bridge.event.service.RefreshReportDownloadUrlEvent
import com.welvodor.inohome.base.bridge.event.service.RefreshSearchProductPageEvent
import com.welvodor.inohome.base.bridge.event.service.RefreshSharedPartsHomeEvent
import com.welvodor.inohome.base.bridge.module.selection.PrimaryClassify
import com.welvodor.inohome.base.bridge.module.user.NewerTaskInfo
import com.welvodor.inohome.base.bus.BaseEvent
import com.welvodor.inohome.base.utils.LogUtils
import org.greenrobot.eventbus.EventBus

object EventHelper {

    /**
     * 刷新购物车列表
     */
    fun refreshCartList(@OperationType operationType: Int, scene: String) {
        LogUtils.i("$scene | ${formatOperationType(operationType)}选型清单商品操作")
        // Only ADD (1) or DELETE (2) posts the cart count request. MODIFY (3) or any other value
        // posts just RefreshListEvent.CART.
        if (operationType == OperationType.ADD || operationType == OperationType.DELETE) {
            EventBus.getDefault().post(BaseEvent("get_cart_count"))
        }
        EventBus.getDefault().post(RefreshListEvent.CART)
    }

    /**
     * 刷新我的工单
     */
    fun refreshEngineerOrderDetail() {
        // The list refresh is posted before the detail event, so one call refreshes both.
        refreshEngineerOrderList()
        EventBus.getDefault().post(RefreshEngineerOrderDetailEvent())
    }

    /**
     * 刷新收藏夹内容
     */
    fun refreshFavoriteContentList(@OperationType operationType: Int, scene: String) {
        LogUtils.i("$scene | ${formatOperationType(operationType)}收藏夹内容操作")
        EventBus.getDefault().post(RefreshListEvent.FAVORITE_CONTENT)
        // Every content change is passed on as MODIFY with a fixed scene. That scene is neither
        // excluded label in refreshFavoriteList, so the favorites list always gets isToTop true
        // here.
        refreshFavoriteList(OperationType.MODIFY, "收藏夹内容操作")
    }

    /**
     *
     * 刷新收藏夹列表
     */
    fun refreshFavoriteList(@OperationType operationType: Int, scene: String) {
        LogUtils.i("$scene | ${formatOperationType(operationType)}收藏夹操作")
        // This is a plain string comparison, so only these two exact labels give false. Any other
        // scene, including an empty string, gives true. A caller that wants false must pass the
        // label character for character.
        val isToTop = scene != "收藏夹 - +" && scene != "收藏夹 - 。。。"
        EventBus.getDefault().post(RefreshListEvent.FAVORITE(isToTop))
    }

    /**
     *
     * 刷新我的一级目录
     *
     * refreshType --> {@link RefreshMyPrimaryListEvent}
     *
     */
    fun refreshMyPrimaryList(refreshType: Int, primaryClassId: String?, selectedList: MutableList<PrimaryClassify>) {
        // A pure pass-through: refreshType, a possibly null class id and the same list instance go
        // into the event as given.
        EventBus.getDefault().post(RefreshMyPrimaryListEvent(refreshType, primaryClassId, selectedList))
    }

    /**
     * 刷新装备包列表
     */
    fun refreshPackList(@OperationType operationType: Int, scene: String) {
        LogUtils.i("$scene | ${formatOperationType(operationType)}装备包操作")
        EventBus.getDefault().post(RefreshListEvent.PACK)
        // Mirrors refreshFavoriteContentList. Any pack change is sent on as MODIFY with a scene
        // that is not excluded in refreshWarehouseList, so the warehouse refresh gets isToTop
        // true.
        refreshWarehouseList(OperationType.MODIFY, "装备包操作")
    }

    /**
     * 刷新我的PK列表
     */
    fun refreshPkList(@OperationType operationType: Int, scene: String) {
        LogUtils.i("$scene | ${formatOperationType(operationType)}我的对比操作")
        // Same rule as the cart: only ADD or DELETE posts "get_pk_msg". MODIFY posts only the PK
        // list refresh.
        if (operationType == OperationType.ADD || operationType == OperationType.DELETE) {
            EventBus.getDefault().post(BaseEvent("get_pk_msg"))
        }
        EventBus.getDefault().post(RefreshListEvent.PK)
    }

    /**
     * 刷新装备库列表
     */
    fun refreshWarehouseList(@OperationType operationType: Int, scene: String) {
        LogUtils.i("$scene | ${formatOperationType(operationType)}装备库操作")
        // False only for the two exact warehouse labels. For example, "装备库 - +" gives false, while
        // "装备包操作" from refreshPackList gives true.
        val isToTop = scene != "装备库 - +" && scene != "装备库 - 。。。"
        EventBus.getDefault().post(RefreshListEvent.WAREHOUSE(isToTop))
    }

    /**
     * Builds the log prefix. Values outside 1 to 3 map to an empty string, so the log line is
     * still written without a label.
     */
    private fun formatOperationType(type: Int): String {
        return when (type) {
            OperationType.ADD -> "新增"
            OperationType.DELETE -> "删除"
            OperationType.MODIFY -> "修改"
            else -> ""
        }
    }

    /**
     * 微信支付成功
     */
    @JvmStatic
    fun wxPaySuccess() {
        // Marked @JvmStatic so Java code can call it as a static method. The other methods need
        // EventHelper.INSTANCE when called from Java.
        EventBus.getDefault().post(WXPaySuccessEvent())
    }

    fun clearMessageCount(type: String) {
        EventBus.getDefault().post(ClearMessageCountEvent(type))
    }

    fun deletePost(postId: String) {
        EventBus.getDefault().post(PostDeleteEvent(postId))
    }

    fun loginSuccess() {
        EventBus.getDefault().post(LoginSuccessEvent())
    }

    /**
     * 刷新预约工单页面
     */
    fun refreshBookTakeOrderPage() {
        EventBus.getDefault().post(RefreshBookTakeOrderPageEvent())
    }

    /**
     * 刷新选型
     */
    fun refreshChooseProductPage() {
        EventBus.getDefault().post(RefreshChooseProductPageEvent())
    }

    fun refreshCommunityPostList() {
        EventBus.getDefault().post(RefreshListEvent.COMMUNITY)
    }

    fun refreshCompleteInfoTips(taskInfo: NewerTaskInfo) {
        // Posts the given task info unchanged, wrapped in RefreshCompleteTaskInfoEvent.
        EventBus.getDefault().post(RefreshCompleteTaskInfoEvent(taskInfo))
    }

    fun refreshCustomerOrderDetail() {
        EventBus.getDefault().post(RefreshCustomerOrderDetailEvent())
    }

    fun refreshCustomerOrderList() {
        EventBus.getDefault().post(RefreshCustomerOrderListEvent())
    }

    fun refreshCustomerOrderStatus(orderNumber: String, orderStatus: Int) {
        // Both the order number and the new status go into one event, so subscribers receive them
        // together.
        EventBus.getDefault().post(CustomerOrderStatusEvent(orderNumber, orderStatus))
    }

    /**
     * 刷新我的资料中的列表
     */
    fun refreshDetailDataList() {
        EventBus.getDefault().post(RefreshListEvent.DATA)
    }

    fun refreshEngineerOrderList() {
        EventBus.getDefault().post(RefreshEngineerOrderListEvent())
    }

    fun refreshFavoriteCount(countMap: Map<String, Long>) {
        // The map is handed over as a named argument, with no copying or filtering here.
        EventBus.getDefault().post(RefreshFavoriteCountEvent(countMap = countMap))
    }

    fun refreshPostDraftList() {
        EventBus.getDefault().post(RefreshListEvent.DRAFT)
    }

    fun refreshReportDownloadUrl(reportDownloadUrl: String) {
        EventBus.getDefault().post(RefreshReportDownloadUrlEvent(reportDownloadUrl))
    }

    fun refreshSearchProductPage() {
        EventBus.getDefault().post(RefreshSearchProductPageEvent())
    }

    /**
     *
     * 刷新已选择的一级目录数据
     *
     */
    fun refreshSelectedClassify(selectedList: MutableList<PrimaryClassify>) {
        // Posts the caller's mutable list itself, so later changes by the caller are visible to
        // holders of the event.
        EventBus.getDefault().post(RefreshSelectedClassifyEvent(selectedList))
    }

    fun refreshSharedPartsHome() {
        EventBus.getDefault().post(RefreshSharedPartsHomeEvent())
    }
}
