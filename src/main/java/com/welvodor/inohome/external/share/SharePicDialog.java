/*
 * Share dialog that holds a caller-supplied bitmap. When a picture-share item is clicked, it
 * renders a bottom bar with a QR code for the share URL at the bitmap's width, merges the two with
 * BitmapUtils.mergeBitmaps, and hands the result to a lazily created SharePicNextDialog. Its item
 * list comes from ShareUtil's picture-share list.
 */
package com.welvodor.inohome.external.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.welvodor.inohome.base.utils.BitmapUtils;
import com.welvodor.inohome.base.utils.ViewFinder;

import java.util.ArrayList;

public class SharePicDialog extends ShareDialog{

    /**
     * Set by setSharePic; onOtherShareItemClick reads its width, so it must be set before a
     * picture-share item is clicked.
     */
    private Bitmap mSharePic = null;
    private SharePicNextDialog mPicShareDialog = null;

    public SharePicDialog(@NonNull Context context) {
        super(context);
    }

    public void setSharePic(Bitmap sharePic) {
        mSharePic = sharePic;
    }

    @Override
    public void onOtherShareItemClick(@NonNull View view, @NonNull ShareDialogEntity serverBindType) {
        if(serverBindType.isPickShare()) {
            // Created on the first picture-share click and reused afterwards; the shareId is read
            // only at that first creation.
            if(mPicShareDialog == null){
                mPicShareDialog = new SharePicNextDialog(getContext(), shareEntity.getShareId());
            }
            // The QR bar is generated at the picture's width so the two bitmaps line up when
            // merged.
            mPicShareDialog.sharePic(BitmapUtils.mergeBitmaps(mSharePic, generateQrBitmap(mSharePic.getWidth()), false));
        }
    }

    /**
     * 根据分享链接生成带二维码的底部栏图片
     */
    private Bitmap generateQrBitmap(int width) {
        // Inflates the bottom-bar layout, puts a QR code for getShareUrl() in its image view, and
        // captures the bar as a bitmap of the given width.
        View generateView = ViewFinder.inflateLayout(R.layout.share_order_detail_bottom_layout);
        ImageView ivQr = generateView.findViewById(R.id.share_iv_qr_code);
        ivQr.setImageBitmap(QrCodeUtil.generateQrCodeWithAppIcon(getShareUrl()));

        // INVISIBLE keeps the bar from showing while it is briefly attached.
        generateView.setVisibility(View.INVISIBLE);

        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so while attached for capture the bar gets
        // the given width and its content height.
        mBinding.rltContent.addView(generateView, width, -2);

        Bitmap qrBitmap = BitmapUtils.viewToBitmap(generateView);
        // Detached right after capture so the content area is left as it was.
        mBinding.rltContent.removeView(generateView);
        return qrBitmap;
    }

    @Override
    public ArrayList<ShareDialogEntity> initDefaultShareDialogList() {
        return ShareUtil.getInstance().getSharePicDialogList();
    }
}
