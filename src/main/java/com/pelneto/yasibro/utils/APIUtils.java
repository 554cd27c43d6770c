/*
 * Holds the app's server endpoints as string constants, each built by appending a path to the
 * single SERVER base, so all of them share one scheme, host and port. The class has no methods and
 * no mutable state; callers read the constants directly. Paths are grouped by their first segment,
 * such as /app_user/, /app_video/, /memory/ and /oral_practice/, although several constants sit
 * away from their group.
 */
package com.pelneto.yasibro.utils;

public class APIUtils {

    /**
     * Every path below begins with "/", so this base must have no trailing slash or the URLs would
     * contain "//". All of these are compile-time constant expressions, so javac inlines their
     * values into the classes that use them, and a change to SERVER means those classes must be
     * rebuilt too.
     */
    public static final String SERVER = "https://app-server.example:9998";

    public static final String CHECK_UPDATA = SERVER + "/app_update/version";//检查更新
    /**
     * SEND_VERIFY_CODE and VERIFY_CODE both use /app_utility/, the same prefix that
     * GET_WORD_TRANSLATION uses further down.
     */
    public static final String SEND_VERIFY_CODE = SERVER + "/app_utility/send_verify_code";
    public static final String VERIFY_CODE = SERVER + "/app_utility/verify_code";
    /**
     * Article list, detail, comment paging and like all use /push_center/;
     * ADD_PUSH_ARTICLE_COMMENT below is the comment posting path for the same prefix.
     */
    public static final String GET_ARTICLE_LIST= SERVER + "/push_center/article_list";
    public static final String GET_PUSH_ARTICLE_DETAIL = SERVER + "/push_center/article_detail";//获取推文详情
    public static final String GET_ARTICLE_COMMENTS = SERVER + "/push_center/get_more_article_comments";//分页增加评论
    public static final String ARTICLE_LIKE = SERVER + "/push_center/like_article";
    /**
     * This one and CHANGE_MOBILE use /app_user/, and SHARE_ANSWER_TONGUE uses /oral_practice/,
     * even though they sit between /push_center/ constants.
     */
    public static final String GET_WINDOW_MESSAGE = SERVER + "/app_user/public_alert";//获取开启app公告
    public static final String SHARE_ANSWER_TONGUE = SERVER + "/oral_practice/publish_oral_detail_answer";//分享参考答案
    public static final String CHANGE_MOBILE = SERVER + "/app_user/change_mobile";//更改手机号
    public static final String ADD_PUSH_ARTICLE_COMMENT = SERVER + "/push_center/publish_article_comment";//推文添加评论
    /**
     * The video endpoints use /app_video/. FOLLOWED, FOLLOWED_CANCEL, the two personal page lists
     * and the relationship query placed among them are /app_user/ paths.
     */
    public static final String APP_VIDEO_IS_LIKED = SERVER + "/app_video/is_liked";//查询点赞状态
    public static final String FOLLOWED = SERVER + "/app_user/add_me_as_fan_to";//关注
    public static final String FOLLOWED_CANCEL = SERVER + "/app_user/remove_me_from_fan_list_of";//取消关注
    public static final String GET_PERSONAL_MY_GROUP_LIST = SERVER + "/app_user/my_exam_group";//个人主页我的圈子列表
    public static final String GET_PERSONAL_MY_PRACTICE = SERVER + "/app_user/my_oral_practice";//个人主页我的口试列表
    public static final String GET_TARGET_USER_RElATIONSHIP = SERVER + "/app_user/relationship_to_user";//查询与目标用户的关注关系
    public static final String PUBLISH_VIDEO_COMMENT = SERVER + "/app_video/publish_video_comment";//添加评论
    public static final String LIKE_VIDEO = SERVER + "/app_video/like_video";//点赞
    public static final String UNLIKE_VIDEO = SERVER + "/app_video/unlike_video";//取消点赞
    public static final String GET_VIDEO_COMMENT = SERVER + "/app_video/get_video_comment";//分页获取视频评论
    public static final String GET_VIDEO_DETAIL = SERVER + "/app_video/get_video_detail";//获取视频详情
    public static final String GET_VIDEO_LIST = SERVER + "/app_video/get_video_list";//获取视频列表
    public static final String GET_CATEGORY_LIST = SERVER + "/app_video/get_category_list";//获取视频分类
    /**
     * Login, registration, password, avatar, push token, version and profile endpoints, all under
     * /app_user/.
     */
    public static final String LOGIN = SERVER + "/app_user/login";
    public static final String LOGOUT = SERVER + "/app_user/logout";
    public static final String REGISTER = SERVER + "/app_user/register";
    public static final String RESET_PASSWORD = SERVER + "/app_user/reset_password";
    public static final String VALIDATE_USER_NAME = SERVER + "/app_user/validate_user_name";
    public static final String UPLOAD_AVATAR = SERVER + "/app_user/upload_avatar";
    public static final String UPLOAD_PUSH_TOKEN = SERVER + "/app_user/upload_push_token";
    public static final String SEND_VERSION_INFO = SERVER + "/app_user/record_version";
    public static final String UPDATE_PROFILE = SERVER + "/app_user/update_profile";
    public static final String UPDATE_AVATAR_AND_USERNAME = SERVER + "/app_user/update_avatar_and_username";
    public static final String MY_PROFILE_BASIC_INFO = SERVER + "/app_user/my_profile_basic_info";
    public static final String CHANGE_PASSWORD = SERVER + "/app_user/change_password";
    /**
     * All three advertisement endpoints share /app_advertisement/, and the two click variants
     * differ only by the _with_duration suffix.
     */
    public static final String ADVERTISEMENT = SERVER + "/app_advertisement/advertisement";
    public static final String CLICK_ADVERTISEMENT = SERVER + "/app_advertisement/click_advertisement";
    public static final String CLICK_ADVERTISEMENT_WITH_DURATION = SERVER + "/app_advertisement/click_advertisement_with_duration";
    public static final String ABOUT_US = SERVER + "/app_user/about_us";
    public static final String ADD_FEEDBACK = SERVER + "/app_user/add_feedback";
    /**
     * COLLECTION and COLLECT_ALL resolve to the same URL, as do REMOVE_COLLECTION and
     * COLLECT_CANCEL, so either name in a pair calls the same path. REMOVE_FROM_COLLECTIONS is a
     * separate, plural path.
     */
    public static final String IS_COLLECTED = SERVER + "/app_collection/is_collected";
    public static final String MY_COLLECT = SERVER + "/app_collection/get_collection";
    public static final String REMOVE_COLLECTION = SERVER + "/app_collection/remove_from_collection";
    public static final String COLLECTION = SERVER + "/app_collection/add_to_collection";//收藏文章
    public static final String COLLECT_ALL = SERVER + "/app_collection/add_to_collection";
    public static final String COLLECT_CANCEL = SERVER + "/app_collection/remove_from_collection";
    public static final String REMOVE_FROM_COLLECTIONS = SERVER + "/app_collection/remove_from_collections";
    /**
     * One /social_share/ path per content type: article, exam group and video.
     */
    public static final String SOCIAL_SHARE_ARTICLE = SERVER + "/social_share/article";
    public static final String SOCIAL_SHARE_EXAM_GROUP = SERVER + "/social_share/exam_group";
    public static final String SOCIAL_SHARE_VIDEO = SERVER + "/social_share/video";
    /**
     * The /count/ paths are split by media type, video and audio.
     */
    public static final String COUNT_VIDEO = SERVER + "/count/video";
    public static final String COUNT_AUDIO = SERVER + "/count/audio";
    /**
     * User search and another user's details, fans, followed list and oral practices, all under
     * /app_user/.
     */
    public static final String SEARCH_USER = SERVER + "/app_user/search_user";
    public static final String TARGET_USER_DETAILS = SERVER + "/app_user/target_user_details";
    public static final String TARGET_USER_FANS = SERVER + "/app_user/target_user_details_fans";
    public static final String TARGET_USER_FOLLOWED = SERVER + "/app_user/target_user_details_followed";
    public static final String TARGET_USER_ORAL_PRACTICE = SERVER + "/app_user/target_user_details_oral_practices";

    /**
     * Memory endpoints come in oral and written pairs for list, detail, more comments and
     * publishing a comment. MY_BASIC_MEMORIES and GET_MESSAGE in this block use /app_user/ instead
     * of /memory/.
     */
    public static final String ORAL_MEMORY_LIST = SERVER + "/memory/oral_memory_list";
    public static final String ORAL_MEMORY_DETAIL = SERVER + "/memory/oral_memory_detail";
    public static final String WRITTEN_MEMORY_LIST = SERVER + "/memory/written_memory_list";
    public static final String WRITTEN_MEMORY_DETAIL = SERVER + "/memory/written_memory_detail";
    public static final String MORE_ORAL_MEMORY_COMMENTS = SERVER + "/memory/more_oral_memory_comments";//获取口试记忆评论接口
    public static final String MY_BASIC_MEMORIES = SERVER + "/app_user/my_basic_memories";
    public static final String RECOMMENDED_ORAL_PRACTICE_COMMENTS = SERVER + "/memory/recommended_oral_practice_comments";
    public static final String MORE_WRITTEN_MEMORY_COMMENTS = SERVER + "/memory/more_written_memory_comments";//获取笔试记忆评论接口
    public static final String PUBLISH_WRITTEN_MEMORY_COMMENT = SERVER + "/memory/publish_written_memory_comment";
    public static final String PUBLISH_ORAL_MEMORY_COMMENT = SERVER + "/memory/publish_oral_memory_comment";
    public static final String PUBLISH_ORAL_MEMORY = SERVER + "/memory/publish_oral_memory";
    public static final String GET_MESSAGE = SERVER + "/app_user/get_message";

    public static final String REPORT = SERVER + "/app_user/report";

    /**
     * All seven constants share /app_exam_group/. GROUP_DETAILS and EXAM_CIRCLE_LIST point at its
     * oral_practice_detail and oral_practice_list paths, which are separate from the
     * /oral_practice/ paths below.
     */
    public static final String GROUP_MORE_COMMENT_LIST = SERVER + "/app_exam_group/get_more_comments";
    public static final String GROUP_COMMENT = SERVER + "/app_exam_group/publish_comment";
    public static final String IS_STARED_BY_USER = SERVER + "/app_exam_group/is_stared_by_user";
    public static final String GROUP_DETAILS = SERVER + "/app_exam_group/oral_practice_detail";
    public static final String EXAM_CIRCLE_LIST = SERVER + "/app_exam_group/oral_practice_list";
    public static final String GROUP_RANKING_PRACTICE = SERVER + "/app_exam_group/top_practices";
    public static final String GROUP_RANKING_STARS = SERVER + "/app_exam_group/top_stars";

    /**
     * The /list/ lookups here and below cover question parts and exam destination, city, location
     * and date lists; GET_WORD_TRANSLATION interrupts the run with an /app_utility/ path.
     */
    public static final String PART1 = SERVER + "/list/part1s";
    public static final String PART23 = SERVER + "/list/part23s";
    public static final String GET_WORD_TRANSLATION = SERVER +  "/app_utility/translate";

    public static final String GET_DESTINATION_COUNTRIES = SERVER + "/list/destination_countries";
    public static final String GET_EXAM_CITY = SERVER + "/list/cities";
    public static final String GET_EXAM_LOCATION = SERVER + "/list/locations";
    public static final String GET_EXAM_DATE = SERVER + "/list/exam_dates";
    /**
     * Oral practice endpoints under /oral_practice/. PRACTICE_SEARCH is the exception, an
     * /app_user/ path named search_my_oral_practice, and it is separate from ORAL_PRACTICE_SEARCH.
     */
    public static final String ORAL_PRACTICE_TONGUE = SERVER + "/oral_practice/oral_list";
    public static final String ORAL_PRACTICE_TONGUE_ANSWER = SERVER + "/oral_practice/oral_detail_answers";
    public static final String ORAL_PRACTICE_TONGUE_COMMENTS = SERVER + "/oral_practice/oral_detail_comments";
    public static final String PRACTICE_SEARCH = SERVER + "/app_user/search_my_oral_practice";
    public static final String ORAL_PRACTICE_SEARCH = SERVER + "/oral_practice/search_oral_practice";
    public static final String ORAL_PRACTICE_TONGUE_QUESTION = SERVER + "/oral_practice/question_list";
    public static final String ORAL_PRACTICE_TONGUE_UPLOAD_AUDIO = SERVER + "/oral_practice/publish_oral_practice_comment";
    public static final String ORAL_PRACTICE_STARS_LEVEL = SERVER + "/oral_practice/give_stars_to_oral_practice_comment";
    public static final String IS_PRACTICED_BY_USER = SERVER + "/oral_practice/is_practiced_by_user";

}
