/*
 * Handles values from RxJava streams with one Consumer class whose behaviour is fixed by the
 * selector it is built with. accept casts each value to the type its branch expects, so a handler
 * subscribed to a stream of a different type throws ClassCastException. Most branches act through
 * shared singletons: navigation through ARouter, UserSession, NetworkStateHolder's login subject
 * and progress dialog, and ListenIntensivePlayer's playback state. The companion holds one shared
 * instance per selector from 0 to 25, and callers subscribe those instead of building new ones.
 */
package app.handler

import android.content.Context
import android.util.Log
import account.AppNotificationManager
import account.NetworkStateHolder
import account.UserSession
import app.audioplayer.ListenDetailIntensiveViewModel
import app.audioplayer.ListenIntensivePlayer
import app.audioplayer.SeekExactPlayer
import app.bindservice.BindServiceDialog
import app.coupon.card.ConvertCardListFragment
import app.dispatch.AddWechatDialog
import app.dispatch.OneToOneCompleteInfoDialog
import app.event.handlers.WrittenMemoryState
import app.lesson.live.LessonLiveManager
import app.login.ui.LoginHelper
import app.net.AppApiTransformer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.practice.write.DispatchConsumer
import app.navigation.PictureNavigator
import app.quavatra.NavigateToSubmitAction
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.modules.component.relation.RelationBean
import com.pelneto.yasibro.modules.lesson.attention.models.CurrentLessonLivingBean
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.login.models.LoginBean
import com.pelneto.yasibro.modules.me.my_plan.controllers.MyPlanActivity
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailItemBean
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1UserInfoBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import ui.bean.PublishProgressDialog
import java.util.concurrent.TimeUnit

/**
 * The only state is the immutable selector, so a single instance can be subscribed to several
 * streams at once.
 */
class ActionConsumer(
    val selector: Int
) : io.reactivex.rxjava3.functions.Consumer<Any> {

    /**
     * Selector 25, or any value outside 0 to 24, falls through to the else branch.
     */
    override fun accept(value: Any) {
        when (selector) {
            // Resets the written memory state, opens the main screen with tabIndex -1 and then
            // emits on syncSubject, the same steps as NavigateToMainAction.
            0 -> {
                val content = value as AppApiContentBean<*>
                WrittenMemoryState.reset()
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/app/MainActivity")
                    .withInt("tabIndex", -1)
                    .navigation()
                AppNotificationManager.syncSubject.onNext(Unit)
            }
            // Selectors 1, 3 and 24 only cast the value, so their one observable effect is a
            // ClassCastException when the value is not an AppApiContentBean.
            1 -> {
                val content = value as AppApiContentBean<*>
            }
            2 -> {
                val content = value as RelationBean
                content.isNull()
            }
            3 -> {
                val content = value as AppApiContentBean<*>
            }
            4 -> {
                val content = value as RelationBean
                content.isNull()
            }
            5 -> {
                val it = value as io.reactivex.rxjava3.disposables.Disposable

                // The Disposable value is not read; receiving it is what pushes true to
                // loginStateSubject.
                NetworkStateHolder.loginStateSubject.onNext(true)
            }
            // The login type label is set before applyLogin so the session receives the tagged
            // bean; when data is null the safe call skips the label and applyLogin receives null.
            6 -> {
                val content = value as AppApiContentBean<LoginBean>
                content.data?.customLoginType = "密码登录"

                UserSession.applyLogin(content.data)

                ToastUtils.showShort("登录成功")

                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/app/MainActivity")
                    .withInt("tabIndex", -1)
                    .navigation()
            }
            // Same as selector 6 with a different label.
            7 -> {
                val content = value as AppApiContentBean<LoginBean>
                content.data?.customLoginType = "微信登录"
                UserSession.applyLogin(content.data)
                ToastUtils.showShort("登录成功")

                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/app/MainActivity")
                    .withInt("tabIndex", -1)
                    .navigation()

                // Only an explicit true fetches the URL; false or a null flag skips it.
                if (content.data?.newUser == true) {
                    LoginHelper.fetchCloseLoginPageUrl()
                }
            }
            // Emits on the card list's refresh subject after a redemption and then shows a toast.
            8 -> {
                val content = value as AppApiContentBean<*>
                ConvertCardListFragment.refreshData.onNext(Unit)
                ToastUtils.showShort("兑换成功，请到“我的会员”使用")
            }
            9 -> {
                val content = value as AppApiContentBean<*>
                MyPlanActivity.needUpdateList.onNext(Unit)
            }
            10 -> {
                val it = value as io.reactivex.rxjava3.disposables.Disposable

                NetworkStateHolder.loginStateSubject.onNext(true)
            }
            // Pauses SeekExactPlayer only while it is playing; any exception from the cast or the
            // call is caught and dropped, so this branch does not throw.
            11 -> {
                val t = value as Unit
                try {
                    (SeekExactPlayer.player as com.google.android.exoplayer2.BasePlayer).takeIf { it.isPlaying }?.setPlayWhenReady(false)
                }
                catch (e: Exception) {

                }

            }
            12 -> {
                val intValue = value as Int
                ListenDetailIntensiveViewModel.timingModeSubject.onNext(intValue)
            }
            // Runs once per timer tick, and the Long tick value is not read. Each tick copies the
            // position and duration into the shared playbackState, publishes it, and then checks
            // whether the current cell has reached its end time.
            13 -> {
                val tick = value as Long
                val player = ListenIntensivePlayer.exoPlayer
                val exoPlayer = player

                Log.i("ListenIntensivePlayer", " player.currentPosition = " + exoPlayer.currentPosition)
                Log.i("ListenIntensivePlayer", " player.duration = " + exoPlayer.duration)
                ListenIntensivePlayer.playbackState.apply {
                    progress = exoPlayer.currentPosition
                    // 时长未知时取预览播放器的时长
                    if (exoPlayer.duration == -9223372036854775807L)
                    {
                        duration = ListenIntensivePlayer.previewPlayer.duration
                    }
                    else
                    {
                        duration = exoPlayer.duration
                    }

                    // Every tick marks the state as playing and not finished, whatever the player
                    // reports.
                    isFinish = false
                    isPlaying = true
                }
                // tempState is the same object as playbackState, not a copy, so subscribers
                // receive one mutable instance on every tick.
                var tempState = ListenIntensivePlayer.playbackState

                ListenIntensivePlayer.playbackStateSubject.onNext(tempState)

                val items: ArrayList<ListenDetailItemBean> =
                    ListenIntensivePlayer.listenDetailItemBeans

                // currentCellPlayPosition.value must be a valid index into items.
                items[ListenIntensivePlayer.currentCellPlayPosition.value].apply {
                    // A cell without an end time skips the end check entirely and keeps playing.
                    val currentEndTime = endTime?.toLong() ?: return@apply

                    // 播放进度超过中止时间的话，pause计时开始
                    if (exoPlayer.currentPosition >= currentEndTime) {
                        val basePlayer = player as com.google.android.exoplayer2.BasePlayer
                        basePlayer.setPlayWhenReady(false)

                        startTime?.toLong()?.let { start ->
                            // 在这里回到具体的时间处。
                            basePlayer.seekTo(start)

                            // 并且更新时间到这个时间处
                            ListenIntensivePlayer.playbackState.progress = start

                            // 发送状态更新
                            ListenIntensivePlayer.playbackStateSubject.onNext(ListenIntensivePlayer.playbackState)
                        }
                        // 停播的时候，把之前的移除掉
                        ListenIntensivePlayer.itemSubscription?.let { it.dispose() }
                        // 触发倒计时
                        if (ListenIntensivePlayer.isPlayAll.value == true) {
                            // 调用我们下一段音频的播放接口
                            ListenIntensivePlayer.playNextItem()
                        } else {
                            // 发送下一个指令
                            ListenIntensivePlayer.itemSubscription = io.reactivex.rxjava3.core.Observable
                                .timer(ListenIntensivePlayer.timingModeSubject.value.toLong(), TimeUnit.SECONDS)
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe {
                                    ListenIntensivePlayer.playNextItem()
                                }
                        }
                    }
                }
            }
            // data must be a non-null String, or the cast throws. It goes, with a fixed title,
            // into the PictureNavigator handed to requireLogin.
            14 -> {
                val content = value as AppApiContentBean<*>

                UserSession.requireLogin(PictureNavigator("机考软件", content.data as String))
            }
            15 -> {
                val it = value as io.reactivex.rxjava3.disposables.Disposable
                NetworkStateHolder.loginStateSubject.onNext(true)
            }
            // Decides from the fetched one-to-one user info which dialog to open.
            16 -> {
                val content = value as AppApiContentBean<Oral1v1UserInfoBean>

                val englishName = content.data?.nameEn.orEmpty()
                val qqNumber = content.data?.qqNumber.orEmpty()
                val wechatNumber = content.data?.wxNumber.orEmpty()
                // Nulls were turned into empty strings above, so isBlank always gets a non-null value.
                // The wechat dialog shows only when none of the three values is blank; otherwise
                // the info dialog opens prefilled with them.
                if (!englishName.isBlank()
                    && !qqNumber.isBlank()
                    && !wechatNumber.isBlank()
                ) {
                    AddWechatDialog.showDialog()
                } else {
                    // The three fields are set inside apply, before show, so the dialog has them
                    // when it is displayed.
                    OneToOneCompleteInfoDialog().apply {
                        this.englishName = englishName
                        this.qqNumber = qqNumber
                        this.wechatNumber = wechatNumber
                    }.show(
                        (com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                        ""
                    )
                }
            }
            // Selectors 10, 15 and 17 to 20 repeat selector 5 exactly.
            17 -> {
                val it = value as io.reactivex.rxjava3.disposables.Disposable

                NetworkStateHolder.loginStateSubject.onNext(true)
            }
            18 -> {
                val it = value as io.reactivex.rxjava3.disposables.Disposable

                NetworkStateHolder.loginStateSubject.onNext(true)
            }
            19 -> {
                val it = value as io.reactivex.rxjava3.disposables.Disposable

                NetworkStateHolder.loginStateSubject.onNext(true)
            }
            20 -> {
                val it = value as io.reactivex.rxjava3.disposables.Disposable

                NetworkStateHolder.loginStateSubject.onNext(true)
            }
            // data is compared with "1" through equals, so a non-String data value always takes
            // the else path.
            21 -> {
                val content = value as AppApiContentBean<*>
                if (content.data == "1") {
                    // For "1", the bind-service dialog opens with type 2, a fixed message and
                    // NavigateToSubmitAction.
                    BindServiceDialog.BindServiceLauncher.launch(
                        2,
                        "及时查看批改进度，请务必关注公众号哟~",
                        NavigateToSubmitAction()
                    )
                } else {
                    // With a blank token the login screen opens; otherwise the submit screen
                    // opens.
                    if (UserSession.token.isBlank()) {
                        // Skips navigation when the login screen is already on top, so a second
                        // one is not stacked on it.
                        if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() !is LoginActivity) {
                            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                                .build("/app/LoginActivity")
                                .navigation()
                        }
                    } else {
                        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/app/ObreTixSubmitActivity")
                            .navigation()
                    }
                }
            }
            22 -> {
                // 显示或关闭进度弹窗
                val isShow = value as Boolean

                if (isShow) {
                    // Any tracked dialog is dismissed and cleared before a new one is created, so
                    // sessionInfo holds at most one PublishProgressDialog and showing twice
                    // replaces the first.
                    NetworkStateHolder.sessionInfo?.let { it.dismiss() }
                    NetworkStateHolder.sessionInfo = null
                    val context: Context = com.blankj.utilcode.util.ActivityUtils.getActivityList().first()
                    NetworkStateHolder.sessionInfo =
                        PublishProgressDialog(context)
                    NetworkStateHolder.sessionInfo?.show()
                } else {
                    NetworkStateHolder.sessionInfo?.let { it.dismiss() }
                    NetworkStateHolder.sessionInfo = null
                }
            }
            // Each tick sends a request for the newest red-point time. Results go to
            // DispatchConsumer.RED_POINT_UPDATE and errors go to ExceptionConsumer(false).
            23 -> {
                val aLong = value as Long
                val observable = RetrofitClient.api.getRedPointNewestTime().compose(AppApiTransformer())
                observable.subscribe(DispatchConsumer.RED_POINT_UPDATE, ExceptionConsumer(false))
            }
            24 -> {
                val content = value as AppApiContentBean<*>
            }
            else -> {
                // Acts only when status is true and type is 1. setLiveKey runs before loadChecked,
                // and a null lessonId skips both.
                val content = value as AppApiContentBean<CurrentLessonLivingBean>

                if (content.data?.status == true
                    && content.data?.type == 1
                ) {
                    content.data?.lessonId?.toInt()?.also { liveId ->
                        LessonLiveManager.setLiveKey("推送消息")
                        LessonLiveManager.loadChecked(liveId)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField val HANDLER_0 = ActionConsumer(0)
        @JvmField val HANDLER_1 = ActionConsumer(1)
        @JvmField val HANDLER_2 = ActionConsumer(2)
        @JvmField val HANDLER_3 = ActionConsumer(3)
        @JvmField val HANDLER_4 = ActionConsumer(4)
        @JvmField val HANDLER_5 = ActionConsumer(5)
        @JvmField val HANDLER_6 = ActionConsumer(6)
        @JvmField val HANDLER_7 = ActionConsumer(7)
        @JvmField val HANDLER_8 = ActionConsumer(8)
        @JvmField val HANDLER_9 = ActionConsumer(9)
        @JvmField val HANDLER_10 = ActionConsumer(10)
        @JvmField val HANDLER_11 = ActionConsumer(11)
        @JvmField val HANDLER_12 = ActionConsumer(12)
        @JvmField val HANDLER_13 = ActionConsumer(13)
        @JvmField val HANDLER_14 = ActionConsumer(14)
        @JvmField val HANDLER_15 = ActionConsumer(15)
        @JvmField val HANDLER_16 = ActionConsumer(16)
        @JvmField val HANDLER_17 = ActionConsumer(17)
        @JvmField val HANDLER_18 = ActionConsumer(18)
        @JvmField val HANDLER_19 = ActionConsumer(19)
        @JvmField val HANDLER_20 = ActionConsumer(20)
        @JvmField val HANDLER_21 = ActionConsumer(21)
        @JvmField val HANDLER_22 = ActionConsumer(22)
        @JvmField val HANDLER_23 = ActionConsumer(23)
        @JvmField val HANDLER_24 = ActionConsumer(24)
        @JvmField val HANDLER_25 = ActionConsumer(25)

        // The live-operate submission's reply, which like case 1 is only cast.
        @JvmField val onOperateSubmitted = HANDLER_1
    }
}
