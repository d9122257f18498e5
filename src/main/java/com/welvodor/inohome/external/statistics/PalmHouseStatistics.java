/*
 * Wraps each analytics event in a static method with a fixed event name. Every method passes that
 * name and its arguments, in order, to StatisticsUtil.onEvent. There the entry becomes the name
 * followed by Arrays.toString of the values, for example homeTabClick[Kitchen, 12]. The methods
 * keep no state, add no checks, and depend on StatisticsUtil for the policy gate and storage.
 */
package com.welvodor.inohome.external.statistics;

/**
 * 埋点事件：每个事件交给 StatisticsUtil 记录
 */
public final class PalmHouseStatistics {
    /**
     * A private constructor keeps the class static-only.
     */
    private PalmHouseStatistics() {
    }

    /**
     * The values are recorded in the order descId, productIds. If productIds is an array,
     * Arrays.toString prints its type-and-hash form rather than its elements, so pass a List or a
     * String.
     */
    public static void eventContrastWarehouse(Object descId, Object productIds) {
        StatisticsUtil.onEvent("contrastWarehouse", descId, productIds);
    }

    /**
     * Like every event, this is recorded only after the privacy policy is agreed; a crash before
     * that leaves no entry.
     */
    public static void eventCrash(Object msg) {
        StatisticsUtil.onEvent("crash", msg);
    }

    public static void eventDetailProduct(Object name) {
        StatisticsUtil.onEvent("detailProduct", name);
    }

    public static void eventDetailSeries(Object name) {
        StatisticsUtil.onEvent("detailSeries", name);
    }

    public static void eventHomeBanner(Object id) {
        StatisticsUtil.onEvent("homeBanner", id);
    }

    public static void eventHomeCircleFocus(Object userId, Object userName, Object action) {
        StatisticsUtil.onEvent("homeCircleFocus", userId, userName, action);
    }

    public static void eventHomeMarquee(Object id) {
        StatisticsUtil.onEvent("homeMarquee", id);
    }

    /**
     * With no values the entry is the name followed by empty brackets, for example
     * homePageEnterMyUserMedal[].
     */
    public static void eventHomePageEnterMyUserMedal() {
        StatisticsUtil.onEvent("homePageEnterMyUserMedal");
    }

    public static void eventHomeStaggered(Object id) {
        StatisticsUtil.onEvent("homeStaggered", id);
    }

    /**
     * The name comes first and the id second: eventHomeTabClick("Kitchen", 12) records
     * homeTabClick[Kitchen, 12].
     */
    public static void eventHomeTabClick(Object name, Object id) {
        StatisticsUtil.onEvent("homeTabClick", name, id);
    }

    /**
     * Four values in the order tab name, tab id, item name, item id. Swapping any of them changes
     * the recorded string without a compile error, since every parameter is an Object.
     */
    public static void eventHomeTabHot(Object tabName, Object tabId, Object name, Object id) {
        StatisticsUtil.onEvent("homeTabHot", tabName, tabId, name, id);
    }

    public static void eventHomeTabNew(Object tabName, Object tabId, Object name, Object id) {
        StatisticsUtil.onEvent("homeTabNew", tabName, tabId, name, id);
    }

    public static void eventMainNavigationHome() {
        StatisticsUtil.onEvent("mainNavigationHome");
    }

    public static void eventMainNavigationUser() {
        StatisticsUtil.onEvent("mainNavigationUser");
    }

    public static void eventMyNavigationFeedback() {
        StatisticsUtil.onEvent("myNavigationFeedback");
    }

    public static void eventMyNavigationSetting() {
        StatisticsUtil.onEvent("myNavigationSetting");
    }

    public static void eventMyNavigationShareApp() {
        StatisticsUtil.onEvent("myNavigationShareApp");
    }

    public static void eventMyNavigationUserInfo() {
        StatisticsUtil.onEvent("myNavigationUserInfo");
    }

    public static void eventNewUsers() {
        StatisticsUtil.onEvent("newUsers");
    }

    public static void eventProductDetailBrowseDuration(Object detailId) {
        StatisticsUtil.onEvent("productDetailBrowseDuration", detailId);
    }

    public static void eventProductDetailContrast(Object name, Object id) {
        StatisticsUtil.onEvent("productDetailContrast", name, id);
    }

    public static void eventProductDetailLookAndLook(Object name, Object id) {
        StatisticsUtil.onEvent("productDetailLookAndLook", name, id);
    }

    public static void eventProductDetailOperateMeans(Object name, Object id, Object operate) {
        StatisticsUtil.onEvent("productDetailOperateMeans", name, id, operate);
    }

    public static void eventProductDetailRecommend(Object name, Object id) {
        StatisticsUtil.onEvent("productDetailRecommend", name, id);
    }

    public static void eventProductDetailSupportAddCart(Object name, Object id) {
        StatisticsUtil.onEvent("productDetailSupportAddCart", name, id);
    }

    /**
     * A null value is printed as the word null, so eventSearch("sofa", null, null) records
     * search[sofa, null, null].
     */
    public static void eventSearch(Object text, Object scene, Object extra) {
        StatisticsUtil.onEvent("search", text, scene, extra);
    }

    public static void eventSearchOperateMeans(Object name, Object id, Object operate) {
        StatisticsUtil.onEvent("searchOperateMeans", name, id, operate);
    }

    public static void eventSearchWarehouseOperateMeans(Object name, Object id, Object operate) {
        StatisticsUtil.onEvent("searchWarehouseOperateMeans", name, id, operate);
    }

    public static void eventSelectSecondaryClassify(Object name, Object id) {
        StatisticsUtil.onEvent("selectSecondaryClassify", name, id);
    }

    public static void eventSelectSelectionFilter(Object name, Object id) {
        StatisticsUtil.onEvent("selectSelectionFilter", name, id);
    }

    public static void eventSelectionTabClick(Object name, Object id) {
        StatisticsUtil.onEvent("selectionTabClick", name, id);
    }

    public static void eventSeriesDetailBrowseDuration(Object detailId) {
        StatisticsUtil.onEvent("seriesDetailBrowseDuration", detailId);
    }

    public static void eventSeriesDetailContrast(Object name, Object id) {
        StatisticsUtil.onEvent("seriesDetailContrast", name, id);
    }

    public static void eventSeriesDetailLookAndLook(Object name, Object id) {
        StatisticsUtil.onEvent("seriesDetailLookAndLook", name, id);
    }

    public static void eventSeriesDetailOperateMeans(Object name, Object id, Object operate) {
        StatisticsUtil.onEvent("seriesDetailOperateMeans", name, id, operate);
    }

    public static void eventSeriesDetailRecommend(Object name, Object id) {
        StatisticsUtil.onEvent("seriesDetailRecommend", name, id);
    }

    public static void eventWarehouseContrast(Object name, Object id) {
        StatisticsUtil.onEvent("warehouseContrast", name, id);
    }

    /**
     * Event names are case-sensitive literals. Keep each new one distinct, because entries from
     * two methods that share a name can't be told apart.
     */
    public static void eventWarehouseOperateMeans(Object name, Object id, Object operate) {
        StatisticsUtil.onEvent("warehouseOperateMeans", name, id, operate);
    }
}
