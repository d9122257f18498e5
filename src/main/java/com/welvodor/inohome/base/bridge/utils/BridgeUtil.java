/*
 * Static helpers that turn raw values into display text and preview links: localized year-month
 * dates, capped badge counts, short count and file-size labels, id lists from comma strings, and
 * TagEntity lists from tag responses. The preview helpers form three encode/decode pairs: Base64
 * (getOnlinePreviewUrl and getPreviewUrl), URL encoding (the 2 pair) and Base58 (the 3 pair). Each
 * getPreview method checks for the prefix its partner writes and decodes the rest. Failure paths
 * log through LogUtils and return an empty string instead of throwing, so callers test for
 * emptiness. numTransK has overloads that format differently, and the one that runs depends on
 * whether the argument is a String, a boxed Long or a primitive long.
 */
package com.welvodor.inohome.base.bridge.utils;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvodor.inohome.base.bridge.R;
import com.welvodor.inohome.base.bridge.common.entity.TagEntity;
import com.welvodor.inohome.base.bridge.common.net.response.CommonTagRes;
import com.welvodor.inohome.base.constant.BaseConstant;
import com.welvodor.inohome.base.utils.AppContextUtils;
import com.welvodor.inohome.base.utils.Base58Util;
import com.welvodor.inohome.base.utils.DateFormatUtil2;
import com.welvodor.inohome.base.utils.FileFormatUtils;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.StringUtil;

import app.res.StringResources;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

public class BridgeUtil {
    private static final String TAG = "BridgeUtil";

    /**
     * 获取最近更新时间转换的年 和月
     */
    public static String changeYear(String dateStr) {
        // The date is parsed with DateFormatUtil2's default format and rewritten by getYearFormat.
        // A ParseException is logged and leaves date at "", so unparsable input also gives an
        // empty string.
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        String date = "";
        try {
            Date dateByLine = DateFormatUtil2.getDefaultFormat().parse(dateStr);
            if (null == dateByLine) {
                return "";
            }

            date = getYearFormat().format(dateByLine);
        } catch (ParseException e) {
            LogUtils.log("changeYear:", e);
        }
        return date;
    }

    /**
     * 获取小于等于99的未读
     */
    public static String get99Count(String text) {
        // count is a primitive long, so this call goes to get99Count(long) and not back to this
        // String overload.
        long count = StringUtil.parseLong(text);
        return get99Count(count);
    }

    /**
     * @param ids 逗号分隔的id字符串
     */
    public static List<String> getIds(String ids) {
        List<String> result = new ArrayList<>();
        if (TextUtils.isEmpty(ids)) {
            return result;
        }
        // split drops trailing empty pieces but keeps inner ones, which the loop then skips:
        // "a,,b," gives [a, b]. Pieces are not trimmed, so " b" keeps its leading space.
        String[] split = ids.split(",");
        for (String item : split) {
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            result.add(item);
        }
        return result;
    }

    /**
     * 转化为描述样式
     */
    public static String getMeansDesc(String size, String format, Long views) {
        // A missing size shows a fixed "0.01M" instead of nothing, and a missing format shows
        // "other". Each piece ends with two spaces so the pieces can be joined directly.
        String sizeText = TextUtils.isEmpty(size) ? AppContextUtils.getContext().getString(StringResources.base_text_size) + "0.01M  " : (AppContextUtils.getContext().getString(StringResources.base_text_size) + readableFileSize(size) + "  ");
        String formatText = TextUtils.isEmpty(format) ? AppContextUtils.getContext().getString(StringResources.base_text_format) + "other  " : (AppContextUtils.getContext().getString(StringResources.base_text_format) + format.toLowerCase() + "  ");
        // views is a boxed Long, so numTransK(Long, String) runs, with lowercase k/m units. A zero
        // or negative count shows the default "0".
        String viewsText = views == null ? "" : (AppContextUtils.getContext().getString(StringResources.base_text_views) + numTransK(views, "0"));

        String result = sizeText + formatText + viewsText;
        return result;
    }

    /**
     * 文档title
     */
    public static String getMeansTitle(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        // Only the last dot counts: "report.v2.pdf" gives "report.v2", and ".bashrc" gives an
        // empty string because its dot is at index 0.
        int index = fileName.lastIndexOf(".");
        if (index < 0) {
            return fileName;
        } else {
            return fileName.substring(0, index);
        }
    }

    /**
     * 获取预览链接
     */
    public static String getOnlinePreviewUrl(String url) {
        String encodeUrl = BridgeUtil.base64EncodeUrl(url);
        if (TextUtils.isEmpty(encodeUrl)) {
            LogUtils.log(TAG, "getOnlinePreviewUrl TextUtils.isEmpty(encodeUrl)");
            return "";
        }
        // getPreviewUrl accepts exactly this prefix followed by "url=" and reverses the Base64
        // step.
        return BaseConstant.Config.URL_PREVIEW_MEANS + "onlinePreview" + "?" + "url=" + encodeUrl;
    }

    /**
     * 获取预览链接 urlEncode
     */
    public static String getOnlinePreviewUrl2(String url) {
        String encodeUrl = BridgeUtil.urlEncode(url);
        if (TextUtils.isEmpty(encodeUrl)) {
            LogUtils.log(TAG, "getOnlinePreviewUrl2 TextUtils.isEmpty(encodeUrl)");
            return "";
        }
        return BaseConstant.Config.URL_H5 + "h5/system/read/" + encodeUrl;
    }

    public static String getOnlinePreviewUrl3(String fileName, String url) {
        String encodeUrl = BridgeUtil.base58EncodeUrl(url);
        if (TextUtils.isEmpty(encodeUrl)) {
            LogUtils.log(TAG, "getOnlinePreviewUrl3 TextUtils.isEmpty(encodeUrl)");
            return "";
        }
        // PDF names go to a different page that takes the encoded value as a url query parameter.
        // getPreviewUrl3 accepts only the readByBase58 form, so it returns an empty string for
        // these PDF links.
        if(FileFormatUtils.isPdf(fileName)){
            //PDF
            return BaseConstant.Config.URL_H5 + "download/h5pdf/index.html?url=" + encodeUrl;
        }
        return BaseConstant.Config.URL_H5 + "h5/system/readByBase58/" + encodeUrl;
    }

    /**
     * 获取上市时间
     */
    public static String getToMarketTime(String kmText) {
        String format = BridgeUtil.changeYear(kmText);
        // An empty result from changeYear, including an unparsable date, gives an empty string
        // rather than the suffix alone.
        if (TextUtils.isEmpty(format)) {
            return "";
        }
        Resources resources = AppContextUtils.getContext().getResources();
        String string = resources.getString(R.string.base_to_market);
        String time = format + string;
        return time;
    }

    public static SimpleDateFormat getYearFormat() {
        Resources resources = AppContextUtils.getContext().getResources();
        // The pattern is rebuilt from the localized year and month strings on every call, so
        // changeYear and getToMarketTime follow the current resources.
        SimpleDateFormat sdfYearMonth = DateFormatUtil2.getFormat("yyyy" + resources.getString(R.string.base_year)
                + "MM" + resources.getString(R.string.base_month));//2020年11月
        return sdfYearMonth;
    }

    public static String numTransK(String number) {
        return numTransK(number, "");
    }

    /**
     * 数量以k为单位转换
     */
    public static String numTransK(String number, String defaultStr) {
        // Assigning to a Long makes numTransK(Long, String) the chosen overload, with its k/m
        // units, rather than numTransK(long, String).
        Long num = StringUtil.parseLong(number);
        return numTransK(num, defaultStr);
    }

    public static String readableFileSize(String size) {
        double l = StringUtil.parseDouble(size);
        return readableFileSize(l);
    }

    public static void set99Count(TextView view, String text) {
        if (view == null) {
            return;
        }
        String count = BridgeUtil.get99Count(text);
        // An empty label means the count was zero or negative, so the badge is hidden. The text is
        // set in both branches.
        if (TextUtils.isEmpty(count)) {
            view.setVisibility(View.GONE);
            // Each visibility change is also reported to VdsAgent.onSetViewVisibility with the
            // same value.
            VdsAgent.onSetViewVisibility(view, View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        }
        view.setText(count);
    }

    public static String urlEncode(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtils.log(TAG, "urlEncode TextUtils.isEmpty(url)");
            return "";
        }
        String result = "";
        try {
            // URLEncoder turns spaces into "+"; decodeUrl and getPreviewUrl2 turn them back into
            // spaces.
            result = URLEncoder.encode(url, StandardCharsets.UTF_8.name());//本身自带编码为UTF-8
        } catch (Throwable throwable) {
            // Any failure is logged and leaves result empty, so the method returns "" instead of
            // throwing.
            LogUtils.log(throwable);
        }
        if (TextUtils.isEmpty(result)) {
            LogUtils.log(TAG, "urlEncode TextUtils.isEmpty(decode)");
            return "";
        }
        return result;
    }

    /**
     * 增加文件大小描述
     */
    public static String readableFileSize(double size) {
        // Zero and negative sizes give an empty string, so getMeansDesc then shows the size label
        // with nothing after it.
        if (size <= 0) return "";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // The unit index is the whole power of 1024 that fits in size, truncated. 500 gives index
        // 0 and "500B"; 1536 gives 1 and "1.5KB"; 5,000,000 gives 2 and "4.77MB".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // DecimalFormat uses the default locale, so the grouping and decimal separators follow the
        // device settings.
        return new DecimalFormat("#,###.##").format(size / Math.pow(1024, digitGroups)) + units[digitGroups];
    }

    public static String get99Count(long count) {
        if (count <= 0) {
            return "";
        }
        // Counts above 99 are capped to the label "99+"; counts from 1 to 99 print as they are.
        if (count > 99) {
            return "99+";
        }
        return count + "";
    }

    public static String numTransK(@Nullable Long num) {
        return numTransK(num, "");
    }

    public static String numTransK(@Nullable Long num, String defaultStr) {
        if (num == null || num <= 0) {
            return defaultStr;
        }
        // Values below 1000 are printed in full through StringUtil.toPlainString.
        if (num < 1000) {
            return StringUtil.toPlainString(num);
        }
        final String[] units = new String[]{"", "k", "m"};
        // The unit index is the whole power of 1000 that fits in num: 1234 gives 1 and "1.2k", and
        // 1,500,000 gives 2 and "1.5m". The pattern keeps at most one decimal and uses the default
        // locale's separator.
        int digitGroups = (int) (Math.log10(num) / Math.log10(1000));
        return new DecimalFormat("####.#").format(num / Math.pow(1000, digitGroups)) + units[digitGroups];
    }

    public static String getMeansDesc(String size, String format) {
        // Unlike the three-argument version, missing values are left out instead of replaced, and
        // a single space separates size from format.
        if (TextUtils.isEmpty(size) && TextUtils.isEmpty(format)) {
            return "";
        }
        String sizeText = TextUtils.isEmpty(size) ? "" : (AppContextUtils.getContext().getString(StringResources.base_text_size) + readableFileSize(size) + " ");
        String formatText = TextUtils.isEmpty(format) ? "" : (AppContextUtils.getContext().getString(StringResources.base_text_format) + format.toLowerCase());

        String result = sizeText + formatText;
        return result;
    }

    /**
     * 获取预览链接
     */
    public static String getPreviewUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtils.log(TAG, "getPreviewUrl TextUtils.isEmpty(url)");
            return "";
        }
        // Both the preview prefix and the "url=" marker must be present before any decoding is
        // tried.
        if (!url.contains(BaseConstant.Config.URL_PREVIEW_MEANS + "onlinePreview" + "?") || !url.contains("url=")) {
            LogUtils.log(TAG, "getPreviewUrl !url.contains");
            return "";
        }
        // Only the piece right after the first "url=" is decoded; anything after a later "url=" is
        // dropped.
        String[] split = url.split("url=");
        if (split.length < 2) {
            LogUtils.log(TAG, "getPreviewUrl split.length < 2");
            return "";
        }
        String decodeUrl = "";
        try {
            // Decoding uses URL_SAFE to match base64EncodeUrl. A malformed value throws, is
            // logged, and ends as "".
            decodeUrl = new String(Base64.decode(split[1], Base64.URL_SAFE), StandardCharsets.UTF_8);
        } catch (Throwable throwable) {
            LogUtils.log(throwable);
        }
        if (TextUtils.isEmpty(decodeUrl)) {
            LogUtils.log(TAG, "getPreviewUrl TextUtils.isEmpty(decode)");
            return "";
        }
        return decodeUrl;
    }

    /**
     * 获取预览链接 urlEncode
     */
    public static String getPreviewUrl2(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtils.log(TAG, "getPreviewUrl2 TextUtils.isEmpty(url)");
            return "";
        }
        if (!url.contains(BaseConstant.Config.URL_H5 + "h5/system/read/")) {
            LogUtils.log(TAG, "getPreviewUrl2 !url.contains");
            return "";
        }
        String[] split = url.split("h5/system/read/");
        if (split.length < 2) {
            LogUtils.log(TAG, "getPreviewUrl2 split.length < 2");
            return "";
        }
        String decodeUrl = "";
        try {
            // URLDecoder reverses urlEncode; malformed percent sequences throw and end as an empty
            // string.
            decodeUrl = URLDecoder.decode(split[1], StandardCharsets.UTF_8.name());
        } catch (Throwable throwable) {
            LogUtils.log(throwable);
        }
        if (TextUtils.isEmpty(decodeUrl)) {
            LogUtils.log(TAG, "getPreviewUrl2 TextUtils.isEmpty(decode)");
            return "";
        }
        return decodeUrl;
    }

    public static String getPreviewUrl3(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtils.log(TAG, "getPreviewUrl3 TextUtils.isEmpty(url)");
            return "";
        }
        if (!url.contains(BaseConstant.Config.URL_H5 + "h5/system/readByBase58/")) {
            LogUtils.log(TAG, "getPreviewUrl3 !url.contains");
            return "";
        }
        String[] split = url.split("h5/system/readByBase58/");
        if (split.length < 2) {
            LogUtils.log(TAG, "getPreviewUrl3 split.length < 2");
            return "";
        }
        String decodeUrl = "";
        try {
            // The decoded Base58 bytes are read back as UTF-8, mirroring base58EncodeUrl.
            decodeUrl = new String(Base58Util.decode(split[1]), StandardCharsets.UTF_8);
        } catch (Throwable throwable) {
            LogUtils.log(throwable);
        }
        if (TextUtils.isEmpty(decodeUrl)) {
            LogUtils.log(TAG, "getPreviewUrl3 TextUtils.isEmpty(decode)");
            return "";
        }
        return decodeUrl;
    }

    /**
     * url->base64
     */
    public static String base64EncodeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtils.log(TAG, "base64EncodeUrl TextUtils.isEmpty(url)");
            return "";
        }
        String result = "";
        try {
            // NO_WRAP keeps the output on a single line so it fits in a query string. URL_SAFE
            // uses '-' and '_' in place of '+' and '/', and padding '=' is kept.
            result = Base64.encodeToString(url.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (Throwable throwable) {
            LogUtils.log(throwable);
        }
        if (TextUtils.isEmpty(result)) {
            LogUtils.log(TAG, "base64EncodeUrl TextUtils.isEmpty(decode)");
            return "";
        }
        return result;
    }

    public static String base58EncodeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtils.log(TAG, "base58EncodeUrl TextUtils.isEmpty(url)");
            return "";
        }
        String result = "";
        try {
            // Base58 output is alphanumeric, so getOnlinePreviewUrl3 can append it to the path
            // without escaping.
            result = Base58Util.encode(url.getBytes(StandardCharsets.UTF_8));
        } catch (Throwable throwable) {
            LogUtils.log(throwable);
        }
        if (TextUtils.isEmpty(result)) {
            LogUtils.log(TAG, "base58EncodeUrl TextUtils.isEmpty(decode)");
            return "";
        }
        return result;
    }

    /**
     * urlDecode->url
     */
    public static String decodeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtils.log(TAG, "decodeUrl TextUtils.isEmpty(url)");
            return "";
        }
        String result = "";
        try {
            // This reverses urlEncode: "+" becomes a space and %XX sequences become UTF-8
            // characters. Malformed input throws and gives "".
            result = URLDecoder.decode(url, StandardCharsets.UTF_8.name());//本身自带编码为UTF-8
        } catch (Throwable throwable) {
            LogUtils.log(throwable);
        }
        if (TextUtils.isEmpty(result)) {
            LogUtils.log(TAG, "decodeUrl TextUtils.isEmpty(decode)");
            return "";
        }
        return result;
    }

    /**
     * 转换为Entity 通用
     */
    public static List<TagEntity> getTagEntitys(List<CommonTagRes> tags) {
        List<TagEntity> result = new ArrayList<>();
        if (ListUtils.isEmpty(tags)) {
            return result;
        }
        for (CommonTagRes commonTagRes : tags) {
            // Null elements are skipped, so the result can be shorter than the input. Each tag's
            // name becomes the entity title.
            if (commonTagRes == null) {
                continue;
            }
            TagEntity tagEntity = new TagEntity();
            tagEntity.setId(commonTagRes.getId());
            tagEntity.setTitle(commonTagRes.getName());
            result.add(tagEntity);
        }
        return result;
    }

    /**
     * A count as a short label: the label itself while the count is 0, the number up to 999, then thousands
     * with one decimal and "K" (1234 gives "1.2K").
     */
    public static String numTransK(long num, String label) {
        // This overload is chosen only for a primitive long argument; a boxed Long or a String
        // goes to the other overloads.
        if (num <= 0) {
            return label;
        }
        if (num < 1000) {
            return String.valueOf(num);
        }
        // There is no unit above K, so 1,500,000 gives "1500.0K". Locale.US fixes the decimal
        // point whatever the device locale is.
        return String.format(java.util.Locale.US, "%.1fK", num / 1000.0);
    }
}
