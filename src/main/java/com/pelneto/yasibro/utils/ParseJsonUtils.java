/*
 * Singleton wrapper that turns a JSON string into an instance of the given class, building a new
 * Gson on each call. RelativeUtils reads follow replies as RequestStatusInfo through it.
 */
package com.pelneto.yasibro.utils;

import com.google.gson.Gson;

public class ParseJsonUtils {

    private static volatile ParseJsonUtils instance;
    public static ParseJsonUtils getInstance(){
        if (instance == null){
            synchronized (ParseJsonUtils.class){
                if (instance == null){
                    instance = new ParseJsonUtils();
                }
            }
        }
        return instance;
    }

    /**
     * <T> T 声明这个方法返回的参数类型是泛型，写在方法的返回值签名之前，必须加
     * @param json
     * @param mObj 接收一个范型参数
     * @param <T> 接收一个范型参数
     * @return 返回一个泛型
     */
    public <T>   T  _parse(String json,Class<T> mObj) throws Exception{
        return new Gson().fromJson(json, mObj);
    }
}
