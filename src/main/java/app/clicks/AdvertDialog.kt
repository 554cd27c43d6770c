/*
 * Shows an advert popup described by advertBean, reports when it is shown, clicked and closed to
 * UmengAnalytics under a label picked from the bean's pageRegion, and loads its picture with
 * Glide. The caller must set advertBean before the views are set up, because initView and
 * initListener read it once. A click on the picture area sends a logged-out user to the login
 * screen, or else follows the advert's redirect and closes the popup. The close button appears
 * only after a 500 ms delay. Both buttons close through the overridden dismiss, which emits on
 * AppNotificationManager.cancelSubject while clickState is TYPE_NONE.
 */
package app.clicks

import android.view.View
import android.widget.Checkable
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentMainAdvertDialogBinding
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.pri.models.AdvertBean
import com.pelneto.yasibro.pri.models.AdvertPageRegion
import account.AppNotificationManager
import account.UmengAnalytics
import account.UserSession
import app.util.CommonUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ui.base.BaseDialogFragment
import app.callbacks.Router
import java.util.concurrent.TimeUnit

class AdvertDialog : BaseDialogFragment<FragmentMainAdvertDialogBinding>() {

    var advertBean: AdvertBean? = null
    var clickState = TYPE_NONE

    companion object {
        const val TYPE_NONE = 0
    }

    override fun initListener() {
        advertBean?.run {
            // Only these three regions are reported, so a bean from any other region is shown with
            // no display event. The same three-way mapping is repeated for clicks and closes.
            if (pageRegion == AdvertPageRegion.mainTab.value) {
                UmengAnalytics.reportShowHomeAdNo("首页tab弹框", advertName)
            } else if (pageRegion == AdvertPageRegion.galnoVelTab.value) {
                UmengAnalytics.reportShowHomeAdNo("考圈tab弹框", advertName)
            } else if (pageRegion == AdvertPageRegion.lessonTab.value) {
                UmengAnalytics.reportShowHomeAdNo("上课tab弹框", advertName)
            }
        }
        // Shows the close button half a second after setup. The isAdded check skips the view
        // access if the fragment was removed before the timer fired.
        compositeDisposable.add(Observable.timer(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (isAdded) {
                    binding.closeImageView.visibility = View.VISIBLE
                }
            })
    }

    override fun initData() {
        val topConstraintLayout: View = binding.topConstraintLayout
        topConstraintLayout.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // ignores clicks within 300 ms of the previous one
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || topConstraintLayout is Checkable) {
                // lastClickTime is shared across the app, so a click on any throttled view counts.
                // After a click at 1000 ms, one at 1250 ms is dropped and one at 1301 ms is
                // accepted.
                AppApplication.lastClickTime = currentTimeMillis
                // A logged-out user is sent to login only if the login screen is not already on
                // top, and in this case the popup stays open.
                if (!UserSession.isLoggedIn()) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    advertBean?.run {
                        CommonUtils.instance.dealJump(redirectType, redirectPara)
                        if (pageRegion == AdvertPageRegion.mainTab.value) {
                            UmengAnalytics.reportClickAd("首页tab弹框", advertName)
                        } else if (pageRegion == AdvertPageRegion.galnoVelTab.value) {
                            UmengAnalytics.reportClickAd("考圈tab弹框", advertName)
                        } else if (pageRegion == AdvertPageRegion.lessonTab.value) {
                            UmengAnalytics.reportClickAd("上课tab弹框", advertName)
                        }
                        // This goes through the overridden dismiss, so following an advert also
                        // emits on cancelSubject.
                        dismiss()
                    }
                }
            }
        }
        val closeImageView: View = binding.closeImageView
        closeImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || closeImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                advertBean?.run {
                    if (pageRegion == AdvertPageRegion.mainTab.value) {
                        UmengAnalytics.reportCloseAd("首页tab弹框", advertName)
                    } else if (pageRegion == AdvertPageRegion.galnoVelTab.value) {
                        UmengAnalytics.reportCloseAd("考圈tab弹框", advertName)
                    } else if (pageRegion == AdvertPageRegion.lessonTab.value) {
                        UmengAnalytics.reportCloseAd("上课tab弹框", advertName)
                    }
                }
                dismiss()
            }
        }
    }

    override fun initView() {
        // Back presses and outside touches do not close the popup, so only the close button or an
        // advert click can close it. A null picUrl makes Glide load an empty string.
        isCancelable = false
        com.bumptech.glide.Glide.with(this)
            .asDrawable().load(advertBean?.picUrl ?: "").into(binding.picImageView)
    }

    override fun dismiss() {
        dismissAllowingStateLoss()
        if (clickState == TYPE_NONE) {
            AppNotificationManager.cancelSubject.onNext(Unit)
        }
    }
}
