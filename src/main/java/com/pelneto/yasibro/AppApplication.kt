/*
 * Runs app-wide setup, but only in the main process: it publishes this object in static fields,
 * initializes ARouter, stops the finalizer watchdog thread through reflection and installs a
 * CrashHandler that wraps the previous uncaught-exception handler. The heavier setup sits in two
 * methods that onCreate does not call. initAppLog starts the AppLog analytics SDK at most once per
 * process, and only for a logged-in user. initSdks configures refresh layouts, toasts, the X5 web
 * core, Bugly, MobSDK, push setup, AMap privacy flags and a notification channel, then schedules
 * AppStartupTask. getResources pins the font scale to 1.0 so text ignores the system font size.
 */
package com.pelneto.yasibro

import account.UserSession
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.mob.MobSDK
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import utils.AppHandler
import app.config.AppConfig
import app.dispatch7.ActionConsumer
import app.callbacks.AppStartupTask
import u3.Router
import app.callback7.CrashHandler

class AppApplication :Application(){
    companion object {
        /**
         * Set in onCreate only when the process check passes, so in any other process it stays
         * null.
         */
        @JvmField
        var instance: AppApplication? = null

        // Same object as instance, under the name other callers use
        @JvmField
        var application: AppApplication? = null

        // Time of the last accepted click, shared by the click debouncers
        @JvmField
        var lastClickTime = System.currentTimeMillis()
    }

    /**
     * initAppLog sets this to true just before AppLog.init, and nothing in this class resets it to
     * false.
     */
    @JvmField
    var analyticsInitialized = false

    // The same flag under the names other callers read
    val isSdkInitialized: Boolean
        get() = analyticsInitialized
    val appLogInitialized: Boolean
        get() = analyticsInitialized
    val isAnalyticsReady: Boolean
        get() = analyticsInitialized
    val isAgreePrivacy: Boolean
        get() = analyticsInitialized

    /**
     * Reads the first line of /proc/<pid>/cmdline and falls back to packageName if opening or
     * reading fails. The kernel separates cmdline entries with NUL characters, so the text read
     * can end in NULs; the startsWith checks in onCreate still match.
     */
    fun getCurrentProcessName(): String {
        var processName: String = packageName
        try {
            var file = File("/proc/" + android.os.Process.myPid() +"/" + "cmdline")
            val bufferedReader: BufferedReader? = BufferedReader(FileReader(file))
            processName = bufferedReader!!.readLine().toString()
            bufferedReader!!.close()
        }catch (e :java.lang.Exception){
        }
        Log.i("AppApplication","getCurrentProcessNameByFile: ${processName}")
        return processName
    }

    /**
     * Each call to getCurrentProcessName reads the proc file again, so the check and the log line
     * below read it up to three times.
     */
    override fun onCreate() {
        super.onCreate()
        // Only the main process passes: its name starts with the package name and has no ":"
        // suffix, so names like "com.pelneto.yasibro:xyz" skip all setup below.
        if(getCurrentProcessName().startsWith("com.pelneto.yasibro", true) && !getCurrentProcessName().startsWith("com.pelneto.yasibro:", true)) {
            Log.i("AppApplication","onCreate: getCurrentProcessNameByFile()=${getCurrentProcessName()} 相同进程")
            instance = this
            application = this
            Log.i("AppApplication", "onCreate: application=$this")

            // Initialized here, before anything in this process navigates by a route path such as
            // /app/AddWelneRaActivity.
            ARouter.init(this)
            // Stop the FinalizerWatchdogDaemon through reflection
            try {
                // Looks up the private stop method on the daemon's superclass and calls it on the
                // static INSTANCE. Any failure, such as a missing class or member on some Android
                // version, is only printed, and startup goes on.
                val clazz = Class.forName("java.lang.Daemons\$FinalizerWatchdogDaemon")
                val method = clazz.superclass.getDeclaredMethod("stop")
                method.isAccessible = true
                val field = clazz.getDeclaredField("INSTANCE")
                field.isAccessible = true
                method.invoke(field[null])
            } catch (t: Throwable) {
                t.printStackTrace()
            }

            // The old handler is captured before it is replaced, so CrashHandler holds on to the
            // previous handler.
            val oldHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler(oldHandler))
        }
    }

    /**
     * Runs on every call: any other scale, e.g. 1.3, is rewritten to 1.0 in place, so sp sizes
     * render as at normal size.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        // 如果系统字体大小设置不为1.0（正常大小），则修改其不随系统字体变化而变化。【所见即所得（切换字体大小后不改变）】
        if (resources != null && resources.configuration.fontScale != 1.0f) {
            val configuration = resources.configuration
            configuration.fontScale = 1.0f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    /**
     * Returns with no side effects while no user is logged in, so a call after login can still
     * initialize. The flag is set before AppLog.init, so if init throws, later calls still skip
     * it.
     */
    fun initAppLog() {
        if (!UserSession.isLoggedIn()) {
            return
        }
        if (analyticsInitialized) {
            return
        }
        analyticsInitialized = true
        // A release build gets the release ID; every other build type, such as debug, gets the
        // debug ID.
        val appID = when (BuildConfig.BUILD_TYPE) {
            "release" -> {
                "APPLOG_RELEASE_APP_ID"
            }
            else -> {
                //开发使用
                "APPLOG_DEBUG_APP_ID"
            }
        }

        // Channel comes from the UMENG_CHANNEL meta-data of the manifest
        val packageManager = Utils.getApp().packageManager
        val packageName = Utils.getApp().packageName
        // If the package lookup fails, the channel is empty. If the meta-data has no UMENG_CHANNEL
        // entry, get returns null and toString turns it into the text "null".
        val channel: String = try {
            val channelValue: Any? = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData.get("UMENG_CHANNEL")
            channelValue.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        val config = InitConfig(appID, channel)

        config.setUriConfig(0)
        // Turns off auto-tracking, logging and collection of MAC, IMEI, Android ID, ICCID, serial,
        // GAID and operator info, and enables the H5 bridge for all pages.
        config.setAutoTrackEnabled(false)
        config.setAutoTrackFragmentEnabled(false)
        config.setLogEnable(false)
        config.setLogger { _, _ -> }
        config.setMacEnable(false)
        config.setImeiEnable(false)
        config.setH5CollectEnable(false)
        config.setAndroidIdEnabled(false)
        config.setIccIdEnabled(false)
        config.setSerialNumberEnable(false)
        config.setAndroidIdEnabled(false)
        config.setGaidEnabled(false)
        config.setOperatorInfoEnabled(false)
        config.setH5BridgeEnable(true)
        config.setH5BridgeAllowAll(true)
        // 注意加密设置
        AppLog.setEncryptAndCompress(true)

        // Runs after the whole config and the encryption setting are in place, so init sees both.
        AppLog.init(this, config)
    }

    // Initializes the third-party SDKs
    fun initSdks() {
        // Any SmartRefreshLayout that sets no header or footer of its own gets the classic ones.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context)
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            //指定为经典Footer，默认是 BallPulseFooter
            ClassicsFooter(context)
        }

        // Toasts show centered, with white text on shape_toast_bg.
        ToastUtils.getDefaultMaker()
            .setGravity(Gravity.CENTER, 0, 0)
            .setBgResource(R.drawable.shape_toast_bg)
            .setTextColor(Color.WHITE)


        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        // The TBS settings map goes in before initX5Environment, which takes a Router as its
        // callback.
        QbSdk.initTbsSettings(map)
        QbSdk.initX5Environment(this, Router())


        //腾讯bugly
        // 参数2：App ID，参数3：是否开启调试模式
        val strategy = CrashReport.UserStrategy(this)
        strategy.deviceID = AppConfig.deviceId
        run {
            // Strips all whitespace from the model name, e.g. "Pixel 7 Pro" becomes "Pixel7Pro"; a
            // null model gives an empty string.
            strategy.deviceModel = Build.MODEL?.trim()?.replace("\\s*".toRegex(),"") ?:""
        }
        CrashReport.initCrashReport(this,
            when (BuildConfig.BUILD_TYPE) {
                "release" -> {
                    "BUGLY_RELEASE_APP_ID"
                }

                else -> {
                    "BUGLY_DEBUG_APP_ID"
                }
            }, false, strategy)
        // A blank ID, as before login, leaves Bugly without a user ID.
        if(!UserSession.userId.isBlank())
            CrashReport.setUserId(UserSession.userId)

        MobSDK.submitPolicyGrantResult(true)//设置 隐私政策同意

        // Fetches the "loginMode" config. The unpacked result goes to ActionConsumer.initPushSdk,
        // and errors go to ExceptionConsumer(false); the subscription is not stored.
        RetrofitClient.api.config("loginMode")
            .compose(SchedulersUnPackTransform())
            .subscribe(ActionConsumer.initPushSdk, ExceptionConsumer(false))

        // Tells the AMap location SDK, for this context, that its privacy notice was shown and
        // accepted.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)


        //建立通知通道，适配8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val name = "雅思哥 通知渠道"
            val description = "用来接受 雅思哥 APP 的通知"
            val importance = NotificationManager.IMPORTANCE_LOW
            // The channel ID is the package name, so notifications meant for this channel must
            // post with that same ID.
            val mChannel = NotificationChannel("com.pelneto.yasibro", name, importance)
            mChannel.description = description
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager = getSystemService(NotificationManager::class.java)
            // Sound is cleared while lights and vibration are turned on, all before
            // createNotificationChannel at the end.
            mChannel.setSound(null, null)
            mChannel.enableLights(true)
            //设置通知渠道的声光提醒
            mChannel.setLightColor(Color.RED)
            // The pattern values below are milliseconds that alternate wait and vibrate, starting
            // with a 100 ms wait and then a 200 ms buzz.
            mChannel.enableVibration(true)
            //设置通知渠道的振动提醒
            mChannel.setVibrationPattern(
                longArrayOf(
                    100,
                    200,
                    300,
                    400,
                    500,
                    400,
                    300,
                    200,
                    400
                )
            )
            notificationManager?.createNotificationChannel(mChannel)
        }



        val appStartupTask=AppStartupTask(this)
        // AppStartupTask runs on the main handler 2000 ms after initSdks returns, not right away.
        AppHandler.mainHandler.postDelayed(appStartupTask,2000L)
    }
}
