/*
 * Static helpers for documents shown in lists: opening a preview from the topmost activity,
 * choosing a format icon from a suffix, and sending operation statistics. Every string handed to
 * DocPreviewUtil passes through text(), so null names, urls, suffixes and ids arrive as empty
 * strings, and a null extras becomes a new DocExtras.
 */
package app.document;

import android.app.Activity;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvodor.inohome.base.bridge.module.webview.WebParamsExtras;
import com.welvodor.inohome.base.utils.ActivityNavigator;
import com.welvodor.inohome.base.utils.FileFormatUtils;
import com.welvodor.inohome.common.utils.DocPreviewUtil;

import app.res3.DrawableIds;

/**
 * 文档的打开、格式图标与操作统计：列表里的文档从当前页面进入预览（DocPreviewUtil）
 */
public final class DocumentOpener {
    private DocumentOpener() {
    }

    /**
     * Delegates unchanged to openDocument.
     */
    public static void open(String name, String url, String suffix, WebParamsExtras.DocExtras extras) {
        openDocument(name, url, suffix, extras);
    }

    /**
     * 从栈顶页面预览文档；栈顶不是 AppCompatActivity 时不打开
     */
    public static void openDocument(String title, String url, String suffix, WebParamsExtras.DocExtras extras) {
        // If there is no top activity, or it is not an AppCompatActivity, nothing opens and the
        // caller is not told.
        Activity activity = ActivityNavigator.getTopActivity();
        if (activity instanceof AppCompatActivity) {
            DocPreviewUtil.jumpDocPreviewFromActivity((AppCompatActivity) activity, text(title), text(url),
                    text(suffix), extras == null ? new WebParamsExtras.DocExtras() : extras);
        }
    }

    public static void showFileIcon(ImageView view, String suffix) {
        view.setImageResource(formatIcon(suffix));
    }

    /**
     * Same as showFileIcon; a format string and a suffix are looked up alike.
     */
    public static void setFormatIcon(ImageView view, String format) {
        showFileIcon(view, format);
    }

    /**
     * 文档操作统计（查看、下载、分享...）
     */
    public static void track(String fileName, String resourceId, String type) {
        DocPreviewUtil.sendOperateStatistics(text(fileName), text(resourceId), type);
    }

    /**
     * The checks run top to bottom and the first match wins; a value none of the FileFormatUtils
     * checks accepts gets base_format_other.
     */
    private static int formatIcon(String format) {
        if (FileFormatUtils.isPdf(format)) return DrawableIds.base_format_pdf;
        if (FileFormatUtils.isWord(format)) return DrawableIds.base_format_word;
        if (FileFormatUtils.isExcel(format)) return DrawableIds.base_format_excel;
        if (FileFormatUtils.isPpt(format)) return DrawableIds.base_format_ppt;
        if (FileFormatUtils.isTxt(format)) return DrawableIds.base_format_txt;
        if (FileFormatUtils.isImage(format)) return DrawableIds.base_format_image;
        if (FileFormatUtils.isVideo(format)) return DrawableIds.base_format_video;
        return DrawableIds.base_format_other;
    }

    /**
     * Maps null to the empty string and returns any other value as is.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }
}
