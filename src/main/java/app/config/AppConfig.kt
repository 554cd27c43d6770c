package app.config

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.pelneto.yasibro.BuildConfig
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import android.content.pm.PackageManager

/**
 * Lazy values below are computed once on first access and then cached for the life of the process.
 */
object AppConfig {
    // The object itself, under the name callers (Kotlin and Java) use
    @JvmField
    val instance: AppConfig = this

    /**
     * 操作系统 android
     */
    const val osName = "android"
    /*** 操作平台  */
    const val platform = "android"

    const val fileVersion = 2

    /**
     * 设备型号信息
     */
    val deviceModel: String by lazy { Build.MANUFACTURER + " " + (Build.MODEL?.trim { it <= ' ' }?.replace("\\s*".toRegex(), "") ?: "") }

    /**
     * 设备 id
     */
    val deviceId: String by lazy { DeviceUtils.getUniqueDeviceId() }

    /**
     * 系统版本
     */
    val systemVersion: String by lazy { Build.VERSION.RELEASE }

    /**
     * 渠道: the UMENG_CHANNEL meta-data of the manifest, "" when the package can't be read
     */
    val channel: String by lazy {
        try {
            Utils.getApp().packageManager.getApplicationInfo(Utils.getApp().packageName, PackageManager.GET_META_DATA).metaData?.get("UMENG_CHANNEL").toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    /**
     * APP 版本
     */
    val appVersion: String by lazy { AppUtils.getAppVersionName() }

    /**
     * 接口地址，按构建类型选择
     */
    val baseUrl: String
        get() {
            // BuildConfig.BUILD_TYPE is "release", so this getter always returns the
            // production server address.
            var url = "https://uat-hcp-server.app.example/"
            if (BuildConfig.BUILD_TYPE != "debug") {
                if (BuildConfig.BUILD_TYPE == "check") {
                    url = "http://test.app.example/"
                } else if (BuildConfig.BUILD_TYPE != "uat") {
                    url = if (BuildConfig.BUILD_TYPE == "release") "https://hcp-server.app.example/" else ""
                }
            }
            // A run can point the app at another server with -Dyasibro.api.baseUrl=...
            return System.getProperty("yasibro.api.baseUrl") ?: url
        }

    val h5BaseUrl: String
        get() {
            // With BuildConfig.BUILD_TYPE "release" this always resolves to the production H5
            // address.
            var url = "http://uat-hcp-server.app.example/abroad-h5/pages/index/index"
            if (BuildConfig.BUILD_TYPE != "debug") {
                if (BuildConfig.BUILD_TYPE == "check") {
                    url = "https://test.app.example/abroad-h5/pages/index/index"
                } else if (BuildConfig.BUILD_TYPE != "uat") {
                    url = if (BuildConfig.BUILD_TYPE == "release") "https://new.app.example/abroad-h5/pages/index/index" else ""
                }
            }
            return url
        }

    val oralBookUrl: String
        get() = if (BuildConfig.BUILD_TYPE == "release") {
            "https://new.app.example/oralBook/index"
        } else {
            "https://uat-hcp-server.app.example/oralBook/index"
        }

    // 消息中心
    val messageCenterUrl: String
        get() = h5BaseUrl + "#/pages/mineMessageCenter/index"

    /**
     * Unlike the getters above, the URLs below are built once when the object initialises and do
     * not change afterwards.
     */
    const val emptyText: String = ""

    /** The push client id the login requests send, empty until the push service reports one. */
    @JvmStatic
    val pushToken: String
        get() = com.pelneto.yasibro.push.AppIntentService.clientId ?: ""

    /**
     * 用户协议
     */
    @JvmField val userAgreementUrl: String = baseUrl + "userAgreement"
    /**
     * 隐私政策
     */
    @JvmField val privacyPolicyUrl: String = baseUrl + "appNewCommon/newPrivacy"
    // 个人信息收集清单
    val userInfoCollectionUrl: String = baseUrl + "userAgreement/?key=userInfoCollectionList"
    /**
     * 第三方信息共享清单
     */
    @JvmField val thirdInfoShareUrl: String = baseUrl + "appNewCommon/newUserAgreement/newthirdInfoDataShare"
    const val appKey: String = "app_key"
    const val appSecret: String = "app_secret"

    // vip充值信息
    val vipDetailUrl: String = baseUrl + "vipPage/vipPageDetail?type=appStore"

    val noPayNoticeUrl: String = baseUrl + "appNewCommon/noPayNotice"

    init {
        // 初始化时读取一次接口地址
        baseUrl
    }
}
