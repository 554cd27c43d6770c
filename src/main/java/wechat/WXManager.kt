/*
 * Wraps the WeChat open SDK for the app: it holds one shared IWXAPI, launches mini programs, sends
 * login authorization requests and handles callbacks that WeChat delivers. Most entry points first
 * check that WeChat is installed and show a toast if it is not. Mini program launches mostly go
 * through activateMiniApp, which asks the server for a config before opening and falls back to
 * openMiniProgram when that request fails. Successful auth results arrive in onResp and are pushed
 * to authResponses for subscribers, while onReq routes messages opened from WeChat to exam or
 * lesson screens.
 */
package wechat

import account.UserSession
import android.annotation.SuppressLint
import android.util.Log
import utils.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.pelneto.yasibro.wxapi.WechatMessageEntranceName
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.consumer.ActionConsumer
import app.dispatch6.DispatchConsumer
import io.reactivex.rxjava3.subjects.PublishSubject
import com.blankj.utilcode.util.JsonUtils as JsonHelper
import app.lesson.live.LessonLiveManager
import logging.LogHelper
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import app.detail.tweet.DallaRexBiFunction
import io.reactivex.rxjava3.core.Observable
import app.subscribers.EventDispatchConsumer
import unnamed.UtilFunctions

/**
 * 微信相关的操作管理类
 */
object WXManager : IWXAPIEventHandler {
    /**
     * Hot subject with no replay, so only subscribers present when onResp emits receive a
     * successful auth response.
     */
    val authResponses = PublishSubject.create<SendAuth.Resp>()
    // The name the login and binding screens subscribe to
    val authSeccess: PublishSubject<SendAuth.Resp> get() = authResponses
    /**
     * Created and registered with the app id once, when this object is first accessed;
     * AppApplication.instance must already be set by then, or the !! throws.
     */
    val api: IWXAPI? = WXAPIFactory.createWXAPI(AppApplication.instance!!, "YOUR_WECHAT_APP_ID", true).also {
        it?.registerApp("YOUR_WECHAT_APP_ID")
    }

    /**
     * 激活指定入口的小程序
     */
    @SuppressLint("CheckResult")
    fun activateEntrance(entranceName: WechatMessageEntranceName) {
        // A null api skips this check, so the method goes on as if WeChat were installed.
        if (api != null && !api.isWXAppInstalled) {
            ToastUtils.showShort("未安装微信")
            return
        }

        // The none entrance opens the mini program with no page path and makes no message request.
        if (entranceName == WechatMessageEntranceName.none) {
            activateMiniApp(null)
            return
        }

        var pageName = ""
        if (entranceName == WechatMessageEntranceName.vipPaySuccess) pageName = "会员支付成功页"
        else if (entranceName == WechatMessageEntranceName.vipPaySuccess) pageName = "会员页"

        // Fetches the message for this entrance, sending guideStatus as null, and zips it with the
        // stopMiniApp config, so the consumer runs only after both requests have emitted.
        val source = RetrofitClient.api.run {
            getWeChatMessage(mapOf("entranceName" to entranceName.value, "guideStatus" to null) as Map<String, Any>)
                .compose(RxSchedulers.schedulersUnPackTransform())
        }
        // The page name is wrapped in a Ref.ObjectRef before it is handed to DispatchConsumer
        // together with the pair built from both results.
        Observable.zip(source, RetrofitClient.api.config("stopMiniApp").compose(RxSchedulers.schedulersUnPackTransform()), DallaRexBiFunction.CONTENT_PAIR)
            .subscribe(DispatchConsumer(kotlin.jvm.internal.Ref.ObjectRef<String>().also { it.element = pageName }, 16), ExceptionConsumer())
    }

    /**
     * Copies the id and confirms it, then tries to open WeChat, which shows its own toast if
     * WeChat is missing.
     */
    fun copyWeChatId(weChatId: String) {
        ClipboardUtils.copyText(weChatId)
        ToastUtils.showShort("复制微信号成功，请去微信添加~")
        openWeChatApp()
    }

    /**********************************************************
     * 激活小程序，接口请求失败时直接打开下面方法中的默认小程序
     * ******************************************************/
    fun activateMiniApp(path: String?) {
        // No install check happens here; the config result goes to ActionConsumer with the path,
        // and any request error opens the default mini program directly with the same path.
        RetrofitClient.api.config("activeMiniApp")
            .compose(RxSchedulers.schedulersUnPackTransform())
            .subscribe(ActionConsumer(path, 23), object : ExceptionConsumer() {
                override fun onError(e: Throwable) {
                    openMiniProgram(path, null)
                }
            })
    }

    /**********************************************************
     * 直接跳到已注册的默认小程序
     * ******************************************************/
    fun openMiniProgram(path: String?, userName: String?) {
        // Uses a fresh IWXAPI instead of the shared one and does not check whether WeChat is
        // installed.
        val api = WXAPIFactory.createWXAPI(AppApplication.instance!!, "YOUR_WECHAT_APP_ID")
        // A null or blank userName falls back to the default mini program id.
        api.sendReq(WXLaunchMiniProgram.Req().apply {
            // 填小程序原始id
            this.userName = if (userName.isNullOrBlank()) "YOUR_MINI_PROGRAM_ID"
            else userName
            if (!path.isNullOrBlank()) {
                // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                this.path = path
            }
            // 可选打开 开发版，体验版和正式版
            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        })
    }

    /**
     * Opens the mini program with the QR url as a query parameter and separately asks the server
     * for the assistant WeChat id for that url.
     */
    @SuppressLint("CheckResult")
    fun launchQrCode(qrUrl: String?) {
        if (api != null && !api.isWXAppInstalled) {
            ToastUtils.showShort("未安装微信")
            return
        }

        // qrUrl is inserted as is, so a null value becomes the literal text null in the path.
        activateMiniApp("pages/index/index?qrUrl=$qrUrl")

        // This lookup runs independently of the launch above; its result goes to wechatIdHandler
        // and its errors to ExceptionConsumer(false).
        RetrofitClient.api.run { getAssistantWechatId(mapOf("qrCodeUrl" to qrUrl) as Map<String, Any>).compose(RxSchedulers.schedulersUnPackTransform()) }
            .subscribe(EventDispatchConsumer.wechatIdHandler, ExceptionConsumer(false))
    }

    fun openTipsPage(signal: String, title: String?, copywriting: String?) {
        if (api != null && !api.isWXAppInstalled) {
            ToastUtils.showShort("未安装微信")
            return
        }
        // Example: signal a, title b and a blank copywriting give
        // pages/index/index?tips=a&title=b.
        var path = "pages/index/index?tips=$signal"
        if (!title.isNullOrBlank()) {
            path += "&title=$title"
        }

        if (!copywriting.isNullOrBlank()) {
            path += "&copywriting=$copywriting"
        }

        // Goes through activateMiniApp, so the server config request runs before the page opens.
        activateMiniApp(path)
    }

    /**********************************************************
     * 打开指定小程序中的页面
     * ******************************************************/
    fun openPathInMiniApp(path: String) {
        if (api != null && !api.isWXAppInstalled) {
            ToastUtils.showShort("未安装微信")
            return
        }

        // This local api shadows the shared one and is a new instance on which registerApp is not
        // called.
        val api = WXAPIFactory.createWXAPI(AppApplication.instance!!, "YOUR_WECHAT_APP_ID")

        val req = WXLaunchMiniProgram.Req()
        // 填小程序原始id
        req.userName = "YOUR_PRACTICE_MINI_PROGRAM_ID"
        // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        if (!path.isBlank()) {
            req.path = path
        }
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)
    }

    fun openWeChatApp() {
        // Unlike the other entry points, a null api here leads to the not-installed toast.
        if (api != null && api.isWXAppInstalled) {
            api.openWXApp()
        } else {
            ToastUtils.showShort("检查到您手机没有安装微信，请安装后使用该功能")
        }
    }

    // 发送授权微信请求
    fun sendAuthRequest(registerCode: String?) {
        if (api != null && !api.isWXAppInstalled) {
            ToastUtils.showShort("未安装微信")
            return
        }
        // The register code travels in the auth state field, which WeChat returns in the response;
        // nothing is sent when api is null.
        SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = registerCode
        }.also {
            api?.sendReq(it)
        }
    }

    /***************************** 实现 IWXAPIEventHandler 的方法 *************************************************************/
    override fun onReq(req: BaseReq) {
        Log.i("WXManager", "onReq: $req")

        // Only show-message requests that carry a ShowMessageFromWX.Req are handled; the message
        // ext is JSON whose type picks the target screen, and any other type does nothing.
        if (req.type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            if (req is ShowMessageFromWX.Req) {
                val mediaMsg: WXMediaMessage = req.message
                val extInfo: String = mediaMsg.messageExt
                Log.i("WXManager", "extInfo: ${extInfo}")
                when (JsonHelper.getString(extInfo, "type", "")) {
                    "speakingTopicDetail" -> {
                        val topicId = JsonHelper.getString(extInfo, "topicId", "")
                        // Part 1 opens the part1 screen; any other part, including the default 0
                        // when absent, opens part23, and a non-numeric questionId is passed as 0.
                        val part = JsonHelper.getInt(extInfo, "part", 0)
                        val questionId = JsonHelper.getString(extInfo, "questionId", "")
                        // 跳转到口语题目详情
                        if (part == 1) UtilFunctions.dispatchExamPart(
                            topicId,
                            ExamPartType.part1,
                            questionId.toLongOrNull() ?: 0,
                            UserSession
                        )
                        else UtilFunctions.dispatchExamPart(
                            topicId,
                            ExamPartType.part23,
                            questionId.toLongOrNull() ?: 0,
                            UserSession
                        )
                    }
                    "liveDetail" -> {
                        // A missing lessonId is passed on as 0.
                        val lessonId = JsonHelper.getInt(extInfo, "lessonId", 0)
                        LessonLiveManager.loadChecked(lessonId)
                    }
                }
            }
        }
    }

    override fun onResp(resp: BaseResp?) {
        Log.i("WXManager", "onResp: $resp")

        // Mini program launch responses are only logged.
        if (resp?.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val launchMiniProgramResp = resp as WXLaunchMiniProgram.Resp
            LogUtils.i("WXEntryActivity", "小程序==" + launchMiniProgramResp.extMsg)
            return
        }

        // Only auth responses with ERR_OK reach authResponses; failed or cancelled ones are logged
        // above and then dropped.
        if (resp?.type == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            val authResp = resp as SendAuth.Resp
            LogHelper.logWithPrefix("onResp: authResp code = ", authResp.code, "WXManager")
            authResponses.onNext(authResp)
        }
    }
}
