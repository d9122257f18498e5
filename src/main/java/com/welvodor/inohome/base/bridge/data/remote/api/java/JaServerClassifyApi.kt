package com.welvodor.inohome.base.bridge.data.remote.api.java

import com.welvodor.inohome.base.bridge.data.remote.request.java.JaClassifyTypeReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPartsProductReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSearchPartsSeriesReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSearchServerSeriesReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSearchSharedProductListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSharedClassifyReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerPriClassifyRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaServerProductRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSharedProductRes
import com.welvodor.inohome.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

//java版本的服务领域模块接口
interface JaServerClassifyApi {

    //获取全部一级分类列表
    @POST("api/server/v1/category/classTree")
    suspend fun getAllPrimaryClassify(
        @Body req: JaClassifyTypeReq
    ): NetworkResponse<List<JaServerPriClassifyRes>>

    //搜索故障的具体残损零件型号接口
    @POST("api/server/v1/good/partList")
    suspend fun getSearchPartsProduct(
        @Body req: JaPartsProductReq
    ): NetworkResponse<JaPageRes<JaServerProductRes>>

    //搜索故障相关零件型号列表接口
    @POST("api/server/v1/category/seriesList")
    suspend fun getSearchPartsSeries(
        @Body req: JaSearchPartsSeriesReq
    ): NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>


    //搜索安装和添加的具体零件型号接口
    @POST("api/server/v1//good/validList")
    suspend fun getSearchServerSeries(
        @Body req: JaSearchServerSeriesReq
    ): NetworkResponse<JaPageRes<JaSearchServerSeriesRes>>

    //共享备件根据配件库查分类
    @POST("api/server/v1/skuStock/classTree")
    suspend fun getAllSharedPrimaryClassify(
        @Body req: JaSharedClassifyReq
    ): NetworkResponse<List<JaServerPriClassifyRes>>

    //根据仓库id和分类Code获取所搜选的列表
    @POST("api/server/v1/skuStock/list")
    suspend fun getSearchSharedPartsSeries(
        @Body req: JaSearchSharedProductListReq
    ): NetworkResponse<JaPageRes<JaSharedProductRes>>

    /**
     * Fixes the type and cartType pair for each flow so callers cannot send a mismatched pair.
     * The same type string appears with several cartType values.
     */
    class Proxy(val api: JaServerClassifyApi) {
        //获取故障分类列表
        suspend fun getFailureAllClassifyList(): NetworkResponse<List<JaServerPriClassifyRes>> {
            // Pairs in use: "11" with 1 and 6, "12" with 2 and 7, "13" with 3 and 5, and "14" with
            // 4. Each search call below uses the same pair as the classify call of its flow.
            return api.getAllPrimaryClassify(JaClassifyTypeReq("11", 1))
        }

        //获取安装分类列表
        suspend fun getInstallAllClassifyList(): NetworkResponse<List<JaServerPriClassifyRes>> {
            return api.getAllPrimaryClassify(JaClassifyTypeReq("12", 2))
        }

        //获取紧急订购分类列表
        suspend fun getEmergencyAllClassifyList(): NetworkResponse<List<JaServerPriClassifyRes>> {
            return api.getAllPrimaryClassify(JaClassifyTypeReq("13", 3))
        }

        //返回共享备件系列
        suspend fun getSharedAllClassifyList(warehouseId: String)
                : NetworkResponse<List<JaServerPriClassifyRes>> {
            // Shared spare parts use their own endpoint, are scoped by warehouseId, and carry the
            // only "14" pair.
            return api.getAllSharedPrimaryClassify(
                JaSharedClassifyReq(warehouseId, "14", 4)
            )
        }

        //获取添加故障分类列表
        suspend fun getAddFailureAllClassifyList(): NetworkResponse<List<JaServerPriClassifyRes>> {
            return api.getAllPrimaryClassify(JaClassifyTypeReq("11", 6))
        }

        //获取添加安装分类列表
        suspend fun getAddInstallAllClassifyList(): NetworkResponse<List<JaServerPriClassifyRes>> {
            return api.getAllPrimaryClassify(JaClassifyTypeReq("12", 7))
        }

        //获取添加共享备件分类列表
        suspend fun getAddSharedAllClassifyList(): NetworkResponse<List<JaServerPriClassifyRes>> {
            // Uses the same type "13" as the emergency list and is told apart only by cartType
            // 5 versus 3.
            return api.getAllPrimaryClassify(JaClassifyTypeReq("13", 5))
        }

        //获取故障相关的系列列表
        suspend fun searchFailureServerSerialList(req: JaSearchServerSeriesReq)
                : NetworkResponse<JaPageRes<JaSearchServerSeriesRes>> {
            // copy overwrites type and cartType whatever the caller set and keeps every other
            // field. The caller's req object itself is left unchanged.
            return api.getSearchServerSeries(req.copy(type = "11", cartType = 1))
        }

        //获取紧急订购相关的零件系列列表
        suspend fun searchEmergencyPartsSerialList(req: JaSearchPartsSeriesReq)
                : NetworkResponse<JaPageRes<JaSearchServerSeriesRes>> {
            // Goes to the parts-series endpoint, not validList, unlike the failure and install
            // searches.
            return api.getSearchPartsSeries(req.copy(type = "13", cartType = 3))
        }

        //获取安装备件相关的系列列表
        suspend fun searchInstallServerSerialList(req: JaSearchServerSeriesReq)
                : NetworkResponse<JaPageRes<JaSearchServerSeriesRes>> {
            return api.getSearchServerSeries(req.copy(type = "12", cartType = 2))
        }

        //获取安装备件具体的所搜列表
        suspend fun searchAddInstallServerSerialList(req: JaSearchServerSeriesReq)
                : NetworkResponse<JaPageRes<JaSearchServerSeriesRes>> {
            // Uses the same endpoint and type as the install search; only cartType 7 separates
            // the add flow.
            return api.getSearchServerSeries(req.copy(type = "12", cartType = 7))
        }

        //获取故障添加备件相关的系列列表
        suspend fun searchAddFailureServerSerialList(req: JaSearchServerSeriesReq)
                : NetworkResponse<JaPageRes<JaSearchServerSeriesRes>> {
            return api.getSearchServerSeries(req.copy(type = "11", cartType = 6))
        }

        //根据配件库查出对应型号的列表
        suspend fun searchSharedPartsProductList(req: JaSearchSharedProductListReq)
                : NetworkResponse<JaPageRes<JaSharedProductRes>> {
            // Overrides type and cartType like the other searches, so those fields on the
            // incoming req are ignored.
            return api.getSearchSharedPartsSeries(
                req.copy(
                    type = "14",
                    cartType = 4
                )
            )
        }

        //根据二级code搜所对应型号的零件列表
        suspend fun searchAddSharedPartsSerialList(req: JaSearchPartsSeriesReq)
                : NetworkResponse<JaPageRes<JaSearchServerSeriesRes>> {
            return api.getSearchPartsSeries(req.copy(type = "13", cartType = 5))
        }

        //根据站点搜所对应下的零件型号列表
        suspend fun getPartsProductList(req: JaPartsProductReq)
                : NetworkResponse<JaPageRes<JaServerProductRes>> {
            // Forwarded as given. No type or cartType is fixed here, so the caller's request
            // decides the query.
            return api.getSearchPartsProduct(req)
        }

    }
}
