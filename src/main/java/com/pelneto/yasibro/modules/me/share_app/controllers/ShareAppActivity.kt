/*
 * Runs a share screen that lets the user post an image through the view model or through ShareSDK
 * to QZone, QQ and SinaWeibo. initListener subscribes four view-model streams (pic, userAvatar,
 * username, subtitle) and keeps every subscription in the activity's compositeDisposable. initView
 * wires five share buttons. Each button first passes a 300 ms click gate shared app-wide through
 * AppApplication.lastClickTime, then asks for storage permission before sharing. initData sets the
 * status bar, page title and view styling, then starts the share-image load.
 */
package com.pelneto.yasibro.modules.me.share_app.controllers

import android.Manifest
import android.graphics.Color
import android.text.TextUtils
import android.widget.Checkable
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityShareAppBinding
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.sina.weibo.SinaWeibo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.callback4.MultiActionHandler
import app.callback3.DispatchingConsumer
import vip.cell.DispatchConsumer
import app.consumers3.MultiActionConsumer
import app.callback.SwitchedCallback
import com.tbruyelle.rxpermissions3.RxPermissions as PermissionRequester
import util.DensityUtils
import utils.StatusBarUtils
import style.ViewStyler
import share.ShareAppViewModel
import ui.base.BaseActivity

/**
 * Registers the screen with ARouter under this path, so it can be opened by the path string rather
 * than by a class reference.
 */
@Route(path = "/app/ShareAppActivity")
class ShareAppActivity : BaseActivity<ActivityShareAppBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
        const val defaultCode = 0
        const val stateFlag = 0

        /**
         * Static accessor that lets code outside the class reach the activity's view binding.
         */
        @JvmStatic
        fun getBinding(context: ShareAppActivity): ActivityShareAppBinding {
            return context.binding
        }

        /**
         * Requests write and read external storage together and hands onRequestSuccess to the
         * MultiActionHandler subscriber, along with the context and the index 1.
         */
        @JvmStatic
        fun requestStoragePermission(context: ShareAppActivity, onRequestSuccess: () -> Unit) {
            // observeOn moves the permission result to the main thread, so the callback can touch
            // views and the view model directly.
            val disposable = PermissionRequester(context)
                .request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    MultiActionHandler(context, onRequestSuccess, 1)
                )
            // The subscription is kept in the activity's compositeDisposable together with the
            // stream subscriptions from initListener.
            context.compositeDisposable.add(disposable)
        }
    }

    /**
     * The viewModels() delegate creates the view model lazily on first access, scopes it to this
     * activity and keeps it across configuration changes.
     */
    val mViewModel: ShareAppViewModel by viewModels()

    fun getViewModel() = mViewModel

    override fun initListener() {
        // Each stream gets its own consumer object that is built from this activity and a distinct
        // index. The returned Disposable is added to compositeDisposable so it is released along
        // with the others.
        mViewModel.pic
            .subscribe(DispatchConsumer(this, 4))
            .also {
                compositeDisposable.add(it)
            }

        mViewModel.userAvatar
            .subscribe(DispatchingConsumer(this, 23))
            .also {
                compositeDisposable.add(it)
            }

        mViewModel.username
            .subscribe(SwitchedCallback(this, 18))
            .also {
                compositeDisposable.add(it)
            }

        mViewModel.subtitle
            .subscribe(MultiActionConsumer(this, 28))
            .also {
                compositeDisposable.add(it)
            }
    }

    override fun initView() {
        val wxCircleTextView = binding.wxCircleTextView
        wxCircleTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // ignore clicks that follow the last one within 300 ms, checkable views always pass
            val currentTimeMillis = System.currentTimeMillis()
            // AppApplication.lastClickTime is a single shared field. A click accepted here
            // therefore also blocks the other share buttons for 300 ms. For example, a QQ tap 200
            // ms later is ignored.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || wxCircleTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Sharing starts only inside the permission callback, so no share begins before
                // the request has been answered.
                requestStoragePermission(this) {
                    // This button and wxTextView differ only in the flag passed to share: false
                    // here and true there.
                    mViewModel.share(false)
                }
            }
        }

        val wxTextView = binding.wxTextView
        wxTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Same 300 ms gate as above, reading and updating the same shared timestamp.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || wxTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                requestStoragePermission(this) {
                    mViewModel.share(true)
                }
            }
        }

        val qqZoneCircleTextView = binding.qqZoneCircleTextView
        qqZoneCircleTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || qqZoneCircleTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                requestStoragePermission(this) {
                    // TextUtils.isEmpty(null) is true, so the branch depends only on imagePath. A
                    // non-empty path sets only imagePath. An empty path reaches the else branch,
                    // where the inner imagePath check fails too, so only the site fields are set.
                    val sp: Platform.ShareParams = Platform.ShareParams().apply {
                        if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(mViewModel.imagePath)) {
                            imagePath = mViewModel.imagePath
                        } else {
                            title = null
                            titleUrl = null
                            if (!TextUtils.isEmpty(null)) {
                                imageUrl = null
                            } else {
                                if (!TextUtils.isEmpty(mViewModel.imagePath)) {
                                    imagePath = mViewModel.imagePath
                                }
                            }
                            text = null
                            site = "发布分享的网站名称"
                            siteUrl = "发布分享网站的地址"
                        }
                    }
                    // The listener is a new ShareActionListener from the view model. It is
                    // attached before share(sp), so this share's result callbacks reach it.
                    ShareSDK.getPlatform(QZone.NAME).apply {
                        platformActionListener = mViewModel.ShareActionListener()
                        share(sp)
                    }
                }
            }
        }

        val qqTextView = binding.qqTextView
        qqTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || qqTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                requestStoragePermission(this) {
                    val sp = Platform.ShareParams().apply {
                        // With a non-empty imagePath the share is sent as SHARE_IMAGE carrying
                        // just the file. Otherwise shareType becomes SHARE_WEBPAGE, with title,
                        // titleUrl and text set to null.
                        if (!TextUtils.isEmpty(mViewModel.imagePath) && TextUtils.isEmpty(null)) {
                            imagePath = mViewModel.imagePath
                            shareType = Platform.SHARE_IMAGE
                        } else {
                            shareType = Platform.SHARE_WEBPAGE
                            if (!TextUtils.isEmpty(null)) {
                                imageUrl = null
                            } else {
                                if (!TextUtils.isEmpty(mViewModel.imagePath)) {
                                    imagePath = mViewModel.imagePath
                                }
                            }
                            title = null
                            titleUrl = null
                            text = null
                        }
                    }
                    // Same platform-call pattern as QZone: look up the platform by NAME, attach a
                    // fresh view-model listener, then share.
                    ShareSDK.getPlatform(QQ.NAME).apply {
                        platformActionListener = mViewModel.ShareActionListener()
                        share(sp)
                    }
                }
            }
        }

        val weiboTextView = binding.weiboTextView
        weiboTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || weiboTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                requestStoragePermission(this) {
                    val sp = Platform.ShareParams().apply {
                        // A non-empty imagePath sends the image with the literal title "title".
                        // Otherwise only the text field is filled from the template below.
                        if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(mViewModel.imagePath)) {
                            imagePath = mViewModel.imagePath
                            title = "title"
                        } else {
                            if (!TextUtils.isEmpty(null)) {
                                imageUrl = null
                            } else {
                                if (!TextUtils.isEmpty(mViewModel.imagePath)) {
                                    imagePath = mViewModel.imagePath
                                }
                            }
                            text = "${null}，${null} ${null}"
                        }
                    }
                    // Uses the same listener-then-share order as the QQ and QZone buttons.
                    ShareSDK.getPlatform(SinaWeibo.NAME).apply {
                        platformActionListener = mViewModel.ShareActionListener()
                        share(sp)
                    }
                }
            }
        }
    }

    override fun initData() {
        StatusBarUtils.setStatusBarColor(this, 0)

        binding.baseNavigationView.setTitle("邀请好友一起屠鸭")

        // The 8-digit #AARRGGBB string carries alpha 0x88, so this background is partly
        // transparent. The four sizes go through DensityUtils.dp so they scale with screen
        // density.
        ViewStyler.style(
            binding.subtitleTextView,
            Color.parseColor("#88B2500E"),
            DensityUtils.dp(4f),
            DensityUtils.dp(10f),
            DensityUtils.dp(10f),
            DensityUtils.dp(10f)
        )

        // The share panel gets an opaque white style. Its size arguments alternate 24 dp and 0 dp,
        // also converted by DensityUtils.dp.
        ViewStyler.style(
            binding.shareConstraintLayout,
            Color.parseColor("#FFFFFF"),
            DensityUtils.dp(24f),
            DensityUtils.dp(0f),
            DensityUtils.dp(24f),
            DensityUtils.dp(0f)
        )

        // Loading the share image is started last, after the title and styling are applied.
        mViewModel.loadShareImage()
    }
}
