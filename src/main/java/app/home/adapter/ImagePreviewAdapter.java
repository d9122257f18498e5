/*
 * Binds image URLs into zoomable preview pages, one page per string. Each page loads its image,
 * may show a download button, and closes the hosting activity on tap. When QR scanning is enabled,
 * a long press decodes the displayed image with ZXing and opens a share dialog carrying the
 * decoded text. The constructor flags are read at bind time, so changing the public fields affects
 * only pages bound afterwards.
 */
package app.home.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.zxing.BarcodeFormat;
import com.welvodor.inohome.base.constant.LogTag;
import com.welvodor.inohome.base.download.util.DownloadUtil;
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.inohome.base.utils.DecodeHints;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.BarcodeUtils;
import com.welvodor.inohome.external.share.ShareCodePicDialog;

import app.resid.LayoutIds;
import app.resid.ViewIds;
import com.google.zxing.Result;
import image.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class ImagePreviewAdapter extends BaseQuickAdapter<String, HouseBaseViewHolder> {
    public Activity activity;
    public boolean showDownload;
    public boolean enableQrScan;

    public ImagePreviewAdapter(Activity activity, boolean showDownload, boolean enableQrScan) {
        super(LayoutIds.common_item_image_preview);
        this.activity = activity;
        this.showDownload = showDownload;
        this.enableQrScan = enableQrScan;
    }

    @Override
    public void convert(@NotNull HouseBaseViewHolder holder, String item) {
        // 放大、缩小图片的功能
        final PhotoView photoView = holder.getView(ViewIds.photoView);
        final ImageView ivwDown = holder.getView(ViewIds.ivDownload);
        if (!showDownload) {
            ivwDown.setVisibility(View.GONE);
        }
        ImageLoader.load(photoView, item);
        ivwDown.setOnClickListener(view -> {
            // A download tap does nothing when the adapter was built without an activity.
            if (activity == null) {
                return;
            }
            DownloadUtil.downloadImage(item);
        });
        photoView.setOnClickListener(view -> holder.getActivity().finish());
        if (enableQrScan) {
            photoView.setOnLongClickListener(view -> {
                // Reads the bitmap already shown in the view instead of fetching the URL again; if
                // no drawable has been loaded yet, the long press is consumed and nothing else
                // happens.
                BitmapDrawable bitmapDrawable = (BitmapDrawable) ((ImageView) view).getDrawable();
                if (bitmapDrawable == null) {
                    return true;
                }
                Bitmap bitmap = bitmapDrawable.getBitmap();
                Result result = BarcodeUtils.decodeBitmap(bitmap, DecodeHints.defaultHints);
                BarcodeFormat barcodeFormat = result == null ? null : result.getBarcodeFormat();
                String content = result == null ? "" : result.getText();
                LogUtils.logWithTag(LogTag.Common.INSTANCE.getQR_CODE(), "图片中的码识别结果为：" + content + "\t 类型是："
                    + (barcodeFormat == null ? "" : barcodeFormat.name()));
                // Any other barcode type, or no result at all, leaves the content empty, so only
                // QR text reaches the dialog.
                if (barcodeFormat != BarcodeFormat.QR_CODE) {
                    content = "";
                }
                // The dialog opens even when nothing was decoded, and its save action downloads
                // the original URL rather than the decoded bitmap.
                new ShareCodePicDialog(view.getContext(), item, content, imagePath -> {
                    DownloadUtil.downloadImage(item);
                    return null;
                }).shareImage("", bitmap);
                // Returning true consumes the long press, so the tap handler that finishes the
                // activity does not also fire.
                return true;
            });
        }
    }

}
