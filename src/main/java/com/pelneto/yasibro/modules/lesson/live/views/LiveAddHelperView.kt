/*
 * A teacher card that slides up into view. It shows the teacher's avatar, name and description,
 * and lets the user open the teacher's QR code or close the card. setData fills the card and plays
 * the entrance animation only when the card is hidden. The two nested listeners read the card's
 * teacherInfo and callbacks, and the close listener hides the card. Both listeners throttle taps
 * through the app-wide AppApplication.lastClickTime.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Checkable
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.LiveAddHelperViewBinding
import com.pelneto.yasibro.modules.lesson.live.models.TeacherInfoCard
import app.live.consumers.AddHelperAnimationListener
import com.bumptech.glide.request.RequestOptions
import util.DensityUtils
import style.ViewStyler
import account.UmengAnalytics
import ui.base.BaseView
import unnamed.createAnimatorSet
import wechat.WXManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class LiveAddHelperView(context: Context, attrs: AttributeSet?) : BaseView<LiveAddHelperViewBinding>(context, attrs, 0) {
    var teacherInfo: TeacherInfoCard?=null
    /**
     * This tracks whether the card is on screen. It prevents the entrance animation from replaying
     * while the card is visible, and it is cleared by close or by a null card.
     */
    var isShowing=false
    var closeCallBack:(()->Unit)?=null
    var addHelperCallBack:(()->Unit)?=null
    override fun initBindView() {
        super.initBindView()
        // Both listeners get a 300 ms tap interval and are bound to the view they throttle.
        binding.closeImageView.setOnClickListener(
            CloseClickListener(
                300,binding.closeImageView, this
            )
        )

        binding.contentConstraintLayout.setOnClickListener(
            AddHelperClickListener(
                300,binding.contentConstraintLayout, this
            )
        )

    }

    override fun initSetup() {
        super.initSetup()
        ViewStyler.applyStyle(binding.contentConstraintLayout, Color.parseColor("#ffffff"), DensityUtils.dp(12F))
        ViewStyler.applyStyle(binding.addTextView,Color.parseColor("#3377FF"), DensityUtils.dp(8F))
    }

    /**
     * The bean is stored first, even when it is null, so a later tap acts on the latest card.
     */
    fun setData(bean: TeacherInfoCard){
        teacherInfo=bean
        // A null card hides the view and resets isShowing, so the next valid card animates in
        // again.
        if (bean.isNull()){
            isShowing=false
            binding.root.visibility= View.GONE
        }
        else{
            val teacherAvatar=bean.teacherAvatar
            val picImageView = binding.picImageView
            try {
                // The avatar is center-cropped and given 25dp rounded corners.
                Glide.with(picImageView.context).asDrawable().load(teacherAvatar)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils.dp(25F)))).into(picImageView)
            } catch (e: Exception) {
            }
            binding.titleTextView.text=bean.teacherName
            binding.descTextView.text=bean.teacherDesc

            // When setData runs again while the card is shown, only the image and texts are
            // refreshed. The slide-in does not replay.
            if (!isShowing){
                isShowing=true
                binding.root.visibility=View.VISIBLE
                // The card starts 70dp below its resting place and slides to an offset of 0 while
                // fading from alpha 0 to 1.
                val start = DensityUtils.dp(70F)
                val translateAnimatorY = ObjectAnimator.ofFloat(binding.root, "translationY", start.toFloat(), 0f)
                val alphaAnimator = ObjectAnimator.ofFloat(binding.root, "alpha", 0f, 1f)
                createAnimatorSet(duration = 500).apply {
                    playTogether(translateAnimatorY,alphaAnimator)
                    interpolator=DecelerateInterpolator()
                    // The animation listener gets this view, so it can act on the card when the
                    // animation changes state.
                    addListener(AddHelperAnimationListener(this@LiveAddHelperView))
                    start()
                }
            }

        }
    }

    /**
     * Opens the teacher's QR code when one is present, and then notifies addHelperCallBack.
     */
    class AddHelperClickListener(private val clickInterval: Long, private val singleClickView: View, private val mClickView: LiveAddHelperView) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated taps within the interval, except on checkable views
            if (currentTimeMillis - AppApplication.lastClickTime > clickInterval || singleClickView is Checkable) {
                // lastClickTime is shared by the whole app and is updated only when a tap is
                // accepted. With a 300 ms interval, if the last accepted tap was at 800, a tap at
                // 1000 (200 ms later) is ignored and a tap at 1200 (400 ms later) goes through. An
                // accepted tap on some other view can also block this one.
                AppApplication.lastClickTime = currentTimeMillis
                mClickView.teacherInfo?.let {
                    val qrCodeUrl = it.qrCodeUrl
                    // With no QR code URL, no analytics event is reported and no QR code is
                    // launched.
                    if (qrCodeUrl!=null){
                        UmengAnalytics.reportDelayedEvent("\u76f4\u64ad\u516c\u5f00\u8bfe\u9875-\u5fae\u4fe1\u540d\u7247", mClickView.teacherInfo?.customLessonName, "\u8df3\u8f6c\u5c0f\u7a0b\u5e8f")
                        WXManager.launchQrCode(qrCodeUrl)
                    }
                }
                // This callback runs on every accepted tap, even when there is no teacherInfo or
                // no QR code URL.
                mClickView.addHelperCallBack?.invoke()
            }
        }

    }
    /**
     * Notifies closeCallBack and hides the card on an accepted tap. It uses the same shared
     * throttle as the add listener.
     */
    class CloseClickListener(private val clickInterval: Long, private val singleClickView: View, private val mClickView: LiveAddHelperView) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated taps within the interval, except on checkable views
            if (currentTimeMillis - AppApplication.lastClickTime > clickInterval || singleClickView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                mClickView.closeCallBack?.invoke()
                // isShowing is reset here, so the next setData plays the entrance animation again.
                mClickView.isShowing=false
                mClickView.binding.root.visibility= View.GONE
            }
        }

    }

}
