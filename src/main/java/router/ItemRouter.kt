package router

import com.welvodor.inohome.base.bridge.constant.ARouterConstant
import com.welvodor.inohome.base.bridge.constant.ARouterParamsConstant

/**
 * Opens shared content inside the app: the page resolves the share id itself (share2app).
 */

/** A shared series or product: the detail page by its share id. */
fun openRouteById(shareId: String) {
    RouteManager.getInstance().build(ARouterConstant.Detail.DETAIL)
        .withString(ARouterParamsConstant.Share.KEY_SHARE_ID, shareId)
        .navigation()
}

/** A shared parameter comparison: the comparison page by its share code. */
fun openRouteByCode(shareCode: String) {
    RouteManager.getInstance().build(ARouterConstant.PK.PARAMS_PK)
        .withString(ARouterParamsConstant.Share.KEY_SHARE_ID, shareCode)
        .navigation()
}
