/*
 * Persists document download tasks in an SQLite table and works out where each file is saved.
 * addTask first derives a path with createPath, which needs url, downURL and name and keeps the
 * path only if it resolves inside the default save root of FileDownloadUtils. It then derives the
 * task id from downURL and that path and inserts the row. getAllTasks reads every row back in
 * reverse of the cursor's order, and deleteTask removes rows by md5. The database handle is opened
 * once in the constructor and held for the controller's life.
 */
package com.zalrerex.sdk.documentdownload.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.zalrerex.sdk.documentdownload.bean.DocumentItem;
import com.zalrerex.utils.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DocumentDownloadManagerDBController {
    public static final String TABLE_NAME = "documentDownloadManager";
    private final SQLiteDatabase db;

    public DocumentDownloadManagerDBController(Context context) {
        // The application context keeps the helper from holding an Activity; getWritableDatabase
        // creates or upgrades the database on first use.
        db = new DocumentDownloadManagerDBOpenHelper(context.getApplicationContext()).getWritableDatabase();
    }

    public DocumentItem addTask(DocumentItem documentItem) {
        if (null == documentItem) {
            return null;
        }
        String url = documentItem.getDownURL();
        String filePath = createPath(documentItem);
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(filePath)) {
            return null;
        }
        // The same downURL saved to the same path always yields the same id, so adding it again
        // conflicts on the primary key, insert returns -1 and the method returns null.
        final int taskId = FileDownloadUtils.generateId(url, filePath);
        documentItem.setTaskId(taskId);
        documentItem.setPath(filePath);
        final boolean succeed = db.insert(TABLE_NAME, null, documentItem.toContentValues()) != -1;
        return succeed ? documentItem : null;
    }

    /**
     * The extension comes from url, not downURL, via FileUtil.getFileType; for example, with name
     * "report" and a url for which getFileType returns "pdf", the path is the save root +
     * "/report.pdf".
     */
    public String createPath(DocumentItem documentItem) {
        if (null == documentItem) {
            return null;
        }
        String url = documentItem.getUrl();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(documentItem.getDownURL()) || TextUtils.isEmpty(documentItem.getName())) {
            return null;
        }
        String ext = FileUtil.getFileType(url);
        return insideSaveRoot(FileDownloadUtils.getDefaultSaveRootPath() + "/" + documentItem.getName() + "." + ext);
    }

    /**
     * Same extension rule and root check, but builds the base from getDefaultSaveFilePath(name)
     * instead of joining root and name by hand.
     */
    public String createPath(String url, String name) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(name)) {
            return null;
        }
        String ext = FileUtil.getFileType(url);
        return insideSaveRoot(FileDownloadUtils.getDefaultSaveFilePath(name) + "." + ext);
    }

    /**
     * Both paths are canonicalized so a name with ".." or separators cannot resolve outside the
     * root; for example, under root "/d", "/d/../x" becomes "/x", lacks the prefix "/d/" and is
     * rejected. The trailing separator stops "/d-other" from passing as inside "/d". The path is
     * returned as given when accepted, and null when it is outside or canonicalization throws.
     */
    private static String insideSaveRoot(String path) {
        try {
            String rootPath = new File(FileDownloadUtils.getDefaultSaveRootPath()).getCanonicalPath();
            String filePath = new File(path).getCanonicalPath();
            String prefix = rootPath.endsWith(File.separator) ? rootPath : rootPath + File.separator;
            return filePath.startsWith(prefix) ? path : null;
        } catch (IOException e) {
            return null;
        }
    }

    public boolean deleteTask(DocumentItem documentItem) {
        if (null == documentItem) {
            return false;
        }
        final String md5 = documentItem.getMd5();
        // Matches by md5, not by id; the result is true only when exactly one row was removed, so
        // zero matches and several matches both give false, though in the second case the rows are
        // still deleted.
        return db.delete(TABLE_NAME, DocumentItem.MD5 + "=?", new String[]{md5}) == 1;
    }

    public List<DocumentItem> getAllTasks() {
        List<DocumentItem> result = new ArrayList<>();
        final String sql = "SELECT * " +
                "FROM " + TABLE_NAME;
        final Cursor c = db.rawQuery(sql, null);
        try {
            // Starts at the last row and steps backwards, so the list comes out reversed; an empty
            // table returns the empty list, and finally still closes the cursor.
            if (!c.moveToLast()) {
                return result;
            }

            do {
                DocumentItem item = new DocumentItem();
                item.setTaskId(c.getInt(c.getColumnIndex(DocumentItem.ID)));
                item.setMd5(c.getString(c.getColumnIndex(DocumentItem.MD5)));
                item.setName(c.getString(c.getColumnIndex(DocumentItem.NAME)));
                item.setPath(c.getString(c.getColumnIndex(DocumentItem.PATH)));
                item.setDownURL(c.getString(c.getColumnIndex(DocumentItem.DOWN_URL)));
                item.setExt(c.getString(c.getColumnIndex(DocumentItem.EXT)));
                item.setThumbnail(c.getString(c.getColumnIndex(DocumentItem.IMAGE_URL)));
                item.setSize(c.getString(c.getColumnIndex(DocumentItem.SIZE)));
                item.setPages(c.getInt(c.getColumnIndex(DocumentItem.PAGE)));

                result.add(item);
            } while (c.moveToPrevious());

        } finally {
            if (c != null)
                c.close();
        }

        return result;
    }
}
