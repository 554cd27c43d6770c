/*
 * Declares the app's backend HTTP endpoints as one Retrofit service interface, so that Retrofit
 * can generate an implementation at runtime and no request-building code is written by hand. Each
 * method stands for one request. Its HTTP method and path come from annotations, and its arguments
 * are placed into path segments, query strings, form fields or a serialized body. Every method
 * returns an RxJava3 Observable whose item is an AppApiBean wrapping the typed payload, and paged
 * endpoints nest an AppApiListBean inside it. The interface holds no state, so any call order is
 * set by the callers that subscribe to these Observables.
 */
package app.net

import android.util.ArrayMap

import com.pelneto.yasibro.modules.choose_exam_location.models.AllCityBean
import com.pelneto.yasibro.modules.comment.models.CommentBean
import com.pelneto.yasibro.modules.comment.models.SimpleCommentBean
import com.pelneto.yasibro.modules.component.report.models.LiveCommentReportBean
import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionAnswerBean
import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionBean
import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionInfoBean
import com.pelneto.yasibro.modules.exam_circle.memory.models.VelviViaBean
import com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamDateBean
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.RallaRiaTopicBean
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoAppChooseBean
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean
import com.pelneto.yasibro.modules.exam_circle.special_topic.models.SynoLorBean
import com.pelneto.yasibro.modules.exam_circle.special_topic.models.SynoLorInfoBean
import com.pelneto.yasibro.modules.exam_circle.square.models.SquareBannerBean
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean
import com.pelneto.yasibro.modules.home.search.models.HomeSearchMainBean
import com.pelneto.yasibro.modules.home.search.models.RecommendTweetBean
import com.pelneto.yasibro.modules.home.search.models.SearchResultBean
import com.pelneto.yasibro.modules.home.search.models.SearchUserBean
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanSquareBean
import com.pelneto.yasibro.modules.lesson.attention.models.CurrentLessonLivingBean
import com.pelneto.yasibro.modules.lesson.attention.models.GarsaNoBean
import com.pelneto.yasibro.modules.lesson.attention.models.GarsaNoRecommendTeacherBean
import com.pelneto.yasibro.modules.lesson.attention.models.PublicLessonDetailBean
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveOperateLogBean
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveProductBean
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveRecentSeeUserInfoBean
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveTeacherInfoBean
import com.pelneto.yasibro.modules.lesson.main.models.AllPublicLessonContentBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonInfoBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingTokenBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonRecommendBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonRecommendLivingBean
import com.pelneto.yasibro.modules.lesson.main.models.RecentPublicLessonListBean
import com.pelneto.yasibro.modules.lesson.payed.models.AllPayedLessonItemBean
import com.pelneto.yasibro.modules.lesson.payed.models.MainAllPayedLessonBean
import com.pelneto.yasibro.modules.lesson.payed.models.MaterialBean
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonCountWithDateBean
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonDetailBean
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonInfoBean
import com.pelneto.yasibro.modules.login.models.LoginBean
import com.pelneto.yasibro.modules.login.models.WeChatUserInfoBean
import com.pelneto.yasibro.modules.main.models.APPUpdateVersionBean
import com.pelneto.yasibro.modules.main.models.MainTipsBean
import com.pelneto.yasibro.modules.me.main.models.UserHomePageInfoBean
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterBean
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterListBean
import com.pelneto.yasibro.modules.me.my_collect.models.MyCollectBean
import com.pelneto.yasibro.modules.me.my_coupon.models.MyCouponBean
import com.pelneto.yasibro.modules.me.my_coupon.models.MyCouponProductBean
import com.pelneto.yasibro.modules.me.my_coupon.models.VIPCardBean
import com.pelneto.yasibro.modules.me.my_note.models.MyNoteBean
import com.pelneto.yasibro.modules.me.my_order.models.OrderBean
import com.pelneto.yasibro.modules.me.my_plan.models.PlanBean
import com.pelneto.yasibro.modules.me.my_report.models.MyReportBean
import com.pelneto.yasibro.modules.me.my_right.models.MyRightContentBean
import com.pelneto.yasibro.modules.me.my_vip.models.OrderAddressInfoBean
import com.pelneto.yasibro.modules.me.my_vip.models.OrderSignBean
import com.pelneto.yasibro.modules.me.my_vip.models.OrderStatusBean
import com.pelneto.yasibro.modules.me.my_vip.models.ProductCouponInfoBean
import com.pelneto.yasibro.modules.me.my_vip.models.VipMainBean
import com.pelneto.yasibro.modules.me.my_vip.models.VipOpenRecordBean
import com.pelneto.yasibro.modules.me.my_vip.models.VipOrderBean
import com.pelneto.yasibro.modules.me.my_vip.models.VipRightAdvertBean
import com.pelneto.yasibro.modules.me.setting.models.PushConfigBean
import com.pelneto.yasibro.modules.me.user_grade.models.UserGradeInfoBean
import com.pelneto.yasibro.modules.me.user_grade2.models.LevelReceiveRewardBean
import com.pelneto.yasibro.modules.me.user_grade2.models.UserCurrentLevelBean
import com.pelneto.yasibro.modules.me.user_grade2.models.UserLevelDetailBean
import com.pelneto.yasibro.modules.me.user_info.models.ExamCountryBean
import com.pelneto.yasibro.modules.me.user_info.models.UserInfoCityBean
import com.pelneto.yasibro.modules.me.user_info.models.UserPersonalInfoBean
import com.pelneto.yasibro.modules.me.user_main.models.UserMainDynamicBean
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeBean
import com.pelneto.yasibro.modules.me.user_main.models.UserRelationBean
import com.pelneto.yasibro.modules.me.user_main.teacher_main.models.TeacherMainDynamicBean
import com.pelneto.yasibro.modules.practice.ai.models.AiBuyRecordBean
import com.pelneto.yasibro.modules.practice.ai.models.GarroDexItemBean
import com.pelneto.yasibro.modules.practice.ai.models.GarroDexPublishBean
import com.pelneto.yasibro.modules.practice.ai.models.AiMainListBean
import com.pelneto.yasibro.modules.practice.ai.models.AiQuestionListBean
import com.pelneto.yasibro.modules.practice.ai.models.AiUserStatisticsBean
import com.pelneto.yasibro.modules.practice.common.models.PracticeCommonInfoBean
import com.pelneto.yasibro.modules.practice.common.models.PracticeErrorQuestionBean
import com.pelneto.yasibro.modules.practice.common.models.PracticeErrorQuestionCountBean
import com.pelneto.yasibro.modules.practice.forecast.models.ForecastListBean
import com.pelneto.yasibro.modules.practice.forecast.models.ForecastWriteListBean
import com.pelneto.yasibro.modules.practice.dradezo.models.DradeZoProBean
import com.pelneto.yasibro.modules.practice.dradezo.models.DradeZoProHitBean
import com.pelneto.yasibro.modules.practice.dradezo.models.DradeZoProRightInfoBean
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailBean
import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionBean
import com.pelneto.yasibro.modules.practice.listen.models.PaperTopicListBean
import com.pelneto.yasibro.modules.practice.listen.models.UserExerciseLogBean
import com.pelneto.yasibro.modules.practice.listen.models.UserExerciseLogStatisticsBean
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteLastBean
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1AddWechatBean
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1AppointmentRecordBean
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1RightInfoBean
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1TeacherCourseBean
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1UserInfoBean
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeBean
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeRecordDetailBean
import com.pelneto.yasibro.modules.practice.oral.models.OralQuestionAnswerBean
import com.pelneto.yasibro.modules.practice.oral.models.OralTeacherPracticeBean
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicBean
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicDetailBean
import com.pelneto.yasibro.modules.practice.oral.models.UploadAudioBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexAndReviewInfoBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexCorpusBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexQuestionTotalBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexRecordBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexReportBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexTeacherBean
import com.pelneto.yasibro.modules.practice.oral_review.models.ElriNoTopicBean
import com.pelneto.yasibro.modules.practice.oral_review.models.ElriNoTopicPracticeBean
import com.pelneto.yasibro.modules.practice.rank.models.RankListBean
import com.pelneto.yasibro.modules.practice.read.models.ReadDetailBean
import com.pelneto.yasibro.modules.practice.word.models.WordBean
import com.pelneto.yasibro.modules.practice.word.models.WordsInfoBean
import com.pelneto.yasibro.modules.practice.write.models.WriteDetailBean
import com.pelneto.yasibro.modules.practice.write.models.WriteListBean
import com.pelneto.yasibro.modules.product.lesson.models.LessonProductBean
import com.pelneto.yasibro.modules.product.lesson.models.LessonProductCurriculumBean
import com.pelneto.yasibro.modules.product.models.CommonProductBean
import com.pelneto.yasibro.modules.product.models.ProductAgreementInfoBean
import com.pelneto.yasibro.modules.product.models.ProductHelperBean
import com.pelneto.yasibro.modules.product.models.ProductVipSwitchBean
import com.pelneto.yasibro.modules.product.study_card.models.StudyCardItemBean
import com.pelneto.yasibro.modules.product.study_card.models.StudyCardOptionalLessonBean
import com.pelneto.yasibro.modules.vip_right.oral_answer.models.DraleTiaVipTopicBean
import com.pelneto.yasibro.modules.vip_right.oral_video.models.BelleDorBean
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelListBean
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixAskRecordBean
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixDetailBean
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixDraftBean
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixInfoBean
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixItemBean
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixSubmitBean
import com.pelneto.yasibro.pri.models.AdvertBean
import com.pelneto.yasibro.pri.models.DictBean
import com.pelneto.yasibro.pri.models.DocumentBean
import com.pelneto.yasibro.pri.models.RedPointBean
import com.pelneto.yasibro.pri.models.SaleInfoBean
import com.pelneto.yasibro.pri.models.ShareInfoBean
import com.pelneto.yasibro.pri.models.WechatIdBean
import com.pelneto.yasibro.pri.net.AppApiBean
import com.pelneto.yasibro.pri.net.AppApiListBean
import com.pelneto.yasibro.wxapi.BaseWechatMessage

import java.util.ArrayList

import io.reactivex.rxjava3.core.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import unnamed.HomeAnnouncementBean
import unnamed.HomeMainBean
import unnamed.HomeMainPracticeBean
import unnamed.HomeMainWishBean
import unnamed.HomePublicLessonBean
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonDevelopMentInfoBean
import com.pelneto.yasibro.modules.me.my_appraise.models.MyAppraise1v1InfoBean
import com.pelneto.yasibro.modules.me.my_appraise.models.MyAppraiseListItemBean
import com.pelneto.yasibro.modules.me.my_appraise.models.MyAppraiseOrderInfoBean
import com.pelneto.yasibro.modules.me.my_appraise.models.MyAppraiseOrderTeacherBean

/**
 * Retrofit can only implement this interface if the Retrofit instance it is created from has a
 * call adapter for RxJava3 Observable and a converter for the body and response types.
 * JvmSuppressWildcards keeps Kotlin from writing wildcards such as Map<String, ? extends Object>
 * into the Java signatures, so Retrofit's reflection sees the exact generic types. Retrofit binds
 * each Path argument by its name, not its position, so getUserComment works with its parameters
 * listed in the opposite order to its URL. getConfig and config share one path, so editing one
 * annotation leaves the other unchanged.
 */
@JvmSuppressWildcards
interface ApiService {

    // ---------------------- 登录注册相关 -----------------------------------------

    //公众号绑定状态
    @GET("hcp/base/wxofficialbinding/officialBindingStatus")
    fun getOfficialBindingStatus(): Observable<AppApiBean<Boolean>>

    //闪验登录
    @POST("/hcp/user/flashMobile/login")
    fun loginWithFlashMobile(@Body data: Map<String, Any>): Observable<AppApiBean<LoginBean>>

    //微信登录
    @POST("/hcp/user/login/weChatLogin")
    fun loginWithWeChat(@Body data: Map<String, Any>): Observable<AppApiBean<LoginBean>>

    //微信注册
    @POST("hcp/user/login/weChatRegister")
    fun registerWithWeChat(@Body data: Map<String, Any>): Observable<AppApiBean<LoginBean>>

    //密码登录
    @POST("/hcp/user/login/passwordLogin")
    fun loginWithPassword(@Body data: Map<String, Any>): Observable<AppApiBean<LoginBean>>

    //验证码登录
    @POST("/hcp/user/login/mobileCodeLogin")
    fun loginWithMobileCode(@Body data: Map<String, Any>): Observable<AppApiBean<LoginBean>>

    /**
     * The type argument becomes the last path segment, so the same GET reaches several endpoints
     * under /hcp/user/login. For example, type "sendCode" with mobile "13800000000" and zone "86"
     * gives /hcp/user/login/sendCode?mobile=13800000000&zone=86. Retrofit percent-encodes the path
     * value, so a slash inside type becomes %2F and does not add a segment. The leading slash
     * resolves the path from the host root rather than under the base URL's path, which matters
     * only if that base URL has a path. The payload is typed Any, so callers must cast or ignore
     * it.
     */
    @GET("/hcp/user/login/{type}")
    fun loginByType(@Path("type") type: String, @Query("mobile") mobile: String, @Query("zone") zone: String): Observable<AppApiBean<Any>>

    //退出登录
    @GET("hcp/user/sso/logout")
    fun logout(@Query("source") source:String,@Query("token") token:String):Observable<AppApiBean<Any>>

    //修改推送token
    @POST("hcp/user/info/updateUserPushToken")
    fun updateUserPushToken(@Body data: Map<String, Any>): Observable<AppApiBean<Boolean>>

    //修改密码
    @POST("/hcp/user/info/appUpdatePassword")
    fun updateAppPassword(@Body data: Map<String, Any>): Observable<AppApiBean<Any>>

    //验证密码
    @GET("/hcp/user/info/checkPassword/{password}")
    fun checkPassword(@Path("password") password: String): Observable<AppApiBean<Any>>

    //获取微信用户信息
    @GET("hcp/user/login/getWeChatUserInfo")
    fun getWeChatUserInfo(@Query("code") code: String): Observable<AppApiBean<WeChatUserInfoBean>>

    /**
     * 更新扫码登录状态
     */
    @POST("hcp/user/login/updateScanLoginStatus")
    fun updateScanLoginStatus(@Body hashMap: Map<String, Any>): Observable<AppApiBean<Boolean>>

    /**
     * 检测当前用户知否绑定了其他微信
     */
    @POST("hcp/user/info/whetherBindOtherWeChat")
    fun checkWeChatBinding(@Body hashMap: Map<String, Any>): Observable<AppApiBean<Boolean>>

    /**
     * 绑定微信号或者取消绑定微信号
     */
    @GET("hcp/user/info/bindOrUnbindWeChat")
    fun bindWeChat(
        @Query("unionId") unionId: String?, @Query("weChatNickname") weChatNickname: String?,
        @Query("weChatAvatar") weChatAvatar: String?, @Query("source") source: Int
    ): Observable<AppApiBean<Boolean>>

    //获取是否绑定了微信号
    @GET("hcp/user/info/weChatBindStatus")
    fun getWeChatBindStatus(): Observable<AppApiBean<Boolean>>

    //换绑手机号
    @POST("hcp/user/info/userChangeMobileV2")
    fun changeMobile(@Body hashMap: Map<String, Any>): Observable<AppApiBean<Boolean>>

    //提交头像审核信息
    @POST("hcp/user/info/userAvatarAudit")
    fun submitAvatarAudit(@Body body: RequestBody): Observable<AppApiBean<Any>>

    //提交昵称审核信息
    @POST("hcp/user/info/userNameAudit")
    fun submitUserNameAudit(@Body data: Map<String, Any>): Observable<AppApiBean<Any>>

    //更新用户信息
    @POST("hcp/user/info/updateSimpleUserInfo")
    fun updateSimpleUserInfo(@Body data: Map<String, Any>): Observable<AppApiBean<Boolean>>

    //撤销注销申请
    @POST("hcp/base/base/revokeUserCancelApply")
    fun revokeUserCancelApply(@Body data: Map<String, Any>): Observable<AppApiBean<Any>>

    //获取推送设置
    @GET("hcp/user/userInfoNew/getUserPushConfig")
    fun getUserPushConfig(): Observable<AppApiBean<PushConfigBean>>

    //修改推送设置
    @POST("hcp/user/userInfoNew/changUserPushConfig")
    fun changeUserPushConfig(@Body data: Map<String, Any?>): Observable<AppApiBean<Boolean>>

    //检查是否在黑名单中
    @GET("hcp/base/base/checkInBlackList/{userId}/{type}")
    fun checkInBlackList(@Path("userId") userId: String, @Path("type") type: Int): Observable<AppApiBean<Boolean>>

    // ---------------------- 留评相关 -----------------------------------------

    //获取优先留评数量
    @POST("hcp/user/comment/firstCommentNums")
    fun getFirstCommentCount(@Body data: Map<String, Any>): Observable<AppApiBean<Int>>

    //获取考试经验留评数量
    @POST("hcp/user/comment/getExperienceCommentsNums")
    fun getExperienceCommentsNums(@Body data: Map<String, Any>): Observable<AppApiBean<Int>>

    //提交留评
    @POST("hcp/user/comment/addComment")
    fun addComment(@Body data: Map<String, Any>): Observable<AppApiBean<CommentBean>>

    //举报留评或子留评
    @POST("hcp/user/commentReport/addUserReportV2")
    fun addUserCommentReport(@Body data: Map<String, Any>): Observable<AppApiBean<Any>>

    //一键留评
    @POST("hcp/user/comment/addSimpleComment")
    fun addSimpleComment(@Body data: Map<String, Any?>): Observable<AppApiBean<Boolean>>

    //获取用户的留评
    @GET("hcp/user/comment/getUserComment/{commentType}/{subjectId}")
    fun getUserComment(@Path("subjectId")subjectId:String, @Path("commentType")commentType:Int): Observable<AppApiBean<SimpleCommentBean>>

    //点赞
    @POST("hcp/user/praiseRecord/userPraiseGeneralV2")
    fun praiseUserGeneral(@Body data: Map<String, Any?>): Observable<AppApiBean<String>>

    //取消点赞
    @POST("/hcp/user/praiseRecord/userNotPraiseGeneral")
    fun cancelUserPraise(@Body data: Map<String, Any>): Observable<AppApiBean<String>>

    //口语点赞
    @POST("hcp/user/oralPraise/add")
    fun addOralPraise(@Body data: Map<String, Any>): Observable<AppApiBean<Int>>

    //获取单条留评
    @GET("hcp/user/comment/getCommentSimpleV2/{commentId}/{commentType}")
    fun getCommentSimple(@Path("commentId") commentId:String?, @Path("commentType") commentType:Int
    ): Observable<AppApiBean<CommentBean>>

    //赠送幸运值
    @GET("hcp/user/api/teacher/sendLuckyValue")
    fun sendLuckyValue(@Query("teacherId") teacherId:Long, @Query("quantity") quantity:Int,
                       @Query("id") id:Long, @Query("type") type:Int): Observable<AppApiBean<Any>>

    //用户留评
    @POST("hcp/user/comment/commentsPageListV2")
    fun getCommentsPage(@Body data: Map<String, Any?>?): Observable<AppApiBean<AppApiListBean<CommentBean>>>

    //条目留评列表
    @POST("hcp/user/comment/getItemCommentsPage")
    fun getItemCommentsPage(@Body data: Map<String, Any>?): Observable<AppApiBean<AppApiListBean<CommentBean>>>

    //评下留评
    @POST("hcp/user/comment/subCommentsPageList")
    fun getSubCommentsPage(@Body data: Map<String, Any>?): Observable<AppApiBean<AppApiListBean<CommentBean>>>

    //讲师主页留评列表
    @POST("hcp/user/comment/teacherPageCommentPage")
    fun getTeacherPageComments(@Body data: Map<String, Any>?): Observable<AppApiBean<AppApiListBean<CommentBean>>>

    //珍藏记录上传
    @POST("hcp/user/collectRecord/addCollectionV2")
    fun addCollection(@Body data: Map<String, Any?>?): Observable<AppApiBean<String>>

    //珍藏记录删除
    @POST("hcp/user/collectRecord/notCollectionV2")
    fun cancelCollection(@Body data: Map<String, Any>?): Observable<AppApiBean<String>>

    //举报评论
    @POST("hcp/user/commentReport/addCommentReport")
    fun addCommentReport(@Body data: Map<String, Any>?): Observable<AppApiBean<Any>>

    //直播留评历史记录
    @POST("hcp/yida/live/v1/msgList")
    fun getLiveMessageList(@Body data: Map<String, Any>?): Observable<AppApiBean<LessonLiveOperateLogBean>>

    //发送直播留言
    @POST("hcp/yida/live/v1/addMsg")
    fun addLiveMessage(@Body data: Map<String, Any>): Observable<AppApiBean<Any>>

    //直播商品列表
    @POST("hcp/yida/live/v1/itemList")
    fun getLiveProductList(@Body data: Map<String, Any>): Observable<AppApiBean<ArrayList<LessonLiveProductBean>>>

    //直播最近观看用户头像
    @POST("hcp/yida/live/v1/avatarList")
    fun getLiveRecentSeeUsers(@Body data: Map<String, Any>): Observable<AppApiBean<LessonLiveRecentSeeUserInfoBean>>

    // Path inferred from its family; no file of the tree names it.
    @POST("hcp/yida/live/v1/submitLiveOperate")
    fun submitLiveOperate(@Body data: Map<String, Any?>): Observable<AppApiBean<Any>>

    //关注
    @POST("hcp/user/attention/attentionV2")
    fun attentionUser(@Body data: Map<String, Any>?): Observable<AppApiBean<Int>>

    //取消关注
    @POST("hcp/user/attention/notAttentionV2")
    fun getNotAttentionList(@Body data: Map<String, Any>?): Observable<AppApiBean<Int>>

    //批量关注
    @POST("hcp/user/attention/bat")
    fun batchAttention(@Body data: Map<String, Any>): Observable<AppApiBean<Any>>

    // Path inferred from its family; no file of the tree names it.
    @POST("hcp/user/attention/getHasAttentionInfo")
    fun getHasAttentionInfo(): Observable<AppApiBean<Boolean>>

    // ---------------------- 广场与资讯相关 -----------------------------------------

    /**
     * 关注列表
     */
    @POST("hcp/user/userInfoNew/attentionPageList")
    fun getAttentionPageList(@Body data: Map<String, Any>): Observable<AppApiBean<AppApiListBean<UserRelationBean>>>

    /**
     * 粉丝列表
     */
    @POST(" hcp/user/userInfoNew/funPageList")
    fun getFunPageList(@Body data: Map<String, Any>): Observable<AppApiBean<AppApiListBean<UserRelationBean>>>

    /**
     * This takes no arguments: the request is a plain GET to /hcp/user/api/teacher/isat, and the
     * Boolean inside the AppApiBean is the only result. Like getRecommendTeachers, it starts with
     * a slash and so resolves from the host root. sendLuckyValue and getLiveTeacherInfo use the
     * same prefix without the slash and resolve under the base URL's path. Both styles reach the
     * same server path only while the base URL has no path of its own, so a change to the base URL
     * should be checked against both groups.
     */
    @GET("/hcp/user/api/teacher/isat")
    fun checkTeacherAttested(): Observable<AppApiBean<Boolean>>

    /**
     * 获取广场banner
     */
    @POST("hcp/base/square/banner")
    fun getSquareBanner(@Body data: Map<String, Any>?): Observable<AppApiBean<SquareBannerBean>>

    /**
     * 广场列表
     */
    @POST("hcp/base/square/pageV2")
    fun getSquarePage(@Body data: Map<String, Any>?): Observable<AppApiBean<AppApiListBean<SquarePageBean>>>

    /**
     * 广场话题
     */
    @POST("hcp/base/square/topic")
    fun getSquareTopics(@Body data: Map<String, Any>?): Observable<AppApiBean<ArrayList<SquareBannerBean>>>

    /**
     * 资讯详情
     */
    @GET("hcp/base/information/detailV2/{infoId}")
    fun getInformationDetail(@Path("infoId") infoId: Long, @Query("includeAnchor") includeAnchor: Boolean): Observable<AppApiBean<SquarePageBean>>

    /**
     * 搜索资讯
     */
    @POST("hcp/base/information/appSearch")
    fun searchInformation(@Body data: Map<String, Any>?): Observable<AppApiBean<AppApiListBean<RecommendTweetBean>>>

    /**
     * 资讯列表
     */
    @POST("hcp/base/information/listV2")
    fun getInformationList(@Body data: Map<String, Any>?): Observable<AppApiBean<AppApiListBean<SquarePageBean>>>

    //按版本获取开关
    @GET("hcp/base/base/getSwitchByAppVersion/{configKey}")
    fun getSwitchByAppVersion(@Path("configKey") configKey: String?): Observable<AppApiBean<Boolean>>

    //专题相关
    @GET("hcp/user/dynamic/getDynamicColumnInfo/{columnId}")
    fun getSynoLorInfo(@Path("columnId") columnId: Int): Observable<AppApiBean<SynoLorInfoBean>>

    /**
     * The whole Map is serialized as the JSON or other converter body of a POST, so paging and
     * filter keys are whatever the caller puts in it. The parameter type admits null, but Retrofit
     * refuses a null Body value when it builds the request, so the Observable then fails instead
     * of sending anything. The items share the SynoLorBean type with getDynamicById, which lets
     * one detail screen take an item from either this page or a direct lookup.
     */
    @POST("hcp/user/dynamic/getDynamicPage")
    fun getDynamicPage(@Body data: Map<String, Any>?): Observable<AppApiBean<AppApiListBean<SynoLorBean>>>

    /**
     * The id is formatted as a decimal path segment; for example, 1024 gives
     * hcp/user/dynamic/getDymamicById/1024. The server path is spelled getDymamicById while the
     * method is named getDynamicById. Changing the annotation string to match the method name
     * would send requests to a different URL. A Long cannot be null here, so callers holding a
     * nullable id must resolve it before calling.
     */
    @GET("hcp/user/dynamic/getDymamicById/{id}")
    fun getDynamicById(@Path("id") id: Long): Observable<AppApiBean<SynoLorBean>>

    //---------------------------------- 鱼塘问答专题相关 -----------------------------------------------

    //问答专题 - 获取topic信息
    @GET("hcp/studyAbroad/column/getTopicInfo/{columnId}")
    fun getColumnTopicInfo(@Path("columnId") columnId: Int): Observable<AppApiBean<SynoLorInfoBean>>

    //问答专题 - 获取专题问题
    @POST("hcp/user/questionAnswer/getColumnQuestionPage")
    fun getColumnQuestionPage(@Body data: Map<String, Any>?): Observable<AppApiBean<AppApiListBean<FishQuestionBean>>>

    //问答专题 - 获取问答专栏信息
    @GET("hcp/user/questionAnswer/getQuestionColumnInfo/{columnId}")
    fun getQuestionColumnInfo(@Path("columnId") columnId: Int): Observable<AppApiBean<FishQuestionInfoBean>>

    //获取回答列表
    @POST("hcp/user/questionAnswer/getAnswerPage")
    fun getQuestionCommentPage(@Body data: Map<String, Any>?): Observable<AppApiBean<AppApiListBean<FishQuestionAnswerBean>>>

    //获取回答详情
    @GET("hcp/user/questionAnswer/getQuestionCommentById/{answerId}")
    fun getQuestionCommentById(@Path("answerId") answerId: Long): Observable<AppApiBean<FishQuestionAnswerBean>>

    //获取有新回答的问题
    @POST("hcp/user/questionAnswer/getQuestionNewAnswer")
    fun getNewQuestionAnswer(): Observable<AppApiBean<FishQuestionBean>>

    //提交问题
    @POST("hcp/user/questionAnswer/submitQuestion")
    fun submitQuestion(@Body data: Map<String, Any?>?): Observable<AppApiBean<Any>>

    //回答问题
    @POST("hcp/user/questionAnswer/answerQuestion")
    fun answerQuestion(@Body data: Map<String, Any?>?): Observable<AppApiBean<Any>>

    // 获取问题详情
    @GET("hcp/user/questionAnswer/getQuestionDetail/{id}")
    fun getQuestionDetail(@Path("id") id: Long): Observable<AppApiBean<FishQuestionBean>>

    // ---------------------- 公开课相关 -----------------------------------------

    // 获取课程进入前置信息
    @GET("hcp/base/lesson/preconditionInfo")
    fun getLessonPreconditionInfo(@Query("lessonId") lessonId: Int, @Query("lessonType") lessonType: Int): Observable<AppApiBean<LessonLivingTokenBean>>

    // 关注讲师课程列表
    @POST("hcp/base/appLesson/attentionTeacherPage")
    fun getAttentionTeacherPage(@Body data: Map<String, Any?>): Observable<AppApiBean<AppApiListBean<GarsaNoBean>>>

    // 推荐课程列表
    @POST("hcp/base/appLesson/recommendPage/{courseType}")
    fun getRecommendLessonPage(@Path("courseType") courseType: Int, @Body data: Map<String, Any>): Observable<AppApiBean<AppApiListBean<LessonRecommendBean>>>

    // 查询公开课详情
    @GET("hcp/base/lesson/lessonVideoDetail/{lessonId}")
    fun getPublicLessonDetail(@Path("lessonId") lessonId: Long): Observable<AppApiBean<PublicLessonDetailBean>>

    // 反馈课程问题
    @POST("hcp/base/base/feedbackLessonWrong/add")
    fun addLessonWrongFeedback(@Body data: Map<String, Any>): Observable<AppApiBean<Any>>

    /**
     * 获取更多推荐讲师
     */
    @GET("/hcp/user/api/teacher/tj")
    fun getRecommendTeachers(): Observable<AppApiBean<ArrayList<GarsaNoRecommendTeacherBean>>>

    // ---------------------- 查答案相关 -----------------------------------------

    // 获取口语题目答案
    @GET("hcp/qsBank/oral/getAnswer")
    fun getDraleTia(@Query("id") id:String?, @Query("part") part:String?): Observable<AppApiBean<OralQuestionAnswerBean>>

    // 获取考试key
    @POST("hcp/base/base/checkAnswer/getExamKey")
    fun getExamKey(@Body data: Map<String, Any?>): Observable<AppApiBean<String>>

    // 获取考试题目ID
    @POST("hcp/base/base/checkAnswer/getExamSubjectId")
    fun getExamSubjectId(@Body data: Map<String, Any>): Observable<AppApiBean<String>>

    // 搜索热词
    @POST("hcp/base/base/checkAnswer/getHotWords")
    fun getHotWords(@Body data: Map<String, Any>): Observable<AppApiBean<ArrayList<String>>>

    // 搜索答案
    @POST("hcp/base/base/checkAnswer/search")
    fun searchDradeZoAnswers(@Body data: Map<String, Any>): Observable<AppApiBean<AppApiListBean<DradeZoBean>>>

    // 获取答案列表
    @POST("hcp/base/base/checkAnswer/getAnswerList")
    fun getAnswerList(@Body data: Map<String, Any>): Observable<AppApiBean<ArrayList<DradeZoBean>>>

    // 获取VIP词汇
    @GET("hcp/base/base/getVipWords")
    fun getVipWords(): Observable<AppApiBean<ArrayList<String>>>

    // 获取当前题目的期次
    @POST("hcp/base/velviVia/getCurrentQuestionSeason")
    fun getCurrentQuestionSeason(): Observable<AppApiBean<String>>

    // 增加题目答案
    @POST("hcp/base/base/checkAnswer/addExamAnswer/{id}")
    fun addExamAnswer(@Path("id") id:Int, @Body data: Map<String, Any>): Observable<AppApiBean<Boolean>>

    // 获取人数
    @POST("hcp/base/base/checkAnswer/getPeopleNums")
    fun getDradeZoPeopleNums(@Body data: Map<String, Any>): Observable<AppApiBean<ArrayList<DradeZoAppChooseBean>>>

    // Path inferred from its family; no file of the tree names it.
    @POST("hcp/base/base/checkAnswer/memoryCheckAnswerSwitchType")
    fun memoryCheckAnswerSwitchType(@Body data: Map<String, Any?>): Observable<AppApiBean<Any>>

    // ---------------------- 机经作文相关 -----------------------------------------

    // 机经作文 练习 列表
    @GET("hcp/qsBank/paperTopic/getTopicList/{type}/{part}")
    fun getPaperTopicList(@Path("type")type:Int, @Path("part")part:String?): Observable<AppApiBean<ArrayList<PaperTopicListBean>>>

    // 写作列表
    @GET("hcp/qsBank/writings/list")
    fun getWriteList(@Query("writingPart")writingPart:Int, @Query("topicId")topicId:String): Observable<AppApiBean<ArrayList<WriteListBean>>>

    // 机经作文 模糊搜索
    @GET("hcp/qsBank/writings/searchPage")
    fun searchWritings(@Query("curPage")curPage:Int, @Query("keyWords")keyWords:String): Observable<AppApiBean<AppApiListBean<WriteListBean>>>

    // ---------------------- 考试回忆相关 -----------------------------------------

    // 获取本月考试日期
    @GET("hcp/base/examTime/thisMon")
    fun getExamDatesThisMonth(@Query("examType")examType:Int, @Query("time")time:String): Observable<AppApiBean<ArrayList<ExamDateBean>>>

    //保存笔试回忆
    @POST("hcp/base/examMemory/saveExamMemoryV2")
    fun saveExamMemory(@Body data: Map<String, Any>): Observable<AppApiBean<Any>>

    // Path inferred from its family; no file of the tree names it.
    @POST("hcp/base/examMemory/memoryCheck")
    fun memoryCheck(@Body data: Map<String, Any?>): Observable<AppApiBean<com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.MemoryCheckBean>>

    // 查询真题分区内容
    @GET("hcp/qsBank/practice/tabInfo/{type}")
    fun getPracticeTabInfo(@Path("type") type:Int): Observable<AppApiBean<PracticeCommonInfoBean>>

    // ---------------------- 模考主页相关 -----------------------------------------

    @GET("hcp/base/advert/getTips/{type}")
    fun getAdvertTips(@Path("type") type: Int, @Query("lastTime") lastTime: String?): Observable<AppApiBean<MainTipsBean>>

    // 获取模考语料
    @GET("hcp/base/base/getExamOralCorpus")
    fun getExamOralCorpus(): Observable<AppApiBean<ArrayList<DallaRexCorpusBean>>>

    // 获取模考商品与权益
    @GET("hcp/trade/item/getAppElriNoItemAndRight")
    fun getElriNoItemAndRight(@Query("type")type:Int): Observable<AppApiBean<DallaRexAndReviewInfoBean>>

    // 查询模考剩余次数
    @GET("hcp/yida/elriNo/getElriNoRightCount")
    fun getElriNoRightCount(): Observable<AppApiBean<Int>>

    // 获取销售信息
    @GET("hcp/yida/elriNo/getOralPaperSalesperson")
    fun getOralPaperSalesperson(): Observable<AppApiBean<SaleInfoBean>>

    // 提交试卷批改
    @POST("hcp/yida/elriNo/submitPaperCorrect")
    fun submitPaperCorrect(@Body data: Map<String, Any>): Observable<AppApiBean<Any>>

    // 查询模考的老师列表
    @POST("hcp/yida/oralReview/getOralReviewTeacherListV2")
    fun getElriNoTeachers(@Body data: Map<String, Any>): Observable<AppApiBean<ArrayList<DallaRexTeacherBean>>>

    // 查询试卷批改剩余次数
    @GET("hcp/yida/elriNo/getOralPaperRightCount")
    fun getOralPaperRightCount(): Observable<AppApiBean<Int>>

    // Path inferred from its hcp/yida/elriNo/<methodName> siblings (see /work/check/endpoints-added.txt)
    @GET("hcp/yida/elriNo/getOralPaperReport")
    fun getOralPaperReport(): Observable<AppApiBean<Int>>

    // Path inferred from its hcp/yida/elriNo/<methodName> siblings (see /work/check/endpoints-added.txt)
    @GET("hcp/yida/elriNo/getElriNoStatus")
    fun getElriNoStatus(): Observable<AppApiBean<Boolean>>

    // Path inferred from its family; no file of the tree names it.
    @GET("hcp/yida/elriNo/getDallaRexUpgrade")
    fun getDallaRexUpgrade(): Observable<AppApiBean<Boolean>>

    // 获取模考的报告
    @GET("hcp/yida/elriNo/getElriNoDetailV2/{elriNoId}")
    fun getElriNoDetail(@Path("elriNoId")elriNoId:Int): Observable<AppApiBean<DallaRexReportBean>>

    // 提交评价
    @POST("hcp/yida/elriNo/userEvaluation")
    fun submitElriNoEvaluation(@Body data: Map<String, Any>?): Observable<AppApiBean<Boolean>>

    // 检测练习是否存在
    @GET("/hcp/studyCenter/oralPractice/checkOral")
    fun checkOralPractice(@Query("oralPracticeId")oralPracticeId:String, @Query("userId")userId:String): Observable<AppApiBean<Boolean>>

    // 切换播放公开可见不可见
    @GET("hcp/studyCenter/oralPractice/changeIfPrivateV2")
    fun changeOralPrivacy(@Query("ifPrivate")ifPrivate:String, @Query("oralPracticeId")oralPracticeId:String): Observable<AppApiBean<Any>>

    // 记录播放次数
    @POST("hcp/studyCenter/oralPractice/incrementPlayTimesV2")
    fun incrementOralPlayTimes(@Body data: Map<String, Any>): Observable<AppApiBean<Any>>

    // Path inferred from its family; no file of the tree names it.
    @POST("hcp/studyCenter/oralPractice/publishOralPractice")
    fun publishOralPractice(@Body data: Map<String, Any?>): Observable<AppApiBean<Any>>

    // 进入直播
    @GET("hcp/yida/chargeCourse/joinLive")
    fun joinLiveCourse(@Query("courseId") courseId: Int,@Query("courseDetailId") courseDetailId: Int): Observable<AppApiBean<String>>

    /**
     * Sends a GET to hcp/yida/chargeCourse/alog with the single query courseDetailId; for example,
     * 37 becomes ?courseDetailId=37. Unlike joinLiveCourse just above, which needs both courseId
     * and courseDetailId and returns a String, this takes only the detail id and returns a
     * Boolean. Callers that check the flag before joining must pass the same courseDetailId to
     * both calls, because the two requests are independent and nothing here links them.
     */
    @GET("hcp/yida/chargeCourse/alog")
    fun checkCourseDetailAccess(@Query("courseDetailId") courseDetailId: Int): Observable<AppApiBean<Boolean>>

    // 搜索用户
    @POST("hcp/user/info/search")
    fun searchUsers(@Body data: Map<String, Any>): Observable<AppApiBean<AppApiListBean<SearchUserBean>>>

    // 获取用户口语练习列表
    @GET("hcp/studyCenter/oralPractice/getUserOralList/{oralTopicId}")
    fun getUserOralList(@Path("oralTopicId")oralTopicId:String?): Observable<AppApiBean<ArrayList<ElriNoTopicPracticeBean>>>

    // 获取Part2话题列表
    @GET("hcp/studyCenter/oralPractice/getPart2TopicList")
    fun getPart2TopicList(): Observable<AppApiBean<ArrayMap<String, ArrayList<ElriNoTopicBean>>>>

    // 保存模考口语
    @POST("hcp/qsBank/myExamOrals/save")
    fun saveMyExamOral(@Body data: Map<String, Any>?): Observable<AppApiBean<Boolean>>

    // 检查模考口语
    @GET("/hcp/qsBank/myExamOrals/check/{myExamOralsId}")
    fun checkMyExamOral(@Path("myExamOralsId")myExamOralsId:Int?): Observable<AppApiBean<Boolean>>

    // 模考记录
    @POST("hcp/qsBank/myExamOrals/page")
    fun getMyOralRecords(@Body data: Map<String, Any>?): Observable<AppApiBean<AppApiListBean<DallaRexRecordBean>>>

    // 更新模考口语
    @POST("hcp/qsBank/myExamOrals/update")
    fun updateMyExamOral(@Body data: Map<String, Any>?): Observable<AppApiBean<Boolean>>

    // Path inferred from its family; no file of the tree names it.
    @POST("hcp/qsBank/myExamOrals/saveMockUserInfo")
    fun saveMockUserInfo(@Body data: Map<String, Any?>?): Observable<AppApiBean<Any>>

    // ---------------------- 精品课程主页相关 -----------------------------------------

    // 获取商品销售助手
    @POST("hcp/trade/item/v1/salesperson")
    fun getProductSalesperson(@Body data: Map<String, Any>): Observable<AppApiBean<ProductHelperBean>>

    //讲师课程商品列表
    @GET("hcp/trade/item/teacherItemClassList")
    fun getTeacherLessonProducts(@Query("teacherId") teacherId:String?): Observable<AppApiBean<ArrayList<LessonProductBean>>>

    // 获取课程目录
    @POST("hcp/yida/charge-course/v1/get-course-list")
    fun getChargeCourseList(@Body data: Map<String, Any>): Observable<AppApiBean<LessonProductCurriculumBean>>

    // 精品课程列表
    @GET("hcp/trade/item/jpcList")
    fun getLessonProductList(@Query("courseType")courseType:Int, @Query("curPage")curPage:Int): Observable<AppApiBean<AppApiListBean<LessonProductBean>>>

    // 获取口语销售二维码
    @GET("hcp/yida/course/getOralSalespersonQRCodeV2")
    fun getOralSalespersonQrCode(): Observable<AppApiBean<Oral1v1AddWechatBean>>

    //检测是否VIP
    @GET("hcp/user/rights/checkVip")
    fun checkVip(): Observable<AppApiBean<Boolean>>

    // 查询已购课程详情
    @POST("hcp/yida/charge-course/v1/get-detail")
    fun getChargeCourseDetail(@Body data: Map<String, Any>): Observable<AppApiBean<PayedLessonDetailBean>>

    // 预约课程
    @POST("hcp/yida/course/booked")
    fun checkCourseBooked(@Query("courseId") courseId:Long): Observable<AppApiBean<Boolean>>

    // 取消预约
    @POST("hcp/yida/course/cancel")
    fun cancelCourse(@Query("courseLogId") courseLogId:Long): Observable<AppApiBean<Boolean>>

    // 查询能否取消课程
    @GET("hcp/yida/course/checkUrgentCancel")
    fun checkUrgentCancel(@Query("courseLogId") courseLogId:Long): Observable<AppApiBean<Boolean>>

    // 查询日期区间内的课程数
    @GET("hcp/yida/cc/getLessonCount")
    fun getLessonCountByDate(@Query("startDate") startDate:String, @Query("endDate") endDate:String): Observable<AppApiBean<ArrayList<PayedLessonCountWithDateBean>>>

    // 查询某天的课程
    @GET("hcp/yida/cc/getDayLesson")
    fun getDayLessons(@Query("date") date:String): Observable<AppApiBean<ArrayList<PayedLessonInfoBean>>>

    // 查询全部购买课程
    @GET("hcp/yida/cc/allCourseV2")
    fun getAllCourses(): Observable<AppApiBean<MainAllPayedLessonBean>>

    // 查询已购课程
    @GET("hcp/yida/cc/allCourse")
    fun getAllPayedCourses(): Observable<AppApiBean<ArrayList<AllPayedLessonItemBean>>>

    //  领取资料
    @POST("hcp/yida/chargeCourse/receiveMaterial")
    fun receiveMaterial(@Body data: Map<String, Any>): Observable<AppApiBean<MaterialBean>>

    //  查询资料
    @POST("hcp/yida/chargeCourse/getMaterial")
    fun getMaterial(@Body data: Map<String, Any>): Observable<AppApiBean<MaterialBean>>

    // Path inferred from its family; no file of the tree names it.
    @POST("hcp/yida/chargeCourse/getTask")
    fun payLessonGetTask(@Body data: Map<String, Any>): Observable<AppApiBean<ArrayList<com.pelneto.yasibro.modules.lesson.payed.models.PayLessonDetailWriteQuestionBean>>>

    // ---------------------- 个人信息相关 -----------------------------------------

    // 获取地区列表
    @GET("hcp/base/region/treeListByCache")
    fun getRegionTreeList(@Query("type") type: Int): Observable<AppApiBean<ArrayList<UserInfoCityBean>>>

    // 获取用户详情
    @GET("hcp/user/userInfoNew/getYsgUserPersonalInfo")
    fun getUserPersonalInfo(): Observable<AppApiBean<UserPersonalInfoBean>>

    // ---------------------- 个人信息修改相关 -----------------------------------------

    // 更新用户详情
    @POST("hcp/user/userInfoNew/updateYsgUserPersonalInfo")
    fun updateUserPersonalInfo(@Body hashMap: Map<String, Any>):Observable<AppApiBean<UserPersonalInfoBean>>

    // 获取拓展课程链接
    @GET("hcp/base/sysExtensionLesson/getUrl/{id}")
    fun getExtensionLessonUrl(@Path("id") id: Long): Observable<AppApiBean<String>>

    // ---------------------- 我的订单相关 -----------------------------------------

    //订单列表
    @POST("hcp/trade/customer/appOrderPageV2")
    fun getAppOrderPage(@Body hashMap:Map<String, Any>): Observable<AppApiBean<AppApiListBean<OrderBean>>>

    //  订单详情
    @GET("hcp/trade/customer/appOrderDetailV2")
    fun getAppOrderDetail(@Query("orderCode") orderCode: String): Observable<AppApiBean<OrderBean>>

    //  取消订单
    @FormUrlEncoded
    @POST("hcp/trade/customer/cancelOrder")
    fun cancelOrder(@Field("orderCode") orderCode: String): Observable<AppApiBean<Boolean>>

    //  获取支付签名
    @GET("hcp/trade/tradeOrder/unifiedOrder")
    fun getUnifiedOrder(@Query("orderNo") orderNo:String, @Query("payType") payType: Int): Observable<AppApiBean<OrderSignBean>>

    //  查询订单地址
    @GET("hcp/trade/tradeOrder/getAddr")
    fun getOrderAddress(@Query("code") code:String?): Observable<AppApiBean<OrderAddressInfoBean>>

    //  保存地址信息信息
    @POST("hcp/trade/tradeOrder/saveOrderDeliveryInfo")
    fun saveOrderDeliveryInfo(@Body params: Map<String, Any>): Observable<AppApiBean<Any>>

    //  创建订单
    @POST("hcp/trade/tradeOrder/add")
    fun addTradeOrder(@Body params: Map<String, Any>): Observable<AppApiBean<VipOrderBean>>

    /**
     * A parameterless GET under the hcp/trade/tradeOrder prefix, shared with getUnifiedOrder,
     * getOrderAddress and addTradeOrder, that returns only a Boolean flag. With no query or body,
     * the response can vary only with what the shared HTTP client attaches to every request.
     * Nothing in the request itself identifies an order.
     */
    @GET("hcp/trade/tradeOrder/cbopu")
    fun getOrderCbopuFlag(): Observable<AppApiBean<Boolean>>

    // Path inferred from its family; no file of the tree names it.
    @GET("hcp/trade/tradeOrder/getBuyVipUsers")
    fun getBuyVipUsers(): Observable<AppApiBean<ArrayList<String>>>

    //  查询是否有课程
    @GET("hcp/trade/tradeOrder/hasClass")
    fun hasClass(@Query("id") id:String?): Observable<AppApiBean<Boolean>>

    //获取引导微信信息
    @POST("hcp/base/base/sysguide/getWeChat")
    fun getWeChatMessage(@Body data: Map<String, Any>): Observable<AppApiBean<BaseWechatMessage>>

    //查询订单完成状态
    @GET("hcp/trade/tradeOrder/status")
    fun getOrderStatus(@Query("orderCode") orderCode: String): Observable<AppApiBean<OrderStatusBean>>

    // ---------------------- 个人vip相关 -----------------------------------------

    //我的权益列表
    @POST("hcp/user/info/v1/getRightsList3")
    fun getMyRightsList(): Observable<AppApiBean<MyRightContentBean>>

    //我的机经Pro权益
    @GET("hcp/user/rights/v1/myJiJingProRightInfo")
    fun getDradeZoProRightInfo(): Observable<AppApiBean<DradeZoProRightInfoBean>>

    //获取已领取优惠劵
    @POST("hcp/user/myCoupon/appCouponV2")
    fun getAppCoupons(@Body data: Map<String, Any>): Observable<AppApiBean<AppApiListBean<MyCouponBean>>>

    //根据商品编码获取优惠劵信息
    @GET("hcp/trade/coupon/couponByCode")
    fun getCouponByCode(@Query("itemCode") itemCode: String): Observable<AppApiBean<ProductCouponInfoBean>>

    //获取优惠劵的可使用商品列表
    @GET("hcp/trade/coupon/citem")
    fun getCouponProducts(@Query("couponId") couponId: Long,@Query("curPage")curPage:Int): Observable<AppApiBean<AppApiListBean<MyCouponProductBean>>>

    //获取我的VIP卡
    @POST("hcp/user/vip-card/v1/getMyCards")
    fun getMyVipCards(@Body params: Map<String, Any>): Observable<AppApiBean<AppApiListBean<VIPCardBean>>>

    // 使用VIP卡
    @POST("hcp/user/vip-card/v1/useIt")
    fun useVipCard(@Body hashMap: Map<String, Any>): Observable<AppApiBean<Boolean>>

    // 查询VIP开通记录
    @POST("hcp/trade/tradeOrder/getUserVipOrder")
    fun getUserVipOrders(@Body params: Map<String, Any>): Observable<AppApiBean<AppApiListBean<VipOpenRecordBean>>>

    // 查询VIP商品
    @GET("hcp/trade/item/apps2")
    fun getVipApps(): Observable<AppApiBean<ArrayList<VipMainBean>>>

    // 查询banner开关
    @GET("hcp/base/base/bannerSwitch")
    fun getBannerSwitch(): Observable<AppApiBean<ProductVipSwitchBean>>

    // ---------------------- 个人计划相关 -----------------------------------------

    // 学习卡商品列表
    @GET("hcp/yida/sc/itemList")
    fun getStudyCardItems(): Observable<AppApiBean<ArrayList<StudyCardItemBean>>>

    // 学习卡可选课程
    @GET("hcp/yida/sc/csItemList")
    fun getOptionalLessonItems(@Query("itemId") itemId:String): Observable<AppApiBean<ArrayList<StudyCardOptionalLessonBean>>>

    // 修改学习卡学习项目
    @GET("/hcp/yida/sc/choice")
    fun chooseStudyCardItem(@Query("itemId") itemId:String, @Query("chargeCourseId") chargeCourseId:Int): Observable<AppApiBean<Any>>

    // 计划列表
    @POST("hcp/user/expsp/list")
    fun getPlanList(@Body params: Map<String, Any?>): Observable<AppApiBean<AppApiListBean<PlanBean>>>

    // 添加私有计划
    @POST("hcp/user/expsp/add")
    fun addPlan(@Body hashMap: Map<String, Any>): Observable<AppApiBean<PlanBean?>>

    // 修改计划
    @POST("hcp/user/expsp/update")
    fun updatePlan(@Body hashMap: Map<String, Any?>): Observable<AppApiBean<Boolean?>>

    // 听力详情
    @GET("hcp/qsBank/listening/showForDetailV2")
    fun getListenDetail(@Query("type") type: String, @Query("subjectId") subjectId: Long): Observable<AppApiBean<ListenDetailBean>>

    // 阅读
    @GET("hcp/qsBank/passages/show")
    fun getPassageDetail(@Query("type") type: String, @Query("subjectId") subjectId: Long): Observable<AppApiBean<ReadDetailBean>>

    // 写作
    @GET("hcp/qsBank/writings/getDetailV2/{id}")
    fun getWriteDetail(@Path("id") id:String?): Observable<AppApiBean<WriteDetailBean>>

    // 获取专属试卷
    @GET("hcp/qsBank/paperTopic/getExclusivePaper/{type}")
    fun getExclusivePaper(@Path("type") type: Int): Observable<AppApiBean<PaperQuestionBean>>

    // 听力试卷
    @POST("hcp/qsBank/listening/appList")
    fun getListeningPapers(@Body params: Map<String, Any>): Observable<AppApiBean<PaperQuestionBean>>

    // 阅读试卷
    @POST("hcp/qsBank/passages/appList")
    fun getPassagesList(@Body params: Map<String, Any>): Observable<AppApiBean<PaperQuestionBean>>

    // 保存练习记录
    @POST("hcp/studyCenter/exercises/saveV3")
    fun saveExercises(@Body hashMap: Map<String, Any>): Observable<AppApiBean<Any>>

    // 练习记录分页
    @POST("hcp/studyCenter/exercises/getUserExerciseLogPage")
    fun getUserExerciseLogPage(@Body hashMap: Map<String, Any>): Observable<AppApiBean<AppApiListBean<UserExerciseLogBean>>>

    // 练习记录统计
    @POST("hcp/studyCenter/exercises/getUserExerciseLogStatistics")
    fun getUserExerciseLogStatistics(@Body hashMap: Map<String, Any>): Observable<AppApiBean<UserExerciseLogStatisticsBean>>

    // 保存并获取口语题目详情
    @POST("hcp/studyCenter/oralPractice/saveAndGet")
    fun saveAndGetOralPractice(@Body hashMap: Map<String, Any>): Observable<AppApiBean<OralTopicDetailBean?>>

    // 排行榜
    @GET("hcp/studyCenter/ranking/getStudyQuestionSolvedRankingList")
    fun getStudyQuestionRankingList(@Query("rankingType") rankingType:Int): Observable<AppApiBean<RankListBean>>

    /**
     * It has the same shape as getStudyQuestionRankingList and the two siblings after it: a GET
     * with one integer rankingType query and a RankListBean payload. Because all four share that
     * response type, one parser or list screen can render any of them. For example, rankingType 2
     * gives hcp/studyCenter/ranking/getOralPraiseRankingList?rankingType=2. The meaning of each
     * rankingType value is set by the server.
     */
    @GET("hcp/studyCenter/ranking/getOralPraiseRankingList")
    fun getOralPraiseRankingList(@Query("rankingType") rankingType:Int): Observable<AppApiBean<RankListBean>>

    /**
     * Differs from the praise ranking above only in its path segment getOralPracticeRankingList.
     * rankingType is sent unchanged as a query value, so any Int, including zero or a negative
     * number, reaches the server without a client-side check.
     */
    @GET("hcp/studyCenter/ranking/getOralPracticeRankingList")
    fun getOralPracticeRankingList(@Query("rankingType") rankingType:Int): Observable<AppApiBean<RankListBean>>

    /**
     * The last of the four ranking requests, it targets getStudyTimeRankingList and again returns
     * RankListBean. A caller that switches between rankings by choosing a method can keep the same
     * rankingType value and response handling across all four.
     */
    @GET("hcp/studyCenter/ranking/getStudyTimeRankingList")
    fun getStudyTimeRankingList(@Query("rankingType") rankingType:Int): Observable<AppApiBean<RankListBean>>

    // 智能训练
    @GET("hcp/studyCenter/ai/userStatistics")
    fun getAiUserStatistics(): Observable<AppApiBean<AiUserStatisticsBean?>>

    // AI练习详情列表
    @POST("hcp/studyCenter/ai/detailList")
    fun getGarroDexList(@Body hashMap: Map<String, Any?>): Observable<AppApiBean<ArrayList<GarroDexItemBean>>>

    // AI口语系列列表
    @GET("hcp/qsBank/aiOralSeries/list/{subjectType}")
    fun getAiOralSeriesList(@Path("subjectType") subjectType:Int): Observable<AppApiBean<ArrayList<AiMainListBean>>>

    // AI口语系列题目
    @GET("hcp/qsBank/aiOralSeries/topicList/{seriesId}")
    fun getAiTopicList(@Path("seriesId") seriesId:Long): Observable<AppApiBean<ArrayList<AiQuestionListBean>>>

    // 上传录音并保存AI练习
    @POST("hcp/studyCenter/ai/uploadAudioAndSavePractice/{garroDexId}")
    fun uploadAiAudio(@Path("garroDexId")garroDexId:Int, @Body body: RequestBody): Observable<AppApiBean<GarroDexPublishBean>>

    // ---------------------------------- 模考报告相关 -----------------------------------------------

    // 查询模考题目
    @GET("hcp/qsBank/examOrals/getOralsV2")
    fun getExamOrals(@Query("type") type:Int, @Query("oralPaperId") oralPaperId:String): Observable<AppApiBean<DallaRexQuestionTotalBean>>

    // 最新机经命中
    @GET("hcp/base/jj-pro/v1/newestHit")
    fun getNewestDradeZoProHit(): Observable<AppApiBean<DradeZoProHitBean>>

    // 机经Pro列表
    @POST("hcp/base/jj-pro/v1/page")
    fun getDradeZoProPage(@Body params: Map<String, Any>): Observable<AppApiBean<AppApiListBean<DradeZoProBean>>>

    // Path inferred from its family; no file of the tree names it.
    @GET("hcp/base/jj-pro/v1/myDradeZoProRecord")
    fun myDradeZoProRecord(): Observable<AppApiBean<Int>>

    // 获取助手微信
    @POST("hcp/base/assistant/v1/gi")
    fun getAssistantWechatId(@Body params: Map<String, Any>): Observable<AppApiBean<WechatIdBean>>

    // ---------------------------------- 练习记录复习相关 -----------------------------------------------

    // 口语练习列表
    @POST("hcp/studyCenter/oralPractice/v1/page")
    fun getOralPracticePage(@Body params: Map<String, Any>): Observable<AppApiBean<AppApiListBean<OralPracticeBean>>>

    // 口语练习详情
    @POST("hcp/studyCenter/oralPractice/oralDetail")
    fun getOralPracticeDetail(@Body params: Map<String, Any>): Observable<AppApiBean<OralPracticeRecordDetailBean>>

    // 更新笔记
    @POST("hcp/studyCenter/notebook/update")
    fun updateNotebook(@Body data: Map<String, Any?>): Observable<AppApiBean<PracticeNoteLastBean>>

    // 保存笔记
    @POST("hcp/studyCenter/notebook/save")
    fun saveNotebook(@Body hashMap: Map<String, Any?>): Observable<AppApiBean<PracticeNoteLastBean>>

    // 获取最近笔记
    @POST("hcp/studyCenter/notebook/getLastNote")
    fun getLastNote(@Body hashMap: Map<String, Any>): Observable<AppApiBean<PracticeNoteLastBean>>

    // 搜索笔记
    @POST("hcp/studyCenter/notebook/searchPage")
    fun searchNotebook(@Body hashMap: Map<String, Any>): Observable<AppApiBean<AppApiListBean<MyNoteBean>>>

    // 用户笔记分页
    @POST("hcp/studyCenter/notebook/userNotebookPage")
    fun getUserNotebookPage(@Query("noteModule") noteModule: Int, @Query("curPage") curPage: Int, @Query("limit") limit: Int): Observable<AppApiBean<AppApiListBean<MyNoteBean>>>

    // ---------------------------------- 写作纠错相关 -----------------------------------------------

    // 写作纠错详情
    @GET("hcp/yida/writingCorrectingV2/writingDetail/{correctingId}")
    fun getWritingDetail(@Path("correctingId")correctingId:Long): Observable<AppApiBean<ObreTixDetailBean>>

    // 写作纠错信息
    @GET("hcp/yida/writingCorrectingV2/getCorrectingRightInfo")
    fun getObreTixInfo(): Observable<AppApiBean<ObreTixInfoBean>>

    // 写作纠错分页
    @GET("hcp/yida/writingCorrectingV2/page")
    fun getObreTixPage(@Query("statusType")statusType:Int, @Query("curPage")curPage:Int, @Query("limit")limit:Int): Observable<AppApiBean<AppApiListBean<ObreTixItemBean>>>

    // 写作追问记录
    @GET("hcp/yida/writingCorrecting/getWritingAnswerRecordListV2/{correctingId}")
    fun getWritingAskRecords(@Path("correctingId")correctingId:Long): Observable<AppApiBean<ObreTixAskRecordBean>>

    // 保存写作草稿
    @POST("hcp/yida/writingCorrecting/saveWritingDraft")
    fun saveWritingDraft(@Body hashMap: Map<String, Any>): Observable<AppApiBean<Any>>

    // 查询写作草稿
    @GET("hcp/yida/writingCorrecting/getWritingDraft")
    fun getWritingDraft(): Observable<AppApiBean<ObreTixDraftBean>>

    // Path inferred from its family; no file of the tree names it.
    @POST("hcp/yida/writingCorrecting/getWritingTask")
    fun getWritingTask(@Body data: Map<String, Any?>): Observable<AppApiBean<ObreTixDraftBean>>

    // Path inferred from its family; no file of the tree names it.
    @POST("hcp/yida/writingCorrecting/saveWritingTask")
    fun saveWritingTask(@Body data: Map<String, Any?>): Observable<AppApiBean<ObreTixDraftBean>>

    // Path inferred from its family; no file of the tree names it.
    @POST("hcp/yida/writingCorrecting/submitWritingTask")
    fun submitWritingTask(@Body data: Map<String, Any?>): Observable<AppApiBean<Any>>

    // Path inferred from its family; no file of the tree names it.
    @POST("hcp/trade/customer/getMyAppraisePage")
    fun getMyAppraisePage(@Body data: Map<String, Any?>): Observable<AppApiBean<AppApiListBean<MyAppraiseListItemBean>>>

    // Path inferred from its family; no file of the tree names it.
    @POST("hcp/trade/customer/getMyAppraiseOrderInfo")
    fun getMyAppraiseOrderInfo(@Body data: Map<String, Any?>): Observable<AppApiBean<MyAppraiseOrderInfoBean>>

    // Path inferred from its family; no file of the tree names it.
    @POST("hcp/trade/customer/addOrderAppraises")
    fun addOrderAppraises(@Body data: Map<String, Any?>): Observable<AppApiBean<Any>>

    // Path inferred from its family; no file of the tree names it.
    @POST("hcp/yida/chargeCourse/getPayedLessonDevelopMentInfo")
    fun getPayedLessonDevelopMentInfo(@Body data: Map<String, Any?>): Observable<AppApiBean<PayedLessonDevelopMentInfoBean>>

    // Path inferred from its family; no file of the tree names it.
    @POST("hcp/yida/chargeCourse/getMyAppraiseTeacherList")
    fun getMyAppraiseTeacherList(@Body data: Map<String, Any?>): Observable<AppApiBean<ArrayList<MyAppraiseOrderTeacherBean>>>

    // Path inferred from its family; no file of the tree names it.
    @POST("hcp/yida/chargeCourse/addPayedLessonAppraise")
    fun addPayedLessonAppraise(@Body data: Map<String, Any?>): Observable<AppApiBean<Any>>

    // Path inferred from its family; no file of the tree names it.
    @POST("hcp/yida/course/getMyAppraiseFree1v1Info")
    fun getMyAppraiseFree1v1Info(@Body data: Map<String, Any?>): Observable<AppApiBean<MyAppraise1v1InfoBean>>

    // Path inferred from its family; no file of the tree names it.
    @POST("hcp/yida/course/ad1v1Appraise")
    fun ad1v1Appraise(@Body data: Map<String, Any?>): Observable<AppApiBean<Any>>

    // 修改写作纠错
    @POST("hcp/yida/writingCorrectingV2/userModifyWrite")
    fun modifyWrite(@Body data: Map<String, Any>): Observable<AppApiBean<ObreTixSubmitBean>>

    // Path inferred from its family; no file of the tree names it.
    @POST("hcp/yida/writingCorrectingV2/modifyPayLessObreTix")
    fun modifyPayLessObreTix(@Body data: Map<String, Any?>): Observable<AppApiBean<Any>>

    // 提交写作纠错
    @POST("hcp/yida/writingCorrectingV2/submitWrite")
    fun submitObreTix(@Body params: Map<String, Any>): Observable<AppApiBean<ObreTixSubmitBean>>

    // 写作批改追问
    @POST("hcp/yida/writingCorrecting/submitQuestion")
    fun submitWritingQuestion(@Body hashMap: Map<String, Any>): Observable<AppApiBean<Any>>

    // ---------------------------------- 视频课程相关 -----------------------------------------------

    // 口语视频列表
    @GET("hcp/qsBank/belleDor/belleDorList/{type}/{oderBy}")
    fun getBelleDorList(@Path("type") type: String, @Path("oderBy") oderBy: Int): Observable<AppApiBean<ArrayList<BelleDorBean>>>

    // 获取视频播放地址
    @GET("hcp/qsBank/belleDor/getUrl/{id}")
    fun getBelleDorUrl(@Path("id") id:Long): Observable<AppApiBean<String>>

    // 会员课程列表
    @GET("hcp/base/sysExtensionLesson/memberLessonList/{type}/{oderBy}")
    fun getMemberLessons(@Path("type") type: Int, @Path("oderBy") oderBy: Int): Observable<AppApiBean<BrariRelListBean>>

    // ---------------------------------- 口语回忆相关 -----------------------------------------------

    // 检测文字
    @POST("hcp/base/base/checkWords")
    fun checkWords(@Body hashMap: Map<String, Any>): Observable<AppApiBean<Boolean>>

    // 保存口语回忆
    @POST("hcp/base/oralMemory/saveOralMemoryV2")
    fun saveVelviVia(@Body hashMap: Map<String, Any>): Observable<AppApiBean<Int>>

    // 口语回忆列表
    @POST("hcp/base/oralMemory/oralMemoryListV3")
    fun getVelviViaList(@Body hashMap: Map<String, Any>): Observable<AppApiBean<AppApiListBean<VelviViaBean>>>

    // 获取回忆详情
    @GET("hcp/base/velviVia/detailV3/{id}")
    fun getVelviViaDetail(@Path("id") id:Long): Observable<AppApiBean<VelviViaBean>>

    // 常考口语题目
    @POST("hcp/base/oralMemory/oftenQuestionV2")
    fun getOftenQuestions(@Body hashMap: Map<String, Any?>): Observable<AppApiBean<ArrayList<OralTopicBean>>>

    // 获取隐私协议更新时间
    @GET("hcp/base/base/document/userPrivacyAndAgreement/updateTime")
    fun getPrivacyUpdateTime(): Observable<AppApiBean<String>>

    // 获取文档
    @GET("hcp/base/base/document/{documentKey}")
    fun getDocument(@Path("documentKey") documentKey:String?): Observable<AppApiBean<DocumentBean>>

    // 获取权益广告
    @GET("hcp/base/memberPrivilege/getUserRightAdvert")
    fun getUserRightAdverts(): Observable<AppApiBean<ArrayList<VipRightAdvertBean>>>

    // 首页推荐
    @GET("hcp/base/home/recommend")
    fun getRecommendAdverts(): Observable<AppApiBean<ArrayList<AdvertBean>>>

    // 首页金刚区
    @GET("hcp/base/home/kingKong")
    fun getKingKongAdverts(): Observable<AppApiBean<ArrayList<AdvertBean>>>

    // 广告列表
    @POST("hcp/base/advert/listV2")
    fun getAdverts(@Body hashMap: Map<String, Any>): Observable<AppApiBean<ArrayList<AdvertBean>>>

    // ---------------------------------- 口语题目相关 -----------------------------------------------

    // 口语答案题目列表
    @POST("hcp/qsBank/oralTopic/draleTiaPage")
    fun getDraleTiaVipTopics(@Body hashMap: Map<String, Any>): Observable<AppApiBean<AppApiListBean<DraleTiaVipTopicBean>>>

    // 口语题目列表
    @POST("hcp/qsBank/oralTopic/listV3")
    fun getOralTopicList(@Body hashMap: Map<String, Any>): Observable<AppApiBean<AppApiListBean<OralTopicBean>>>

    // 搜索口语题目
    @POST("hcp/qsBank/oralTopic/search")
    fun searchOralTopics(@Body hashMap: Map<String, Any>): Observable<AppApiBean<AppApiListBean<OralTopicBean>>>

    // 获取发布回忆可选的题目
    @GET("hcp/qsBank/oralTopic/getTopicListV2")
    fun getOralTopicListV2(@Query("part")part:Int): Observable<AppApiBean<ArrayList<RallaRiaTopicBean>>>

    // 口语题目详情
    @POST("hcp/qsBank/oralTopic/detail")
    fun getOralTopicDetail(@Body hashMap: Map<String, Any>): Observable<AppApiBean<OralTopicDetailBean>>

    // 讲师口语练习列表
    @POST("hcp/studyCenter/teacherUserOral/v1/list")
    fun getTeacherUserOralList(@Body hashMap: Map<String, Any>): Observable<AppApiBean<ArrayList<OralTeacherPracticeBean>>>

    // ---------------------------------- 笔试回忆相关 -----------------------------------------------

    // 笔试回忆列表
    @POST("hcp/base/examMemory/examMemoryListAllV2")
    fun getPaperMemoryList(@Body hashMap: Map<String, Any?>): Observable<AppApiBean<AppApiListBean<PaperMemoryBean>>>

    // 笔试回忆详情
    @GET("hcp/base/examMemory/examMemoryDetailV2/{id}")
    fun getPaperMemoryDetail(@Path("id") id:Long): Observable<AppApiBean<PaperMemoryBean>>

    // 机经Pro回忆列表
    @POST("hcp/base/examMemory/dradeZoProFk")
    fun getDradeZoProMemories(@Body hashMap: Map<String, Any>): Observable<AppApiBean<AppApiListBean<PaperMemoryBean>>>

    // ---------------------------------- 1v1相关 -----------------------------------------------

    // 获取1v1权益
    @GET("hcp/yida/course/getOralRightInfo")
    fun getOralRightInfo(): Observable<AppApiBean<Oral1v1RightInfoBean>>

    // 获取课程表
    @GET("hcp/yida/course/getCourse")
    fun getCourseList(@Query("startTime") startTime:Long, @Query("endTime") endTime:Long): Observable<AppApiBean<ArrayList<Oral1v1TeacherCourseBean>>>

    // 预约记录
    @GET("hcp/yida/course/getOralRecordV2")
    fun getOralRecords(@Query("statusType") statusType:Int, @Query("curPage") curPage:Int, @Query("limit") limit:Int): Observable<AppApiBean<AppApiListBean<Oral1v1AppointmentRecordBean>>>

    // 获取1v1用户信息
    @GET("hcp/user/info/getYsgUserPersonalInfo")
    fun getOral1v1UserInfo(): Observable<AppApiBean<Oral1v1UserInfoBean>>

    // 获取直播讲师信息
    @GET("hcp/user/api/teacher/getLiveTeacherInfo")
    fun getLiveTeacherInfo(@Query("id") id:Int, @Query("type") type:Int): Observable<AppApiBean<LessonLiveTeacherInfoBean>>

    // Path inferred from its family; no file of the tree names it.
    @GET("hcp/user/api/teacher/getTeacherInfo")
    fun getTeacherInfo(@QueryMap data: Map<String, String>): Observable<AppApiBean<Any>>

    // ---------------------------------- 其他版块主页相关 -----------------------------------------------

    // 获取等级奖励
    @POST("hcp/user/level/v1/getLevelReward")
    fun getLevelReward(@Body data: Map<String, Any>): Observable<AppApiBean<LevelReceiveRewardBean>>

    // 领取等级奖励
    @POST("hcp/user/level/v1/receiveReward")
    fun receiveLevelReward(@Body data: Map<String, Any>): Observable<AppApiBean<LevelReceiveRewardBean>>

    // 当前等级
    @POST("hcp/user/level/v1/getCurrentLevel")
    fun getCurrentLevel(): Observable<AppApiBean<UserCurrentLevelBean>>

    // 等级详情
    @POST("hcp/user/level/v1/getDetail")
    fun getUserLevelDetail(): Observable<AppApiBean<UserLevelDetailBean>>

    // 用户等级信息
    @GET("hcp/user/level/join")
    fun getUserGradeInfo(): Observable<AppApiBean<UserGradeInfoBean>>

    //红点最新时间
    @GET("hcp/base/redPoint/getNewestTime")
    fun getRedPointNewestTime(): Observable<AppApiBean<RedPointBean>>

    // 推荐公开课
    @POST("hcp/base/public-classes/v1/recommend-list")
    fun getRecommendPublicLessons(): Observable<AppApiBean<RecentPublicLessonListBean>>

    // 每日公开课
    @POST("hcp/base/public-classes/v1/daily-list")
    fun getDailyPublicLessons(): Observable<AppApiBean<AllPublicLessonContentBean>>

    // 特别推荐
    @POST("hcp/base/public-classes/v1/get-special-recommend")
    fun getSpecialRecommendLessons(): Observable<AppApiBean<LessonRecommendLivingBean>>

    // 正在进行的课程
    @POST("hcp/base/public-classes/v1/get-ongoing-class")
    fun getOngoingClass(): Observable<AppApiBean<CurrentLessonLivingBean>>

    // 首页公开课推荐
    @POST("hcp/base/public-classes/v1/home-recommend2")
    fun getPublicClassHomeRecommend(@Body data: Map<String, Any>): Observable<AppApiBean<HomePublicLessonBean>>

    // 预约公开课
    @POST("hcp/base/lesson/appointment")
    fun makeLessonAppointment(@Body data: Map<String, Any>): Observable<AppApiBean<Any>>

    // ---------------------------------- 信息板块 -----------------------------------------------

    // 消息总数
    @GET("hcp/base/messageCenter/totalNum")
    fun getMessageTotalNum(): Observable<AppApiBean<Int>>

    // 考试国家列表
    @GET("hcp/base/examCountry/list")
    fun getExamCountries(): Observable<AppApiBean<ArrayList<ExamCountryBean>>>

    // 获取考试经验科目
    @GET("hcp/base/examExperienceDetail/getExperienceSubject")
    fun getExperienceSubjects(): Observable<AppApiBean<ArrayList<ForecastWriteListBean>>>

    // 考试经验列表
    @POST("hcp/base/examExperienceDetail/appListV2")
    fun getExperienceList(@Body hashMap: Map<String, Any>): Observable<AppApiBean<AppApiListBean<ForecastListBean>>>

    // 获取考区列表
    @GET("hcp/base/examCity/list")
    fun getExamCities(@Query("examType")examType:Int): Observable<AppApiBean<AllCityBean>>

    // 保存考点
    @POST("hcp/base/examCity/savePlace")
    fun saveExamPlace(@Body hashMap: Map<String, Any>): Observable<AppApiBean<Any>>

    // 消息类型列表
    @GET("hcp/base/messageCenter/typeList")
    fun getMessageTypeList(): Observable<AppApiBean<ArrayList<MessageCenterListBean>>>

    // 消息列表
    @POST("hcp/base/messageCenter/page")
    fun getMessageCenterPage(@Body hashMap: Map<String, Any>): Observable<AppApiBean<AppApiListBean<MessageCenterBean>>>

    // 记录开始体验日志
    @GET("hcp/base/examExperienceDetail/addLog/{expDetailId}")
    fun addExperienceLog(@Path("expDetailId") expDetailId:Long): Observable<AppApiBean<Boolean>>

    // 收藏列表
    @GET("hcp/user/collectRecord/collectionPageListV2")
    fun getCollectionPage(@Query("type") type:Int?, @Query("curPage") curPage:Int): Observable<AppApiBean<AppApiListBean<MyCollectBean>>>

    // ---------------------- 首页相关 -----------------------------------------

    // 搜索
    @POST("hcp/base/appSearch/search")
    fun searchApp(@Body hashMap: Map<String, Any>): Observable<AppApiBean<SearchResultBean>>

    // 搜索主页数据
    @POST("hcp/base/appSearch/getData")
    fun getSearchMainData(@Body hashMap: Map<String, Any>): Observable<AppApiBean<HomeSearchMainBean>>

    // 字典
    @GET("hcp/base/base/dict/{key}")
    fun getDictList(@Path("key") key:String): Observable<AppApiBean<ArrayList<DictBean>>>

    // 字典 (one entry of a dictionary type). Path inferred from its family; no file of the tree names it.
    @GET("hcp/base/base/dict/{type}/{key}")
    fun dict2(@Path("type") type: String, @Path("key") key: String): Observable<AppApiBean<Any>>

    // 配置
    @GET("hcp/base/base/config/{key}")
    fun getConfig(@Path("key") key:String): Observable<AppApiBean<String>>

    // 配置 (same endpoint; most callers use this name)
    @GET("hcp/base/base/config/{key}")
    fun config(@Path("key") key:String): Observable<AppApiBean<String>>

    // 检查版本更新
    @GET("hcp/base/base/getAppUpdateVersion")
    fun getAppUpdateVersion(@Query("osType") osType: String, @Query("appVersion") appVersion: String, @Query("channelName") channelName: String): Observable<AppApiBean<APPUpdateVersionBean>>

    // 热点公告列表
    @GET("hcp/base/sysHotInfoConfig/list/{type}")
    fun getHotInfoList(@Path("type") type:Int): Observable<AppApiBean<ArrayList<HomeAnnouncementBean>>>

    // 公告已读
    @GET("hcp/base/sysHotInfoConfig/addRead/{hotId}")
    fun addHotInfoRead(@Path("hotId") hotId:Long): Observable<AppApiBean<Boolean>>

    // 心愿单
    @GET("hcp/user/wish/wishList")
    fun getWishList(): Observable<AppApiBean<HomeMainWishBean>>

    // 查询显示开关
    @GET("hcp/base/base/showSwitch")
    fun getShowSwitch(@Query("itemCatalog")itemCatalog:Int): Observable<AppApiBean<Boolean>>

    // 首页模块
    @GET("hcp/base/home/v1/getModuleList")
    fun getHomeModuleList(): Observable<AppApiBean<ArrayList<HomeMainBean>>>

    // 首页练习数据
    @POST("hcp/base/home/v1/practiceDataV1")
    fun getHomePracticeData(@Body data: Map<String, Any>): Observable<AppApiBean<ArrayList<HomeMainPracticeBean>>>

    // Path inferred from its family; no file of the tree names it.
    @GET("hcp/base/home/v1/getHomework")
    fun getHomework(@Query("type") type: Int): Observable<AppApiBean<Any>>

    // ---------------------------------- 商品协议与心愿池相关 -----------------------------------------------

    // 商品协议信息
    @GET("hcp/base/base/getItemAgreementInfo/{catalog}")
    fun getProductAgreementInfo(@Path("catalog") catalog:Int): Observable<AppApiBean<ProductAgreementInfoBean>>

    // 我的心愿
    @POST("hcp/user/wish/myWish")
    fun getMyLorleVan(@Body data: Map<String, Any>): Observable<AppApiBean<ArrayList<LorleVanBean>>>

    // 许愿
    @POST("hcp/user/wish/makeWish")
    fun makeWish(@Body data: Map<String, Any>): Observable<AppApiBean<Boolean>>

    // 心愿广场
    @POST("hcp/user/wish/wishSquare")
    fun getWishSquare(@Body data: Map<String, Any>): Observable<AppApiBean<LorleVanSquareBean>>

    // ---------------------------------- 单词与文件相关 -----------------------------------------------

    // 查询单词
    @GET("hcp/qsBank/word/get/{word}")
    fun getWordsInfo(@Path("word") word:String): Observable<AppApiBean<WordsInfoBean>>

    // 同步单词本
    @GET("hcp/studyCenter/words/newSyncServer")
    fun getNewWordsSync(@Query("timeStamps") timeStamps:Long, @Query("syncType") syncType:Int): Observable<AppApiBean<AppApiListBean<WordBean>>>

    // 批量同步单词
    @POST("hcp/studyCenter/words/batchSync")
    fun batchSyncWords(@Body hashMap: Map<String, Any>): Observable<AppApiBean<Any>>

    // 批量上传文件
    @POST("hcp/user/file/batchUploadV2/{folderCode}")
    fun batchUploadFiles(@Path("folderCode")folderCode:Int, @Body body:RequestBody): Observable<AppApiBean<ArrayList<String>>>

    // 上传音频
    @POST("hcp/user/file/uploadAudioV2/{folderCode}")
    fun uploadAudio(@Path("folderCode")folderCode:Int, @Body body:RequestBody): Observable<AppApiBean<UploadAudioBean>>

    // 获取回放凭证
    @GET("hcp/base/lesson/courseAccessPlayback")
    fun getCoursePlaybackToken(@Query("lessonId") lessonId:Int, @Query("lessonType") lessonType:Int): Observable<AppApiBean<LessonLivingTokenBean>>

    // ---------------------------------- 买课相关 -----------------------------------------------

    // 根据编码查询商品
    @GET("hcp/trade/item/getByCode")
    fun getCommonProductsByCode(@Query("itemCode") itemCode:String): Observable<AppApiBean<ArrayList<CommonProductBean>>>

    // 按类型查询商品
    @GET("hcp/trade/item/getByTypeAppV2")
    fun getProductsByType(@Query("type") type:Int): Observable<AppApiBean<ArrayList<CommonProductBean>>>

    // Path inferred from its family; no file of the tree names it.
    @GET("hcp/trade/item/getLessonProducts")
    fun getLessonProducts(@Query("attrValueList") attrValueList: String): Observable<AppApiBean<ArrayList<CommonProductBean>>>

    // 提交口语批改
    @POST("hcp/yida/oralReview/submitOralCorrectV2")
    fun submitOralCorrect(@Body data: Map<String, Any>): Observable<AppApiBean<Any>>

    // 模考报告列表
    @POST("hcp/yida/elriNo/getElriNoPage")
    fun getElriNoPage(@Body data: Map<String, Any>): Observable<AppApiBean<AppApiListBean<MyReportBean>>>

    // 标记已考
    @POST(" hcp/qsBank/oralTopic/markHasExam/{oralTopicId}/{oralQuestionId}")
    fun markHasExam(@Path("oralTopicId")oralTopicId:String, @Path("oralQuestionId")oralQuestionId:String): Observable<AppApiBean<Boolean>>

    // AI购买记录
    @GET("hcp/trade/customer/aiPageDsc")
    fun getAiBuyRecord(): Observable<AppApiBean<AiBuyRecordBean>>

    // ---------------------- 错题相关 -----------------------------------------

    // 错题数量
    @POST("hcp/studyCenter/exerciseWrong/count")
    fun getExerciseWrongCount(@Body hashMap: Map<String, Any>): Observable<AppApiBean<PracticeErrorQuestionCountBean>>

    // 错题列表
    @POST("hcp/studyCenter/exerciseWrong/page")
    fun getExerciseWrongPage(@Body hashMap: Map<String, Any>): Observable<AppApiBean<AppApiListBean<PracticeErrorQuestionBean>>>

    // 收藏错题
    @GET("hcp/studyCenter/exerciseWrong/collect/{type}/{id}")
    fun checkExerciseWrongCollect(@Path("type") type:Int, @Path("id") id:Long): Observable<AppApiBean<Boolean>>

    // 添加举报
    @POST("hcp/user/report/v1/add")
    fun addReport(@Body hashMap: Map<String, Any>): Observable<AppApiBean<Any>>

    // 获取直播评论举报信息
    @POST("hcp/user/report/v1/getLiveComment")
    fun getLiveCommentReport(@Body hashMap: Map<String, Any>): Observable<AppApiBean<LiveCommentReportBean>>

    // ---------------------- 动态相关 -----------------------------------------

    @POST("hcp/user/dynamic/submitDynamic")
    fun submitDynamic(@Body data: Map<String, Any?>): Observable<AppApiBean<Any>>

    // 我的主页内容
    @POST("hcp/user/userMixContent/myPage/{type}")
    fun getMyMixContentPage(@Path("type") type: Int, @Body data: Map<String, Any>): Observable<AppApiBean<AppApiListBean<UserMainDynamicBean>>>

    // 用户主页内容
    @POST("hcp/user/userMixContent/userHomePage/{type}")
    fun getUserHomePageMixContent(@Path("type") type: Int, @Body data: Map<String, Any>): Observable<AppApiBean<AppApiListBean<UserMainDynamicBean>>>

    // 用户练习列表
    @POST("hcp/qsBank/userExercise/page")
    fun getUserExercisePage(@Body data: Map<String, Any>): Observable<AppApiBean<AppApiListBean<UserMainPracticeBean>>>

    // ---------------------- 主页相关 -----------------------------------------

    //讲师主页课程
    @GET("hcp/base/lesson/getTeacherPageLessonOne/{id}")
    fun getTeacherLessonDetail(@Path("id")id:String?): Observable<AppApiBean<LessonInfoBean>>

    //讲师主页内容
    @POST("hcp/base/appLesson/teacherContentPage")
    fun getTeacherContentPage(@Body data: Map<String, Any>): Observable<AppApiBean<AppApiListBean<TeacherMainDynamicBean>>>

    //讲师主页信息
    @GET("hcp/user/userInfoNew/getTeacherHomePageInfo/{teacherId}")
    fun getTeacherHomePageInfo(@Path("teacherId") teacherId: String): Observable<AppApiBean<UserHomePageInfoBean>>

    //用户主页信息
    @GET("hcp/user/userInfoNew/getUserHomePageInfo/{userId}")
    fun getUserHomePageInfo(@Path("userId") userId: String): Observable<AppApiBean<UserHomePageInfoBean>>

    // ---------------------- 分享相关 -----------------------------------------

    //用户分享
    @POST("hcp/user/shareRecord/userShare")
    fun shareUser( @Body data: Map<String, Any?>): Observable<AppApiBean<ShareInfoBean>>

}
