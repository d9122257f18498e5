package com.welvodor.inohome.base.bridge.constant;

import com.welvodor.inohome.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.inohome.base.bridge.home.entity.TopCategoryEntity;

/**
 * What the screens hand on to the statistics of a later screen: where a document was opened from
 * (0 none, 1 a warehouse, 2 a search in a warehouse, 3 the search results), the
 * home page's chosen category and the detail whose documents are shown.
 */
public class StatisticsBridgeConstant {

    public static int sOperateMeansFrom = 0;

    public static TopCategoryEntity sTopCategoryEntity;

    public static DetailTitleEntity sDetailTitleEntity;
}
