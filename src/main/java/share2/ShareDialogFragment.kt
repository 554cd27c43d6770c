/*
 * Bottom sheet that sends the title, text, url, imageUrl and imagePath set on it to one of five
 * ShareSDK platforms, chosen by which button is tapped. Callers assign those fields, initView
 * fills a blank imageUrl with a default image, and initListener wires the buttons. Every button
 * first passes a 300 ms debounce kept in the app-wide AppApplication.lastClickTime. It then builds
 * Platform.ShareParams whose shape depends mainly on whether url is empty. Each share gets a fresh
 * ShareActionListener, which may show a toast and dismisses the sheet one second later.
 */
package share2

import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.widget.Checkable
import ui.base.BaseBottomSheetDialogFragment
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentShareDialogBinding
import style.ViewStyler
import utils.AppHandler
import utils.DensityUtils2

class ShareDialogFragment : BaseBottomSheetDialogFragment<FragmentShareDialogBinding>() {

    var title: String? = null
    var text: String? = null
    var url: String? = null
    var imageUrl: String? = null
    var imagePath: String? = null

    /**
     * Shares to WeChat: to Moments when isCircle is true, to a chat otherwise. A null or empty url
     * makes it an image share; any other url makes it a webpage share carrying that url. Both
     * branches set every non-empty image source, so imageUrl and imagePath can go out together.
     */
    fun share(isCircle: Boolean) {
        val sp = Platform.ShareParams()
        sp.setTitle(title)
        sp.setText(text)
        if (TextUtils.isEmpty(url)) {
            sp.setShareType(Platform.SHARE_IMAGE)
            if (!imageUrl.isNullOrEmpty()) {
                sp.setImageUrl(imageUrl)
            }
            if (!imagePath.isNullOrEmpty()) {
                sp.setImagePath(imagePath)
            }
        } else {
            sp.setShareType(Platform.SHARE_WEBPAGE)
            if (!imageUrl.isNullOrEmpty()) {
                sp.setImageUrl(imageUrl)
            }
            if (!imagePath.isNullOrEmpty()) {
                sp.setImagePath(imagePath)
            }
            sp.setUrl(url)
        }

        val plat = ShareSDK.getPlatform(if (isCircle) WechatMoments.NAME else Wechat.NAME)
        plat.platformActionListener = ShareActionListener()
        plat.share(sp)
    }

    override fun initListener() {

        // 防止重复点击：300ms 内只响应一次，可勾选的控件除外
        val wxCircleTextView = binding!!.wxCircleTextView
        // The debounce reads and writes the static AppApplication.lastClickTime, so an accepted
        // tap on any of these buttons blocks all of them for 300 ms. Example: an accepted tap at
        // 1000 ms and another at 1200 ms gives 200, which is not above 300, so the second tap is
        // ignored and lastClickTime stays 1000. A tap at 1400 gives 400 and is accepted. Checkable
        // views skip the test.
        wxCircleTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || wxCircleTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                share(true)
            }

        }

        val wxTextView = binding!!.wxTextView
        wxTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || wxTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                share(false)
            }
        }


        val qqZoneCircleTextView = binding!!.qqZoneCircleTextView
        qqZoneCircleTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || qqZoneCircleTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val sp = Platform.ShareParams()
                // QZone gets an image-only share just when url is empty and imagePath is set;
                // otherwise it gets a titled link with url as the title link and imageUrl
                // preferred over imagePath.
                if (TextUtils.isEmpty(url) && !TextUtils.isEmpty(imagePath)) {
//分享图片
                    sp.setImagePath(imagePath);
                } else {
                    sp.setTitle(title)
                    sp.setTitleUrl(url)
                    if (!TextUtils.isEmpty(imageUrl)) {
                        sp.setImageUrl(imageUrl)
                    } else if (!TextUtils.isEmpty(imagePath)) {
                        sp.setImagePath(imagePath);
                    }
                    sp.setText(text)
                    sp.setSite("发布分享的网站名称");
                    sp.setSiteUrl("发布分享网站的地址");
                }

                val plat = ShareSDK.getPlatform(QZone.NAME)
                plat.platformActionListener = ShareActionListener()
// 执行图文分享
                plat.share(sp);
            }
        }
        val qqTextView = binding!!.qqTextView
        qqTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || qqTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val sp = Platform.ShareParams()
                // This is the same split as QZone, but the share type is set explicitly:
                // SHARE_IMAGE for a local image with no url, and SHARE_WEBPAGE with title, link
                // and text otherwise.
                if (!TextUtils.isEmpty(imagePath) && TextUtils.isEmpty(url)) {
                    sp.setImagePath(imagePath)
                    sp.setShareType(Platform.SHARE_IMAGE);
                } else {
                    sp.setShareType(Platform.SHARE_WEBPAGE);
                    if (!TextUtils.isEmpty(imageUrl)) {
                        sp.setImageUrl(imageUrl)
                    } else if (!TextUtils.isEmpty(imagePath)) {
                        sp.setImagePath(imagePath);
                    }
                    sp.setTitle(title)
                    sp.setTitleUrl(url)
                    sp.setText(text)
                }
                val plat = ShareSDK.getPlatform(QQ.NAME)
                plat.platformActionListener = ShareActionListener()
// 执行图文分享
                plat.share(sp);
            }
        }

        val weiboTextView = binding!!.weiboTextView
        weiboTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || weiboTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val sp = Platform.ShareParams()
                // Weibo gets no url field; in the link case the url travels inside the text.
                if (TextUtils.isEmpty(url) && !TextUtils.isEmpty(imagePath)) {
// 纯图片分享
                    sp.setImagePath(imagePath)
                    sp.setTitle("title")
                } else {
                    if (!TextUtils.isEmpty(imageUrl)) {
                        sp.setImageUrl(imageUrl)
                    } else if (!TextUtils.isEmpty(imagePath)) {
                        sp.setImagePath(imagePath)
                    }
                    // For title "Sale", text "50% off" and url "u" this yields "Sale，50% off u".
                    sp.setText(title + "，" + text + " " + url)
                }

                val plat = ShareSDK.getPlatform(SinaWeibo.NAME)
                plat.platformActionListener = ShareActionListener()
// 执行图文分享
                plat.share(sp)
            }
        }

        val cancelTextView = binding!!.cancelTextView
        cancelTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Cancel passes the same debounce, so a cancel tap within 300 ms of an accepted share
            // tap is ignored.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || cancelTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                dismiss()
            }
        }
    }

    override fun initView() {
        ViewStyler.setRoundedBackground(
            this.binding!!.root,
            Color.parseColor("#ffffff"), DensityUtils2.dp2px(24f),
            DensityUtils2.dp2px(0f),
            DensityUtils2.dp2px(24f),
            DensityUtils2.dp2px(0f)
        );
        // A null or blank imageUrl is replaced by a fixed remote image, so once this has run, the
        // link shares use it in preference to imagePath.
        if (imageUrl == null || imageUrl.isNullOrBlank()) {
            imageUrl = "https://static.app.example/uploads/pic/share4.png"
        }
    }

    /**
     * Receives the outcome of one platform share. Each outcome schedules dismiss on
     * AppHandler.handler 1000 ms later.
     */
    inner class ShareActionListener : PlatformActionListener {
        override fun onCancel(platform: Platform?, action: Int) {
            Log.i("ShareDialogFragment", "onCancel")

            ToastUtils.showShort("取消分享")
            AppHandler.handler.postDelayed({
                dismiss()
            }, 1000)
        }

        override fun onComplete(
            platform: Platform?,
            action: Int,
            map: HashMap<String, Any>?
        ) {
            Log.i("ShareDialogFragment", "onComplete")

            AppHandler.handler.postDelayed({
                dismiss()
            }, 1000)
        }

        override fun onError(platform: Platform?, action: Int, e: Throwable?) {
            val error = e?.message ?: ""

            Log.i("ShareDialogFragment", "onError error=$error")


            // The error is matched by class name in its string form. A missing client app gets its
            // own message, and any other error, including a null e, gets the generic one.
            if (e.toString().contains("ClientNotExistException")) {
                ToastUtils.showShort("未安装应用,无法分享")
            } else {
                ToastUtils.showShort("无法分享")
            }
            AppHandler.handler.postDelayed({
                dismiss()
            }, 1000)
        }
    }
}
