/*
 * Builds and creates two folders, one for XML files and one for images, under the app's internal
 * files directory, and returns their absolute paths. A single shared instance comes from the
 * nested holder class. Each path getter creates its folder when it is missing, so callers can
 * write into the returned path at once.
 */
package com.pelneto.yasibro.utils.expression_comment;

import android.content.Context;

import java.io.File;

public class ExpressionFileUtils {

    /**
     * xml文件路径
     */
    private static final String XML_DIR = "xml_dir";

    /**
     * 图片文件路径
     */
    private static final String IMAGE_DIR = "image_dir";

    /**
     * The holder's static field is set when the holder class is first used, so the shared instance
     * is made on the first call.
     */
    public static ExpressionFileUtils getInstance() {
        return UtilsHolder.INSTANCE;
    }

    /**
     * 获取数据存储文件夹地址
     *
     * @return 文件夹地址
     */
    public String _getDataDir(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * 如果数据存储文件夹不存在,则创建
     *
     * @param DirPath 文件夹地址
     */
    private void _createDir(Context context, String DirPath) {
        // Resolves DirPath against the files directory, e.g. "xml_dir" becomes <filesDir>/xml_dir;
        // mkdir makes only this last level, and its result is ignored.
        File mFile = new File(_getDataDir(context), DirPath);
        if (!mFile.exists()) {
            mFile.mkdir();
        }
    }

    public String _getXmlPath(Context context) {

        File mFile = new File(_getDataDir(context), XML_DIR);
        if (!mFile.exists()) {
            mFile.mkdir();
        }
        // The folder is created above before its path is returned, so a download can be written
        // straight into it.
        return mFile.getAbsolutePath();
    }

    public String _getImageFilePath(Context context) {
        File mFile = new File(_getDataDir(context), IMAGE_DIR);
        if (!mFile.exists()) {
            mFile.mkdir();
        }
        return mFile.getAbsolutePath();
    }

    /**
     * Creates both folders in one step, with the same effect on disk as calling both path getters.
     */
    public void _createDir(Context context) {
        _createDir(context, XML_DIR);
        _createDir(context, IMAGE_DIR);
    }


    protected static class UtilsHolder {
        public static ExpressionFileUtils INSTANCE = new ExpressionFileUtils();
    }
}
