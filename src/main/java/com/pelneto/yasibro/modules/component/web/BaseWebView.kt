/*
 * Hosts a com.tencent.smtt WebView behind a load view, loads pages with the user's token appended,
 * and connects page scripts to native screens, image picking and payments. initSetup wires it up
 * once: it subscribes to pay and note subjects into compositeDisposable, installs the settings,
 * the JavaScriptBridge and both clients, and appends device metrics to the user agent. The
 * client's error flags, cleared by setData and reloadPage, decide whether a finished page is shown
 * or the error view stays. Bridge calls are posted to the main thread and run only while the page
 * host matches the host given to setData.
 */
package com.pelneto.yasibro.modules.component.web

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.BaseWebViewBinding
import com.pelneto.yasibro.modules.me.my_vip.models.PayType
import com.pelneto.yasibro.modules.practice.listen.views.ShowPicsViewBean
import com.pelneto.yasibro.modules.practice.note.controllers.PracticeNoteActivity
import com.pelneto.yasibro.wxapi.WXPayEntryActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.io.File
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import actions.AliPayOrderMapper
import actions.BridgeCallTask
import actions.NotePageTask
import actions.PopPageTask
import actions.ShowPicsTask
import app.net.RetrofitClient as OrderApi
import util.DensityUtils
import bars.NavigationBarUtils
import ui.base.BaseView
import common.PayEvents
import common.UserInfo
import common.WebRouter
import consumers.CountdownConsumer
import consumers.WxPayEntryConsumer
import dialog.PermissionDialogs
import app.net.ExceptionConsumer
import com.google.gson.Gson
import app.net.RetrofitClient
import permission.PermissionChecker
import reflect.ClassCasts
import router.RouterUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import utils.ScreenUtils
import app.crop.GlideImageEngine
import app.crop.ImageCompressEngine
import webcallbacks.EvaluateCallbackNoUser
import webcallbacks.EvaluateCallbackPayResult
import webcallbacks.EvaluateCallbackUserInfo
import webcallbacks.FilePermissionAction
import webcallbacks.PayCancelConsumer
import webcallbacks.PaySuccessConsumer
import webcallbacks.PracticeNoteConsumer
import webcallbacks.WeChatPayConsumer

/**
 * Custom view built from BaseWebViewBinding (webView plus loadView). It is created through the
 * two-argument constructor, with the default style fixed at 0.
 */
class BaseWebView(context: Context, attrs: AttributeSet?) :
    BaseView<BaseWebViewBinding>(context, attrs, 0) {

    companion object{
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun cancelFileChooser(view: BaseWebView) {
            view.fileChooserCallback?.onReceiveValue(null)
        }

        @JvmStatic
        fun startAliPay(view: BaseWebView) {
            val value = PayType.aliPay.value
            val orderCode = view.orderCode
            val disposable = RetrofitClient.unpack(
                OrderApi.api.getUnifiedOrder(orderCode, value),
                "RetrofitClient.api.reque\u2026edulersUnPackTransform())"
            )
                .concatMap(AliPayOrderMapper.instance)
                .subscribe(PaySuccessConsumer(view, 1), ExceptionConsumer())
            view.compositeDisposable.add(disposable)
        }

        @JvmStatic
        fun startWxPay(view: BaseWebView) {
            val api = WXAPIFactory.createWXAPI(ActivityUtils.getTopActivity(), null)
            api.registerApp("YOUR_WECHAT_APP_ID")
            if (!api.isWXAppInstalled) {
                ToastUtils.showShort("未安装微信")
            } else {
                WXPayEntryActivity.setPaySource(6)
                WXPayEntryActivity.orderCode = view.orderCode
                val value = PayType.wxPAY.value
                val orderCode = view.orderCode
                val disposable = RetrofitClient.unpack(
                    OrderApi.api.getUnifiedOrder(orderCode, value),
                    "RetrofitClient.api.reque\u2026edulersUnPackTransform())"
                )
                    .subscribe(WeChatPayConsumer(api, 0), ExceptionConsumer())
                view.compositeDisposable.add(disposable)
            }
        }
    }

    /**
     * Becomes true once login info has been pushed into the page. Nothing here resets it, so
     * reloads and later pages in this view do not receive the info again.
     */
    var hasDealLogin = false
    /**
     * Holds the callback of the page's latest file chooser request. onShowFileChooser fills it,
     * and openImagePicker or cancelFileChooser answers it.
     */
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    var webCongtentHeightCallback : ((height:Int)->Unit)? = null
    /**
     * Invoked each time a page finishes at progress 100, before login info and visibility are
     * handled.
     */
    var onPageFinishedCallback : (()->Unit)? = null
    /**
     * Receives each page title; a null title arrives as an empty string.
     */
    var webTitleCallback : ((title:String)->Unit)? = null
    /**
     * Order identifier used by both pay starters and echoed back to the page by notifyPayResult.
     * It stays empty until a caller sets it.
     */
    var orderCode = ""
    var createdTime = System.currentTimeMillis()
    /**
     * URL exactly as passed to setData, before token parameters are appended; isOpenedSite
     * compares the page against its host.
     */
    var currentUrl = ""
    /**
     * Set by onReceivedHttpError for main-frame responses and cleared by setData and reloadPage.
     * While it is set, a finished page stays hidden and onPageStarted does not swap the error view
     * for the loading view.
     */
    var httpErrorOccurred = false
    /**
     * Set by onReceivedError for main-frame failures and cleared together with httpErrorOccurred.
     * Unlike that flag, it does not stop onPageStarted from showing the loading view.
     */
    var loadErrorOccurred = false
    /**
     * Read by notifyPayResult: the global pay success event fires only when this is 0 and the
     * reported status is 1. It starts null, so no event fires until a caller sets it.
     */
    var payStatusCode :Int? = null
    override fun initBindVM() {
        super.initBindVM()
    }

    override fun initBindView() {
        super.initBindView()
    }


    /**
     * Object exposed to page scripts as WebViewJavascriptBridge. Its methods run on a WebView
     * background thread, so anything touching views is posted through handler, and the host check
     * runs inside the posted block on the main thread.
     */
    inner class JavaScriptBridge {

        @Keep
        @JavascriptInterface
        fun init(json: String) {
            LogUtils.d("BaseWebView", "注册方法 init 调用 json=$json")
        }

        @Keep
        @JavascriptInterface
        fun gotoNotePage(json: String) {
            LogUtils.d("BaseWebView", "注册方法 gotoNotePage 调用 json=$json")
            // The raw payload string is passed unparsed to NotePageTask.
            handler.post { if (isOpenedSite()) NotePageTask(json, 12).run() }
        }


        @Keep
        @JavascriptInterface
        fun showPicsView(json: String) {
            LogUtils.d("BaseWebView", "注册方法 showPicsView 调用 json=$json")
            // Malformed JSON makes Gson throw here, on the bridge thread, before anything is
            // posted.
            val parsed: Any? =
                Gson().fromJson(
                    json,
                    ShowPicsViewBean::class.java
                )
            val bean = ClassCasts.wrap(ShowPicsViewBean::class.java).cast(parsed)
            // Pictures are shown only when the payload carries both an index and a list; otherwise
            // the call is silently ignored.
            if (bean.index != null && bean.list != null) {
                handler.post { if (isOpenedSite()) ShowPicsTask(this@BaseWebView, bean, 12).run() }
            }
        }


        @Keep
        @JavascriptInterface
        fun registerHandler(method: String, json: String) {
            LogUtils.d("BaseWebView", "注册方法 registerHandler 调用 method=$method json=$json")
        }


        @Keep
        @JavascriptInterface
        fun callHandler(method: String, params: String, result: String) {
            LogUtils.d("BaseWebView", "注册方法 callHandler 调用 method=$method params=$params result=$result")
            handler.post { if (isOpenedSite()) BridgeCallTask(method, this@BaseWebView, params, 5).run() }
        }


        @Keep
        @JavascriptInterface
        fun popPrevPage(json: String) {
            LogUtils.d("BaseWebView", "注册方法 popPrevPage 调用 json=$json")
            // Delegates to PopPageTask with this view; the payload is only logged.
            handler.post { if (isOpenedSite()) PopPageTask(this@BaseWebView, 11).run() }
        }

    }



    /**
     * Runs during view setup, after BaseView's own setup. The web view starts invisible behind an
     * always-shown load view and becomes visible only when a page finishes cleanly. Retry on the
     * error view goes through reloadPage.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initSetup() {
        super.initSetup()

        binding.loadView.setAlwaysShow(true)
        binding.loadView.setReloadCallback {
            reloadPage()
        }
        binding.webView.visibility = View.INVISIBLE

        // PracticeNoteActivity传来的RxBus对象
        val practiceNoteDisposable = PracticeNoteActivity.saveNoteSubject
            .subscribe(PracticeNoteConsumer(this, 0))
        // Each subject subscription is added to compositeDisposable, so its consumer, which holds
        // this view, is tracked with the view's other disposables.
        compositeDisposable.add(practiceNoteDisposable)

        // WXPayEntryActivity传来的RxBus对象
        val weChatPayDisposable = WXPayEntryActivity.payResultSubject.subscribe(
            PaySuccessConsumer(this, 0))
        // WeChat pay success uses the same consumer type as startAliPay, with a different second
        // argument.
        compositeDisposable.add(weChatPayDisposable)

        // Failure and cancel results from the WeChat pay screen each get their own consumer bound
        // to this view.
        val payErrorDisposable = WXPayEntryActivity.failureSubject.subscribe(
            WxPayEntryConsumer(this, 17))
        compositeDisposable.add(payErrorDisposable)

        val cancelPayDisposable = WXPayEntryActivity.cancelSubject.subscribe(
            PayCancelConsumer(this, 0))
        compositeDisposable.add(cancelPayDisposable)

        binding.webView.apply {
            // JavaScript must be enabled for the bridge and for the evaluateJavascript calls that
            // push user info and pay results into the page.
            settings.javaScriptEnabled = true
            settings.setJavaScriptCanOpenWindowsAutomatically(true)
            settings.loadsImagesAutomatically = true
            settings.setMixedContentMode(2)
            settings.domStorageEnabled = true
            settings.defaultTextEncodingName = "UTF-8"
            // Lets pages start media playback without a user tap.
            settings.mediaPlaybackRequiresUserGesture = false
            settings.allowFileAccess = true
            settings.setGeolocationEnabled(false)
            // The interface takes effect for pages loaded after this call, so it is registered
            // before setData loads anything.
            addJavascriptInterface(JavaScriptBridge(), "WebViewJavascriptBridge")
            setWebViewClient(object : WebViewClient() {
                // onPageFinished can fire several times per load, so all work is gated on progress
                // 100. For example, a finish reported at progress 60 during a redirect is ignored,
                // and only the final finish at 100 pushes login info and updates visibility.
                override fun onPageFinished(p0: WebView?, p1: String?) {
                    super.onPageFinished(p0, p1)
                    LogUtils.d("BaseWebView", "onPageFinished: p1 = $p1,progress=${p0?.progress}")
                    if (p0?.progress == 100) {
                        onPageFinishedCallback?.invoke()
                        // Flipping the flag makes the login push run once for this view's
                        // lifetime, on the first fully loaded page.
                        if (!hasDealLogin) {
                            hasDealLogin = !hasDealLogin
                            // Logged-in users get their name, id, avatar, token and VIP flag
                            // passed as a JSON object to the page's saveBasicUserInfo. Logged-out
                            // users get an empty object, so the page function is called either
                            // way.
                            if (UserInfo.isLogin()) {
                                val jsonObject = JSONObject()
                                jsonObject.put("userName", UserInfo.userName)
                                jsonObject.put("userId", UserInfo.userId)
                                jsonObject.put("avatar", UserInfo.avatar)
                                jsonObject.put("token", UserInfo.token)
                                jsonObject.put("vipFlag", UserInfo.vipFlag)
                                jsonObject.toString().let {
                                    binding.webView.evaluateJavascript(
                                        "javascript:saveBasicUserInfo($it)",
                                        EvaluateCallbackUserInfo.instance
                                    )
                                }
                                LogUtils.d("BaseWebView", "saveBasicUserInfo: hasLogin")
                            } else {
                                binding.webView.evaluateJavascript(
                                    "javascript:saveBasicUserInfo({})",
                                    EvaluateCallbackNoUser.instance
                                )
                                LogUtils.d("BaseWebView", "saveBasicUserInfo: hasNotLogin")
                            }
                        }
                        // Either error flag keeps the page hidden even though it finished, leaving
                        // in place the error view shown by the error callbacks.
                        if (!loadErrorOccurred && !httpErrorOccurred){
                            binding.loadView.showContent()
                            binding.webView.visibility = View.VISIBLE
                        }else{
                            binding.webView.visibility = View.INVISIBLE
                        }
                    }
                }

                // Every new navigation hides the page again. The loading view replaces the error
                // view unless an HTTP error flag is still set; setData and reloadPage clear that
                // flag first.
                override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
                    super.onPageStarted(p0, p1, p2)
                    LogUtils.d("BaseWebView", "onPageStarted")
                    binding.webView.visibility = View.INVISIBLE
                    if (!httpErrorOccurred){
                        binding.loadView.showLoading()
                    }
                }

                // Only main-frame failures switch to the error view. A failing image or script
                // subresource is just logged, and the page can still finish and be shown.
                override fun onReceivedError(
                    p0: WebView?,
                    p1: WebResourceRequest?,
                    p2: WebResourceError?
                ) {
                    LogUtils.d("BaseWebView", "onReceivedError: errorCode = ${p2?.errorCode} description = ${p2?.description}")
                    if (p1 != null && p1.isForMainFrame) {
                        binding.webView.visibility = View.INVISIBLE
                        loadErrorOccurred = true
                        binding.loadView.showError()
                    }
                    super.onReceivedError(p0, p1, p2)
                }

                // Uses the same main-frame filter as onReceivedError. Any reported HTTP error
                // counts, because the response status is not inspected.
                override fun onReceivedHttpError(
                    p0: WebView?,
                    p1: WebResourceRequest?,
                    p2: WebResourceResponse?
                ) {
                    LogUtils.d("BaseWebView", "onReceivedHttpError: ")
                    if (p1 != null && p1.isForMainFrame) {
                        httpErrorOccurred = true
                        binding.webView.visibility = View.INVISIBLE
                        binding.loadView.showError()
                    }
                    super.onReceivedHttpError(p0, p1, p2)
                }

                // Returning true means the web view does not load the URL itself. Link taps never
                // navigate in place: http(s) links open FullWebActivity, except URLs containing
                // m.tb.cn, which go to an external app. hcpieltsbro links go to WebRouter, and
                // other schemes go to an external app. For navigations that are not link taps,
                // only hcpieltsbro and weixin are intercepted.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    LogUtils.d("BaseWebView", "shouldOverrideUrlLoading: url = $url")
                    val uri = Uri.parse(url)
                    // The hit test reflects the last touch, so navigations not caused by tapping a
                    // link fall through to the later branches.
                    val hitTestResult = view.hitTestResult
                    // 7、8：点击链接（SRC_ANCHOR_TYPE、SRC_IMAGE_ANCHOR_TYPE）
                    if (hitTestResult.type == 7 ||
                        hitTestResult.type == 8) {
                        if (uri.scheme?.contains("http") == true) {
                            if (url.contains("m.tb.cn")){
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                // Resolving first means a URL that no installed app can handle
                                // produces a toast instead of an ActivityNotFoundException.
                                if (intent.resolveActivity(
                                        AppApplication.application!!.packageManager
                                    ) != null
                                ) {
                                    ActivityUtils.getTopActivity().startActivity(intent)
                                } else {
                                    ToastUtils.showShort("您的系统中没有安装相关应用")
                                }
                            }else{
                                RouterUtils.navigate(
                                    "/app/FullWebActivity",
                                    "url",
                                    url
                                )
                            }

                        } else if (uri.scheme == "hcpieltsbro") {
                            var redirectType = uri.getQueryParameter("redirect_type")
                                ?: ""
                            val id = uri.getQueryParameter("id") ?: ""
                            if (!id.isBlank()) {
                                redirectType = "$redirectType?$id"
                            }
                            WebRouter.open(redirectType)
                        } else {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            if (intent.resolveActivity(
                                    AppApplication.application!!.packageManager
                                ) != null
                            ) {
                                ActivityUtils.getTopActivity().startActivity(intent)
                            } else {
                                ToastUtils.showShort("您的系统中没有安装相关应用")
                            }
                        }
                        return true
                    } else if (uri.scheme == "hcpieltsbro") {
                        var redirectType = uri.getQueryParameter("redirect_type")
                            ?: ""
                        val id = uri.getQueryParameter("id") ?: ""
                        if (!id.isBlank()) {
                            redirectType = "$redirectType?$id"
                        }
                        WebRouter.open(redirectType)
                        return true
                    } else if(uri.scheme == "weixin"){
                        val intent = Intent(Intent.ACTION_VIEW,Uri.parse(url))
                        if (intent.resolveActivity(AppApplication.application!!.packageManager)!=null){
                            ActivityUtils.getTopActivity().startActivity(intent)
                        }else{
                            ToastUtils.showShort("您的系统中没有安装相关应用")
                        }
                        return true
                    }
                    // Every URL not intercepted above keeps the default loading behaviour.
                    return super.shouldOverrideUrlLoading(view, url)
                }
            })
            setWebChromeClient(object : WebChromeClient() {
                override fun onReceivedTitle(p0: WebView?, p1: String?) {
                    super.onReceivedTitle(p0, p1)
                    LogUtils.d("BaseWebView","onReceivedTitle: p0 = $p0 p1 = $p1")
                    webTitleCallback?.invoke(p1?:"")
                }


                override fun onProgressChanged(p0: WebView?, p1: Int) {
                    // Reports each progress step to Tracker before the default handling.
                    Tracker.onProgressChanged(this, p0, p1)
                    super.onProgressChanged(p0, p1)
                }

                /**
                 * 支持图片上传
                 */
                override fun onShowFileChooser(
                    p0: WebView?,
                    p1: ValueCallback<Array<Uri>>?,
                    p2: FileChooserParams?
                ): Boolean {
                    LogUtils.d("BaseWebView","onShowFileChooser: p0 = $p0 p1 = $p1 p2 = $p2")
                    // The callback is stored before permissions are checked, so openImagePicker
                    // can answer it later, whether called directly or after FilePermissionAction.
                    // Returning true tells the web view the request is handled, and the page waits
                    // until the callback is answered.
                    fileChooserCallback = p1
                    // Requires the top activity to be a FragmentActivity; the cast throws
                    // otherwise.
                    val currentActivity = ActivityUtils.getTopActivity() as FragmentActivity
                    val permissionChecker = PermissionChecker(currentActivity)
                    // The picker opens at once only when storage write, storage read and camera
                    // are all granted. Otherwise a dialog explains the storage and camera needs,
                    // and FilePermissionAction receives the outcome.
                    if (permissionChecker.isGranted(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        permissionChecker.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                        permissionChecker.isGranted(Manifest.permission.CAMERA)
                    ) {
                        openImagePicker()
                    } else {
                        PermissionDialogs.show(
                            "为了正常选择图片、拍照，需要你授权以下权限：",
                            R.drawable.icon_permission_photo_album,
                            "存储",
                            R.drawable.icon_permission_camera,
                            "拍照",
                            FilePermissionAction(this@BaseWebView)
                        )

                    }
                    return true
                }

            })

        }
        // The flag is 1 when ScreenUtils reports a positive full-screen value and 0 otherwise; it
        // is sent to the page in the user agent.
        val overallScreen = if (ScreenUtils.getFullScreenValue(context) > 0f) 1 else 0
        // Converted to dp before being reported to the page.
        val statusBarHeight = DensityUtils.pxToDp(NavigationBarUtils.getStatusBarHeight())

        // 判断当前页面的导航栏是否可见
        val decorView = ActivityUtils.getTopActivity().window.decorView as ViewGroup
        // A visible decor child whose resource entry name is navigationBarBackground marks an
        // on-screen navigation bar. Ids without an entry name throw, and the empty catch skips
        // them.
        var hasNavigationBackground = false
        for (index in 0 until decorView.childCount) {
            val child = decorView.getChildAt(index)
            val id = child.id
            if (id != View.NO_ID) {
                var entryName = ""
                try {
                    entryName = Utils.getApp().resources.getResourceEntryName(id)
                } catch (e: Exception) {
                }
                if ("navigationBarBackground" == entryName && child.visibility == View.VISIBLE) {
                    hasNavigationBackground = true
                    break
                }
            }
        }
        var isNavigationIndicatorVisible = hasNavigationBackground
        if (hasNavigationBackground) {
            // 读取系统设置中的导航栏隐藏开关，读取失败时按 systemUiVisibility 判断
            var hideBarSetting: Int? = null
            // Only Samsung devices below API 29 read the global hide-bar switch; elsewhere
            // hideBarSetting stays null.
            if (com.blankj.utilcode.util.RomUtils.isSamsung() &&
                Build.VERSION.SDK_INT < 29
            ) {
                try {
                    hideBarSetting = Settings.Global.getInt(
                        Utils.getApp().contentResolver,
                        "navigationbar_hide_bar_enabled"
                    )
                } catch (e: Exception) {
                }
            }
            // Example: a setting value of 1 gives false and a reported height of 0. With no
            // readable setting and no SYSTEM_UI_FLAG_HIDE_NAVIGATION on the decor view, the bar
            // counts as visible.
            isNavigationIndicatorVisible = if (hideBarSetting != null) {
                hideBarSetting == 0
            } else {
                (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0
            }
        }
        // The reported height is 0 whenever no visible navigation bar was found.
        val navigationBarHeight = if (isNavigationIndicatorVisible){
            DensityUtils.pxToDp(NavigationBarUtils.getNavigationBarHeight())
        }else{
            0
        }

        // Space-separated name/value tokens appended to the default user agent let page scripts
        // read the app version, OS release, full-screen flag, status bar height and navigation bar
        // height, both heights in dp.
        binding.webView.settings.userAgentString =
            "${binding.webView.settings.userAgentString} ieltsbro/" +
                    "${AppUtils.getAppVersionName()} deviceVersion/${Build.VERSION.RELEASE} " +
                    "overallScreen/$overallScreen " +
                    "statusHeight/$statusBarHeight " +
                    "platform/android " +
                    "navigationIndicatorHeight/$navigationBarHeight"

        //1S 计时器
        val timeDispose = Observable.interval(1L,1000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CountdownConsumer(this,15))
        compositeDisposable.add(timeDispose)

    }

    /**
     * Sends orderCode, status and errorMessage to the page's appPayResultCallback as one JSON
     * object, e.g. {"orderCode":"A1","status":1,"error":""}. Separately, status 1 together with
     * payStatusCode 0 emits on PayEvents.paySuccessEvent; any other combination only informs the
     * page.
     */
    fun notifyPayResult(status:Int,errorMessage:String){
        JSONObject().run {
            put("orderCode",orderCode)
            put("status",status)
            put("error",errorMessage)
            toString().let {
                binding.webView.evaluateJavascript(
                    "javascript:appPayResultCallback($it)",
                    EvaluateCallbackPayResult.instance
                )
            }
        }
        if (status == 1){
            if (payStatusCode == 0){
                PayEvents.paySuccessEvent.onNext(Unit)
            }
        }
    }

  /**
   * Opens the gallery for up to three images, with compression. Each item's compressed path is
   * preferred, and its real path is used when the compressed one is blank; items with neither are
   * dropped, and the rest are sent as file URIs. If every item is dropped, an empty array is sent
   * rather than null. Null results, empty results and cancel all answer with null.
   */
  fun openImagePicker(){
      PictureSelector
          .create(context)
          .openGallery(SelectMimeType.ofImage())
          .setImageEngine(GlideImageEngine.Holder.instance)
          .setMaxSelectNum(3)
          .setCompressEngine(ImageCompressEngine())
          .forResult(object : OnResultCallbackListener<LocalMedia> {
              override fun onResult(result: ArrayList<LocalMedia>?) {
                  if (result != null){
                      if (result.isNotEmpty()){
                          result.map {
                              var targetUrl = it?.compressPath ?: ""
                              if (targetUrl.isBlank()){
                                  targetUrl = it?.realPath ?: ""
                              }
                              targetUrl
                          }.filter {
                              !it.isNullOrBlank()
                          }.map {
                              Uri.fromFile(File(it))
                          }.toTypedArray().let {
                              fileChooserCallback?.onReceiveValue(it)
                          }
                      }else{
                          cancelFileChooser(this@BaseWebView)
                      }
                  }else{
                      cancelFileChooser(this@BaseWebView)
                  }
              }
              override fun onCancel() {
                  cancelFileChooser(this@BaseWebView)
              }
          })
  }

    fun setData(url: String) {
        LogUtils.d("BaseWebView","setData: original uri=$url")
        currentUrl = url
        var targetUrl = url
        if (url.isBlank()) {
            return
        }
        val originUri = Uri.parse(url)
        if (originUri.query == null) {
            targetUrl = url + "?token=${UserInfo.token}"+"&source=0"
        } else {
            val token = originUri.getQueryParameter("token")
            if (token == null || token.isBlank()) {
                targetUrl = url + "&token=${UserInfo.token}"+"&source=0"
            }
        }
        // The token is masked only in the log line; the loaded URL still carries it.
        val userToken = UserInfo.token
        val maskedUrl = if (userToken.isNullOrEmpty()) targetUrl else targetUrl.replace(userToken, "***")
        LogUtils.d("BaseWebView","setData: final finalUrl=$maskedUrl")
        // Both error flags are cleared before loading, so an error from the previous page does not
        // keep the new page hidden.
        httpErrorOccurred = false
        loadErrorOccurred = false
        Tracker.loadUrl(binding.webView, targetUrl)
    }

    /**
     * Loads raw HTML with an empty base URL. It updates neither currentUrl nor the error flags, so
     * isOpenedSite still compares against the host from the last setData call.
     */
    fun setHtmlData(html: String) {
        Tracker.loadDataWithBaseURL(binding.webView, "", html, "text/html", "UTF-8", "")
    }

    // JS 桥只应答 setData 打开的站点上的页面，重定向或跳转到其他域名的页面不应答；在主线程调用
    private fun isOpenedSite(): Boolean {
        // A page without a URL yet makes the check fail, so bridge calls are dropped. When both
        // hosts are null, for example a URL without an authority while currentUrl is empty,
        // Kotlin's nullable equals returns true and the check passes.
        val page = Uri.parse(binding.webView.url ?: return false)
        return page.host.equals(Uri.parse(currentUrl).host, ignoreCase = true)
    }

    /**
     * Called by the load view's retry. It clears both error flags and shows loading before
     * reloading the web view's current URL, which still carries the token appended by setData.
     */
    fun reloadPage(){
        httpErrorOccurred = false
        loadErrorOccurred = false
        binding.loadView.showLoading()
        binding.webView.reload()
    }
}
