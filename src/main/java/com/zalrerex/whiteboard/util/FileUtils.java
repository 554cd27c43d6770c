/*
 * Builds storage paths under the external storage root for downloaded images and playback
 * resources, creating the directories as needed, and rotates bitmaps upright from their EXIF
 * orientation. The package name feeds both the app root folder and RECORDRES_PATH.
 */
package com.zalrerex.whiteboard.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

public class FileUtils {
    //sd卡地址
    public static String SD_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    private static String packageName = "com.zalrerex.cloudlive", apkRootPath = SD_ROOT_PATH + "/" + packageName;
    //录播地址目录
    public static String RECORDRES_PATH = packageName + "/save/";

    /**
     * The root is rebuilt on every call from SD_ROOT_PATH, which is public and non-final, so a
     * changed root is picked up.
     */
    public static String getApkRootPath() {
        if (!TextUtils.isEmpty(packageName))
            apkRootPath = SD_ROOT_PATH + "/" + packageName;
        return apkRootPath;
    }

    /**
     * 创建保存文件的文件夹路径,即文件存储根目录+URL中间的路径
     */
    public static File getImageSaveFile(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            return null;
        }

        if (imgUrl.contains(".com") && imgUrl.contains("/")) {
            StringBuilder tmpBuilder = new StringBuilder(getApkRootPath());
            tmpBuilder.append(imgUrl.substring(imgUrl.indexOf(".com") + 4, imgUrl.lastIndexOf("/")));
            String dirPath = tmpBuilder.toString();
            File saveFile = new File(dirPath);
            if (!saveFile.exists()) {
                saveFile.mkdirs();
            }

            String img = imgUrl.substring(imgUrl.lastIndexOf("/") + 1, imgUrl.length());
            return new File(saveFile, img);
        } else {
            return new File(imgUrl);
        }
    }

    /**
     * 获取录播分辨率文件保存目录
     */
    public static File getPlaybackResDirFile(String userId, String watchCode) {
        StringBuilder builder = new StringBuilder(SD_ROOT_PATH);
        // RECORDRES_PATH has no storage root, so it is placed under SD_ROOT_PATH, like
        // getApkRootPath.
        builder.append("/").append(RECORDRES_PATH).append(userId);
        builder.append(File.separator).append(watchCode);
        String recordUrl = builder.toString();

        File file = new File(recordUrl);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * The one matrix is shared by every call; setRotate replaces its previous contents each time.
     */
    public static Matrix rotateMatrix = new Matrix();

    public static Bitmap setImageRoate(String path, Bitmap bm) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            int angle = 0;
            // Flipped, transposed and undefined orientations leave the angle at 0, so the input
            // bitmap is returned unchanged.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    angle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    angle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    angle = 270;
                    break;
            }

            if (angle != 0) {
                rotateMatrix.setRotate(angle);
                Bitmap bm2 = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), rotateMatrix, true);

                return bm2;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bm;
    }
}
