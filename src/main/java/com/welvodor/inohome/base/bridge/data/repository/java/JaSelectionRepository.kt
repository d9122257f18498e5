/*
 * Declares the selection center reads, plus one PK switch, as flows of ApiResult. Banner, classify
 * and history reads give whole lists, and the filter and serial groups carry the primary id they
 * were asked for. Product reads give either a plain list or a PageInfo page.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.request.SerialProductReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaMoreProductReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkUpdateReq
import com.welvodor.inohome.base.bridge.home.entity.BannerEntity
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.selection.HistorySerial
import com.welvodor.inohome.base.bridge.module.selection.PrimaryClassify
import com.welvodor.inohome.base.bridge.module.selection.Product
import com.welvodor.inohome.base.bridge.module.selection.SecondaryClassify
import com.welvodor.inohome.base.bridge.module.selection.SecondaryClassifyCombineData
import com.welvodor.inohome.base.bridge.module.selection.SelectionFilterGroup
import com.welvodor.inohome.base.bridge.module.selection.SerialProductGroup
import com.welvodor.inohome.base.bridge.module.selection.ThirdFilter
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow

/**
 * 选型中心数据仓库：分类、筛选、系列和产品
 */
interface JaSelectionRepository {

    /** 选型页banner */
    suspend fun getSelectionBanners(): Flow<ApiResult<List<BannerEntity>>>

    /** 用户的一级分类（未登录时为空用户） */
    suspend fun getMyPrimaryClassify(userInfo: UserInfo?): Flow<ApiResult<List<PrimaryClassify>>>

    /** 一级分类下最近看过的系列 */
    suspend fun getSearchHistory(primaryId: String): Flow<ApiResult<List<HistorySerial>>>

    /** 一级分类下的二级分类 */
    suspend fun getSecondaryClassify(primaryId: String): Flow<ApiResult<List<SecondaryClassify>>>

    /** 二级分类的系列，needSketch 时带上筛选条件 */
    suspend fun getSelectionProduct(req: SerialProductReq): Flow<ApiResult<SecondaryClassifyCombineData>>

    /** 按筛选条件查询系列 */
    suspend fun getSerialProductByFilter(
        primaryId: String,
        secondaryId: String,
        filter: List<ThirdFilter>?
    ): Flow<ApiResult<SerialProductGroup>>

    /** 二级分类的全部筛选条件（更多筛选） */
    suspend fun getAllFilter(primaryId: String, secondaryId: String): Flow<ApiResult<SelectionFilterGroup>>

    /** 同系列可对比的产品 */
    suspend fun getProductListSameSerial(req: JaPkProductListReq): Flow<ApiResult<PageInfo<Product>>>

    /** 切换PK产品 */
    suspend fun changePk(req: JaPkUpdateReq): Flow<ApiResult<String>>

    /**
     * In JaSelectionRepositoryImpl this is the PK recommend list for this primary classify and the
     * stored user, returned without paging data.
     */
    suspend fun getProductListByPrimaryId(primaryId: String): Flow<ApiResult<List<Product>>>

    /**
     * In JaSelectionRepositoryImpl this is the products of every serial of this secondary
     * classify, joined into one list in serial order.
     */
    suspend fun getProductListBySecondaryId(secondaryId: String): Flow<ApiResult<List<Product>>>

    /**
     * In JaSelectionRepositoryImpl this is one fetch of the more-product call with no filters and
     * with JaPageReq.NoPage's paging, keeping only the list.
     */
    suspend fun getProductListBySerialId(serialId: String): Flow<ApiResult<List<Product>>>

    /** 按筛选条件分页加载更多产品 */
    suspend fun getMoreProductList(req: JaMoreProductReq): Flow<ApiResult<PageInfo<Product>>>
}
