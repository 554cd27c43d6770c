/*
 * Copies a bundled SQLite dictionary from the app's assets into the app's databases directory on
 * first use, keeps one open connection to it, and reads and updates word rows in its
 * AppEnglishDefinition table. getInstance must run first: it stores the context and opens the
 * connection that queryList and updateItem then use through static fields. queryList turns rows
 * into Words objects and reformats the update time for display. updateItem rewrites a word's
 * status flags, stamps the time and posts an event so listeners can react.
 */
package com.pelneto.yasibro.utils.localdbutil;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DBManager {

    //数据库名字，位于assets目录下
    private String DB_NAME = "EnglishDictionary.db";

    private static Context mContext;
    private static SQLiteDatabase sqLiteDatabase;

    private static DBManager instance = null;

    /**
     * The context is stored before the connection is opened because the asset copy in
     * DBManager(String) reads assets through mContext; swapping those two lines would hit a null
     * context on a fresh install. Later calls return the same instance and ignore their context
     * argument.
     */
    public static DBManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DBManager.class) {
                instance = new DBManager();
                mContext = context;
                sqLiteDatabase = instance.DBManager(context.getPackageName());
            }
        }
        return instance;
    }

    /**
     * Returns the connection for the file at the built path. The copy runs only when that file is
     * missing, so changes made through updateItem survive later launches. A failed copy is only
     * logged, and opening still goes ahead on whatever exists at the path.
     */
    public SQLiteDatabase DBManager(String packageName) {
        //包名获得数据库路径
        String dbPathName = "/data/data/" + packageName + "/databases/" + DB_NAME;
        //判断数据库文件是否存在，不存在则从assets拷贝
        File dbDir = new File(dbPathName);
        if (!dbDir.exists()) {
            dbDir.getParentFile().mkdirs();
            //拷贝数据库到本地磁盘目录
            try {
                FileOutputStream out = new FileOutputStream(dbPathName);
                InputStream in = mContext.getAssets().open(DB_NAME);
                // Streams the asset in 1024-byte chunks; the last read may fill only part of the
                // buffer, so only readBytes bytes are written on each pass.
                byte[] buffer = new byte[1024];
                int readBytes = 0;
                while ((readBytes = in.read(buffer)) != -1) {
                    out.write(buffer, 0, readBytes);
                }
                in.close();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // 返回数据库连接对象
        return SQLiteDatabase.openOrCreateDatabase(dbPathName, null);
    }

    /**
     * 查询的公共方法
     *
     * @param tag ALL查询所有，GET、WTF、NEW按对应字段查询
     */
    public List<Words> queryList(String tag) {
        // Callers pass one of ALL, GET, WTF or NEW; each picks one query, and the three flag
        // queries bind 1 as the parameter so only rows with that flag set come back.
        Cursor cursor = null;
        switch (tag) {
            case "ALL":
                cursor = sqLiteDatabase.rawQuery("select * from AppEnglishDefinition", new String[]{});
                break;
            case "GET":
                cursor = sqLiteDatabase.rawQuery("select * from AppEnglishDefinition where is_get=?", new String[]{"1"});
                break;
            case "WTF":
                cursor = sqLiteDatabase.rawQuery("select * from AppEnglishDefinition where is_wtf=?", new String[]{"1"});
                break;
            case "NEW":
                cursor = sqLiteDatabase.rawQuery("select * from AppEnglishDefinition where is_new=?", new String[]{"1"});
                break;
        }
        List<Words> list = new ArrayList<>();
        Words words;

        // sdf reads the stored timestamp text and sdf1 writes the display form, a zero-padded
        // year, month and day with Chinese date characters.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
        //遍历cursor，并将其添加到数组中去
        while (cursor.moveToNext()) {
            words = new Words();
            words.setWord(cursor.getString(cursor.getColumnIndex("word")));
            words.setExplains(cursor.getString(cursor.getColumnIndex("explains")));
            words.setFrequency(cursor.getInt(cursor.getColumnIndex("frequency")));
            words.setUk_pronunciation(cursor.getString(cursor.getColumnIndex("uk_pronunciation")));
            words.setUs_pronunciation(cursor.getString(cursor.getColumnIndex("us_pronunciation")));
            words.setUk_phonetic(cursor.getString(cursor.getColumnIndex("uk_phonetic")));
            words.setUs_phonetic(cursor.getString(cursor.getColumnIndex("us_phonetic")));
            String updated_at = cursor.getString(cursor.getColumnIndex("updated_at"));
            int is_new = cursor.getInt(cursor.getColumnIndex("is_new"));
            // Any positive stored value counts as set; zero or a negative value reads as false.
            if (is_new > 0) {
                words.setIs_new(true);
            } else {
                words.setIs_new(false);
            }
            int is_get = cursor.getInt(cursor.getColumnIndex("is_get"));
            if (is_get > 0) {
                words.setIs_get(true);
            } else {
                words.setIs_get(false);
            }
            LogUtils.i("hpdformat", "updated_at=" + updated_at);
            // Rows with an empty updated_at, or with text that fails to parse, get no
            // setUpdated_at call but are still added to the list.
            if (!TextUtils.isEmpty(updated_at)) {
                try {
                    // SimpleDateFormat.parse reads from the start of the text and ignores what
                    // follows the seconds, so the Timestamp text written by updateItem, which
                    // carries fractional seconds, still parses and is then printed as year, month
                    // and day only.
                    Date parse = sdf.parse(updated_at);
                    String date = sdf1.format(parse);
                    LogUtils.i("hpdformat1", "date=" + date);
                    words.setUpdated_at(date);
                } catch (ParseException e) {
                    LogUtils.i("hpdformat1", "ParseException" + e.toString());
                    e.printStackTrace();
                }
            }
            list.add(words);
        }
        //关闭游标
        cursor.close();

        return list;
    }

    /**
     * Clears is_get and is_new for the word first and then sets the named column to b, so
     * afterwards at most the chosen one of those two flags is set. The column name becomes part of
     * the SQL text, so it must name a column of AppEnglishDefinition. The boolean binds as 1 or 0
     * and the Timestamp as its text form, which queryList later parses.
     */
    public void updateItem(String tag, String colombn, boolean b, String word) {
        sqLiteDatabase.execSQL("update AppEnglishDefinition set is_get=0,is_new=0 where word=?", new Object[]{word});
        Timestamp mTimestamp = new Timestamp(new Date().getTime());
        sqLiteDatabase.execSQL("update AppEnglishDefinition set " + colombn + "=?,updated_at=? where word=?",
                new Object[]{b, mTimestamp, word});
        // Posted after both updates so any subscriber that rereads the table sees the new flags
        // and time.
        EventBusUtils.WordsChange bean = new EventBusUtils.WordsChange();
        EventBus.getDefault().post(bean);
    }
}
