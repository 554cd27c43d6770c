/*
 * Carries up to three untyped arguments and an integer kind, and on run() casts them to the types
 * that kind expects before performing one action: registering a config listener, applying a camera
 * zoom, loading emoji metadata, writing a report, handling a named web view command, or preparing
 * and dispatching a render. Any kind other than 0 to 5 reports a loader error. The casts happen
 * only when run() executes, so arguments passed in the wrong order or of the wrong type fail then
 * with ClassCastException, not when the object is built.
 */
package app.callbacks

import androidx.emoji2.text.EmojiCompatInitializer
import androidx.fragment.app.FragmentActivity
import app.navigation.GarroDexNavigator
import app.navigation.ProductMainRoute
import app.navigation.TweetVideoDetailFullAltNavigator
import app.net.AppApiTransformer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.callbacks2.ConsumerDispatcher as WebViewConsumer
import app.web.WxPayRequestConsumer
import app.bus.AppBus as AppEventBus
import account.UmengAnalytics
import analytics.Analytics
import camera.CameraOperations
import utils.ClipboardUtils
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.modules.component.web.HCPWebView
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.me.my_vip.models.PayType
import com.pelneto.yasibro.modules.practice.ai.models.AiType
import com.pelneto.yasibro.modules.practice.listen.views.ShowPicsViewBean
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import com.pelneto.yasibro.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import config.ConfigListener
import document.Document
import com.google.gson.Gson
import load.Config
import loader.Loader
import media.Item
import render.Renderer
import report.ReportData
import report.Reporter
import app.callbacks.Router
import share2.ShareDialogFragment
import share2.ShareListener
import com.zalrerex.utils.ListUtils
import wechat.WXManager
import zoom.ZoomParams
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/**
 * The meaning of first, second and third depends entirely on kind. A caller must build the object
 * with the argument order listed in that kind's branch below.
 */
class TaskRunnable(val first: Any?, val second: Any?, val third: Any?, val kind: Int)
    : java.lang.Runnable {
    override fun run() {
        when (kind){0 -> {
            // Kind 0 takes the dispatcher, then the executor, then the listener, in that order.
            val listenerDispatcher : ConfigResultConsumer= first as ConfigResultConsumer
            val executor : Executor= second as Executor
            val configListener : ConfigListener = third as ConfigListener
            val callbackSet : ConfigResultConsumer.CallbackSet = listenerDispatcher.callbackSet
            // The listener and its executor are added together, so each listener placed in
            // callbacks also has an executor stored against it in executors.
            callbackSet.callbacks.add(configListener)
            callbackSet.executors.put(configListener, executor)
        }
        1 -> {
            val callback : CameraController = first as CameraController
            val operation : CameraOperations.CameraOperation = second as CameraOperations.CameraOperation
            val zoomParams : ZoomParams = third as ZoomParams
            callback.applyZoom(operation, zoomParams)
        }
        2 -> {
            val receiver: androidx.emoji2.text.EmojiCompat.MetadataRepoLoader =
                first as androidx.emoji2.text.EmojiCompat.MetadataRepoLoader
            val loadedListener: androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback =
                second as androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
            val executor1: ThreadPoolExecutor =
                third as ThreadPoolExecutor
            // The executor is shut down on both paths, so it stops taking new work whether the
            // load returns or throws. ThreadPoolExecutor.shutdown still lets already submitted
            // tasks finish.
            try {
                // EmojiCompatInitializer's default loader finds the font provider's config (failing
                // when the device has none) and loads the metadata on its own background thread.
                receiver.load(loadedListener)
                executor1.shutdown()
            } catch (th: Throwable) {
                // Any Throwable from load, including an Error, goes to the callback's onFailed
                // instead of propagating out of run().
                loadedListener.onFailed(th)
                executor1.shutdown()
            }
        }
        3 -> {
            val deferred : Reporter = first as Reporter
            val dispatcher2: Document = second as Document
            val event1 : ReportData = third as ReportData
            // The document is encoded at this moment and written to the reporter's sink together
            // with the report value.
            deferred.sink.write(dispatcher2.encode(), event1.value)
        }
        4 -> {
            // For kind 4, first is the command name, second the web view that sent it, and third
            // the command's payload string. Fields are read from the payload with ListUtils
            // getters, each with a fallback default.
            val args: String = first as String
            val wbView: HCPWebView = second as HCPWebView
            val data : String = third as String

            // A command name that matches no branch falls into the empty else branch and is
            // ignored.
            when (args) {
                "copyAndFindWxUser" -> {
                    val account : String = ListUtils.getString(data, "account", "")
                    val tip : String = ListUtils.getString(data, "tip", "")
                    val id : Int = ListUtils.getInt(data, "id", -1)
                    // The analytics event is logged only for the "newPackage" type. The id is sent
                    // as text, so a missing id shows up as "-1".
                    if (ListUtils.getString(data, "type", "") == "newPackage") {
                        UmengAnalytics.reportDelayedEvent("新手礼包页", id.toString(), "复制加微信")
                    }
                    // Copying the account and opening WeChat happen only when account is not
                    // blank. The tip toast is checked on its own, so a payload with only a tip
                    // still shows it.
                    if (!account.isBlank()) {
                        ClipboardUtils.copyText(account)
                        WXManager.openWeChatApp()
                    }
                    if (!tip.isBlank()) {
                        ToastUtils.showShort(tip)
                    }
                }
                "showPicsView" -> {
                    // Gson throws on malformed JSON, and that exception escapes run().
                    val bean = Gson().fromJson(data, ShowPicsViewBean::class.java)
                    // The pictures view is posted only when both index and list are present. The
                    // work goes through the web view's handler, so it runs on that handler's
                    // thread rather than on this one.
                    if (bean.index != null && bean.list != null) {
                        wbView.handler.post(PairRunnable(wbView, bean, 8))
                    }
                }
                "popPrevPage" -> {
                    wbView.handler.post(DispatchRunnable(wbView, 10))
                }
                "userToLogin" -> {
                    // This check skips navigation when the login screen is already the top
                    // activity, so repeated calls do not stack login screens.
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.getInstance().build("/app/LoginActivity").navigation()
                    }
                }
                "goToAiOralTrainPage" -> {
                    // type code 2 reads the value as a long
                    val id = ListUtils.getValue(data, "id", -1L, 2.toByte()) as Long
                    val title = ListUtils.getString(data, "title")
                    val finishEvaluation : Int = ListUtils.getInt(data, "finish_evaluation", 0)
                    UmengAnalytics.reportFinishAi(Analytics.aiOralTrain, title, finishEvaluation)
                    val value = AiType.twelveDays.value
                    // Navigation is requested by posting an event on the app bus, carrying the
                    // AiType.twelveDays value together with the id and title read above.
                    AppEventBus.post(GarroDexNavigator(value, id, title))
                }
                "shareWxMiniProgram" -> {
                    val title : String = ListUtils.getString(data, "title", "")
                    val description : String = ListUtils.getString(data, "description", "")
                    val webpageUrl : String = ListUtils.getString(data, "webpageUrl", "")
                    val path : String = ListUtils.getString(data, "path", "")
                    val hdThumbImage : String = ListUtils.getString(data, "hdThumbImage", "")
                    val userName : String = ListUtils.getString(data, "userName", "")
                    // Each payload field is copied into ShareSDK parameters. A missing field
                    // becomes an empty string rather than null.
                    val shareParams = Platform.ShareParams()
                    shareParams.setShareType(11)
                    shareParams.setTitle(title)
                    shareParams.setText(description)
                    shareParams.setImageUrl(hdThumbImage)
                    shareParams.setWxUserName(userName)
                    shareParams.setWxPath(path)
                    shareParams.setUrl(webpageUrl)
                    // mini program type: 0 for release builds, 2 otherwise
                    val buildType = "release"
                    if (buildType == "release") {
                        shareParams.setWxMiniProgramType(0)
                    } else {
                        shareParams.setWxMiniProgramType(2)
                    }
                    // The share goes through ShareSDK's WeChat platform, and ShareListener
                    // receives the share outcome.
                    val platform = ShareSDK.getPlatform(Wechat.NAME)
                    platform.setPlatformActionListener(ShareListener())
                    platform.share(shareParams)
                }
                "goToTweetsVideoPlayPage" -> {
                    // A missing infoId becomes 0 before the navigation event is posted.
                    val infoId = ListUtils.getValue(data, "infoId", 0L, 2.toByte()) as Long
                    AppEventBus.post(TweetVideoDetailFullAltNavigator(infoId, false))
                }
                "goToAiOralPurchasePage" -> {
                    AppEventBus.post(ProductMainRoute(ProductCatalogType.oralAi, "", "", -1))
                }
                "goToAddWechatMinProgram" -> {
                    val publicArticleUrl : String =  ListUtils.getString(data, "publicArticleUrl", "");//公众号文章地址，为空时则启动小程序进行跳转，否则打开微信文章
                    val qrUrl : String =  ListUtils.getString(data, "qrUrl", "");// 二维码地址
                    val signal : String =  ListUtils.getString(data, "signal", "");// 小程序path
                    val tip : String =  ListUtils.getString(data, "tip", "");
                    val id : Int =  ListUtils.getInt(data, "id", 0);
                    val type =  ListUtils.getString(data, "type", "");
                    if (type == "newPackage") {
                        UmengAnalytics.reportDelayedEvent("新手礼包页", id.toString(), "跳转小程序");
                    }
                    // Only one target is opened, chosen in priority order: the article URL, then
                    // the QR URL, then signal. If all three are blank, nothing is opened, but the
                    // tip below can still show.
                    if (!publicArticleUrl.isBlank()) {
                        val api: IWXAPI? = WXManager.api;
                        // A null api skips the install check and goes straight to activateMiniApp.
                        // The toast appears only when an api exists and reports that WeChat is not
                        // installed.
                        if (api != null && !api.isWXAppInstalled) {
                            ToastUtils.showShort("未安装微信");
                        } else {
                            // The article URL is appended as given. For example, "x" becomes
                            // "pages/webview/index?url=x".
                            WXManager.activateMiniApp("pages/webview/index?url=" + publicArticleUrl);
                        }
                    } else if (!qrUrl.isBlank()) {
                        WXManager.launchQrCode(qrUrl);
                    } else if (!signal.isBlank()) {
                        WXManager.openTipsPage(signal, null, null);
                    }

                    // 添加吐司
                    if (!tip.isBlank()) {
                        ToastUtils.showShort(tip);
                    }
                }
                "callAppPayMethod" -> {
                    val orderCodeValue : String = ListUtils.getString(data, "orderCode", "")
                    val payType : Int = ListUtils.getInt(data, "payType", -1)
                    // The order code is stored on the web view first, and both payment branches
                    // read it back from wbView.orderCode.
                    wbView.orderCode = orderCodeValue
                    // Only payType 1 takes this path. Every other value, including the -1 default,
                    // takes the WeChat branch.
                    if (payType == 1) {
                        val value = PayType.aliPay.value
                        val orderCode : String = wbView.orderCode
                        val observable = RetrofitClient.api.getUnifiedOrder(orderCode, value).compose(AppApiTransformer())
                        // Each order response is mapped through ActionFunction(3) into a new
                        // Observable, and the emissions of these Observables are passed on in
                        // sequence. Errors go to ExceptionConsumer.
                        val disposable = observable.concatMap { ActionFunction(3).apply(it) as io.reactivex.rxjava3.core.Observable<*> }
                            .subscribe(WebViewConsumer(wbView, 18), ExceptionConsumer())
                        // Adding the subscription to the web view's composite means disposing that
                        // composite also cancels this request.
                        wbView.compositeDisposable.add(disposable)
                    } else {
                        val iwxapi = WXAPIFactory.createWXAPI(ActivityUtils.getTopActivity(), null)
                        iwxapi.registerApp("YOUR_WECHAT_APP_ID")
                        // The install check comes before any order request, so no order is
                        // requested when WeChat is missing.
                        if (!iwxapi.isWXAppInstalled) {
                            ToastUtils.showShort("未安装微信")
                        } else {
                            // The pay source is set before the order request starts.
                            WXPayEntryActivity.setPaySource(6)
                            val value = PayType.wxPAY.value
                            val orderCode : String = wbView.orderCode
                            val observable = RetrofitClient.api.getUnifiedOrder(orderCode, value).compose(AppApiTransformer())
                            // The order response is handed to WxPayRequestConsumer together with
                            // the api registered above.
                            val disposable = observable.subscribe(WxPayRequestConsumer(iwxapi, 0), ExceptionConsumer())
                            wbView.compositeDisposable.add(disposable)
                        }
                    }
                }
                "shareLotteryDrawUrl" -> {
                    val link : String = ListUtils.getString(data, "link", "")
                    val img : String = ListUtils.getString(data, "img", "")
                    val title : String = ListUtils.getString(data, "title", "")
                    val desc : String = ListUtils.getString(data, "desc", "")
                    val dialog = ShareDialogFragment()
                    dialog.title = title
                    dialog.text = desc
                    dialog.url = link
                    dialog.imageUrl = img
                    val activity = ActivityUtils.getTopActivity()
                    // The top activity must be a FragmentActivity. Otherwise this cast throws and
                    // no dialog is shown.
                    dialog.show((activity as FragmentActivity).supportFragmentManager, "")
                }
                else -> {
                }
            }
        }
        5 -> {
            val configDispatcher: Renderer.Task = first as Renderer.Task
            val baseDispatcher: Item = second as Item
            val dispatcher: Config = third as Config
            val driver: Renderer = configDispatcher.renderer
            // prepare runs on the item before dispatch, and both calls use the same renderer taken
            // from the task.
            driver.prepare(baseDispatcher)
            configDispatcher.renderer.dispatch(baseDispatcher, dispatcher)
        }
        else -> {
            // Any kind outside 0 to 5 reaches this branch, so it expects a request, a loader and
            // an exception in that order.
            val request: Loader.Request = first as Loader.Request
            val loader: Loader = second as Loader
            val exception: Exception = third as Exception
            loader.onLoadError(request.type, request.data, exception)
        }
        }
    }
}
