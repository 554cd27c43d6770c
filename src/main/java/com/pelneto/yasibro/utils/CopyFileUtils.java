/*
 * Copies a file to a new path through a 4 KB buffer, and keeps a shared list of copy paths that
 * deleteAllFile removes from disk and then empties. Callers reach copyFile and deleteAllFile
 * through one eagerly created instance, while the path list is a static field shared by all
 * callers.
 */
package com.pelneto.yasibro.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 说明:录音文件的拷贝。拷贝出的文件路径记在 filePath 中,离开页面时由 deleteAllFile 一起删除。
 */
public class CopyFileUtils {

    /**
     * copyFile never adds to this list, so deleteAllFile removes only the paths that callers put
     * here themselves.
     */
    public static List<String> filePath = new ArrayList<>();

    private static final CopyFileUtils instance = new CopyFileUtils();

    public static CopyFileUtils getInstance() {
        return instance;
    }

    /** 把 oldPath 的文件拷贝到 newPath */
    public void copyFile(String oldPath, String newPath) {
        File oldFile = new File(oldPath);
        if (!oldFile.exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(oldFile); OutputStream out = new FileOutputStream(newPath)) {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A failed copy deletes the partly written target, so no truncated file is left
            // behind.
            new File(newPath).delete();
        }
    }

    /** 删除 filePath 中记下的所有拷贝 */
    public void deleteAllFile() {
        for (String path : filePath) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
        filePath.clear();
    }
}
