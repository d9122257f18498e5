/*
 * Classifies a format string by the text after its last dot, against seven fixed HashSets built
 * once at class load. Each is* method normalises its input through suffix. isNotSupportPreview is
 * true when no set matches.
 */
package com.welvodor.inohome.base.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 按文件格式（后缀，或带后缀的文件名）判断文件类型，不分大小写
 */
public final class FileFormatUtils {
    private static final Set<String> PDF = set("pdf");
    private static final Set<String> WORD = set("doc", "docx");
    private static final Set<String> EXCEL = set("xls", "xlsx");
    private static final Set<String> PPT = set("ppt", "pptx");
    private static final Set<String> TXT = set("txt");
    private static final Set<String> IMAGE = set("jpg", "jpeg", "png", "gif", "bmp", "webp");
    private static final Set<String> VIDEO = set("mp4", "3gp", "mov", "avi", "mkv", "flv", "wmv", "m4v");

    private FileFormatUtils() {
    }

    private static Set<String> set(String... values) {
        return new HashSet<>(Arrays.asList(values));
    }

    /** "PDF"、".pdf"、"a/b.pdf" 都得到 "pdf" */
    private static String suffix(String format) {
        if (format == null) {
            return "";
        }
        // With no dot, lastIndexOf gives -1 and substring(0) keeps the whole string;
        // "archive.tar.gz" yields "gz".
        int dot = format.lastIndexOf('.');
        return format.substring(dot + 1).trim().toLowerCase(Locale.ROOT);
    }

    public static boolean isPdf(String format) {
        return PDF.contains(suffix(format));
    }

    public static boolean isWord(String format) {
        return WORD.contains(suffix(format));
    }

    public static boolean isExcel(String format) {
        return EXCEL.contains(suffix(format));
    }

    public static boolean isPpt(String format) {
        return PPT.contains(suffix(format));
    }

    public static boolean isTxt(String format) {
        return TXT.contains(suffix(format));
    }

    public static boolean isImage(String format) {
        return IMAGE.contains(suffix(format));
    }

    public static boolean isVideo(String format) {
        return VIDEO.contains(suffix(format));
    }

    /** 不是以上任何一类 */
    public static boolean isNotSupportPreview(String format) {
        // Null, "" or an unknown suffix such as "zip" matches no set, so the result is true.
        return !(isPdf(format) || isWord(format) || isExcel(format) || isPpt(format) || isTxt(format)
                || isImage(format) || isVideo(format));
    }

    public static boolean isNotSupportDownload(String format) {
        // Downloads follow the same rule as previews.
        return isNotSupportPreview(format);
    }
}
