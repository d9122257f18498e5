/*
 * Converts network response objects from the detail, search, home and post APIs into the entity
 * and bean objects the screens display. Each function copies fields across, renaming many of them,
 * and turns string flags into booleans through StringUtil.isTrue or into integer type codes
 * through TextUtils.equals checks. Some builders are composed from others: getJavaDetailEntity
 * calls getDetailTitleEntity, getDetailImageEntity and getDetailSupportProductEntity, and
 * getDetailParamsEntity calls the two-argument getDetailSeriesProductEntity. Tag lists always come
 * from BridgeUtil.getTagEntitys. No state is kept between calls; most functions build a new
 * object, but getDetailParamsEntity fills in and returns the entity it is given.
 */
package com.welvodor.inohome.base.bridge.utils

import android.text.TextUtils

import com.welvodor.inohome.base.bridge.common.entity.SearchResultMeansEntity
import com.welvodor.inohome.base.bridge.common.entity.SearchResultProductEntity
import com.welvodor.inohome.base.bridge.common.net.response.CommonIconUrlRes
import com.welvodor.inohome.base.bridge.common.net.response.CommonTagRes
import com.welvodor.inohome.base.bridge.common.net.response.SearchMeansRes
import com.welvodor.inohome.base.bridge.common.net.response.SearchProductRes
import com.welvodor.inohome.base.bridge.detail.entity.DetailDataContentEntity
import com.welvodor.inohome.base.bridge.detail.entity.DetailDataContentItemEntity
import com.welvodor.inohome.base.bridge.detail.entity.DetailDataEntity
import com.welvodor.inohome.base.bridge.detail.entity.DetailEntity
import com.welvodor.inohome.base.bridge.detail.entity.DetailImageEntity
import com.welvodor.inohome.base.bridge.detail.entity.DetailInsParDatEntity
import com.welvodor.inohome.base.bridge.detail.entity.DetailInstructionsClassificationEntity
import com.welvodor.inohome.base.bridge.detail.entity.DetailInstructionsEntity
import com.welvodor.inohome.base.bridge.detail.entity.DetailInstructionsFileEntity
import com.welvodor.inohome.base.bridge.detail.entity.DetailIntroduceEntity
import com.welvodor.inohome.base.bridge.detail.entity.DetailLookAndLookEntity
import com.welvodor.inohome.base.bridge.detail.entity.DetailParamsClassEntity
import com.welvodor.inohome.base.bridge.detail.entity.DetailParamsEntity
import com.welvodor.inohome.base.bridge.detail.entity.DetailParamsTwoClassEntity
import com.welvodor.inohome.base.bridge.detail.entity.DetailSeriesProductEntity
import com.welvodor.inohome.base.bridge.detail.entity.DetailTitleEntity
import com.welvodor.inohome.base.bridge.detail.net.response.BatchPkProductsRes
import com.welvodor.inohome.base.bridge.detail.net.response.BatchPkRes
import com.welvodor.inohome.base.bridge.detail.net.response.GetDataListItemRes
import com.welvodor.inohome.base.bridge.detail.net.response.GetDataListRes
import com.welvodor.inohome.base.bridge.detail.net.response.GetDataRes
import com.welvodor.inohome.base.bridge.detail.net.response.GetDetailRes
import com.welvodor.inohome.base.bridge.detail.net.response.GetInstructionFileRes
import com.welvodor.inohome.base.bridge.detail.net.response.GetInstructionTypeRes
import com.welvodor.inohome.base.bridge.detail.net.response.GetProductItemRes
import com.welvodor.inohome.base.bridge.home.entity.BannerEntity
import com.welvodor.inohome.base.bridge.home.entity.HomeConfigEntity
import com.welvodor.inohome.base.bridge.home.entity.HomeMarqueeEntity
import com.welvodor.inohome.base.bridge.home.entity.HomeTabItemBean
import com.welvodor.inohome.base.bridge.home.entity.HomeTabNewItemBean
import com.welvodor.inohome.base.bridge.home.entity.RecommendEntity
import com.welvodor.inohome.base.bridge.home.entity.TopCategoryEntity
import com.welvodor.inohome.base.bridge.home.net.response.GetConfigRes
import com.welvodor.inohome.base.bridge.home.net.response.GetMineCategoryRes
import com.welvodor.inohome.base.bridge.home.net.response.GetNewsAndHotsItemRes
import com.welvodor.inohome.base.bridge.home.net.response.GetRecommendsItemRes
import com.welvodor.inohome.base.bridge.module.pk.PkParams
import com.welvodor.inohome.base.bridge.post.net.response.QueryCircleTypeRes
import com.welvodor.inohome.base.utils.ListUtils
import com.welvodor.inohome.base.utils.StringUtil

object DataUtil {

    /**
     * run puts the response's properties in scope without a prefix; note the renames url to
     * imageUrl and uid to uId.
     */
    fun getDetailImageEntity(iconUrlRes: CommonIconUrlRes): DetailImageEntity {
        return iconUrlRes.run {
            DetailImageEntity(
                id = id,
                imageUrl = url,
                name = name,
                uId = uid,
                status = status
            )
        }
    }

    /**
     * Builds the title block of a detail page. When mark equals "1", itemType becomes 1 and
     * contrast is left at its default. Any other mark, including null, gives itemType 2 with
     * contrast taken from hasPk. For example, mark "0" and hasPk true give itemType 2 with
     * contrast true.
     */
    fun getDetailTitleEntity(dataRes: GetDetailRes): DetailTitleEntity {
        return DetailTitleEntity().apply {
            this.id = dataRes.id
            this.name = dataRes.name
            this.desc = dataRes.description
            this.parentId = dataRes.parentId
            this.parentName = dataRes.parentName
            if (TextUtils.equals(dataRes.mark, "1")) {
                this.itemType = 1
            } else {
                this.itemType = 2
                this.contrast = StringUtil.isTrue(dataRes.hasPk)
            }
            // tags is assigned only for a non-empty labelId list, so otherwise the entity keeps
            // whatever default its class gives it.
            if (!ListUtils.isEmpty(dataRes.labelId)) {
                this.tags = BridgeUtil.getTagEntitys(dataRes.labelId)
            }
            // Each of the three sections gets its own DetailInsParDatEntity with only show set,
            // from hasInstrutions, hasParams and hasDocumentations respectively, so none of these
            // three fields is left unassigned by this function.
            this.wordInstructions = DetailInsParDatEntity().apply {
                this.show = StringUtil.isTrue(dataRes.hasInstrutions)
            }
            this.wordParameter = DetailInsParDatEntity().apply {
                this.show = StringUtil.isTrue(dataRes.hasParams)
            }
            this.wordData = DetailInsParDatEntity().apply {
                this.show = StringUtil.isTrue(dataRes.hasDocumentations)
            }
            this.pkClassId = dataRes.pkClassId
        }
    }

    /**
     * Builds a series product card. A true enableCart gives productType 1, and anything else gives
     * 2. Unlike the title builder, tags are assigned even when labels is empty, and productId is
     * copied as well.
     */
    fun getDetailSeriesProductEntity(dataRes: GetProductItemRes): DetailSeriesProductEntity {
        return DetailSeriesProductEntity(
            id = dataRes.id,
            name = dataRes.name
        ).apply {
            this.tags = BridgeUtil.getTagEntitys(dataRes.labels)
            if (StringUtil.isTrue(dataRes.enableCart)) {
                this.productType = 1
            } else {
                this.productType = 2
            }
            this.imageUrl = dataRes.iconUrlString
            this.desc = dataRes.description
            this.contrast = StringUtil.isTrue(dataRes.hasPk)
            this.pkClassId = dataRes.pkClassId
            this.productId = dataRes.productId
        }
    }

    /**
     * Same product-type rule as the series builder, but from a full detail response. It sets no
     * tags, contrast or productId, so those stay at their defaults for related products.
     */
    fun getDetailSupportProductEntity(dataRes: GetDetailRes): DetailSeriesProductEntity {
        return DetailSeriesProductEntity(
            id = dataRes.id,
            name = dataRes.name
        ).apply {
            if (StringUtil.isTrue(dataRes.enableCart)) {
                this.productType = 1
            } else {
                this.productType = 2
            }
            this.imageUrl = dataRes.iconUrlString
            this.desc = dataRes.description
            this.pkClassId = dataRes.pkClassId
        }
    }

    /**
     * Assembles the whole detail page. mark "1" gives itemType 1 with introduceEntitys built from
     * detailsUrl. mark "0" gives itemType 2 with supportProductEntitys built from relProducts. Any
     * other mark leaves itemType and both lists at their defaults. This differs from
     * getDetailTitleEntity: with a null mark, the title gets itemType 2 while this entity's
     * itemType is not set here.
     */
    fun getJavaDetailEntity(dataRes: GetDetailRes) = DetailEntity().apply {
        this.id = dataRes.id
        this.parentId = dataRes.parentId
        this.pkClassId = dataRes.pkClassId
        if (!ListUtils.isEmpty(dataRes.pictureUrl)) {
            // Images, introduce items and support products are each mapped only when their source
            // list passes the non-empty check; the !! dereferences below sit inside those checks.
            this.imageEntitys = dataRes.pictureUrl?.map(::getDetailImageEntity)
        }
        // The title entity repeats the mark and hasPk logic on its own, so its itemType can differ
        // from the outer itemType set just below.
        this.detailTitleEntity = getDetailTitleEntity(dataRes)
        if (TextUtils.equals(dataRes.mark, "1")) {
            this.itemType = 1
            if (!ListUtils.isEmpty(dataRes.detailsUrl)) {
                this.introduceEntitys = dataRes.detailsUrl!!.map {
                    DetailIntroduceEntity(it.id, it.url)
                }.toMutableList()
            }
        } else if (TextUtils.equals(dataRes.mark, "0")) {
            this.itemType = 2
            if (!ListUtils.isEmpty(dataRes.relProducts)) {
                this.supportProductEntitys = dataRes.relProducts!!.map(::getDetailSupportProductEntity).toMutableList()
            }
        }
        // productType uses the same enableCart rule as the product builders: 1 when the flag is
        // true, 2 otherwise.
        if (StringUtil.isTrue(dataRes.enableCart)) {
            this.productType = 1
        } else {
            this.productType = 2
        }
        this.pkCount = dataRes.pkCount
        this.cartCount = dataRes.cartCount
        this.threeDUrl = dataRes.threeDUrl
    }

    /**
     * Maps one downloadable file row. attributeName becomes title and fileSize becomes size.
     * evaluate is a string flag turned into a boolean, while hasLike is passed through unchanged.
     */
    fun getDetailDataContentItemEntity(commonDataRes: GetDataListItemRes): DetailDataContentItemEntity {
        return DetailDataContentItemEntity(
            id = commonDataRes.id,
            title = commonDataRes.attributeName,
            size = commonDataRes.fileSize,
            format = commonDataRes.fileSuffix,
            fileName = commonDataRes.fileName,
            fileUrl = commonDataRes.fileUrl,
            fileVersion = commonDataRes.fileVersion,
            lookCount = commonDataRes.lookCount,
            shareCount = commonDataRes.shareCount,
            likeCount = commonDataRes.likeCount,
            hasLike = commonDataRes.hasLike,
            evaluate = StringUtil.isTrue(commonDataRes.evaluate)
        )
    }

    /**
     * attributeName is stored as name here; only id, parentId and that name are carried over.
     */
    fun getDetailDataContentEntity(commonDataRes: GetDataListRes): DetailDataContentEntity {
        return DetailDataContentEntity(
            id = commonDataRes.id,
            parentId = commonDataRes.parentId,
            name = commonDataRes.attributeName
        )
    }

    fun getDetailDataEntity(commonDataRes: GetDataRes): DetailDataEntity {
        return DetailDataEntity(
            id = commonDataRes.id,
            title = commonDataRes.attributeName
        )
    }

    /**
     * select always starts false; the caller decides which classification is active.
     */
    fun getDetailInstructionsClassificationEntity(res: GetInstructionTypeRes): DetailInstructionsClassificationEntity {
        return DetailInstructionsClassificationEntity(
            id = res.id,
            name = res.name,
            select = false
        )
    }

    /**
     * Marks the first tag as selected so the list opens with one active choice. res must hold at
     * least one item, because list[0] on an empty list throws IndexOutOfBoundsException.
     */
    fun getDetailInstructionsTags(res: List<CommonTagRes>): List<DetailInstructionsEntity> {
        val list = res.map { DetailInstructionsEntity(it.id, it.name) }.toMutableList()
        list[0].select = true
        return list
    }

    /**
     * Mutates and returns the passed entity, replacing productEntitys with a fresh list.
     * batchPkRes.products must be non-null, or the !! throws NullPointerException.
     */
    fun getDetailParamsEntity(
        detailParamsEntity: DetailParamsEntity,
        batchPkRes: BatchPkRes
    ): DetailParamsEntity {
        return detailParamsEntity.apply {
            this.productEntitys = batchPkRes.products!!.map {
                // The qualified call resolves to the overload taking a BatchPkProductsRes and a
                // pkClassId, so every product receives the batch's pkClassId rather than one of
                // its own.
                DataUtil.getDetailSeriesProductEntity(it, batchPkRes.pkClassId)
            }.toMutableList()
            this.pkClassId = batchPkRes.pkClassId
        }
    }

    fun getDetailLookAndLookEntity(dataRes: GetProductItemRes): DetailLookAndLookEntity {
        return DetailLookAndLookEntity(
            dataRes.id,
            dataRes.name,
            dataRes.iconUrlString,
            dataRes.description
        )
    }

    /**
     * The copy carries only name, paramsId and parentParamsId into a new object; any other field
     * of the source is not copied.
     */
    fun copyDetailParamsClassEntity(entity: DetailParamsClassEntity): DetailParamsClassEntity {
        return DetailParamsClassEntity(entity.name, entity.paramsId, entity.parentParamsId)
    }

    /**
     * paramsId becomes the id of the two-class entity; its last two constructor arguments are
     * always null here.
     */
    fun getDetailParamsTwoClassEntity(classEntity: DetailParamsClassEntity): DetailParamsTwoClassEntity {
        return DetailParamsTwoClassEntity(
            classEntity.paramsId,
            classEntity.name,
            null, null
        )
    }

    /**
     * Creates one PkParams per class, keeping input order, with the second argument always 0. The
     * boolean is true only where paramsId equals selectParamsId; for example, paramsIds ["a", "b"]
     * with selectParamsId "b" give false, then true. Each name must be non-null, or the !! throws.
     */
    fun getPkParams(
        classEntity: List<DetailParamsClassEntity>,
        selectParamsId: String
    ): List<PkParams> {
        return classEntity.map {
            PkParams(
                it.name!!,
                0,
                TextUtils.equals(it.paramsId, selectParamsId),
                it.paramsId
            )
        }.toMutableList()
    }

    /**
     * The type is fixed to 1 through setType for every instruction file. fileName is stored as
     * desc and typeId as classificationId.
     */
    fun getDetailInstructionsFileEntity(res: GetInstructionFileRes): DetailInstructionsFileEntity {
        return DetailInstructionsFileEntity().apply {
            this.classificationId = res.typeId
            this.id = res.id
            this.setType(1)
            this.desc = res.fileName
            this.fileUrl = res.fileUrl
            this.fileSuffix = res.fileSuffix
            this.fileVersion = res.fileVersion
        }
    }

    /**
     * The list mappers keep input order and return a mutable list typed as a read-only List.
     */
    fun getSearchResultProductEntitys(res: List<SearchProductRes>): List<SearchResultProductEntity> {
        return res.map(::getSearchResultProductEntity).toMutableList()
    }

    fun getSearchResultProductEntity(res: SearchProductRes): SearchResultProductEntity {
        return SearchResultProductEntity().apply {
            this.id = res.id
            this.imgUrl = res.iconUrlString
            this.name = res.name
            // isNew is taken from the isCommend flag, not from a publish date.
            this.isNew = res.isCommend
            this.desc = res.description
            this.tags = BridgeUtil.getTagEntitys(res.labels)
        }
    }

    fun getSearchResultMeansEntitys(res: List<SearchMeansRes>): List<SearchResultMeansEntity> {
        return res.map(::getSearchResultMeansEntity).toMutableList()
    }

    fun getSearchResultMeansEntity(res: SearchMeansRes): SearchResultMeansEntity {
        return SearchResultMeansEntity().apply {
            this.id = res.id
            this.name = res.name
            this.fileUrl = res.fileUrl
            this.fileVersion = res.fileVersion
            // The target property is spelled filSize; the value comes from fileSize.
            this.filSize = res.fileSize
            this.fileSuffix = res.fileSuffix
        }
    }

    /**
     * Overload used for batch comparison results. Only id, name, pkClassId and contrast are set,
     * and pkClassId comes from the caller rather than from res.
     */
    fun getDetailSeriesProductEntity(
        res: BatchPkProductsRes,
        pkClassId: String?
    ): DetailSeriesProductEntity {
        return DetailSeriesProductEntity(
            id = res.id,
            name = res.name
        ).apply {
            this.pkClassId = pkClassId
            this.contrast = StringUtil.isTrue(res.hasPk)
        }
    }

    /**
     * typeId and typeName from each circle type become the classification's id and name through
     * the two-argument constructor.
     */
    fun getDetailInstructionsClassificationEntitys(classEntity: List<QueryCircleTypeRes>)
    : List<DetailInstructionsClassificationEntity> {
        return classEntity.map {
            DetailInstructionsClassificationEntity(it.typeId, it.typeName)
        }.toMutableList()
    }

    /**
     * Builds the home screen config. Banners keep their image, link and id. Hot items become
     * marquee BannerEntity objects with an empty image and content as their text, under hotTitle.
     * A recommend entry is kept only when iconIsShow or imgIsShow is true, and each kept entry is
     * wrapped in a HomeTabItemBean of type 6. A null banner, hot or recommend list yields an empty
     * list because of the safe calls.
     */
    fun getHomeConfigEntity(res: GetConfigRes): HomeConfigEntity {
        val banners = mutableListOf<BannerEntity>()
        res.banner?.forEach {
            banners.add(
                BannerEntity(it.img, it.schemaUrl).apply {
                id = it.id
            })
        }
        val marqueeEntity = HomeMarqueeEntity(res.hotTitle)
        val marquees = mutableListOf<BannerEntity>()
        res.hot?.forEach { hot ->
            marquees.add(
                BannerEntity("", hot.schemaUrl, hot.content).apply {
                id = hot.id
            })
        }
        marqueeEntity.marquees = marquees
        val recommends = mutableListOf<HomeTabItemBean>()
        res.recommend?.forEach { recommendRes ->
            if (StringUtil.isTrue(recommendRes.iconIsShow) || StringUtil.isTrue(recommendRes.imgIsShow)) {
                recommends.add(HomeTabItemBean(6, "").apply {
                    this.recommendEntity = RecommendEntity().apply {
                        // The icon half and the image half are decided independently. For example,
                        // iconIsShow true and imgIsShow false give titleShow true and imgShow
                        // false, and leave all image fields unset.
                        if (StringUtil.isTrue(recommendRes.iconIsShow)) {
                            this.titleImgUrl = recommendRes.iconUrl
                            this.title = recommendRes.iconTitle
                            this.titleLink = recommendRes.iconSchemaUrl
                            this.titleShow = true
                        } else {
                            this.titleShow = false
                        }
                        if (StringUtil.isTrue(recommendRes.imgIsShow)) {
                            this.imgUrl = recommendRes.imgUrl
                            this.imgSchemaUrl = recommendRes.imgSchemaUrl
                            this.imgDesc = recommendRes.imgDesc
                            this.imgHeight = recommendRes.imgHeight
                            this.imgWidth = recommendRes.imgWidth
                            this.imgShow = true
                        } else {
                            this.imgShow = false
                        }
                        this.recommendType = recommendRes.type
                        this.id = recommendRes.id
                    }
                })
            }
        }
        // navName is passed through without change.
        return HomeConfigEntity(banners, marqueeEntity, recommends, res.navName)
    }

    /**
     * Each recommend item becomes a HomeTabItemBean with itemType 3 through getHomeTabItemBean.
     */
    fun getRecommendItemBeans(res: List<GetRecommendsItemRes>): List<HomeTabItemBean> {
        return res.map(DataUtil::getHomeTabItemBean).toMutableList()
    }

    fun getNewItemBeans(res: List<GetNewsAndHotsItemRes>): List<HomeTabNewItemBean> {
        return res.map {
            // New items show the value from BridgeUtil.getToMarketTime(publicTime) as their
            // description, whereas hot items use getHotDesc.
            HomeTabNewItemBean(it.skuId, it.getIconUrlString(), it.name, BridgeUtil.getToMarketTime(it.publicTime))
        }.toMutableList()
    }

    fun getHotItemBeans(res: List<GetNewsAndHotsItemRes>): List<HomeTabNewItemBean> {
        return res.map {
            HomeTabNewItemBean(it.skuId, it.getIconUrlString(), it.name, getHotDesc(it))
        }.toMutableList()
    }

    fun getHomeTabItemBean(res: GetRecommendsItemRes): HomeTabItemBean {
        return HomeTabItemBean().apply {
            this.itemType = 3
            this.imgUrl = res.iconUrlString
            this.name = res.name
            this.desc = res.productDescribe
            this.id = res.skuId
            // Tags come from labelName, the same source getHotDesc reads.
            this.tags = BridgeUtil.getTagEntitys(res.labelName)
        }
    }

    /**
     * Declared nullable, but it always returns a new non-null entity.
     */
    fun getTopCategoryEntity(res: GetMineCategoryRes): TopCategoryEntity? {
        return TopCategoryEntity(
            id = res.id,
            name = res.name
        )
    }

    /**
     * Returns the title of the first tag built from labelName, or "" when there are none. For
     * example, tags [A, B] give A's title.
     */
    fun getHotDesc(res: GetNewsAndHotsItemRes): String {
        val tags = BridgeUtil.getTagEntitys(res.labelName)
        if (ListUtils.isEmpty(tags)) {
            return ""
        }
        return tags[0].title
    }
}
