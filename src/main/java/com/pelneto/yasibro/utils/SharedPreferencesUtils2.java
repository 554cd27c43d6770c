/*
 * Keeps a few app settings in one private SharedPreferences file behind a lazily created
 * singleton: ad id, ad creation time, ad interval, ad lasting seconds, exam frequency and two
 * word-list flags. The constructor opens the file and a single Editor, and every setter reuses
 * that Editor. Each setter puts one key and calls commit, so the write finishes before the setter
 * returns. Getters read straight from the file and fall back to -1 for the numeric ad values,
 * "120" for exam frequency and false for both flags.
 */
package com.pelneto.yasibro.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 数据数据存储工具类 把数据数据保存到SharedPreferences中
 *
 */
public class SharedPreferencesUtils2 {
    private static final String SPName = "NEW_IELTS2";
    private Context context;
    private SharedPreferences preference;
    private SharedPreferences.Editor editor;
    private static SharedPreferencesUtils2 spfu;

    private SharedPreferencesUtils2(Context context){
        this.context = context;
        // On a newly constructed object both fields start as null, so each check passes and both
        // are always created here.
        if(preference==null)
            preference = context.getSharedPreferences(SPName, Context.MODE_PRIVATE);
        if(editor==null)
            editor = preference.edit();
    }

    /**
     * The first call builds the instance with its Context. Every later call returns that same
     * instance and ignores the ct it is given.
     */
    public static SharedPreferencesUtils2 getInstance(Context ct){
        if(spfu==null)
            spfu = new SharedPreferencesUtils2(ct);
        return spfu;
    }

    /**
     * Removes every key in this file, including the ad and exam settings, and commits at once.
     * Afterwards each getter returns its default again, such as -1 for getAdId.
     */
    public void clearAll(){
        editor.clear();
        editor.commit();
    }

    public int getAdId(){
        return preference.getInt("adId",-1);
    }

    public void setAdId(int adId){
        editor.putInt("adId",adId);
        editor.commit();
    }

    public long getAdCreateDate(){
        return preference.getLong("adCreateDate",-1);
    }

    public void setAdCreateDate(long adCreateDate){
        editor.putLong("adCreateDate",adCreateDate);
        editor.commit();
    }

    public int getAdInterval(){
        return preference.getInt("interval",-1);
    }

    public void setAdInterval(int interval){
        editor.putInt("interval",interval);
        editor.commit();
    }

    public int getAdLastingSeconds(){
        return preference.getInt("lastingSeconds",-1);
    }

    public void setAdLastingSeconds(int lastingSeconds){
        editor.putInt("lastingSeconds",lastingSeconds);
        editor.commit();
    }

    public String getExamFrequency() {
        return preference.getString("examFrequency","120");
    }

    public void setExamFrequency(String frequency) {
        editor.putString("examFrequency",frequency);
        editor.commit();
    }

    public boolean getWordsGetState() {
        return preference.getBoolean("wordsGetState", false);
    }

    public void setWordsGetState(boolean is_red) {
        editor.putBoolean("wordsGetState",is_red);
        editor.commit();
    }

    public boolean getWordsNewState() {
        return preference.getBoolean("wordsNewState", false);
    }

    public void setWordsNewState(boolean is_red) {
        editor.putBoolean("wordsNewState",is_red);
        editor.commit();
    }
}
