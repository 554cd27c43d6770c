/*
 * Shows a bottom-sheet card for an oral-practice recording and sends share requests to social
 * platforms through ShareSDK. The caller sets oralPracticeBean and the share fields. initView
 * turns the bean into values pushed onto the view model's streams, and the subscriptions made in
 * initData copy those values into the name, avatar, audio cell and count views. Each share button
 * builds its own Platform.ShareParams, attaches a new ShareCallback and calls share, and every
 * callback outcome dismisses the sheet a second later. Dismissal resets ZenraRoPlayerManager, so
 * audio started from the embedded cell stops with the sheet.
 */
package app.dispatch2

import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.pelneto.yasibro.R
import extensions.throttledClick as click
import app.ext.toStringOrEmpty
import utils.ImageLoader
import app.oral.OralRecordAudioCellBean
import app.oral.OralRecordCellViewModel
import app.zenraro.ZenraRoPlayerManager
import style.ViewStyler
import utils.AppHandler
import utils.DensityUtils2
import utils.SpanTextBuilder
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
import com.pelneto.yasibro.databinding.FragmentOralShareDialogBinding
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeBean
import ui.base.BaseBottomSheetDialogFragment

class OralShareDialogFragment : BaseBottomSheetDialogFragment<FragmentOralShareDialogBinding>() {

    /**
     * Scoped to this fragment, so the streams and the cell data last only as long as the sheet.
     */
    val vm: OralRecordCellViewModel by viewModels()

    /**
     * Read only in initView, so it must be assigned before the view is built; if it stays null,
     * every displayed field gets an empty or null value.
     */
    var oralPracticeBean: OralPracticeBean? = null

    /**
     * These four are read only when a share button is tapped, so they may be set at any time
     * before that; whether each one is null or empty decides which params are sent.
     */
    var shareTitle: String? = null
    var shareUrl: String? = null
    var shareText: String? = null
    var shareImageUrl: String? = null

    override fun initData() {
        // Each subscription goes into compositeDisposable so it can be released together with the
        // others; the feedbackText stream carries the user name here, not feedback.
        compositeDisposable.add(vm.feedbackText.subscribe {
            binding.usernameTextView.text = it
        })
        compositeDisposable.add(vm.scoreText.subscribe {
            // The scoreText stream carries the avatar URL, which is loaded with a 20f corner
            // radius.
            ImageLoader.loadRound(it, binding.userAvatarImageView, 20.0f)
        })
        compositeDisposable.add(vm.cellLiveData.subscribe {
            binding.oralRecordAudioCell.vm.bind(it)
        })
        compositeDisposable.add(vm.styledText.subscribe {
            binding.countTextView.text = it
        })
    }

    override fun initListener() {
        // All buttons use the throttledClick alias, so rapid repeated taps are throttled.
        binding.cancelTextView.click {
            dismiss()
        }
        // Both WeChat targets go through share: true picks WechatMoments, false picks Wechat.
        binding.wxCircleTextView.click {
            share(true)
        }
        binding.wxTextView.click {
            share(false)
        }
        binding.qqZoneCircleTextView.click {
            val sp = Platform.ShareParams()
            if (TextUtils.isEmpty(shareUrl) && !TextUtils.isEmpty(null)) {
                sp.imagePath = null
            } else {
                // QZone gets the title, its link, the text and the fixed site strings, which are
                // sent exactly as written.
                sp.title = shareTitle
                sp.titleUrl = shareUrl // 标题的超链接
                if (!TextUtils.isEmpty(shareImageUrl)) {
                    sp.imageUrl = shareImageUrl
                } else if (!TextUtils.isEmpty(null)) {
                    sp.imagePath = null
                }
                sp.text = shareText
                sp.site = "发布分享的网站名称"
                sp.siteUrl = "发布分享网站的地址"
            }
            val qzone = ShareSDK.getPlatform(QZone.NAME)
            // Each tap attaches a fresh callback, so every share attempt ends by closing this
            // fragment.
            qzone.platformActionListener = ShareCallback()
            qzone.share(sp)
        }
        binding.qqTextView.click {
            val sp = Platform.ShareParams()
            if (!TextUtils.isEmpty(null) && TextUtils.isEmpty(shareUrl)) {
                sp.imagePath = null
                sp.shareType = 2
            } else {
                // QQ uses the same type number 4 that share uses when a URL is present.
                sp.shareType = 4
                if (!TextUtils.isEmpty(shareImageUrl)) {
                    sp.imageUrl = shareImageUrl
                } else if (!TextUtils.isEmpty(null)) {
                    sp.imagePath = null
                }
                sp.title = shareTitle
                sp.titleUrl = shareUrl // 标题的超链接
                sp.text = shareText
            }
            val qq = ShareSDK.getPlatform(QQ.NAME)
            qq.platformActionListener = ShareCallback()
            qq.share(sp)
        }
        binding.weiboTextView.click {
            val sp = Platform.ShareParams()
            if (TextUtils.isEmpty(shareUrl) && !TextUtils.isEmpty(null)) {
                // 分享图片
                sp.imagePath = null
                sp.title = "title"
            } else {
                // 文字分享
                if (!TextUtils.isEmpty(shareImageUrl)) {
                    sp.imageUrl = shareImageUrl
                } else if (!TextUtils.isEmpty(null)) {
                    sp.imagePath = null
                }
                // Weibo takes everything in one text field: with title "Hi", text "Listen" and URL
                // "u", it sends "Hi，Listen u".
                sp.text = "$shareTitle，$shareText $shareUrl"
            }
            val weibo = ShareSDK.getPlatform(SinaWeibo.NAME)
            weibo.platformActionListener = ShareCallback()
            weibo.share(sp)
        }
    }

    override fun initView() {
        ViewStyler.applyCornerBackground(
            binding.bottomLinearLayout,
            Color.parseColor("#ffffff"),
            DensityUtils2.dpToPx(24.0f),
            DensityUtils2.dpToPx(0.0f),
            DensityUtils2.dpToPx(24.0f),
            DensityUtils2.dpToPx(0.0f)
        )
        ViewStyler.applyShadowBackground(
            binding.centerConstraintLayout,
            Color.parseColor("#ffffff"),
            DensityUtils2.dpToPx(20.0f)
        )
        vm.let {
            // Pushes the name and avatar onto the streams that initData subscribes to; orEmpty
            // sends "" instead of null when the bean or field is missing.
            it.feedbackText.onNext(oralPracticeBean?.userName.orEmpty())
            it.scoreText.onNext(oralPracticeBean?.userAvatar.orEmpty())
            // Copies only the fields the embedded audio cell needs into a new bean.
            val cellBean = OralRecordAudioCellBean()
            cellBean.oralPracticeId = oralPracticeBean?.oralPracticeId
            cellBean.userId = oralPracticeBean?.userId
            cellBean.oralUrl = oralPracticeBean?.oralUrl
            cellBean.seconds = oralPracticeBean?.seconds
            cellBean.ifPrivate = oralPracticeBean?.ifPrivate
            it.cellLiveData.onNext(cellBean)
            val showStars = oralPracticeBean?.showStars.toStringOrEmpty()
            // A count that does not parse as an Int, such as "12a", becomes null before
            // toStringOrEmpty formats it.
            val collectedCount = oralPracticeBean?.collectedCount?.toIntOrNull().toStringOrEmpty()
            // The two numbers get size 32, the number font and a separate color from the
            // surrounding text; AppApplication.instance!! throws if the application instance is
            // not set yet.
            val builder = SpanTextBuilder()
                .append("获得点赞 ")
                .append(showStars)
                .setFontSize(32, true)
                .setTypeface(ResourcesCompat.getFont(AppApplication.instance!!, R.font.number_font))
                .setForegroundColor(Color.parseColor("#FF5122"))
                .append(" 个，被收藏 ")
                .append(collectedCount)
                .setFontSize(32, true)
                .setTypeface(ResourcesCompat.getFont(AppApplication.instance!!, R.font.number_font))
                .setForegroundColor(Color.parseColor("#FF5122"))
                .append(" 次")
                .append("\n")
                .append("快来雅思哥跟我一起膜拜吧！")
                .create()
            it.styledText.onNext(builder)
        }
    }

    /**
     * Builds one WeChat request from the share fields; title and text are always set, and the
     * image URL is added only when it is non-empty.
     */
    fun share(isCircle: Boolean) {
        val sp = Platform.ShareParams()
        sp.title = shareTitle
        sp.text = shareText
        // With no URL, the request uses type 2 and carries no link. Otherwise it uses type 4 and
        // attaches shareUrl through setUrl.
        if (TextUtils.isEmpty(shareUrl)) {
            sp.shareType = 2
            if (!TextUtils.isEmpty(shareImageUrl)) {
                sp.imageUrl = shareImageUrl
            }
            if (!TextUtils.isEmpty(null)) {
                sp.imagePath = null
            }
        } else {
            sp.shareType = 4
            if (!TextUtils.isEmpty(shareImageUrl)) {
                sp.imageUrl = shareImageUrl
            }
            if (!TextUtils.isEmpty(null)) {
                sp.imagePath = null
            }
            sp.setUrl(shareUrl)
        }
        val wx = ShareSDK.getPlatform(if (isCircle) WechatMoments.NAME else Wechat.NAME)
        wx.platformActionListener = ShareCallback()
        wx.share(sp)
    }

    /**
     * The three outcomes all post dismiss to the main handler after 1000 ms, so the sheet closes
     * on the UI thread after a toast has had time to appear.
     */
    inner class ShareCallback : PlatformActionListener {

        override fun onComplete(platform: Platform, action: Int, map: HashMap<String, Any>) {
            Log.i("OralShareDialogFragment", "onComplete")
            AppHandler.mainHandler.postDelayed({
                dismiss()
            }, 1000L)
        }

        override fun onError(platform: Platform, action: Int, throwable: Throwable?) {
            val s = throwable?.message ?: ""
            Log.i("OralShareDialogFragment", "onError error=$s")
            // Matches on the throwable's string form, which includes its class name. A missing
            // client app gets a specific toast, and any other error, including a null throwable,
            // gets the generic one.
            if ("${throwable}".contains("ClientNotExistException")) {
                ToastUtils.showShort("未安装应用,无法分享")
            } else {
                ToastUtils.showShort("无法分享")
            }
            AppHandler.mainHandler.postDelayed({
                dismiss()
            }, 1000L)
        }

        override fun onCancel(platform: Platform, action: Int) {
            Log.i("OralShareDialogFragment", "onCancel")
            ToastUtils.showShort("取消分享")
            AppHandler.mainHandler.postDelayed({
                dismiss()
            }, 1000L)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Resets the player before the base dismissal runs, so playback stops even when the sheet
        // is closed by a share callback rather than by the cancel button.
        ZenraRoPlayerManager.reset()
        super.onDismiss(dialog)
    }
}
