/*
 * Holds the string and int tags and the small message classes that screens exchange as events. The
 * classes are plain holders with public fields or getter/setter pairs, and only one of them adds a
 * toString. Within these files only RefreshRelative is built and posted. RelativeUtils does this
 * on the default EventBus after a follow request succeeds, using the user id and the relationship
 * code from the reply.
 */
package com.pelneto.yasibro.utils;

import com.pelneto.yasibro.info.AdEntity;

public class EventBusUtils {

    public final static String STOP_AUDIO_REFRESH = "exam_group_refresh_stop_audio";
    public final static String REGISTER_CLOSE = "register_close";
    /**
     * These are numeric strings rather than ints, so compare them with equals. CALENDAR_120 has
     * the same text as the "120" fallback of SharedPreferencesUtils.getLastCalendar.
     */
    public final static String CALENDAR_120 = "120";
    public final static String CALENDAR_30 = "30";
    public final static String CALENDAR_7 = "7";

    public final static String PUSH_VIDEO="video";
    public final static String PUSh_EVENT="event";
    public final static String PUSh_LOCATION="location";
    public final static String PUSh_THING="thing";
    public final static String PUSH_PERSON="person";
    public final static String PUSH_ORAL_PRACTICE="oral_practice";
    public final static String PUSH_MY_EXAM_GROUP="my_exam_group";
    /**
     * 消息页面推送文章 type=article
     */
    public final static String PUSH_ARTICLE = "article";

    /**
     * 消息页面推送 我的评论 type=notification
     */
    public final static String PUSH_NOTIFICATION = "notification";

    public final static String PUSH_WRITTEN_MEMORY = "written_memory";

    /**
     * 个人页面 接收 推送消息 命名 value
     */
    public final static String PERSONAL_CENTER_RECEIVER = "personal_center_receiver";

    /**
     * 主页面消息页面  小红点消息
     */
    public  final static String MAIN_DESK_TOP_NEW_MESSAGE_REFRESH="main_desk_top_new_message_refresh";

    /**
     * Part numbers are ints, the same type as PayLoadRed.part, so they compare with == rather than
     * equals.
     */
    public final static int PUSH_PART1 = 1;
    public final static int PUSH_PART2 = 2;
    public final static String PUBLISH_ORAL_MEMORY_SUCCESS="publish_oral_memory_success";

    /**
     * The no-argument constructor leaves receiveType null, so a receiver should call equals on a
     * constant, not on this field.
     */
    public static class EmptyMessage{
        public String receiveType;
        public EmptyMessage(){

        }
        public EmptyMessage(String type){
            this.receiveType=type;
        }

    }

    public static class PayLoadRed{
        /**
         * There is no constructor, so a new PayLoadRed has null strings and part 0 until the
         * sender fills the fields.
         */
        public  String message_type;
        public  String section;
        public  int part;
    }
    public static class FirstGetDataNewAddRed{
        public int type;
        public boolean IsNew;
    }
    public static class PlayVideo {
        public String id;
    }

    public static class CountAudioBus{
        public int id;

        public CountAudioBus(){
        }
        public CountAudioBus(int id){
            this.id=id;
        }
    }

    public static class SelectCounty{
        public String name;
        public String tag;
    }

    public static class WordsChange{
        public String tag;
    }

    //词句编辑，获取词句
    public static class WordsChangeGetOrNew{
        public String tag;
    }
    //词句编辑，移除词句
    public  static class WordsRemoveTarget{

    }

    //在oralMemory详情中点击语音时，要重新获取数据
    public static class VelviViaDetailClickVoiceToGetData{
        public int id;
    }
    //oralmemory页面切换时，取消评论界面
    public static class VelviViaPagerChangerCommentDismiss{
        public int id;
        public int position;
    }

    //点亮星星数
     public static class GiveStars{
         public int itemId;
         public int starsCount;
     }

    //实时更新收集音频的条目的ExerciseId
    public static class PracticeEvent {
        public String questionId;
    }

    public static class Ad {
        public AdEntity entity;
    }
    public static class Collection {
        public boolean isCollect;
    }


    //点赞功能
    public static class LikeBus{
        /**
         * The only constructor takes both values, so a LikeBus always carries the type and item id
         * chosen at creation.
         */
        public String likeType;
        public int itemId;
        public LikeBus(String type, int id){
            this.likeType=type;
            this.itemId=id;
        }
    }

    //oral_practice主页的 list的刷新
    public static class RefreshListNum{
        public int position;
    }

    //关注状态变化后通知刷新
    public static class RefreshRelative{
        /**
         * relative holds the relationship code taken from the follow reply.
         * RelativeUtils.setRelativeState gives 0, 1 and 2 their own icons and any other value one
         * shared icon.
         */
        public int userId;
        public int relative;
    }
    //收藏状态变化后通知刷新
    public static class CollectRefresh{
        public int itemId;
        public String collection_type;

        /**
         * collection_type is wrapped in single quotes. itemId 7 with type "article" prints
         * CollectRefresh{itemId=7, collection_type='article'}, and a null type prints 'null'.
         */
        @Override
        public String toString() {
            return "CollectRefresh{" +
                    "itemId=" + itemId +
                    ", collection_type='" + collection_type + '\'' +
                    '}';
        }
    }


    //个人页面列表，各种size属性
    public static class PersonalCenterDataSize{
        public String mType;
        public int dataSize;
    }

    //书面回忆评论提交成功
    public static class WrittenMemoryCommentCommitSuccess{
        /**
         * The field is package-private, so code outside this package goes through getId and setId;
         * an unset id reads 0.
         */
        int id;
        public int getId() {
            return id;
        }
        public void setId(int id) {
            this.id = id;
        }
    }

    //口语回忆评论提交成功
    public static class VelviViaCommentCommitSuccess{
        /**
         * Same shape as WrittenMemoryCommentCommitSuccess: id is package-private and reads 0 until
         * setId is called.
         */
        int id;
        public int getId() {
            return id;
        }
        public void setId(int id) {
            this.id = id;
        }

    }

    public static class ModifyAvatarAndUsernameSuccess{
        /**
         * Both values stay null until their setters run, so receivers should expect either one to
         * be missing.
         */
        String username;
        String userIcon;
        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }
    }

}
