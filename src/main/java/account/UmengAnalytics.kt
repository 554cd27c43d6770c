/*
 * Turns app actions such as home ads, ad clicks and exposures, word views, speaking practice,
 * classes, payments, logins and pushes into named events sent through AppLog.onEventV3. Most
 * methods follow one path: return early unless the user is logged in and the application says
 * analytics is initialized, then build an ordered map of fields, log it under the "UMengManager"
 * tag, turn it into JSON text with JsonUtils and wrap that in a JSONObject. reportLoginResult
 * skips the login check. Two methods post a runnable to the main handler instead, so that work
 * happens after a delay. The singleton also holds the last clicked ad's type and subject, plus a
 * WechatIdBean, in public mutable fields.
 */
package account

import android.util.Log
import com.bytedance.applog.AppLog
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.pri.models.WechatIdBean
import utils.AppHandler
import org.json.JSONObject
import app.callbacks.CallbackRunnable
import utils.JsonUtils
import utils.PipelineTask

/*
    友盟统计事件的上报
 */
object UmengAnalytics {
    /**
     * Exposes the object itself as a static field, so Java callers can write
     * UmengAnalytics.instance instead of INSTANCE.
     */
    @JvmField val instance: UmengAnalytics = this
    @JvmField
    var adSubject: String? = null
    @JvmField
    var adType: String? = null
    @JvmField
    var wechatId: WechatIdBean? = null

    //确保应用实例已存在
    init {
        // Runs when the object is first touched. If the application instance is not yet set, !!
        // throws NullPointerException and the object fails to initialize, so nothing here may be
        // called before the application exists.
        AppApplication.instance!!
    }


    //延时器
    @JvmStatic
    fun reportDelayedEvent(eventName:String?,key:String?,s:String?){
        // Login and initialization are checked only here, when the task is posted. Nothing in this
        // method checks them again when the task runs 3000 ms later.
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return

        val delayedAdEventRunnable =
            PipelineTask(
                eventName,
                key,
                s
            )
        // Posts to the main handler, so the task runs on the main thread about 3 seconds after
        // this call. Each call posts a new task, and nothing here removes tasks posted earlier.
        AppHandler.mainHandler.postDelayed(delayedAdEventRunnable, 3000)

    }
    //广告显示
    fun reportShowHomeAd(tabName:String?,adSubject:String?){
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return

        val map = mapOf(
            "tab_name" to tabName,
            "ad_subject" to adSubject
        )
        // The map keeps insertion order in the log. For example, tabName "Home" with a null
        // subject prints {tab_name=Home, ad_subject=null}.
        Log.i("UMengManager", "ShowHomeAd map=$map")
        // The map is first serialized to JSON text and then parsed into the JSONObject that
        // onEventV3 takes.
        AppLog.onEventV3("ShowHomeAd", JSONObject(JsonUtils.toJson(map)))
    }
    //不显示广告的情况
    fun reportShowHomeAdNo(tabName:String?,adSubject:String?){
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return

        val map = mapOf(
            "tab_name" to tabName,
            "ad_subject" to adSubject
        )
        Log.i("UMengManager", "ShowHomeAdNo map=$map")
        // Uses the same fields and log tag as ShowHomeAd. Only the event name tells the shown and
        // not-shown cases apart.
        AppLog.onEventV3("ShowHomeAdNo", JSONObject(JsonUtils.toJson(map)))
    }

    //查看单词
    @JvmStatic
    fun reportViewWords(location:String?){
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return

        val map = mapOf(
            "location" to location,
        )
        Log.i("UMengManager", "ViewWords map=$map")
        AppLog.onEventV3("ViewWords", JSONObject(JsonUtils.toJson(map)))
    }

    //点击广告
    fun reportClickAd(adType:String?,adSubject:String?){
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return
        // The shared fields are overwritten before the event is sent, so each later click replaces
        // them. If either early return above fires, the previous values are kept.
        this.adSubject=adSubject
        this.adType=adType
        val map = mapOf(
            "user_id" to UserSession.userId,
            "ad_type" to adType,
            "ad_subject" to adSubject
        )
        Log.i("UMengManager", "ClickAd map=$map")
        AppLog.onEventV3("ClickAd", JSONObject(JsonUtils.toJson(map)))
    }
    //延迟4秒执行的广告回调
    fun reportDelayedAdEvent(adType:String?,adSubject:String?){
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return

        // Passes the ad values plus a fixed 10 to CallbackRunnable and waits 4000 ms. As with
        // reportDelayedEvent, login and initialization are checked only at posting time.
        val delayedAdEventRunnable =
            CallbackRunnable(
                adType,
                adSubject,
                10
            )
        AppHandler.mainHandler.postDelayed(delayedAdEventRunnable, 4000)

    }
    //广告事件
    @JvmStatic
    fun reportExposureAd(adType:String?,adSubject:String?){
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return
        // Sends the same three fields as ClickAd but leaves the shared adType and adSubject fields
        // untouched.
        val map = mapOf(
            "user_id" to UserSession.userId,
            "ad_type" to adType,
            "ad_subject" to adSubject
        )
        Log.i("UMengManager", "ExposureAd map=$map")
        AppLog.onEventV3("ExposureAd", JSONObject(JsonUtils.toJson(map)))
    }


    //关闭广告
    fun reportCloseAd(adType: String?, adSubject: String?){
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return
        // Carries only ad type and subject, with no user_id, unlike ClickAd and ExposureAd.
        val map = mapOf(
            "ad_type" to adType,
            "ad_subject" to adSubject
        )
        Log.i("UMengManager", "CloseAd map=$map")
        AppLog.onEventV3("CloseAd", JSONObject(JsonUtils.toJson(map)))
    }




    //点击主页功能
    fun reportClickMainFunction(funcName: String?){
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return
        // Sends the ClickMainFuntion event with a single funtion_name field. The key and event
        // name are sent exactly as spelled here.
        val map = mapOf(
            "funtion_name" to funcName,
        )
        Log.i("UMengManager", "ClickMainFuntion map=$map")
        AppLog.onEventV3("ClickMainFuntion", JSONObject(JsonUtils.toJson(map)))
    }
    /**
     * Builds the same event and field as reportClickMainFunction.
     */
    fun reportClickMainFunction2(funcName: String?){
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return
        val map = mapOf(
            "funtion_name" to funcName,
        )
        Log.i("UMengManager", "ClickMainFuntion map=$map")
        AppLog.onEventV3("ClickMainFuntion", JSONObject(JsonUtils.toJson(map)))
    }
    @JvmStatic
    fun reportClickMainFunction3(funcName: String?){
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return
        val map = mapOf(
            "funtion_name" to funcName,
        )
        Log.i("UMengManager", "ClickMainFuntion map=$map")
        AppLog.onEventV3("ClickMainFuntion", JSONObject(JsonUtils.toJson(map)))
    }
    fun reportClickMainFunction4(funcName: String?){
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return
        val map = mapOf(
            "funtion_name" to funcName,
        )
        Log.i("UMengManager", "ClickMainFuntion map=$map")
        AppLog.onEventV3("ClickMainFuntion", JSONObject(JsonUtils.toJson(map)))
    }
    fun reportClickMainFunction5(funcName: String?){
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return
        val map = mapOf(
            "funtion_name" to funcName,
        )
        Log.i("UMengManager", "ClickMainFuntion map=$map")
        AppLog.onEventV3("ClickMainFuntion", JSONObject(JsonUtils.toJson(map)))
    }
    //点击口语题目
    fun reportClickOralTopic(topicName:String?){
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return
        val map = mapOf(
            "topic_name" to topicName,
        )
        Log.i("UMengManager", "ClickOralTopic map=$map")
        AppLog.onEventV3("ClickOralTopic", JSONObject(JsonUtils.toJson(map)))
    }



    //登录结果统计事件
    fun reportLoginResult(loginType:String?,isNewUser:Boolean?,loginResult:Boolean?){
        // Unlike the other events, this one needs no logged-in session: a failed login reports it
        // too. It is still dropped while analytics is not initialized.
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return
        // The booleans are sent as text through toString, so true becomes "true" and a null
        // argument becomes the string "null" rather than a missing field.
        val map = mapOf(
            "login_type" to loginType,
            "is_new_user" to isNewUser.toString(),
            "login_result" to loginResult.toString()
        )
        Log.i("UMengManager", "LoginResult map=$map")
        AppLog.onEventV3("LoginResult", JSONObject(JsonUtils.toJson(map)))
    }

    //复查答案
    fun reportCheckAnswer(testType:String?,testDate:String?,practiceType:String?){
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return
        // The three values are passed through unchanged; no date parsing or formatting happens
        // here.
        val map = mapOf(
            "test_type" to testType,
            "test_date" to testDate,
            "practice_type" to practiceType
        )

        Log.i("UMengManager", "CheckAnswer map=$map")
        AppLog.onEventV3("CheckAnswer", JSONObject(JsonUtils.toJson(map)))
    }

    //点击外教
    @JvmStatic
    fun reportClickForeignTeacher(funcMudule:String?,foreignId:String?){
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return
        // The keys funtion_module and Foreign_id are sent exactly as written. JSON keys are
        // case-sensitive, so the capital F is part of the field name.
        val map = mapOf(
            "funtion_module" to funcMudule,
            "Foreign_id" to foreignId
        )
        Log.i("UMengManager", "ClickForeignTeacher map=$map")
        AppLog.onEventV3("ClickForeignTeacher", JSONObject(JsonUtils.toJson(map)))
    }

    //完成ai
    fun reportFinishAi(typename: String?, subjectName: String?, finishEvaluation:Int?){
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return
        // finishEvaluation stays an Int?, so unlike the boolean fields elsewhere it is not
        // converted to text.
        val map = mapOf(
            "type_name" to typename,
            "subject_name" to subjectName,
            "finish_evaluation" to finishEvaluation
        )
        Log.i("UMengManager", "FinishAi map=$map")
        AppLog.onEventV3("FinishAi", JSONObject(JsonUtils.toJson(map)))
    }
    //提交口语回答
    @JvmStatic
    fun reportFinishRecord(partName:String?,topicName:String?,questionName:String?,recordDuration:Int?,isPublic:Boolean?,isSuccess:Boolean?,submitType:String?){
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return
        // Mixes value types: record_duration stays an Int?, while is_public and is_success become
        // "true", "false" or "null" strings.
        val map = mapOf(
            "part_name" to partName,
            "topic_name" to topicName,
            "question_name" to questionName,
            "record_duration" to recordDuration,
            "is_public" to isPublic.toString(),
            "is_success" to isSuccess.toString(),
            "submit_type" to submitType
        )
        Log.i("UMengManager", "FinishRecord map=$map")
        AppLog.onEventV3("FinishRecord", JSONObject(JsonUtils.toJson(map)))
    }

    //支付结果
    fun reportPaymentResult(orderId:String?,itemId:String?,skuName:String?,totalPrice:Float?,payMent:String?,paySuccess:Boolean?,payError:String?){
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return
        // total_price keeps its Float value while pay_success is turned into text. For example,
        // paySuccess=false gives "false", and the payError text is passed as given.
        val map = mapOf(
            "order_id" to orderId,
            "item_id" to itemId,
            "sku_name" to skuName,
            "total_price" to totalPrice,
            "pay_ment" to payMent,
            "pay_success" to paySuccess.toString(),
            "pay_error" to payError
        )
        Log.i("UMengManager", "PaymentResult map=$map")
        AppLog.onEventV3("PaymentResult", JSONObject(JsonUtils.toJson(map)))
    }
    //去上课
    fun reportGotoClass(className:String?,classId:String?,classType:String?,attendDuration:Int?,comments:Int?,clover:Int?,getInFrom:String?,teacherId:String?){
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return
        // The integer fields attend_duration, comments and clover pass through as numbers. The
        // parameter getInFrom is sent under the key getin_from.
        val map = mapOf(
            "class_name" to className,
            "class_id" to classId,
            "class_type" to classType,
            "attend_duration" to attendDuration,
            "comments" to comments,
            "clover" to  clover,
            "getin_from" to getInFrom,
            "teacher_id" to teacherId
        )
        Log.i("UMengManager", "GotoClass map=$map")
        AppLog.onEventV3("GotoClass", JSONObject(JsonUtils.toJson(map)))
    }
    //预约上课
    fun reportReserveClass(className:String?,classId:String?,doSomeFrom:String?){
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return
        // The parameter doSomeFrom is sent under the key reserve_from.
        val map = mapOf(
            "class_name" to className,
            "class_id" to classId,
            "reserve_from" to doSomeFrom
        )
        Log.i("UMengManager", "ReserveClass map=$map")
        AppLog.onEventV3("ReserveClass", JSONObject(JsonUtils.toJson(map)))
    }
    //点击回忆列表项
    fun reportClickMemoriesListItem(memoryType: String?,memoryId: String?){
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return
        val map = mapOf(
            "memory_type" to memoryType,
            "memory_id" to memoryId
        )
        Log.i("UMengManager", "ClickMemoriesListItem map=$map")
        AppLog.onEventV3("ClickMemoriesListItem", JSONObject(JsonUtils.toJson(map)))
    }
    //推送消息到达（打开前统计，类型未知也计入）
    @JvmStatic
    fun reportPushNotification(title: String?, message: String?){
        // A push that arrives while nobody is logged in, or before analytics is initialized, is
        // not reported.
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return
        // The push title and message are sent as given, and a null for either becomes a null entry
        // in the map.
        val map = mapOf(
            "push_title" to title,
            "push_message" to message
        )
        Log.i("UMengManager", "PushNotification map=$map")
        AppLog.onEventV3("PushNotification", JSONObject(JsonUtils.toJson(map)))
    }
    //点击确认购买VIP
    fun reportConfirmBuyVip(skuName: String?, payment: String?){
        if (!UserSession.isLoggedIn()) return
        val appContext = AppApplication.instance!!
        if (!appContext.analyticsInitialized) return
        // item_name is the same literal on every call. is_vip is read from UserSession.vipFlag at
        // call time rather than passed in.
        val map = mapOf(
            "item_name" to "示例会员",
            "sku_name" to skuName,
            "payment" to payment,
            "is_vip" to UserSession.vipFlag
        )
        // Logs the map, including the session's VIP flag, before the event is sent.
        Log.i("UMengManager", "ConfirmBuyVip map=$map")
        AppLog.onEventV3("ConfirmBuyVip", JSONObject(JsonUtils.toJson(map)))
    }
}
