/*
 * Opens the greenDAO database "cache-db" on the first getSession call and returns that same
 * DaoSession to every later call.
 */
package com.pelneto.yasibro.utils;

import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.Utils;
import com.pelneto.yasibro.dbdao.DaoMaster;
import com.pelneto.yasibro.dbdao.DaoSession;

/**
 * 说明:本地缓存数据库(greenDAO)。第一次取会话时打开数据库,之后所有调用共用同一个会话。
 */
public class DBUtil {

    private static final String DB_NAME = "cache-db";

    private static DaoSession daoSession;

    /**
     * Because the method is synchronized, concurrent first calls open the database only once.
     */
    public static synchronized DaoSession getSession() {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(Utils.getApp(), DB_NAME, null);
            SQLiteDatabase db = helper.getWritableDatabase();
            daoSession = new DaoMaster(db).newSession();
        }
        return daoSession;
    }
}
