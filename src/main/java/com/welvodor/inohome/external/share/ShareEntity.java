/*
 * Holds everything one share request needs: text, title, links, images, location, note and
 * visibility fields, share type bits and a ShareSDK PlatformActionListener, with most setters
 * returning this so calls chain. Image data follows one path. setImageData keeps the given bitmap
 * at once, and a background task swaps in a copy compressed against the 2 MB limit.
 * getSaveImagePath writes the current bitmap to a JPEG and caches its path in imagePath.
 * getSaveImageUri turns that path into a URI string cached in imageUri, and a filled cache is
 * returned as is on later calls.
 */
package com.welvodor.inohome.external.share;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import image.cache.FilePaths;
import image.cache.ImageCacheFiles;

import cn.sharesdk.framework.PlatformActionListener;

import com.welvodor.inohome.base.utils.BitmapUtils;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.ThreadUtils;
import com.welvodor.inohome.base.utils.UriUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * 分享模型
 */
public class ShareEntity {

    /**
     * Log tag passed to LogUtils.logThrowable by the image methods below.
     */
    private static final String TAG = "ShareEntity";


    /**
     * 分享类型（文本、图片、网址）
     */
    public static final int SHARE_TEXT = 1;
    /**
     * Each type is a distinct bit (1, 2, 4), so types can be OR-ed and tested with &; for example,
     * SHARE_TEXT | SHARE_IMAGE gives 3.
     */
    public static final int SHARE_IMAGE = 1 << 1;
    public static final int SHARE_WEBPAGE = 1 << 2;


    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes; getImageData compresses only bitmaps whose byte size is
     * strictly above this.
     */
    public static final long SHARE_MAX_IMAGE_SIZE = 2 * 1024 * 1024; // 分享图片大小限制（2M）


    /**
     * 分享标题
     */
    private String title;
    public String getTitle() {
        return title;
    }
    public ShareEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 分享文本内容
     */
    private String text;
    public String getText() {
        return text;
    }
    public ShareEntity setText(String text) {
        this.text = text;
        return this;
    }

    /**
     * 分享标题URL
     */
    private String titleUrl;
    public String getTitleUrl() {
        return titleUrl;
    }
    public ShareEntity setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
        return this;
    }

    /**
     * 分享图片本地路径
     */
    private String imagePath;
    public String getImagePath() {
        return imagePath;
    }
    public ShareEntity setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    /**
     * 分享图片URL
     */
    private String imageUrl;
    public String getImageUrl() {
        return imageUrl;
    }
    public ShareEntity setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * 分享图片数据
     */
    private volatile Bitmap imageData;
    /**
     * imageData is volatile because the background task in setImageData replaces it from another
     * thread; this getter returns the bitmap stored last, which is the original until that task
     * finishes.
     */
    public Bitmap getImageData() {
        return imageData;
    }
    /**
     * Writes imageData to a new cache file only while imagePath is empty, then caches that file's
     * path in imagePath. A path set by setImagePath or by an earlier call is returned without
     * writing. On any failure, such as a null imageData, the error is logged and imagePath stays
     * as it was, so the result can be null or empty.
     */
    public String getSaveImagePath() {
        if (TextUtils.isEmpty(imagePath)) {
            try {
                // 保存bitmap图片到本地
                File saveDir = ImageCacheFiles.newImageFile();
                // try-with-resources closes the stream even when compress throws.
                try (FileOutputStream saveFile = new FileOutputStream(saveDir)) {
                    // JPEG at quality 100 keeps the most detail but stores no alpha channel.
                    imageData.compress(Bitmap.CompressFormat.JPEG, 100, saveFile);
                } catch (Throwable e) {
                    // Removes the partly written file before rethrowing, so the outer catch logs
                    // the error and imagePath is never set to a broken file.
                    saveDir.delete();
                    throw e;
                }

                String saveFilePath = FilePaths.pathOf(saveDir, "");
                // Caching the path makes later calls reuse this file instead of writing a new one
                // each time.
                imagePath = saveFilePath;
            } catch (Throwable e) {
                LogUtils.logThrowable(TAG, "getSaveImagePath Throwable2:", e);
            }
        }
        return imagePath;
    }
    /**
     * Lazily builds a URI string for the saved image: it first calls getSaveImagePath, which may
     * write the file, then converts the path with UriUtils.fileToUri. A null path makes new File
     * throw NullPointerException, which is caught and logged, so the result stays null or empty.
     */
    public String getSaveImageUri() {
        if (TextUtils.isEmpty(imageUri)) {
            String imageFilePath = getSaveImagePath();
            try {
                File imageFile = new File(imageFilePath);
                Uri uri = UriUtils.fileToUri(imageFile);
                // A null URI leaves imageUri empty, so the next call tries again.
                if (uri != null) {
                    imageUri = uri.toString();
                }
            } catch (Throwable e) {
                LogUtils.logThrowable(TAG, "getSaveImageUri Throwable2:", e);
            }
        }
        return imageUri;
    }
    /**
     * Stores the bitmap at once so it is usable right away, then starts a background task that
     * replaces the field with a compressed copy when the bitmap is too large. Callers that read
     * imageData or call getSaveImagePath before the task ends get the original bitmap.
     */
    public ShareEntity setImageData(Bitmap imageData) {
        // 先使用原图
        this.imageData = imageData;
        // 剪切压缩处理bitmap
        ThreadUtils.runInBackground(new ThreadUtils.BackgroundTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // 处理bitmap过大情况
                ShareEntity.this.imageData = getImageData(imageData);
                return null;
            }

            // Nothing is needed on success, since doInBackground has already updated the field.
            @Override
            public void onSuccess(Object result) {
            }
        });

        return this;
    }
    // 获取截取压缩bitmap的
    private Bitmap getImageData(Bitmap imageData) {
        // Returns the bitmap unchanged when it is null or not over SHARE_MAX_IMAGE_SIZE, and a
        // decoded compressed copy otherwise.
        if (imageData == null) {
            return null;
        }
        // Example: a reported size of 3,000,000 bytes exceeds 2,097,152 and is compressed, while
        // exactly 2,097,152 is kept as is.
        long imageSize = BitmapUtils.getByteSize(imageData);
        // 处理bitmap过大情况
        if (imageSize > SHARE_MAX_IMAGE_SIZE) {
            try {
                byte[] bytes = BitmapUtils.compressToBytes(imageData, SHARE_MAX_IMAGE_SIZE);
                // If compressing or decoding throws, the error is logged and the original bitmap
                // is returned.
                imageData = BitmapUtils.bytesToBitmap(bytes);
            } catch (Throwable e) {
                LogUtils.logThrowable(TAG, "getImageData Throwable1:", e);
            }
        }
        return imageData;
    }


    /**
     * 本地图片路径
     */
    private String filePath;
    /**
     * filePath is separate from imagePath; the save and URI methods read only imagePath.
     */
    public String getFilePath() {
        return filePath;
    }
    public ShareEntity setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }


    /**
     * 本地图片URI
     */
    private String imageUri;


    /**
     * 图片数组
     */
    private String[] imageArray;
    public String[] getImageArray() {
        return imageArray;
    }
    /**
     * The array is stored by reference, so later changes by the caller show up here; the tags and
     * customFlag setters work the same way.
     */
    public ShareEntity setImageArray(String[] imageArray) {
        this.imageArray = imageArray;
        return this;
    }

    private String url;
    public String getUrl() {
        return url;
    }
    public ShareEntity setUrl(String url) {
        this.url = url;
        return this;
    }


    /**
     * 分享音乐链接
     */
    private String musicUrl;
    public String getMusicUrl() {
        return musicUrl;
    }
    public ShareEntity setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
        return this;
    }

    /**
     * 分享纬度
     */
    private float latitude;
    /**
     * latitude and longitude stay 0 when never set.
     */
    public float getLatitude() {
        return latitude;
    }
    public ShareEntity setLatitude(float latitude) {
        this.latitude = latitude;
        return this;
    }



    /**
     * 分享经度
     */
    private float longitude;
    public float getLongitude() {
        return longitude;
    }
    public ShareEntity setLongitude(float longitude) {
        this.longitude = longitude;
        return this;
    }


    /**
     * 分享hidden
     */
    private int hidden;
    public int getHidden() {
        return hidden;
    }
    public ShareEntity setHidden(int hidden) {
        this.hidden = hidden;
        return this;
    }


    /**
     * 分享shareId
     */
    private String shareId;
    public String getShareId() {
        return shareId;
    }
    /**
     * Unlike most setters this returns void, so it cannot be chained.
     */
    public void setShareId(String shareId) {
        this.shareId = shareId;
    }


    /**
     * 分享gropuId
     */
    private String gropuId;
    public String getGropuId() {
        return gropuId;
    }
    public ShareEntity setGropuId(String gropuId) {
        this.gropuId = gropuId;
        return this;
    }



    /**
     * 分享地点名称
     */
    private String venueName;
    public String getVenueName() {
        return venueName;
    }
    public ShareEntity setVenueName(String venueName) {
        this.venueName = venueName;
        return this;
    }



    /**
     * 地址描述
     */
    private String venueDescription;
    public String getVenueDescription() {
        return venueDescription;
    }
    public ShareEntity setVenueDescription(String venueDescription) {
        this.venueDescription = venueDescription;
        return this;
    }


    private String comment;
    public String getComment() {
        return comment;
    }
    public ShareEntity setComment(String comment) {
        this.comment = comment;
        return this;
    }


    private String address;
    public String getAddress() {
        return address;
    }
    public ShareEntity setAddress(String address) {
        this.address = address;
        return this;
    }


    private String site;
    public String getSite() {
        return site;
    }
    public ShareEntity setSite(String site) {
        this.site = site;
        return this;
    }


    /**
     * 分享网址
     */
    private String siteUrl;
    public String getSiteUrl() {
        return siteUrl;
    }
    public ShareEntity setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
        return this;
    }


    private String notebook;
    public String getNotebook() {
        return notebook;
    }
    public ShareEntity setNotebook(String notebook) {
        this.notebook = notebook;
        return this;
    }

    private String stack;
    public String getStack() {
        return stack;
    }
    public ShareEntity setStack(String stack) {
        this.stack = stack;
        return this;
    }


    private String[] tags;
    public String[] getTags() {
        return tags;
    }
    public ShareEntity setTags(String[] tags) {
        this.tags = tags;
        return this;
    }

    private boolean isPublic;
    public boolean getIsPublic() {
        return isPublic;
    }
    public ShareEntity setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
        return this;
    }



    private boolean isFriend;
    public boolean getIsFriend() {
        return isFriend;
    }
    public ShareEntity setIsFriend(boolean isFriend) {
        this.isFriend = isFriend;
        return this;
    }


    private boolean isFamily;
    public boolean getIsFamily() {
        return isFamily;
    }
    public ShareEntity setIsFamily(boolean isFamily) {
        this.isFamily = isFamily;
        return this;
    }


    private int safetyLevel;
    public int getSafetyLevel() {
        return safetyLevel;
    }
    public ShareEntity setSafetyLevel(int safetyLevel) {
        this.safetyLevel = safetyLevel;
        return this;
    }


    private int contentType;
    public int getContentType() {
        return contentType;
    }
    public ShareEntity setContentType(int contentType) {
        this.contentType = contentType;
        return this;
    }


    /**
     * 分享类型（文本分享、图片分享、域名分享）
     */
    private int shareType;
    /**
     * Holds one SHARE_* bit or an OR-ed mix of them; the value is not checked against those
     * constants here.
     */
    public int getShareType() {
        return shareType;
    }
    public ShareEntity setShareType(int shareType) {
        this.shareType = shareType;
        return this;
    }


    /**
     * 分享回调接口
     */
    private PlatformActionListener callback;
    /**
     * The listener is only stored and returned here; toString also prints it.
     */
    public PlatformActionListener getCallback() {
        return callback;
    }
    public ShareEntity setCallback(PlatformActionListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 其他平台标记
     */
    private String[] customFlag;
    public String[] getCustomFlag() {
        return customFlag;
    }
    public ShareEntity setCustomFlag(String[] customFlag) {
        this.customFlag = customFlag;
        return this;
    }

    private String author;
    public String getAuthor() {
        return author;
    }
    public ShareEntity setAuthor(String author) {
        this.author = author;
        return this;
    }

    /**
     * 是否需要登录
     */
    private boolean needLogin = true;
    /**
     * needLogin starts as true, so an entity that never calls setNeedLogin reports that login is
     * needed.
     */
    public boolean isNeedLogin() {
        return needLogin;
    }
    /**
     * Returns void like setShareId, so it cannot be chained.
     */
    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    @Override
    public String toString() {
        // Reads imagePath through getImagePath rather than getSaveImagePath, so logging never
        // writes a file or builds a URI; imageData, imageUri, imageArray, shareId and needLogin
        // are not printed.
        return "ShareEntity{" +
                "text='" + text + '\'' +
                ", title='" + title + '\'' +
                ", titleUrl='" + titleUrl + '\'' +
                ", imagePath='" + getImagePath() + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", filePath='" + filePath + '\'' +
                ", notebook='" + notebook + '\'' +
                ", stack='" + stack + '\'' +
                ", tags=" + Arrays.toString(tags) +
                ", isPublic=" + isPublic +
                ", isFriend=" + isFriend +
                ", isFamily=" + isFamily +
                ", safetyLevel=" + safetyLevel +
                ", contentType=" + contentType +
                ", hidden=" + hidden +
                ", venueName='" + venueName + '\'' +
                ", venueDescription='" + venueDescription + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", comment='" + comment + '\'' +
                ", address='" + address + '\'' +
                ", site='" + site + '\'' +
                ", siteUrl='" + siteUrl + '\'' +
                ", gropuId='" + gropuId + '\'' +
                ", shareType=" + shareType +
                ", musicUrl='" + musicUrl + '\'' +
                ", autdor='" + author + '\'' +
                ", customFlag=" + Arrays.toString(customFlag) +
                ", url='" + url + '\'' +
                ", callback=" + callback +
                '}';
    }
}
