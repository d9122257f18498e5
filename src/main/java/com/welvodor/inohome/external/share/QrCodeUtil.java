/*
 * Builds a 50dp square QR code bitmap for a URL and overlays the app icon on it through
 * QrCodeUtils.
 */
package com.welvodor.inohome.external.share;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.welvodor.inohome.base.utils.AppContextUtils;
import com.welvodor.inohome.base.utils.DensityUtils;
import com.welvodor.inohome.base.utils.QrCodeUtils;

import app.res.BaseDrawables;

/**
 * 生成二维码工具类
 */
public class QrCodeUtil {

    public static Bitmap generateQrCodeWithAppIcon(String url) {
        Bitmap qrcode = QrCodeUtils.createQrCode(url, DensityUtils.dpToPx(50.0F), DensityUtils.dpToPx(50.0F), "0");
        Resources resource = AppContextUtils.getContext().getResources();
        // The icon is decoded from resources on every call; nothing is cached.
        Bitmap addIconBitmap = BitmapFactory.decodeResource(resource, BaseDrawables.base_app_icon);
        Bitmap resultBitmap = QrCodeUtils.addIcon(qrcode, addIconBitmap);
        return resultBitmap;
    }
}
