/*
 * Opens the model comparison pages: the comparison list, parameter comparison, adding or changing
 * products, managing, and adding all models of a series. Each method drops the call when
 * ClickUtils.isFastClick reports true for its path. The list and add-model pages also require
 * login and otherwise redirect to UserJumpUtil.jumpLoginHomePage. The detail title entity and
 * filters go as parcelable extras and the product request as a serializable extra. The add-all
 * page is the only one navigated with a caller Activity and a number.
 */
package com.welvodor.inohome.base.bridge.utils

import android.app.Activity

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.inohome.base.bridge.detail.entity.DetailTitleEntity
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.selection.ThirdFilter
import com.welvodor.inohome.base.utils.ClickUtils

import router.RouteManager

object PkJumpUtil {
    /**
     * 型号PK
     * @param pkClassId 型号品类id
     * @param entity 详情页标题信息
     */
    fun jumpPkActivity(pkClassId: String?, entity: DetailTitleEntity?) {
        val path = "/module_pk/list"
        if (ClickUtils.isFastClick(path)) return
        if (LoginHelper.isLogin()) {
            RouteManager.getInstance().build(path)
                .withString("pkClassId", pkClassId)
                .withParcelable("detailTitleEntity", entity)
                .navigation()
        } else {
            UserJumpUtil.jumpLoginHomePage()
        }
    }

    /**
     * 参数PK
     * @param ids 产品id
     */
    fun jumpParamsPkActivity(ids: String, packPkId: String? = "") {
        // Two overloads share this route: this one sends "productIds" and "packPkId", and the
        // other sends "firstClass" and "detailTitleEntity". A call with one string picks this
        // overload. A call such as jumpParamsPkActivity(id, null) matches both second parameter
        // types and does not compile.
        val path = "/module_pk/list/params"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path)
            .withString("productIds", ids)
            .withString("packPkId", packPkId)
            .navigation()
    }

    /**
     * 按一级分类进入参数PK
     * @param firstClass 一级分类ID
     * @param entity 详情页标题信息
     */
    fun jumpParamsPkActivity(firstClass: String, entity: DetailTitleEntity?) {
        val path = "/module_pk/list/params"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path)
            .withString("firstClass", firstClass)
            .withParcelable("detailTitleEntity", entity)
            .navigation()
    }

    /**
     * 添加型号
     * @param pkClassId 型号品类id
     * @param entity 详情页标题信息
     */
    fun jumpAddModelActivity(pkClassId: String?, packPkId: String? = "", entity: DetailTitleEntity?) {
        // packPkId has a default but sits before entity, which has none, so callers must pass
        // packPkId positionally or name the entity argument.
        val path = "/module_pk/list/addProduct"
        if (ClickUtils.isFastClick(path)) return
        if (LoginHelper.isLogin()) {
            RouteManager.getInstance().build(path)
                .withString("pkClassId", pkClassId)
                .withString("packPkId", packPkId)
                .withParcelable("detailTitleEntity", entity)
                .navigation()
        } else {
            UserJumpUtil.jumpLoginHomePage()
        }
    }

    /**
     * PK管理
     * @param pkClassId 型号品类id
     */
    fun jumpPkManageActivity(pkClassId: String?) {
        // PK management receives only the category id, which may be null, and needs no login.
        val path = "/module_pk/list/manage"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path)
            .withString("pkClassId", pkClassId)
            .navigation()
    }

    /**
     * 变更PK产品页面
     * @param curPkId 原PK产品id
     * @param productListReq 变更PK产品List请求参数
     * @see JaPkProductListReq
     */
    fun jumpChangeModelActivity(curPkId: String, productListReq: JaPkProductListReq) {
        val path = "/module_pk/list/changeProduct"
        if (ClickUtils.isFastClick(path)) return
        RouteManager.getInstance().build(path)
            .withString("curPkId", curPkId)
            .withSerializable("pkProductListReq", productListReq)
            .navigation()
    }

    /**
     * 添加全部机型页面
     * @param pkClassId 型号品类id
     * @param entity 详情页标题信息
     */
    fun jumpAddAllModelsActivity(
        activity: Activity,
        pkClassId: String?,
        packPkId: String? = "",
        secondaryClassId: String,
        serialId: String,
        filters: List<ThirdFilter>,
        entity: DetailTitleEntity?
    ) {
        val path = "/module_pk/list/addProduct/all"
        if (ClickUtils.isFastClick(path)) return
        // filters is copied into a new ArrayList through the spread of its array form, because the
        // extra takes an ArrayList, and an empty list gives an empty extra. navigation here is
        // given the caller activity and the number 102, unlike every other method in this object,
        // so anything in the caller that depends on that number must change with it.
        RouteManager.getInstance().build(path)
            .withString("pkClassId", pkClassId)
            .withString("packPkId", packPkId)
            .withString("secondaryId", secondaryClassId)
            .withString("serialId", serialId)
            .withParcelableArrayList(
                "filters",
                arrayListOf(*filters.toTypedArray<ThirdFilter>())
            )
            .withParcelable("detailTitleEntity", entity)
            .navigation(activity, 102)
    }
}
