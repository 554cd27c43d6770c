/*
 * Turns redirect commands of the form "command?params" into page navigation, and adds unrelated
 * static helpers for argument checks, network and SIM state, camera quirk selection, image
 * probing, stream reading, analytics events and style attribute arrays. A redirect enters through
 * dealJump: type 1 opens a web page, and every type other than 0 and 1 goes to jumpToNativePage.
 * That method splits the string, matches the command and then opens a route, puts a login gate in
 * front of it, makes a network call or pushes values into AppNotificationManager subjects.
 * getImageSize feeds the two screen-ratio methods, and getImageType feeds the webp, bmp and
 * static-image checks. The companion holds shared CommonUtils objects and forwarders, so callers
 * can jump without creating their own instance.
 */
package app.util

import account.AppNotificationManager
import account.DelayedRunnable
import account.UserSession
import android.content.Context
import com.umeng.analytics.MobclickAgent
import android.graphics.BitmapFactory
import android.hardware.camera2.CameraCharacteristics
import android.media.ExifInterface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import app.config.AppConfig
import pricing.PriceFormatter
import app.lesson.live.LessonLiveManager
import app.navigation.ZalbeLioDetailNavigator
import app.navigation.ZalbeLioNavigator
import app.navigation.RankRoute
import app.navigation.SynoLorDetailRoute
import app.navigation.SynoLorRoute
import app.navigation.TweetTopicNavigator
import app.navigation.TweetVideoDetailFullNavigator
import app.navigation.TweetWebNavigator
import app.navigation.UserMainNavigator
import app.navigation.LorleVanRoute
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.subscribers.EventDispatchConsumer
import app.quavatra.ObreTixActionConsumer
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import com.yalantis.ucrop.R
import app.callbacks.ItemOffsetCalculator
import app.callbacks.Router
import sync.Symbol
import utils.AppHandler
import unnamed.MessageBuilder
import unnamed.PageLauncher
import unnamed.RouteHelper
import unnamed.UtilFunctions
import com.pelneto.yasibro.utils.LogUtils
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import t.s_2
import v.a_2
import v.b_2
import v.c_2
import v.d0_2
import v.e_2
import v.h_2
import v.i_2
import v.p_2
import v.q_2
import v.r_2
import v.t_2
import v.u_2
import v.v_2
import v.x_2
import z.j1_2

/**
 * Declares no instance fields. Both member methods read session, activity and route state held by
 * other objects, so any instance, including the companion's instance and sharedInstance, behaves
 * the same.
 */
class CommonUtils {

    /**
     * 根据给定的界面跳转指令进行相关处理
     *
     * @param redirectPara 界面跳转指令字符串，格式为 "指令?参数"
     * @param switchToTab 作文回忆是否先切换主页标签再延时打开
     * @param fromPush 会员页是否来自推送消息
     */
    fun jumpToNativePage(
        redirectPara: String,
        switchToTab: Boolean = false,
        fromPush: Boolean = false,
    ) {
        // The log is written before any check, so blank and unrecognised commands still show up
        // under the PageJumpManager tag.
        Log.i("PageJumpManager", "jumpToNativePage: redirectPara=" + redirectPara)
        // 检查界面跳转指令是否为空白，如果是，则直接返回，不进行任何操作
        if (redirectPara.isBlank()) {
            // isBlank covers both an empty string and one made only of whitespace, so "   " also
            // returns here without navigating.
            return
        }
        // 以第一个"?"分割出跳转指令和参数，并去掉开头的空串
        val str = redirectPara.split("?", limit = 2).dropWhile { it.isEmpty() }
        // 如果跳转指令集大于0，则取第一个元素作为界面跳转指令，
        // 如果指令集大于1，则取第二个元素作为参数
        val first = if (str.isNotEmpty()) {
            str[0]
        } else ""
        val second = if (str.isNotEmpty() && str.size > 1) {
            str[1]
        } else ""
        // Worked splits with limit 2: "a?b?c" gives command "a" and params "b?c", so later
        // question marks stay in the params; "a" gives params ""; "?x" splits to ["", "x"],
        // dropWhile removes the empty head, and "x" becomes the command with empty params.
        val jumpPara = first
        val paras = second

        // Commands match exactly and case-sensitively. Anything not listed falls to the empty else
        // branch and is ignored without any error.
        when (jumpPara) {
            "lesson_tab" -> {
                // The main page is opened on tab index 2 before the login check, so the tab switch
                // happens even for a user who is not signed in.
                RouteHelper.navigateWithInt("/app/MainActivity", "tabIndex", 2)
                // This is the login gate repeated in most branches. With a blank token it opens
                // the login page, unless a LoginActivity is already the top activity. In neither
                // case is the requested page opened afterwards, so the user has to trigger the
                // jump again after signing in.
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                    return
                } else {
                    // For a signed-in user, the ongoing-class request goes through
                    // MessageBuilder.unpack. The result goes to
                    // EventDispatchConsumer.currentLessonHandler and errors go to
                    // ExceptionConsumer(false), so the actual page change happens in that handler
                    // once the response arrives.
                    MessageBuilder.unpack(
                        RetrofitClient.api.getOngoingClass(),
                        "RetrofitClient.api.getCu\u2026edulersUnPackTransform())"
                    ).subscribe(
                        EventDispatchConsumer.currentLessonHandler,
                        ExceptionConsumer(false)
                    )
                }
            }
            "oral_paper_page" -> {
                // Same login gate as above. Here the early return and the login navigation both
                // end the branch, and a signed-in user goes straight to the route.
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/DallaRexMainActivity")
                }
            }
            "oraltopic_list" -> {
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/OralMainActivity")
                }
            }
            "oral_review_page" -> {
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/BelleDorActivity")
                }
            }
            "personal_page" -> {  //跳转到用户主界面
                // paras is passed through unparsed and may be the empty string. Login handling
                // here is left to UserSession.requireLogin instead of the inline gate.
                UserSession.requireLogin(UserMainNavigator(
                    paras
                ))
            }

            "app_oral_frequency" -> {
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/HighFrequencyActivity")
                }
            }

            "my_plan" -> {  //我的计划
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/MyPlanActivity")
                }
            }

            "prediction" -> {  //预测
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/ForecastActivity")
                }
            }

            "add_oral_memory" -> {  //发布口语回忆
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/PublishVelviViaActivity")
                }
            }

            "spring_lucky" -> {
                // 在链接后拼接登录 token
                var url = ""
                // The separator depends on whether the link already has a query. For example
                // "page?a=1" becomes "page?a=1&token=T&source=0", and "page" becomes
                // "page?token=T&source=0". The token is appended even when it is blank.
                if (paras.contains("?")) {
                    url = "$paras&token=${UserSession.token}&source=0"
                } else {
                    url = "$paras?token=${UserSession.token}&source=0"
                }
                // The same built url is passed as both the first argument and the extra value
                // under the "url" key for the full-screen web page.
                RouteHelper.navigateWithString(url, "url", "/app/FullWebActivity", "url", url)
            }

            "cpmj_yp" -> {
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/SpecialListenActivity")
                }
            }

            "buy_page_oral_mk" -> { //口语模考
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/DallaRexEntranceActivity")
                }
            }
            "buy_page_oral_answer" -> {  //口语答疑
                // The product purchase branches differ only in the catalog type. Each passes an
                // empty product code, the same source label and -1 as the numeric argument, and
                // MessageBuilder.openProduct decides what happens next.
                MessageBuilder.openProduct(
                    ProductCatalogType.draleTia,
                    "", "广告类型", -1,
                    UserSession
                )
            }
            "buy_page_writing_correct" -> { //作文批改
                MessageBuilder.openProduct(
                    ProductCatalogType.writeReview,
                    "", "广告类型", -1,
                    UserSession
                )
            }
            "buy_page_ai" -> {  //AI口语
                MessageBuilder.openProduct(
                    ProductCatalogType.oralAi,
                    "", "广告类型", -1,
                    UserSession
                )
            }

            "buy_page_writing_sample" -> {  //作文范文
                MessageBuilder.openProduct(
                    ProductCatalogType.writeSample,
                    "", "广告类型", -1,
                    UserSession
                )
            }
            "buy_page_class_one" -> {
                // buy_page_class_one opens the oralPractice catalog, while buy_page_class_all
                // below goes through the login gate to a separate route instead.
                MessageBuilder.openProduct(
                    ProductCatalogType.oralPractice,
                    "", "广告类型", -1,
                    UserSession
                )
            }
            "buy_page_class_all" -> {
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/LessonProductActivity")
                }
            }
            "add_wish_page" -> {  //发布许愿
                // The publish-wish and wish-pool branches build the same route and differ only in
                // the first boolean (true here, false below), with the second false and the third
                // null in both.
                UserSession.requireLogin(LorleVanRoute(
                    true, false, null
                ))
            }
            "wish_pool_page" -> {  //许愿池
                UserSession.requireLogin(LorleVanRoute(
                    false, false, null
                ))
            }
            "my_wish_page" -> {  //我的愿望
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/MyWishActivity")
                }
            }

            "listening_practice_page" -> {  //听力专项
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/ListenMainActivity")
                }
            }
            "reading_practice_page" -> {  // 阅读专项
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/ReadMainActivity")
                }
            }
            "exclusive_question_page" -> {
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/QuestionBankActivity")
                }
            }
            "record_lesson_page" -> {
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/BrariRelActivity")
                }
            }
            "person_info_page" -> {  //个人信息
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/UserInfoActivity")
                }
            }
            "ysg_member_page" -> {  //会员页面
                // The member page gets one of two source labels, chosen only by fromPush. dealJump
                // never sets it, so redirects arriving through dealJump always report the ad-slot
                // label.
                if (fromPush) {
                    LogUtils.openMemberPage("推送消息", UserSession)
                } else {
                    LogUtils.openMemberPage("广告位", UserSession)
                }
            }
            "p2_video_page" -> {
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    // p2_video_page and oral_review_page open the same activity route behind the
                    // same gate.
                    Router.navigate("/app/BelleDorActivity")
                }
            }
            "new_member_gift" -> { //领取新礼包
                // paras is used as the web address unchanged. Unlike spring_lucky, no token or
                // source is appended and no login check is made.
                RouteHelper.navigateWithString(paras, "url", "/app/FullWebActivity", "url", paras)
            }
            "ky_yp" -> {
                // paras is ignored here; the address always comes from AppConfig.oralBookUrl.
                ItemOffsetCalculator.navigate("/app/FullWebActivity", "url", AppConfig.oralBookUrl)
            }
            "kq_kc_tab" -> {
                // Switching to tab 1 comes first, and then the memory tab flag is emitted, so
                // observers of memoryTabState act after the main page was asked for that tab.
                RouteHelper.navigateWithInt("/app/MainActivity", "tabIndex", 1)
                AppNotificationManager.memoryTabState.onNext(true)
            }
            "kq_gc_tab" -> {
                RouteHelper.navigateWithInt("/app/MainActivity", "tabIndex", 1)
                AppNotificationManager.squareTabState.onNext(true)
            }
            "information_topic_page" -> { //话题页面
                // A non-numeric or empty parameter ends the method silently. For example "12"
                // gives topic 12 and "12a" opens nothing.
                val topicId = paras.toIntOrNull() ?: return
                UserSession.requireLogin(TweetTopicNavigator(
                    topicId
                ))
            }
            "dynamic_detail_page" -> { //动态详情
                // The dynamic detail id is parsed as Long, while topic and user ids elsewhere are
                // parsed as Int, so values beyond Int range only work for the Long branches.
                val id = paras.toLongOrNull() ?: return
                UserSession.requireLogin(SynoLorDetailRoute(
                    id, false
                ))
            }
            "ranking_list" -> {
                // The ranking route always starts with 0; paras is not read.
                UserSession.requireLogin(RankRoute(0))
            }

            "my_collect" -> { //我的收藏
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/MyCollectActivity")
                }
            }
            "my_content" -> { //我的内容
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/MyDynamicActivity")
                }
            }
            "user_content_page" -> { //别人的内容页面
                val id = paras.toIntOrNull() ?: return
                UserSession.requireLogin(SynoLorRoute(
                    id
                ))
            }
            "my_coupon_page" -> { //我的优惠券
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/MyCouponActivity")
                }
            }
            "my_words" -> { //我的词汇
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/WordMainActivity")
                }
            }
            "my_exercise" -> {  //我的练习
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/MyPracticeActivity")
                }
            }
            "my_note" -> {  //我的笔记
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/MyNoteActivity")
                }
            }
            "writing_exam_memory_page" -> { //发布作文回忆
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/SydeNoMemoryActivity")
                }
            }
            "app_written_memory" -> { //作文回忆
                // The id is parsed as Long before either path. With an unparsable id, neither the
                // tab switch nor the detail page happens.
                val id = paras.toLongOrNull() ?: return
                if (switchToTab) {
                    // 先切换到对应标签，延时后再打开详情
                    AppNotificationManager.selectedTab.onNext(1)
                    AppNotificationManager.memoryTabState.onNext(true)
                    AppNotificationManager.writtenMemoryTabState.onNext(true)
                    AppHandler.handler.postDelayed(DelayedRunnable(id), 1000L)
                    return
                }
                // Without switchToTab, the written-memory detail opens at once with false as its
                // second argument.
                PageLauncher.openWrittenMemory(id, false, UserSession)
            }
            "lx_yxk" -> {  //留学-院校库
                // BUILD_TYPE is the constant "release", so each study-abroad branch always picks
                // the first of its two addresses, and paras is not used.
                ItemOffsetCalculator.navigate("/app/FullWebActivity",
                    "url", if (BUILD_TYPE == "release") "https://www.app.example/abroad-h5/pages/schoolSubPackage/schoolSearchList/index" else "http://uat.app.example/abroad-h5/pages/schoolSubPackage/schoolSearchList/index")
            }
            "lx_alk" -> {  //留学-案例库
                ItemOffsetCalculator.navigate("/app/FullWebActivity",
                    "url", if (BUILD_TYPE == "release") "https://www.app.example/abroad-h5/pages/caseLibrary/index" else "http://uat.app.example/abroad-h5/pages/caseLibrary/index")
            }

            "lx_wd" -> {  //留学-圈子
                ItemOffsetCalculator.navigate("/app/FullWebActivity",
                    "url", if (BUILD_TYPE == "release") "https://www.app.example/abroad-h5/pages/circle/index" else "http://uat.app.example/abroad-h5/pages/circle/index")
            }

            "study_abroad_apply" -> {  //留学申请
                ItemOffsetCalculator.navigate("/app/FullWebActivity",
                    "url", if (BUILD_TYPE == "release") "https://www.app.example/studyAbroadApply/#/index" else "http://uat.app.example/studyAbroadApply/#/index")
            }

            "big_essay_list" -> { //看大作文分数
                // Unlike the usual gate, this branch has no early return, so hasNewMessageState
                // still emits true when the user is signed out or is already on the login page.
                // small_essay_list below does the same with hasUnreadCommentState.
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (!isLoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/WriteMainActivity")
                }
                //标记下状态
                AppNotificationManager.hasNewMessageState.onNext(true)
            }
            "small_essay_list" -> { //看小作文分数
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (!isLoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/WriteMainActivity")
                }
                //标记下状态
                AppNotificationManager.hasUnreadCommentState.onNext(true)
            }
            "computer_soft_desc_page" -> {
                // Fetches the config value under the key "comTestPicUrl" and passes the unpacked
                // result to ObreTixActionConsumer.shareAction. A failure goes to a default
                // ExceptionConsumer, and nothing is opened directly here.
                MessageBuilder.unpack(
                    RetrofitClient.api.config("comTestPicUrl"),
                    "RetrofitClient.api.confi\u2026edulersUnPackTransform())"
                ).subscribe(
                    ObreTixActionConsumer.shareAction,
                    ExceptionConsumer()
                )
            }
            "question_detail_page" -> {  //答疑详情
                val id = paras.toLongOrNull() ?: return
                UserSession.requireLogin(ZalbeLioDetailNavigator(
                    id
                ))
            }
            "koi_page" -> {
                // koi_page parses an Int id but hands it to the ZalbeLio list navigator, while
                // question_detail_page above parses a Long for the detail navigator.
                val id = paras.toIntOrNull() ?: return
                UserSession.requireLogin(ZalbeLioNavigator(
                    id
                ))
            }
            "live_page" -> {
                val id = paras.toIntOrNull() ?: return
                // The live key label is set before loadChecked is called, so the live manager
                // already has it when loading live id 'id'.
                LessonLiveManager.setLiveKey("广告类型")
                LessonLiveManager.loadChecked(id)
            }
            "my_course" -> {  //我的课程
                // Only the subjects are updated here: tab 2 is selected and vipState emits true.
                // No route is opened, so this works only when an observer of selectedTab is
                // active.
                AppNotificationManager.selectedTab.onNext(2)
                //标记下状态
                AppNotificationManager.vipState.onNext(true)
            }
            "app_listening", "app_reading" -> {
            }
            "app_part1_topic" -> {  //口语专项
                // paras is passed as-is, for example a topic key, with the part type and 0L. Any
                // parsing of paras happens in UtilFunctions.dispatchExamPart.
                UtilFunctions.dispatchExamPart(
                    paras,
                    ExamPartType.part1,
                    0L,
                    UserSession
                )
            }

            "app_part23_topic" -> { // 口语专项
                UtilFunctions.dispatchExamPart(
                    paras,
                    ExamPartType.part23,
                    0L,
                    UserSession
                )
            }
            "share_app_page" -> {    //分享应用
                if (UserSession.token.isBlank()) {
                    // 如果不是登录的Activity跳转到登录
                    val topActivity = ActivityUtils.getTopActivity()
                    val isLoginActivity = topActivity is LoginActivity
                    if (isLoginActivity) {
                        return
                    } else {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/ShareAppActivity")
                }
            }

            "item_detail_page" -> {      // 参数以 # 分隔：商品编码#数字
                // Worked examples: "A1#5" gives code "A1" and 5; "A1#x" gives "A1" and -1; "A1"
                // gives "A1" and -1; "#5" drops the empty head and gives code "5" and -1.
                val parts = paras.split("#").dropWhile { it.isEmpty() }
                val s1 = if (parts.isNotEmpty()) parts[0] else ""
                val s2 = if (parts.size > 1) parts[1].toIntOrNull() ?: -1 else -1
                MessageBuilder.openProduct(ProductCatalogType.none, s1, "", s2, UserSession)
            }
            "headline" -> { //头条新闻
                // paras is split on "&". The first part is the id, and the second part picks the
                // page type.
                val parts = paras.split("&").dropWhile { it.isEmpty() }

                val second = if (parts.isNotEmpty()) parts[0] else ""
                // The type test is a substring check, so "123&2" opens video 123, and so does
                // "123&12". "123&1" or a bare "123" opens the web article for 123.
                if (parts.size > 1 && parts[1].contains("2")) {
                    //短视频
                    val videoId = second.toLongOrNull() ?: return
                    UserSession.requireLogin(TweetVideoDetailFullNavigator(
                        videoId, false
                    ))
                } else {
                    val id = second.toLongOrNull() ?: return
                    UserSession.requireLogin(TweetWebNavigator(
                        id, false
                    ))
                }
            }
            else -> {
            }
        }
    }

    /**
     * Entry point for redirects that carry a type. A null parameter does nothing, whatever the
     * type.
     */
    fun dealJump(redirectType: Int?, redirectPara: String?) {
        Log.i("PageJumpManager", "dealJump: redirectType=" + redirectType + " redirectPara=" + redirectPara)
        if (redirectPara == null) {
            return
        }
        // Type 0 does nothing. Type 1 treats the parameter as a web address. Every other type,
        // including null, sends it to jumpToNativePage with switchToTab and fromPush both false.
        when (redirectType) {
            0 -> {
            }
            1 -> ItemOffsetCalculator.navigate("/app/FullWebActivity", "url", redirectPara)
            else -> jumpToNativePage(redirectPara)
        }
    }

    companion object {
        /**
         * A compile-time constant. The study-abroad branches compare it with "release", so the
         * result of those comparisons never changes at run time.
         */
        private const val BUILD_TYPE = "release"

        /**
         * Public mutable flags exposed as plain static fields to Java, starting false. Any reads
         * of them lie outside the code shown here.
         */
        @JvmField
        var logEnabled = false

        @JvmField
        var debugEnabled = false

        /**
         * A separate object from sharedInstance below. Since the class holds no fields, jumping
         * through either gives the same result.
         */
        @JvmField
        val instance: CommonUtils = CommonUtils()

        // 获取系统属性信息值
        @JvmStatic
        fun getSystemProperty(propName: String?, defaultValue: String?): String? {
            // Reads a system property through reflection on
            // android.os.SystemProperties.get(String, String). Any reflection or invocation
            // failure is swallowed, and defaultValue is returned unchanged.
            var value = defaultValue
            try {
                val c = Class.forName("android.os.SystemProperties")
                val get = c.getMethod("get", String::class.java, String::class.java)
                // get is a static method, so the Class object passed as receiver is ignored. The
                // platform method already falls back to defaultValue when the property is unset.
                value = get.invoke(c, propName, defaultValue) as String?
            } catch (e: Exception) {
            }
            return value
        }

        /*
         return 检测wifi是否连接
         */
        @JvmStatic
        fun isWifiConnected(context: Context): Boolean {
            // Uses the legacy activeNetworkInfo. When no network is active, the fallback type
            // cannot equal TYPE_WIFI, so the method returns false.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetInfo = cm.activeNetworkInfo
            val type = activeNetInfo?.type ?: -1231545315
            return type == ConnectivityManager.TYPE_WIFI
        }

        // 检测流量是否开启
        @JvmStatic
        fun isMobileDataEnabled(
            context: Context, params: Array<Any>
        ): Boolean {
            // The result starts undefined and is set on every path: false for no SIM, the
            // reflected value on success, or false after an exception.
            var isMobileDataEnabled: Boolean
            try {
                // 获取 SIM 卡状态
                val status = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.simState
                    ?: TelephonyManager.SIM_STATE_UNKNOWN
                // An absent SIM and an unknown SIM state both count as data off, and this return
                // skips the reflection call.
                if (status == TelephonyManager.SIM_STATE_ABSENT || status == TelephonyManager.SIM_STATE_UNKNOWN) {
                    return false
                }
                val connectivityManager = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Calls the hidden getMobileDataEnabled by reflection. If the method is missing or
                // blocked, the exception handler prints the trace and reports false.
                val method = connectivityManager.javaClass.getMethod("getMobileDataEnabled")
                isMobileDataEnabled = method.invoke(connectivityManager) as Boolean
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                isMobileDataEnabled = false
            }
            return isMobileDataEnabled
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            // Throws an IllegalArgumentException with no message when the condition is false, and
            // returns normally otherwise.
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkArgumentWithMessage(expression: Boolean, errorMessage: Any?) {
            // errorMessage is turned into text only on failure. A null message yields the text
            // "null" through Kotlin's nullable toString.
            if (!expression) {
                throw IllegalArgumentException(errorMessage.toString())
            }
        }

        @JvmStatic
        fun checkInRange(
            value: Int, lower: Int, upper: Int, valueName: String
        ): Int {
            // Both bounds are inclusive. For value 5, lower 0 and upper 3 the high check throws "x
            // is out of range of [0, 3] (too high)"; Locale.US keeps the digits in ASCII.
            if (value < lower) {  // check for low
                throw IllegalArgumentException(
                    String.format(
                        Locale.US, "%s is out of range of [%d, %d] (too low)", valueName, lower, upper
                    )
                )
            }
            if (value > upper) {  // check for high
                throw IllegalArgumentException(
                    String.format(
                        Locale.US, "%s is out of range of [%d, %d] (too high)", valueName, lower, upper
                    )
                )
            }
            // Returns the value unchanged so the check can wrap an assignment, for example val n =
            // checkInRange(k, 0, 9, "k").
            return value
        }

        @JvmStatic
        fun checkNonNegative(value: Int): Int {
            // Zero passes; only negative values throw, and without a message.
            if (value < 0) {
                throw IllegalArgumentException()
            }
            return value
        }

        @JvmStatic
        fun checkNonNegativeWithMessage(value: Int, message: String?): Int {
            // Same as checkNonNegative, but the message passed in becomes the exception message
            // and may be null.
            if (value < 0) {
                throw IllegalArgumentException(message)
            }
            return value
        }

        @JvmStatic
        fun checkMainThread() {
            // Throws IllegalStateException with a fixed message when called off the main thread;
            // it relies on isMainThread below.
            checkState(isMainThread(), "Not in application's main thread")
        }

        @JvmStatic
        fun checkNotNull(reference: Any?, errorMessage: Any?): Any {
            // On null, throws NullPointerException with errorMessage turned into text. Otherwise
            // the same reference comes back, typed as non-null Any.
            if (reference == null) {
                throw NullPointerException(errorMessage.toString())
            }
            return reference
        }

        @JvmStatic
        fun checkState(expression: Boolean, errorMessage: String?) {
            // The state counterpart of checkArgument: a false condition throws
            // IllegalStateException with the given message.
            if (!expression) {
                throw IllegalStateException(errorMessage)
            }
        }

        /** 按访问异常的原因生成带对应错误码的相机不可用异常 */
        @JvmStatic
        fun createCameraInfo(
            exception: t.f
        ): y.p_2 {
            // Reads the integer field a of the given exception. Codes 1 to 5 map to themselves,
            // 10001 maps to 6, and every other code maps to 0.
            val errorCode = when (exception.a) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                10001 -> 6
                else -> 0
            }

            // The mapped code and the original exception are passed together to the y.p_2
            // constructor, so the source exception is not lost.
            return y.p_2(
                errorCode,
                exception
            )
        }

        @JvmStatic
        fun getCameraQuirks(cameraCharacteristics: s_2): j1_2 {
            // Builds the list in a fixed order, adding one new object per matching check, and the
            // order of the checks is the order of the list. Most checks read the same hardware
            // level or lens facing from the wrapper again each time.
            val cameraQuirks = ArrayList<Any>()
            // The LEGACY hardware-level check recurs several times below, so a LEGACY device
            // always gets a_2, e_2, i_2, x_2 and h_2, plus c_2 when the API level is exactly 21.
            if (cameraCharacteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
                == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                cameraQuirks.add(a_2(cameraCharacteristics))
            }
            if (cameraCharacteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
                == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
                && Build.VERSION.SDK_INT == 21) {
                cameraQuirks.add(c_2())
            }
            // This list is matched against Build.DEVICE lowercased, while the later lists use
            // Build.MODEL uppercased or lowercased. Each list only matches entries stored in its
            // own case.
            if (v_2.a.contains(Build.DEVICE.lowercase(Locale.US))) {
                cameraQuirks.add(v_2())
            }
            if (cameraCharacteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
                == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                cameraQuirks.add(e_2(cameraCharacteristics))
            }
            // The !! on LENS_FACING throws a NullPointerException if the characteristics report no
            // facing. Because of && ordering, this only happens once the model is in t_2.a.
            if (t_2.a.contains(Build.MODEL.uppercase(Locale.US))
                && cameraCharacteristics.a(CameraCharacteristics.LENS_FACING)!!
                == CameraCharacteristics.LENS_FACING_BACK) {
                cameraQuirks.add(t_2())
            }
            if (v.f.a.contains(Build.MODEL.uppercase(Locale.US))
                && cameraCharacteristics.a(CameraCharacteristics.LENS_FACING)!!
                == CameraCharacteristics.LENS_FACING_BACK) {
                cameraQuirks.add(v.f())
            }
            // Three fixed brand and model pairs, each compared ignoring case. A match on any one
            // of them adds d0_2, whatever camera is being queried.
            if (Build.BRAND.equals("motorola", ignoreCase = true) && Build.MODEL.equals("MotoG3", ignoreCase = true)
                || Build.BRAND.equals("samsung", ignoreCase = true) && Build.MODEL.equals("SM-G532F", ignoreCase = true)
                || Build.BRAND.equals("samsung", ignoreCase = true) && Build.MODEL.equals("SM-J700F", ignoreCase = true)) {
                cameraQuirks.add(d0_2())
            }
            if (p_2.a.contains(Build.MODEL.uppercase(Locale.US))
                && cameraCharacteristics.a(CameraCharacteristics.LENS_FACING)!!
                == CameraCharacteristics.LENS_FACING_BACK) {
                cameraQuirks.add(p_2())
            }
            if (Build.BRAND.equals("SAMSUNG", ignoreCase = true)
                && cameraCharacteristics.a(CameraCharacteristics.LENS_FACING)!!
                == CameraCharacteristics.LENS_FACING_FRONT) {
                cameraQuirks.add(b_2())
            }
            if (cameraCharacteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
                == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                cameraQuirks.add(i_2())
            }
            if (cameraCharacteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
                == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                cameraQuirks.add(x_2())
            }
            if (cameraCharacteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
                == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                cameraQuirks.add(h_2())
            }
            // r_2 has two separate conditions: a model in r_2.b on a front camera, or any camera
            // on a model in r_2.a.
            val breakShortJpegCloseQuirk =
                r_2.b.contains(
                    Build.MODEL.lowercase(Locale.US))
                        && cameraCharacteristics.a(
                    CameraCharacteristics.LENS_FACING)!! ==
                        CameraCharacteristics.LENS_FACING_FRONT
            val mayRequirePreviewFrameQuirk =
                r_2.a.contains(
                    Build.MODEL.lowercase(
                        Locale.US))
            // Even when both conditions hold, only one r_2 entry is added.
            if (breakShortJpegCloseQuirk || mayRequirePreviewFrameQuirk) {
                cameraQuirks.add(r_2())
            }
            if (u_2.a.contains(
                    Build.MODEL.lowercase(Locale.US))
                && cameraCharacteristics.a(
                    CameraCharacteristics.LENS_FACING)!!
                == CameraCharacteristics.LENS_FACING_BACK) {
                cameraQuirks.add(u_2())
            }
            if (q_2.a.contains(
                    Build.MODEL.lowercase(Locale.US))
                && cameraCharacteristics.a(
                    CameraCharacteristics.LENS_FACING)!!
                == CameraCharacteristics.LENS_FACING_FRONT) {
                cameraQuirks.add(q_2())
            }
            // The collected list is wrapped in j1_2. With no matches, it gets an empty list.
            return j1_2(cameraQuirks)
        }

        // 返回图片 MIME 类型中 "image/" 之后的部分，解析不到时返回空串
        @JvmStatic
        fun getImageType(image: String): String {
            // inJustDecodeBounds reads only the header, so no pixel memory is allocated. Each call
            // reopens the file.
            val op = BitmapFactory.Options()
            op.inJustDecodeBounds = true

            BitmapFactory.decodeFile(image, op)
            val type1 = op.outMimeType
            Log.d("ImageUtil", "getImageTypeWithMime: type1 = $type1")
            // Strips the first six characters of the MIME type, for example "image/png" becomes
            // "png". An unreadable or missing file leaves outMimeType null, so the result is "".
            val type2: String =
                if (TextUtils.isEmpty(type1)) "" else type1.substring("image/".length)
            Log.d("ImageUtil", "getImageTypeWithMime: type2 = $type2")
            return type2
        }

        /**
         * 屏幕宽度与图片宽度的比值
         * @param context
         * @param filePath 图片文件路径
         * @return 缩放尺寸
         */
        @JvmStatic
        fun getWidthRatio(context: Context, filePath: String?): Float {
            //获取图片宽度
            val imageWidth = getImageSize(filePath)[0]
            val displaymetrics = DisplayMetrics()
            (context.applicationContext
                .applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay.getMetrics(
                    displaymetrics)
            // Screen width in pixels divided by image width, as float division. For example 1080 /
            // 540 gives 2.0. An image width of 0 gives Infinity instead of throwing.
            return displaymetrics.widthPixels / imageWidth.toFloat()
        }

        /**
         * 将实际的Bitmap 的width、height 对标到API 的width、height，
         * 得出一个sample 近似值--这个近似值将用于对Bitmap 的采样。
         */
        @JvmStatic
        fun calculateSampleSize(actualWidth: Int, actualHeight: Int, apiWidth: Int, apiHeight: Int): Int {
            // Find the lowest scale factor to in order to make the image fit within the
            // specified width/height.
            val wr = actualWidth / apiWidth
            // Integer division floors each ratio. Example: 4000x3000 against 1000x1000 gives wr 4
            // and hr 3, min 3, highestOneBit 2, so sampleSize is 2. A zero apiWidth or apiHeight
            // throws ArithmeticException.
            val hr = actualHeight / apiHeight

            // math.min: 取较小的缩放倍数
            // math.highestOneBit：对2 取最高位数--如26 的二进制为11010, 得到的就是16
            val ratio = Math.min(hr, wr)
            // When the image is smaller than the target, the ratio is 0 and max keeps the size at
            // 1. The result is always a power of two, at least 1.
            val sampleSize = Math.max(1, if (ratio == 0) 0 else Integer.highestOneBit(ratio))
            if (Log.isLoggable("Utils", Log.VERBOSE) &&
                sampleSize > 1) {
                Log.v("Utils", "Downsampling WEBP, sampleSize: " + sampleSize
                        + ", target dimens: [" + apiWidth + "x" + apiHeight + "]"
                        + ", actual dimens: ["
                        + actualWidth + "x" + actualHeight + "]")
            }
            return sampleSize
        }

        /**
         * 屏幕宽度的两倍与图片宽度的比值
         * @param context
         * @param filePath 图片文件路径
         * @return 缩放尺寸
         */
        @JvmStatic
        fun getScreenWidthScale(context: Context, filePath: String?): Float {
            //获取图片宽度
            val imageWidth = getImageSize(filePath)[0]
            val displaymetrics = DisplayMetrics()
            (context.applicationContext
                .applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay.getMetrics(
                    displaymetrics)

            // Same as getWidthRatio but with twice the screen width. For example 1080 * 2 / 540
            // gives 4.0.
            return displaymetrics.widthPixels * 2f / imageWidth.toFloat()
        }

        // 计算图片宽度和高度，按 EXIF 方向旋转 90/270 度时交换宽高
        @JvmStatic
        fun getImageSize(imagePath: String?): IntArray {
            // A null path throws NullPointerException through !!, and an empty path returns [0, 0]
            // without touching the file system.
            if (imagePath!!.isEmpty()) {
                return intArrayOf(0, 0)
            }
            val options: BitmapFactory.Options = BitmapFactory.Options()
            // Bounds-only decode. A failed decode leaves outWidth and outHeight at -1, which
            // triggers the EXIF fallback below.
            options.inJustDecodeBounds = true
            try {
                BitmapFactory.decodeFile(imagePath, options)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            var width = options.outWidth
            var height = options.outHeight
            // EXIF width and length default to 1 when the tags are missing, so this step can yield
            // a 1x1 size rather than a non-positive one.
            if (height == -1 || width == -1) {
                try {
                    val exifInterface = ExifInterface(imagePath)
                    height = exifInterface.getAttributeInt(
                        ExifInterface.TAG_IMAGE_LENGTH, 1
                    )
                    width = exifInterface.getAttributeInt(
                        ExifInterface.TAG_IMAGE_WIDTH, 1
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Last resort: a full decode to read the real size, after which the bitmap is recycled
            // at once. If this decode also fails, the width and height stay as they were.
            if (width <= 0 || height <= 0) {
                val bitmap = BitmapFactory.decodeFile(imagePath)
                if (bitmap != null) {
                    width = bitmap.width
                    height = bitmap.height
                    try {
                        if (!bitmap.isRecycled) {
                            bitmap.recycle()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // EXIF orientation decides whether to swap. Example: a 4000x3000 file tagged ROTATE_90
            // returns [3000, 4000], while ROTATE_180 keeps [4000, 3000].
            var degree = 0
            try {
                val exifInterface = ExifInterface(imagePath)
                val orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                degree = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // If the EXIF file cannot be read, the degree is still 0 here, so the unrotated
                // width and height are returned.
                return if (degree == 90 || degree == 270) {
                    intArrayOf(height, width)
                } else {
                    intArrayOf(width, height)
                }
            }
            return if (degree == 90 || degree == 270) {
                intArrayOf(height, width)
            } else {
                intArrayOf(width, height)
            }
        }

        /**
         * Reads the bytes of an [InputStream][java.io.InputStream] and returns
         * the result.
         *
         * @param is the input stream to read from
         * @return the resulting byte array.
         */
        @JvmStatic
        fun readStreamToBytes(
            `is`: InputStream?
        ): ByteArray? {
            // Reads in 16384-byte chunks until read returns -1. The stream is not closed here, so
            // the caller keeps ownership of it.
            val dataBuffer = ByteArrayOutputStream(16384)
            try {
                val buf = ByteArray(16384)
                var len: Int
                // A null stream throws NullPointerException through !!. That is not an
                // IOException, so it escapes the handler rather than returning null.
                while (`is`!!.read(buf).also { len = it } != -1) {
                    dataBuffer.write(buf, 0, len)
                }
                dataBuffer.flush()
            } catch (e: IOException) {
                if (Log.isLoggable("Utils", Log.WARN)) {
                    Log.w("Utils", "Error reading data from stream", e)
                }
                // Any IOException discards the partial data and returns null; it is logged only
                // when the Utils tag allows WARN.
                return null
            }
            return dataBuffer.toByteArray()
        }

        /**
         * 是否动态 webP 图：在前 6 行中查找 "ANIM"
         * @param file
         * @return
         */
        @JvmStatic
        fun isAnimatedWebp(url: String, file: String): Boolean {
            // Either a decoded webp MIME type or a url ending in "webp" leads to the text scan.
            // Otherwise the method returns false without opening the file.
            val result: Boolean
            result =
                if ("webp".equals(getImageType(file), ignoreCase = true) || url.lowercase(
                        Locale.CHINA
                    ).endsWith("webp")
                ) {
                    // The FileInputStream is closed through the reader's use block. A missing file
                    // throws FileNotFoundException from this constructor, outside that block.
                    val filePath = FileInputStream(file)
                    BufferedReader(InputStreamReader(filePath)).use { reader ->
                        var i = 0
                        var anim = false
                        while (true) {
                            val currentLine = reader.readLine() ?: break
                            if (currentLine.contains("ANIM")) {
                                anim = true
                            }
                            // The check runs before the counter stops the loop, so at most six
                            // lines (i = 0 to 5) are searched for "ANIM". The loop also ends early
                            // at end of file.
                            if (i >= 5) {
                                break
                            }
                            i++
                        }
                        Log.d("ImageUtil", "isAnimWebp: result = $anim")
                        anim
                    }
                } else {
                    return false
                }
            return result
        }

        /**
         * 是否 bmp 图
         * @param url
         * @param file
         * @return
         */
        @JvmStatic
        fun isBmpImage(url: String, file: String?): Boolean {
            // True when either the decoded type is "bmp" or the url ends in "bmp". A null file
            // path throws through !!.
            return ("bmp".equals(getImageType(file!!), ignoreCase = true) || url.lowercase(
                Locale.CHINA
            ).endsWith("bmp"))
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // Compares thread identity with the main Looper's thread, so it works without a
            // Handler and from any thread.
            return Looper.getMainLooper().thread === Thread.currentThread()
        }

        /** Returns true if the [Uri] is a media uri. */
        @JvmStatic
        fun isMediaUri(uri: Uri?): Boolean {
            // Requires both the "content" scheme and the "media" authority. A null uri returns
            // false.
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        /**
         * 是否静态图片：jpeg/jpg/png/bmp 返回 true，gif 和动态 webP 返回 false，其余返回 true
         */
        @JvmStatic
        fun isImageFile(url: String, filePath: String?): Boolean {
            // Defaults to true. Worked cases: jpeg, jpg, png and bmp return true early. gif and
            // animated webp return false. Any other type, including an unreadable file, stays
            // true. Each getImageType call below decodes the file header again.
            val type = getImageType(filePath!!)
            var result = true
            val isJpeg = "jpeg".equals(type, ignoreCase = true)
                    || "jpg".equals(getImageType(filePath), ignoreCase = true)
                    || url.lowercase(Locale.CHINA).endsWith("jpeg")
                    || url.lowercase(Locale.CHINA).endsWith("jpg")
            // The jpeg test mixes the decoded type and the url suffix, so a url ending in "jpg"
            // counts as jpeg whatever the file holds.
            if (!isJpeg) {
                val isPng = "png".equals(getImageType(filePath), ignoreCase = true)
                        || url.lowercase(Locale.CHINA).endsWith("png")
                // The gif and animated-webp checks run only after jpeg, png and bmp have all been
                // ruled out, so isAnimatedWebp is not reached for those types.
                if (!isPng && !isBmpImage(url, filePath)) {
                    val isGifOrAnimated = "gif".equals(getImageType(filePath), ignoreCase = true)
                            || url.lowercase(Locale.CHINA).endsWith("gif")
                            || isAnimatedWebp(url, filePath)
                    if (isGifOrAnimated) {
                        result = false
                    }
                }
            }
            return result
        }

        /**
         * 上报统计事件，值经过格式化后以 resultKey 为键提交
         * @param context
         * @param key 事件 id
         */
        @JvmStatic
        @Synchronized
        fun trackEvent(context: Context?, key: String?, resultKey: String?, resultValue: String?) {
            // A blank event key, a blank result key or a null context skips reporting; resultValue
            // itself may be null.
            if (TextUtils.isEmpty(key) ||
                TextUtils.isEmpty(resultKey)
                ||
                context == null) {
                return
            }
            try {
                // The value goes through PriceFormatter with its default format and is sent to
                // MobclickAgent.onEvent as a one-entry map. The method is synchronized on the
                // companion, so concurrent callers report one at a time.
                val result = PriceFormatter.format(PriceFormatter.defaultFormat(), resultValue)
                val map = HashMap<String?, String?>()
                map[resultKey] = result
                MobclickAgent.onEvent(context, key, map)
            } catch (e: Throwable) {
                // Any Throwable from formatting or reporting is swallowed, so the caller never
                // sees a failure.
                return
            }
            return
        }

        /**
         * 宽不超过512且高不超过384，且都不是 Int.MIN_VALUE
         * @param width
         * @param height
         * @return
         */
        @JvmStatic
        fun isSmallSize(width: Int, height: Int): Boolean {
            // Int.MIN_VALUE in either dimension rejects the size. Otherwise both bounds are
            // inclusive: 512x384 is small, while 513x100 and 100x385 are not. Negative values
            // other than Int.MIN_VALUE pass.
            return (width != Int.MIN_VALUE
                    && height != Int.MIN_VALUE
                    && width <= 512
                    && height <= 384)
        }

        // 以下为样式属性数组
        @JvmField
        val backgroundViewAttrs = intArrayOf(
            android.R.attr.background, android.R.attr.touchscreenBlocksFocus,
            android.R.attr.keyboardNavigationCluster, R.attr.elevation, 2130969009, 2130969325, 2130969326, 2130969733
        )

        /**
         * The style arrays mix android.R.attr ids, R.attr ids and literal ids. When such an array
         * is passed to obtainStyledAttributes, each value is read back by its position, so
         * reordering an array changes which index holds which attribute.
         */
        @JvmField
        val chipGroupAttrs = intArrayOf(2130969318, 2130969319, 2130969320)

        @JvmField
        val compoundButtonAttrs = intArrayOf(
            2130968648, 2130968658, 2130968659, 2130968661, 2130968662, 2130968663, 2130969159,
            2130969160, 2130969417, 2130969479, 2130969946, 2130969947
        )

        @JvmField
        val materialCardAttrs = intArrayOf(
            android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation,
            R.attr.backgroundTint, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968700, 2130968701,
            2130968702, 2130969100, 2130969502, 2130969504, 2130969505, 2130969508, 2130969600, 2130969603
        )

        @JvmField
        val textAppearanceAttrs = intArrayOf(
            android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor,
            android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable,
            2130968768, 2130968769, 2130968772, 2130968773, 2130968779, 2130968780, 2130968781, 2130968783, 2130968784,
            2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968794, 2130968795, 2130968796, 2130968798,
            R.attr.closeIcon, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130969000,
            2130969115, 2130969163, 2130969167, 2130969572, 2130969600, 2130969603, 2130969613, 2130969835, 2130969850
        )

        @JvmField
        val textInputAttrs = intArrayOf(
            2130968767, 2130968790, 2130968791, 2130968792, 2130969597, 2130969629, 2130969630
        )

        @JvmField
        val switchCompatAttrs = intArrayOf(2130968809, 2130968812)

        @JvmField
        val tabLayoutAttrs = intArrayOf(2130968810, 2130969405, 2130969598)

        @JvmField
        val chipAttrs = intArrayOf(2130968692, 2130968693)

        @JvmField
        val chipIconAttrs = intArrayOf(2130968692)

        @JvmField
        val navigationAttrs = intArrayOf(2130969214, 2130969329)

        @JvmField
        val frameLayoutAttrs = intArrayOf(
            android.R.attr.foreground, android.R.attr.foregroundGravity, 2130969086
        )

        @JvmField
        val editTextAttrs = intArrayOf(android.R.attr.inputType)

        @JvmField
        val materialButtonAttrs = intArrayOf(
            android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight,
            android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, R.attr.backgroundTint,
            R.attr.backgroundTintMode, 2130968908, R.attr.elevation, R.attr.icon, 2130969164, 2130969165, 2130969166,
            R.attr.iconTint, R.attr.iconTintMode, 2130969572, 2130969600, 2130969603, 2130969735, 2130969736
        )

        @JvmField
        val floatingActionAttrs = intArrayOf(2130968766, 2130969597, 2130969630)

        @JvmField
        val windowAttrs = intArrayOf(
            android.R.attr.windowFullscreen, 2130968937, 2130968938, 2130968939, 2130968940,
            2130969477, 2130969556, 2130969992, 2130969993, 2130969994
        )

        @JvmField
        val insetAttrs = intArrayOf(
            android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop,
            android.R.attr.insetBottom, 2130969195, 2130969207, 2130969208, 2130969215, 2130969216, 2130969220
        )

        /**
         * buttonTintAttrs and checkBoxAttrs hold the same two ids but are separate array objects.
         */
        @JvmField
        val buttonTintAttrs = intArrayOf(R.attr.buttonTint, 2130969942)

        @JvmField
        val checkBoxAttrs = intArrayOf(R.attr.buttonTint, 2130969942)

        @JvmField
        val vectorAttrs = intArrayOf(2130969600, 2130969603)

        @JvmField
        val letterSpacingAttrs = intArrayOf(
            android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight
        )

        /**
         * lineHeightAttrs shares its last two ids with letterSpacingAttrs but starts with
         * textAppearance instead of letterSpacing, so index 0 differs between the two.
         */
        @JvmField
        val lineHeightAttrs = intArrayOf(
            android.R.attr.textAppearance, android.R.attr.lineHeight, R.attr.lineHeight
        )

        @JvmField
        val progressAttrs = intArrayOf(2130969471, 2130969745, 2130969878)

        @JvmField
        val actionBarAttrs = intArrayOf(2130969405)

        @JvmField
        val badgeAttrs = intArrayOf(2130968699)

        @JvmField
        val sliderAttrs = intArrayOf(
            2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968911, 2130968912,
            2130968913, 2130968914, 2130968915
        )

        @JvmField
        val searchViewAttrs = intArrayOf(
            android.R.attr.maxWidth, 2130968612, 2130968629, 2130968653, R.attr.backgroundTint,
            R.attr.backgroundTintMode, R.attr.elevation, 2130969415
        )

        @JvmField
        val includeAttrs = intArrayOf(android.R.attr.icon, android.R.attr.layout, android.R.attr.text)

        @JvmField
        val fontFamilyAttrs = intArrayOf(
            2130969758, 2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969764,
            2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773,
            2130969774, 2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969781, 2130969783, 2130969784,
            2130969785
        )

        @JvmField
        val textViewAttrs = intArrayOf(
            android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius,
            android.R.attr.fontFamily, android.R.attr.textFontWeight, R.attr.fontFamily,
            com.youth.banner.R.attr.fontVariationSettings, R.attr.textAllCaps, R.attr.textLocale
        )

        @JvmField
        val shapeAttrs = intArrayOf(2130969840)

        @JvmField
        val textInputLayoutAttrs = intArrayOf(
            android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth,
            android.R.attr.minWidth, android.R.attr.hint, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719,
            2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968918, 2130968919, 2130968920,
            2130968921, 2130968922, 2130968923, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997,
            2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969010, 2130969110,
            2130969111, 2130969112, 2130969113, 2130969120, 2130969121, 2130969122, 2130969123, 2130969513, 2130969514,
            2130969515, 2130969516, 2130969517, 2130969526, 2130969527, 2130969528, 2130969538, 2130969539, 2130969540,
            2130969600, 2130969603, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969749, 2130969750,
            2130969751
        )

        @JvmField
        val toolbarAttrs = intArrayOf(android.R.attr.textAppearance, 2130968998, 2130968999)

        /**
         * A single marker object created once with the companion and shared by every reader of
         * this field.
         */
        @JvmField
        val noDecision: Any = Symbol("NO_DECISION", 5)

        /**
         * The object the companion forwarders below use. INSTANCE points to this same object,
         * while instance above is a different one.
         */
        @JvmField
        val sharedInstance: CommonUtils = CommonUtils()

        // The shared instance under the name other callers use
        @JvmField
        val INSTANCE: CommonUtils = sharedInstance

        // The shared instance's jumps, called on the class
        fun dealJump(redirectType: Int?, redirectPara: String?) = sharedInstance.dealJump(redirectType, redirectPara)

        /**
         * Another name for the companion dealJump, with the same arguments and the same result.
         */
        fun redirect(redirectType: Int?, redirectPara: String?) = sharedInstance.dealJump(redirectType, redirectPara)

        /**
         * Calls jumpToNativePage on sharedInstance with switchToTab and fromPush both false.
         */
        fun jumpWithDefaults(redirectPara: String) = sharedInstance.jumpToNativePage(redirectPara)

        /**
         * jumpToNativePage on [utils] for Java callers; bit 2 of [defaults] set means [switchToTab]
         * is not given, bit 4 the same for [fromPush], and both then take false.
         */
        @JvmStatic
        fun jumpWithDefaults(utils: CommonUtils, redirectPara: String, switchToTab: Boolean, fromPush: Boolean, defaults: Int) =
            utils.jumpToNativePage(redirectPara, if (defaults and 2 != 0) false else switchToTab, if (defaults and 4 != 0) false else fromPush)

        @JvmField
        val stateAttrs = intArrayOf(2130969570)

        @JvmField
        val dropdownAttrs = intArrayOf(
            2130968615, 2130968616, 2130968687, 2130968688, 2130968729, 2130969530, 2130969531,
            2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969903, 2130969939
        )

        @JvmField
        val spinnerAttrs = intArrayOf(
            2130968615, 2130968616, 2130968630, 2130968687, 2130968688, 2130968729, 2130968898,
            2130969530, 2130969531, 2130969569, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969618,
            2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969874, 2130969903,
            2130969939
        )

        /**
         * themeAttrs overlaps heavily with spinnerAttrs and dropdownAttrs, but the arrays differ
         * in length and position, so an index valid in one does not point to the same attribute in
         * another.
         */
        @JvmField
        val themeAttrs = intArrayOf(
            2130968615, 2130968616, 2130968630, 2130968646, 2130968687, 2130968688, 2130968729,
            2130968898, 2130968944, 2130969118, 2130969119, 2130969223, 2130969530, 2130969531, 2130969532, 2130969569,
            2130969570, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969617, 2130969622, 2130969623,
            2130969624, 2130969625, 2130969627, 2130969753, 2130969874, 2130969903, 2130969939, 2130969943, 2130969944
        )
    }
}
