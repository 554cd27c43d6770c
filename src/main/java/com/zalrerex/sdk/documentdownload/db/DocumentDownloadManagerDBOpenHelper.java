/*
 * Creates and versions the SQLite file that holds the download table. onCreate builds the table
 * from DocumentItem's column constants, with ID as integer primary key, PAGE as integer and the
 * rest as VARCHAR. The version constant drives onUpgrade, which for a move from 1 to 2 only
 * empties the table.
 */
package com.zalrerex.sdk.documentdownload.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalrerex.sdk.documentdownload.bean.DocumentItem;

public class DocumentDownloadManagerDBOpenHelper extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 2;
    public static final String DATABASE_NAME = "documentDownload.db";

    public DocumentDownloadManagerDBOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // The column order here puts DOWN_URL before PATH, unlike toContentValues; this does not
        // matter because inserts and reads go by column name. IF NOT EXISTS lets the statement run
        // again without error.
        String sql = new StringBuilder()
                .append("CREATE TABLE IF NOT EXISTS")
                .append(" ")
                .append(DocumentDownloadManagerDBController.TABLE_NAME)
                .append(String.format("(%s INTEGER PRIMARY KEY, " +
                                "%s VARCHAR, " +
                                "%s VARCHAR, " +
                                "%s VARCHAR, " +
                                "%s VARCHAR, " +
                                "%s VARCHAR, " +
                                "%s VARCHAR, " +
                                "%s VARCHAR, " +
                                "%s INTEGER " +
                                " )",
                        DocumentItem.ID,
                        DocumentItem.MD5,
                        DocumentItem.NAME,
                        DocumentItem.DOWN_URL,
                        DocumentItem.PATH,
                        DocumentItem.EXT,
                        DocumentItem.IMAGE_URL,
                        DocumentItem.SIZE,
                        DocumentItem.PAGE))
                .toString();


        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the 1-to-2 step does anything: rows are deleted but the table is not dropped, so
        // its columns stay as they were; any other version pair leaves the database untouched.
        if (oldVersion == 1 && newVersion == 2) {
            db.delete(DocumentDownloadManagerDBController.TABLE_NAME, null, null);
        }
    }
}
