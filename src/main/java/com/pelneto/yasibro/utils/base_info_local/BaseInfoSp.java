/*
 * Stores the expression version string in a private SharedPreferences file kept for basic user
 * info, through a double-checked singleton. The Context constructor opens the file and one Editor.
 * Each save commits at once, and a read returns an empty string when nothing has been saved.
 */
package com.pelneto.yasibro.utils.base_info_local;

import android.content.Context;
import android.content.SharedPreferences;

public class BaseInfoSp {
    /**
     * Leaves sharedPreferences and editor null, so the save and get methods need an instance made
     * with the Context constructor or getInstance.
     */
    public BaseInfoSp(){}
    private static final String DB_NAME = "app_base_info_sp";
    private Context context;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private static volatile BaseInfoSp instance;

    public BaseInfoSp(Context context){
        this.context = context;
        //专门用来保存用户的基本信息
        if(sharedPreferences==null)
            sharedPreferences = context.getSharedPreferences(DB_NAME, Context.MODE_PRIVATE);
        if(editor == null)
            //用来写SharePreferences文件
            editor = sharedPreferences.edit();
    }

    /**
     * The first Context passed builds the shared instance. Contexts passed on later calls are
     * ignored.
     */
    public static BaseInfoSp getInstance(Context context){
        if(instance==null){
            synchronized (BaseInfoSp.class){
                if(instance==null)
                    instance = new BaseInfoSp(context);
            }
        }
        return instance;
    }

    public void _saveExpressionVersion(String expressionVersion){
        editor.putString("expression_version",expressionVersion);
        editor.commit();
    }

    public String _getExpressionVersion(){
        return sharedPreferences.getString("expression_version","");
    }
}
