/*
 * Helpers over private SharedPreferences files named by the caller. String and int values sit
 * under a key, while a string list is stored as one JSON array text under a key equal to the file
 * name. saveInt and clear take no Context. They use the application context kept by the latest
 * getInt call, and do nothing if getInt has not run with a non-null context or that context has
 * since been collected.
 */
package com.zalrerex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SharedPreferencesUtil {

    /**
     * Weak, so holding it does not keep the context alive; only getInt sets it.
     */
    private static WeakReference<Context> mcontextWeak;


    /**
     * 保存在手机里面的配置
     * 在手机里面存放数据 name = 存放数据文件名字,key=字段, value=值
     */
    public static void savaString(Context context,String name, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();//获取编辑器
        edit.putString(key, value);
        // commit writes synchronously and blocks until the value is stored; saveStringList uses
        // apply instead, which returns at once and writes in the background.
        edit.commit();//提交修改
    }

    /**
     * 保存在手机里面的配置
     * 在手机里面存放数据 name = 存放数据文件名字及字段名, list = 值
     */
    public static void saveStringList(Context context, String name, List<String> list) {
        SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        JSONArray jsonArray = new JSONArray();
        for (String str : list) {
            jsonArray.put(str);
        }
        SharedPreferences.Editor editor = sp.edit();
        // The key is the file name, so getStringList must be given the same name to read the list
        // back.
        editor.putString(name, jsonArray.toString());
        editor.apply();
    }

    /**
     * 保存int整类型的值
     *
     * @param name
     */
    public static void saveInt(String name, String key, int value) {
        SharedPreferences sp = null;
        if (null != mcontextWeak && null != mcontextWeak.get()) {
            sp = mcontextWeak.get().getSharedPreferences(name, Context.MODE_PRIVATE);
        } else {
            // With no remembered context the value is dropped without any error.
            return;
        }
        SharedPreferences.Editor edit = sp.edit();//获取编辑器
        edit.putInt(key, value);
        edit.commit();
    }

    /**
     * 保存在手机里面的int整类型取值
     *
     * @param name
     * @return
     */
    public static int getInt(Context context, String name, String key) {
        if (context == null) {
            return 0;
        }
        // Keeps the application context rather than the caller's, so a short-lived context passed
        // in is not the one that is retained.
        mcontextWeak = new WeakReference<Context>(context.getApplicationContext());
        SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // A missing key yields 1, while a null context yields 0.
        return sp.getInt(key, 1);
    }


    /**
     * 保存在手机里面的取值
     *
     * @param name
     * @return
     */
    public static String getString(Context context,String name, String key) {
        SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    public static List<String> getStringList(Context context, String name) {
        SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        List<String> list = new ArrayList<>();
        try {
            // A missing key parses as an empty array; stored text that is not a JSON array is
            // logged, and an empty list is returned.
            JSONArray jsonArray = new JSONArray(sp.getString(name, "[]"));
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                list.add(jsonArray.getString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 移除所有key
     */
    public static void clear(String name) {
        SharedPreferences sp = null;
        if (null != mcontextWeak && null != mcontextWeak.get()) {
            sp = mcontextWeak.get().getSharedPreferences(name, Context.MODE_PRIVATE);
        } else {
            return;
        }
        SharedPreferences.Editor edit = sp.edit();//获取编辑器
        // Removes every key in that file, not only the keys written through this class.
        edit.clear();
        edit.commit();
    }


}
