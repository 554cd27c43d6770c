/*
 * View-model state for the share screen, held in BehaviorSubjects that the screen observes.
 * imageState is filled from the server's "shareAppImage" dictionary entry, and loadShareImage and
 * initData send the same request. share builds ShareSDK ShareParams and sends them to WeChat chat
 * or Moments. ShareActionListener logs the outcome and shows toasts for errors and cancels.
 */
package share

import android.util.Log
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.blankj.utilcode.util.ToastUtils
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import unnamed.MessageBuilder

class ShareAppViewModel : BaseViewModel() {
    @JvmField
    val titleState = BehaviorSubject.createDefault("")

    @JvmField
    val textState = BehaviorSubject.createDefault("")

    @JvmField
    val urlState = BehaviorSubject.createDefault("")

    @JvmField
    val imageState = BehaviorSubject.createDefault<String>("")

    // 分享图片的本地路径
    @JvmField
    var imagePath: String? = null

    // ShareAppActivity reads these: the share picture, the user's avatar and name, and the line
    // under them.
    val pic get() = imageState
    val subtitle get() = textState
    /**
     * The avatar and nickname are read once, when the view model is created, and later session
     * changes aren't pushed here.
     */
    val userAvatar = BehaviorSubject.createDefault(account.UserSession.avatar)
    val username = BehaviorSubject.createDefault(account.UserSession.nickname)

    /**
     * Fetches the "shareAppImage" entry and shows its value (the picture's address) on pic.
     */
    fun loadShareImage() {
        val disposable = MessageBuilder.applyUnpackTransform(
            RetrofitClient.api.getDictList("shareAppImage"),
            "RetrofitClient.api.dict(\u2026edulersUnPackTransform())"
        ).subscribe({
            // The first entry's value is used. A null data or an empty list yields an empty
            // string, so pic is never null.
            imageState.onNext(it.data?.firstOrNull()?.value ?: "")
        }, ExceptionConsumer())
        compositeDisposable.add(disposable)
    }

    fun initData() {
        // Fetches the "shareAppImage" entry. On error ExceptionConsumer handles it and imageState
        // keeps its previous value.
        val disposable = MessageBuilder.applyUnpackTransform(
            RetrofitClient.api.getDictList("shareAppImage"),
            "RetrofitClient.api.dict(\u2026edulersUnPackTransform())"
        ).subscribe({
            imageState.onNext(it.data?.firstOrNull()?.value ?: "")
        }, ExceptionConsumer())
        compositeDisposable.add(disposable)
    }

    fun share(toFriends: Boolean) {
        val title: String? = null
        val text: String? = null
        val url: String? = null
        val image: String? = null

        val sp = Platform.ShareParams().apply {
            this.title = title
            this.text = text
        }

        // 没有文字时按图片分享,否则按网页分享
        if (text.isNullOrEmpty()) {
            sp.shareType = Platform.SHARE_IMAGE

            // Both image fields are set only when non-empty, so ShareParams keeps its default
            // instead of an empty value.
            if (!image.isNullOrEmpty()) {
                sp.imageUrl = image
            }
            // imagePath stays null until a local path is set, so a share before then
            // sends no local image path.
            if (!imagePath.isNullOrEmpty()) {
                sp.imagePath = imagePath
            }
        } else {
            sp.shareType = Platform.SHARE_WEBPAGE
            if (!image.isNullOrEmpty()) {
                sp.imageUrl = image
            }
            if (!imagePath.isNullOrEmpty()) {
                sp.imagePath = imagePath
            }
            // A link is attached only in the webpage branch, because an image share carries no
            // url.
            sp.url = url
        }

        // true picks the WeChat chat platform, and false picks WeChat Moments.
        val platform = ShareSDK.getPlatform(if (toFriends) Wechat.NAME else WechatMoments.NAME)

        // The listener is attached before share so that every callback of this share reaches it.
        platform.platformActionListener = ShareActionListener()
        platform.share(sp)
    }

    inner class ShareActionListener : PlatformActionListener {
        override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
            Log.i("ShareAppActivityVM", "onComplete")
        }

        override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
            Log.i("ShareAppActivityVM", "onError error=${throwable?.message ?: ""}")
            // A missing client is detected by its class name in the throwable's text, and it gets
            // an "app not installed" toast. Any other error, or a null throwable, gets the generic
            // "cannot share" message.
            if (throwable.toString().contains("ClientNotExistException")) {
                ToastUtils.showShort("未安装应用,无法分享")
            } else {
                ToastUtils.showShort("无法分享")
            }
        }

        /**
         * A cancel is both logged and shown to the user as a toast.
         */
        override fun onCancel(platform: Platform?, i: Int) {
            Log.i("ShareAppActivityVM", "onCancel")
            ToastUtils.showShort("取消分享")
        }
    }

}
