/*
 * Second-step dialog that previews a finished share picture and prepares it for sharing. sharePic
 * shows the bitmap in ivSharePic, passes it to the inherited shareImage with an empty first
 * argument, then stamps shareEntity with the shareId given at construction. Its item list is the
 * general share list with copy-URL entries removed.
 */
package com.welvodor.inohome.external.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import com.welvodor.inohome.base.utils.BitmapUtils;
import com.welvodor.inohome.base.utils.LogUtils;

import java.util.ArrayList;

public class SharePicNextDialog extends ShareDialog{

    private String mShareId;

    public SharePicNextDialog(@NonNull Context context, String shareId) {
        super(context);
        mShareId = shareId;
    }

    public void sharePic(Bitmap sharePic) {
        setSharePicBitmap(sharePic);
        shareImage("", sharePic);
        // Set after shareImage, so the id lands on shareEntity as it stands once shareImage
        // returns.
        shareEntity.setShareId(mShareId);
    }

    private void setSharePicBitmap(Bitmap bitmap) {
        // A null bitmap only logs a warning and skips the preview, but sharePic still passes it to
        // shareImage.
        if(bitmap == null){
            LogUtils.logWarn("分享图片为空");
            return;
        }
        mBinding.ivSharePic.setVisibility(View.VISIBLE);

        // Posting defers scaling until the view has been laid out after becoming visible; read any
        // earlier, its width and height can still be 0.
        mBinding.ivSharePic.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.i("图片View宽" + mBinding.ivSharePic.getWidth() + "图片View高" + mBinding.ivSharePic.getHeight());
                mBinding.ivSharePic.setImageBitmap(BitmapUtils.scaleBitmap(bitmap, mBinding.ivSharePic.getWidth(), mBinding.ivSharePic.getHeight()));
            }
        });
    }

    @Override
    public ArrayList<ShareDialogEntity> initDefaultShareDialogList() {
        ArrayList<ShareDialogEntity> shareDialogList = ShareUtil.getInstance().getShareDialogList();
        // Removes every copy-URL entry from the list before it is returned.
        shareDialogList.removeIf(ShareDialogEntity::isCopyUrlItem);
        return shareDialogList;
    }
}
