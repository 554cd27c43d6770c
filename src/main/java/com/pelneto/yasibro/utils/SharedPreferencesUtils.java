/*
 * Stores the user's profile, login token, tab and module states, message ids and display flags as
 * key-value pairs in one private SharedPreferences file. A single instance is created from the
 * first Context passed to getInstance and reused after that. Each setter writes one key through
 * the shared Editor and commits at once. The trimming string getters return "" when a key is
 * absent, while int and boolean getters use their own per-key defaults.
 */
package com.pelneto.yasibro.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
    /**
     * Name of the single preferences file. Renaming it would read from a different, empty file,
     * and the old values would stay behind.
     */
    private static final String SPName = "NEW_IELTS";

    /**
     * Static, so it holds the Context of the first getInstance call for the life of the process.
     */
    private static SharedPreferencesUtils spfu = null;
    private SharedPreferences preference;
    /**
     * One Editor is reused by every setter. Each setter commits right after its put, so no change
     * waits for another call.
     */
    private SharedPreferences.Editor editor;
    private Context context;

    private SharedPreferencesUtils(Context context) {
        this.context = context;
        if (preference == null) {
            preference = context.getSharedPreferences(SPName, Context.MODE_PRIVATE);
        }
        if (editor == null) {
            editor = preference.edit();
        }
    }

    public static SharedPreferencesUtils getInstance(Context context) {
        // The first call creates the instance; later calls return it and ignore their context
        // argument.
        if (spfu == null) {
            spfu = new SharedPreferencesUtils(context);
        }
        return spfu;
    }

    public void clearAll() {
        // Removes every key, token and id included. Afterwards getters return their defaults, such
        // as true from getIsFirst and "120" from getLastCalendar.
        editor.clear();
        editor.commit();
    }

    public void setToken(String token) {
        editor.putString("token", token);
        editor.commit();
    }
    public String getToken() {
        // trim() drops surrounding spaces, so a token saved as " abc " reads back as "abc".
        // RelativeUtils sends this value as the token parameter.
        return preference.getString("token", "").trim();
    }

    public String getId() {
        // Kept as text. RelativeUtils.setRelativeState compares it with "" + userId, so a stored
        // "42" matches user 42.
        return preference.getString("id", "").trim();
    }

    public void setId(String id) {
        editor.putString("id", id);
        editor.commit();
    }

    public String getMobile() {
        return preference.getString("mobile", "").trim();
    }

    public void setMobile(String mobile) {
        editor.putString("mobile", mobile);
        editor.commit();
    }

    public String getUsername() {
        return preference.getString("username", "").trim();
    }

    public void setUsername(String username) {
        editor.putString("username", username);
        editor.commit();
    }

    public void setSex(String sex) {
        editor.putString("sex", sex);
        editor.commit();
    }
    public String getSex() {
        return preference.getString("sex", "").trim();
    }

    public void setBirthday(String birthday) {
        editor.putString("birthday", birthday);
        editor.commit();
    }
    public String getBirthday() {
        return preference.getString("birthday", "").trim();
    }

    public void setHometown(String hometown) {
        editor.putString("hometown", hometown);
        editor.commit();
    }

    public String getHometown() {
        return preference.getString("hometown", "").trim();
    }

    public void setApp_exam_date_id(String app_exam_date_id) {
        editor.putString("app_exam_date_id", app_exam_date_id);
        editor.commit();
    }

    public String getApp_exam_date_id() {
        // Ids are kept as strings and trimmed on read, so callers parse them when they need
        // numbers.
        return preference.getString("app_exam_date_id", "").trim();
    }

    public void setApp_exam_location_id(String app_exam_location_id) {
        editor.putString("app_exam_location_id", app_exam_location_id);
        editor.commit();
    }

    public String getApp_exam_location_id() {
        return preference.getString("app_exam_location_id", "").trim();
    }

    public void setApp_destination_country_id(String app_destination_country_id) {
        editor.putString("app_destination_country_id", app_destination_country_id);
        editor.commit();
    }

    public String getApp_destination_country_id() {
        return preference.getString("app_destination_country_id", "").trim();
    }

    public void setCurrent_location(String current_location) {
        editor.putString("current_location", current_location);
        editor.commit();
    }

    public String getCurrent_location() {
        return preference.getString("current_location", "").trim();
    }

    public void setUser_icon(String user_icon) {
        editor.putString("user_icon", user_icon);
        editor.commit();
    }

    public String getUser_icon() {
        return preference.getString("user_icon", "").trim();
    }

    public void setLastCalendar(String token) {
        editor.putString("lastCalendar", token);
        editor.commit();
    }
    public String getLastCalendar() {
        // Falls back to "120", the text of EventBusUtils.CALENDAR_120, until a value is stored or
        // after clearLastCalendar runs.
        return preference.getString("lastCalendar", "120").trim();
    }
    public void clearLastCalendar() {
        // Removing the key, rather than overwriting it, lets getLastCalendar fall back to "120"
        // again.
        editor.remove("lastCalendar");
        editor.commit();
    }

    public void setLastSchoolId(String lastSchoolId){
        editor.putString("lastSchoolId",lastSchoolId);
        editor.commit();
    }
    public String getLastSchoolId(){
       return preference.getString("lastSchoolId","").trim();
    }
    public void clearLastSchoolId(){
        // The school id and name are cleared by separate calls, each with its own commit, so both
        // must be cleared to remove the pair.
        editor.remove("lastSchoolId");
        editor.commit();
    }

    public void setLastSchoolName(String lastSchoolName){
        editor.putString("lastSchoolName",lastSchoolName);
        editor.commit();
    }
    public String getLastSchoolName(){
        return preference.getString("lastSchoolName","").trim();
    }
    public void clearLastSchoolName(){
        editor.remove("lastSchoolName");
        editor.commit();
    }
	public void setIsFromPersonal(boolean isFromPersonal){
		editor.putBoolean("isFromPersonal",isFromPersonal);
		editor.commit();
	}
	
	public boolean getIsFromPersonal(){
		// Reads false until it is set to true.
		return preference.getBoolean("isFromPersonal",false);
	}

    public void setNameUpdateCount(int nameUpdateCount){
        editor.putInt("nameUpdateCount",nameUpdateCount);
        editor.commit();
    }
    public int getNameUpdateCount(){
        // Reads 0 until a count is saved. Nothing here increments it, so callers store the new
        // count themselves.
        return preference.getInt("nameUpdateCount",0);
    }

    //推送cid
    public void setClientId(String clientId) {
        editor.putString("clientId", clientId);
        editor.commit();
    }
    public String getClientId() {
        // Unlike the other string getters this one does not trim, so the client id comes back
        // exactly as stored.
        return preference.getString("clientId", "");
    }

    public void setIsFirst(boolean isFirst) {
        editor.putBoolean("isFirst", isFirst);
        editor.commit();
    }
    public boolean getIsFirst() {
        // Defaults to true, so a new install or a store emptied by clearAll reads true until
        // setIsFirst(false) is saved.
        return preference.getBoolean("isFirst", true);
    }
    /**
     * 主页面 TAB1 的状态
     * @param state
     */
    public void _setTab1Navigation(Integer state){
        // putInt takes an int, so a null state throws a NullPointerException on unboxing before
        // anything is written. The same holds for every Integer setter below.
        editor.putInt("tab1_navigation",state);
        editor.commit();
    }
    public Integer _getTab1Navigation(){
       // Never null: getInt returns 0 for a missing key and the result is boxed.
       return preference.getInt("tab1_navigation",0);
    }
    /**
     * 主页面 TAB2 的状态
     * @param state
     */
    public void _setTab2Navigation(Integer state){
        editor.putInt("tab2_navigation",state);
        editor.commit();
    }
    public Integer _getTab2Navigation(){
        return preference.getInt("tab2_navigation",0);
    }
    /**
     * 主页面 TAB3 的状态
     * @param state
     */
    public void _setTab3Navigation(Integer state){
        editor.putInt("tab3_navigation",state);
        editor.commit();
    }
    public Integer _getTab3Navigation(){
        return preference.getInt("tab3_navigation",0);
    }
    /**
     * 主页面 TAB5 的状态
     * @param state
     */
    public void _setTab5Navigation(Integer state){
        editor.putInt("tab5_navigation",state);
        editor.commit();
    }
    public Integer _getTab5Navigation(){
        return preference.getInt("tab5_navigation",0);
    }



    /**
     * Tab1 written 模块的状态
     */
    public void _setTab1Written(Integer state){
        editor.putInt("tab1_written",state);
        editor.commit();
    }
    public Integer _getTab1Written(){
        return preference.getInt("tab1_written",0);
    }
    /**
     * Tab2 part1 模块的状态
     */
    public void _setTab2Part1(Integer state){
        // Each tab and part state lives under its own key and reads 0 until it is first saved.
        editor.putInt("tab2_part1",state);
        editor.commit();
    }
    public Integer _getTab2Part1(){
       return preference.getInt("tab2_part1",0);
    }
    /**
     * Tab2 part2 模块的状态
     */
    public void _setTab2Part2(Integer state){
        editor.putInt("tab2_part2",state);
        editor.commit();
    }
    public Integer _getTab2Part2(){
        return preference.getInt("tab2_part2",0);
    }
    /**
     * Tab2 part1 person 模块的状态
     */
    public void _setTab2Part1Person(Integer state){
        editor.putInt("tab2_part1_person",state);
        editor.commit();
    }
    public Integer _getTab2Part1Person(){
        return preference.getInt("tab2_part1_person",0);
    }
    /**
     * Tab2 part1 object 模块的状态
     */
    public void _setTab2Part1Object(Integer state){
        editor.putInt("tab2_part1_obj",state);
        editor.commit();
    }

    public Integer _getTab2Part1Object(){
        return preference.getInt("tab2_part1_obj",0);
    }
    /**
     * Tab2 part1 event 模块的状态
     */
    public void _setTab2Part1Event(Integer state){
        editor.putInt("tab2_part1_event",state);
        editor.commit();
    }
    public Integer _getTab2Part1Event(){
        return preference.getInt("tab2_part1_event",0);
    }
    /**
     * Tab2 part1 location 模块的状态
     */
    public void _setTab2Part1Location(Integer state){
        editor.putInt("tab2_part1_location",state);
        editor.commit();
    }
    public Integer _getTab2Part1Location(){
        return preference.getInt("tab2_part1_location",0);

    }
    /**
     * Tab2 part2 person 模块的状态
     */

    public void _setTab2Part2Person(Integer state){
        editor.putInt("tab2_part2_person",state);
        editor.commit();
    }
    public Integer _getTab2Part2Person(){
        return preference.getInt("tab2_part2_person",0);
    }
    /**
     * Tab2 part2 object 模块的状态
     */
    public void _setTab2Part2Object(Integer state){
        editor.putInt("tab2_part2_obj",state);
        editor.commit();
    }

    public Integer _getTab2Part2Object(){
        return preference.getInt("tab2_part2_obj",0);
    }
    /**
     * Tab2 part2 event 模块的状态
     */
    public void _setTab2Part2Event(Integer state){
        editor.putInt("tab2_part2_event",state);
        editor.commit();
    }
    public Integer _getTab2Part2Event(){
        return preference.getInt("tab2_part2_event",0);
    }
    /**
     * Tab2 part2 location 模块的状态
     */
    public void _setTab2Part2Location(Integer state){
        editor.putInt("tab2_part2_location",state);
        editor.commit();
    }
    public Integer _getTab2Part2Location(){
        return preference.getInt("tab2_part2_location",0);

    }

    /**
     * Tab5 消息的状态
     */
    public void _setTab5Message(Integer state){
        editor.putInt("tab5_message",state);
        editor.commit();
    }
    public Integer _getTab5Message(){
        return preference.getInt("tab5_message",0);
    }

    /**
     * Tab5 我的考试组的状态
     */
    public void _setTab5MyExamGorup(Integer state){
        // Stored under the key tab5_collect, so anything reading that key sees this exam group
        // state.
        editor.putInt("tab5_collect",state);
        editor.commit();
    }
    public Integer _getTab5MyExamGorup(){
        return preference.getInt("tab5_collect",0);
    }

    /**
     * 缓存消息id
     * @param messageId
     */
    public void _setWindowMessageId(int messageId){
        editor.putInt("messageId",messageId);
        editor.commit();
    }
    public  int _getWindowMessageId(){
       // -1 means no message id has been saved yet, and it reads -1 again after clearAll.
       return preference.getInt("messageId",-1);
    }

    /**
     * 是否可以获取消息
     * @param isEnable
     */
    public void setGetMessageIsEnable(boolean isEnable){
        editor.putBoolean("getMessageIsEnable",isEnable);
        editor.commit();
    }
    public boolean getGetMessageIsEnable(){
       // Reads true until it is disabled.
       return preference.getBoolean("getMessageIsEnable",true);
    }

    /**
     * Tab5 推送文章消息的状态
     * @param state
     */
    public void _setTab5PushArticleMessage(int state){
        // Takes a primitive int, unlike the Integer tab setters, so null cannot reach putInt here.
        editor.putInt("tab5_push_article_message",state);
        editor.commit();
    }
    public int _getTab5PushArticleMessage(){
       return preference.getInt("tab5_push_article_message",0);
    }

    /**
     * basic_info 中拿到的推送文章id
     * @param articleId
     */
    public void _saveBasicInfoPushArticleId(int  articleId){
        editor.putInt("push_article_id",articleId);
        editor.commit();
    }
    public int _getBasicInfoPushArticleId(){
        // Reads 0 until an article id is saved, as does _getPushListFirstArticleId.
        return preference.getInt("push_article_id",0);
    }

    /**
     * 推送消息列表的第一个id
     * @param pushListFirstArticleId
     */
    public void _savePushListFirstArticleId(int  pushListFirstArticleId){
        editor.putInt("push_list_first_article_id",pushListFirstArticleId);
        editor.commit();
    }
    public int _getPushListFirstArticleId(){
        return preference.getInt("push_list_first_article_id",0);
    }

    public void _isDisplayOralPracticeGlide(boolean isDisplay){
        // Writes the flag that _getDisplayOralPracticeGlide reads, which stays true until false is
        // saved.
        editor.putBoolean("display_oral_practice_glide",isDisplay);
        editor.commit();

    }
    public boolean _getDisplayOralPracticeGlide(){
        return preference.getBoolean("display_oral_practice_glide",true);
    }
}
