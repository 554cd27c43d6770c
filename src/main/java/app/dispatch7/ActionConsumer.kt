/*
 * Turns an integer index into a fixed reaction to an RxJava emission, so one class serves many
 * callbacks. The companion holds one shared instance per index, and accept switches on that index.
 * Most indices just push true into the shared loading subject. Others show toasts, store a login
 * and navigate through ARouter, feed the intensive-listening subjects, or start an SDK once. The
 * emitted value is cast to whatever each branch expects, so attaching an instance to a stream of
 * another type throws ClassCastException.
 */
package app.dispatch7

import account.AppNotificationManager
import account.NetworkStateHolder
import account.UserSession
import app.audioplayer.ListenDetailIntensiveViewModel
import app.audioplayer.ListenDetailState
import app.audioplayer.ListenIntensivePlayer
import app.config.UserPrefs
import app.login.ui.LoginHelper
import app.messaging.MessageRouter
import app.messaging.SessionState
import app.usergrade.UserGradeUpDialog
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.component.share_dialog.ShareBean
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.login.models.LoginBean
import com.pelneto.yasibro.modules.me.my_vip.models.OrderStatusBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.functions.Consumer
import garsano.GarsaNoRecommendFragment
import sdkdevice.DeviceInfo
import sdkinit.InitTask
import sdkinit.SdkInitializer
import sdkstorage.SdkStorage
import app.callbacks.ConfigHolder
import java.util.concurrent.Executors

class ActionConsumer(val actionIndex: Int) : Consumer<Any> {
  /**
   * The parameter holds the emitted value, whatever its type. Each branch decides whether to read
   * it.
   */
  override fun accept(disposable: Any) {
    when (actionIndex) {
      0 -> {
        // Emits true on the shared loading subject and ignores the value. Indices 1, 6, 11, 18,
        // 19, 21 to 23 and 25 to 28 do the same.
        NetworkStateHolder.loadingSubject.onNext(true)
      }

      1 -> {
        NetworkStateHolder.loadingSubject.onNext(true)
      }

      2 -> {
        run {
          ToastUtils.showShort("关注成功")
          GarsaNoRecommendFragment.resultSubject.onNext(Unit)
        }
      }

      // Indices 3, 4, 5 and 20 accept any value and do nothing.
      3 -> {}

      4 -> {}

      5 -> {}

      6 -> {
        NetworkStateHolder.loadingSubject.onNext(true)
      }

      7 -> {
        run {
          // Setup runs only when the response data equals "2". Any other data, including null, is
          // ignored.
          if ((disposable as AppApiContentBean<*>).data == "2") {
            MessageRouter.getInstance()
            val context = AppApplication.Companion.instance!!
            val callback = ConfigHolder.instance
            val initializer = SdkInitializer.getInstance()
            val applicationContext = context.applicationContext
            try {
              initializer.callback = callback
              initializer.context = applicationContext
              // The status is reset before the support check on every matching call, even when the
              // task is not submitted again.
              SessionState.initStatus = 0
              if (DeviceInfo.isSupported(applicationContext)) {
                SdkStorage.loadCache(applicationContext)
                SdkStorage.loadConfig(applicationContext)
                if (initializer.executor == null) {
                  initializer.executor = Executors.newSingleThreadExecutor()
                }
                initializer.configure(applicationContext, "YOUR_APP_ID")
                val task = InitTask(initializer, 1)
                // 只提交一次初始化任务
                if (!SessionState.initStarted.getAndSet(true)) {
                  // getAndSet returns the previous flag, so only the call that first sets it
                  // submits the task. The configure call above still runs every time.
                  initializer.executor.execute(task)
                }
              }
            } catch (e: Exception) {
              // Setup failures are printed and do not propagate out of accept.
              e.printStackTrace()
            }
          }
        }
      }

      8 -> {
        run {
          ToastUtils.showShort("撤销成功，请重新登录")
        }
      }

      9 -> {
        run {
          // The data is tagged with its login type and then applied. Null data skips the tag but
          // is still passed to applyLogin.
          val loginBean = disposable as AppApiContentBean<*>
          (loginBean.data as LoginBean?)?.customLoginType = "微信登录"
          //保存缓存
          UserSession.applyLogin(loginBean.data as LoginBean?)
          val editor = UserPrefs.editor
          editor.putBoolean("isLastLoginByWX", true)
          editor.apply()
          ToastUtils.showShort("登录成功")
          // Navigation happens after the session is stored, opening the main screen with tabIndex
          // -1.
          ARouter.getInstance().build("/app/MainActivity").withInt("tabIndex", -1).navigation()
        }
      }

      10 -> {
        run {
          val loginBean = disposable as AppApiContentBean<*>
          (loginBean.data as LoginBean?)?.customLoginType = "本机一键登录"
          //保存缓存
          UserSession.applyLogin(loginBean.data as LoginBean?)
          ToastUtils.showShort("登录成功")
          ARouter.getInstance().build("/app/MainActivity").withInt("tabIndex", -1).navigation()
          // Only a newUser value of true fetches the close-login-page URL. False or null skips it.
          if ((loginBean.data as LoginBean?)?.newUser == true) {
            LoginHelper.fetchCloseLoginPageUrl()
          }
        }
      }

      11 -> {
        NetworkStateHolder.loadingSubject.onNext(true)
      }

      12 -> {
        run {
          // 清除用户信息并跳转到登录页
          UserSession.logout()
          // The session is cleared before any navigation happens.
          ARouter.getInstance().build("/app/MainActivity").withInt("tabIndex", -1).navigation()
          //跳转
          if (ActivityUtils.getTopActivity() !is LoginActivity) {
            // The login screen opens only if the top activity is not already a LoginActivity,
            // which avoids stacking a second one.
            ARouter.getInstance().build("/app/LoginActivity").navigation()
          }
        }
      }

      13 -> {
        // 显示等级提升对话框
        val pair = disposable as Pair<*, *>
        // Expects a Pair of numbers: first is the level and second is the study days. For example,
        // Pair(5, 30) shows level 5 after 30 days. The top activity must be a FragmentActivity, or
        // the cast throws.
        UserGradeUpDialog().apply {
          this.level = (pair.first as Number).toInt()
          this.studyDays = (pair.second as Number).toInt()
        }
            .show((ActivityUtils.getTopActivity() as FragmentActivity).getSupportFragmentManager(), "")
      }

      14 -> {
        ListenDetailState.speedSubject.onNext(disposable as Float)
      }

      15 -> {
        run {
          val count = disposable as Long

          // Remaining repeats are 3 minus the count. A count of 1 emits 2, and a count of 3 emits
          // 0.
          ListenDetailIntensiveViewModel.maxRepeatSubject.onNext(3 - count.toInt())

          // At count 0, word mode and the expanded state both turn on.
          if (count == 0L) {
            ListenDetailIntensiveViewModel.isWordModeSubject.onNext(true)
            ListenDetailIntensiveViewModel.isExpandedSubject.onNext(true)
          }
          // At count 3, word mode turns off and any stored play subscription is disposed.
          if (count == 3L) {
            ListenDetailIntensiveViewModel.isWordModeSubject.onNext(false)
            //关闭定时器
            ListenDetailIntensiveViewModel.playSubscription?.dispose()
          }
        }
      }

      16 -> {
        ListenDetailIntensiveViewModel.repeatModeSubject.onNext(disposable as Int)
      }

      17 -> {
        // Adds one per emission and ignores the value, so ten emissions add 10.
        ListenIntensivePlayer.detailDuration++
      }

      18 -> {
        NetworkStateHolder.loadingSubject.onNext(true)
      }

      19 -> {
        NetworkStateHolder.loadingSubject.onNext(true)
      }

      20 -> {}
      21 -> {
        NetworkStateHolder.loadingSubject.onNext(true)
      }

      22 -> {
        NetworkStateHolder.loadingSubject.onNext(true)
      }

      23 -> {
        NetworkStateHolder.loadingSubject.onNext(true)
      }

      24 -> {
        run {
          (disposable as ShareBean).isNull()
        }
      }

      25 -> {
        NetworkStateHolder.loadingSubject.onNext(true)
      }

      26 -> {
        NetworkStateHolder.loadingSubject.onNext(true)
      }

      27 -> {
        NetworkStateHolder.loadingSubject.onNext(true)
      }

      28 -> {
        NetworkStateHolder.loadingSubject.onNext(true)
      }

      else -> {
        // Index 29, and any other index without its own branch, reads an API response carrying an
        // OrderStatusBean. Null data returns without emitting.
        val appApiContentBean = disposable as AppApiContentBean<*>
        val orderStatusBean = appApiContentBean.data as OrderStatusBean? ?: return
        AppNotificationManager.orderStatusSubject.onNext(orderStatusBean)
      }
    }
  }

  companion object {
    val notifyUserChangedA: ActionConsumer = ActionConsumer(0)

    val notifyUserChangedB: ActionConsumer = ActionConsumer(1)

    val onFollowSuccess: ActionConsumer = ActionConsumer(2)

    @JvmField val onNoOpResultA: ActionConsumer = ActionConsumer(3)

    val onNoOpResultB: ActionConsumer = ActionConsumer(4)

    @JvmField val onNoOpResultC: ActionConsumer = ActionConsumer(5)

    val notifyUserChangedC: ActionConsumer = ActionConsumer(6)

    val initPushSdk: ActionConsumer = ActionConsumer(7)

    val onLogoutSuccess: ActionConsumer = ActionConsumer(8)

    @JvmField val onWeChatLoginSuccess: ActionConsumer = ActionConsumer(9)

    val onOneKeyLoginSuccess: ActionConsumer = ActionConsumer(10)

    val notifyUserChangedD: ActionConsumer = ActionConsumer(11)

    val onTokenExpired: ActionConsumer = ActionConsumer(12)

    val onShowGradeDialog: ActionConsumer = ActionConsumer(13)

    @JvmField val onRatioUpdate: ActionConsumer = ActionConsumer(14)

    val onCountdownTick: ActionConsumer = ActionConsumer(15)

    @JvmField val onCountUpdate: ActionConsumer = ActionConsumer(16)

    @JvmField val onCounterIncrement: ActionConsumer = ActionConsumer(17)

    val notifyUserChangedE: ActionConsumer = ActionConsumer(18)

    val notifyUserChangedF: ActionConsumer = ActionConsumer(19)

    val onErrorIgnored: ActionConsumer = ActionConsumer(20)

    val notifyUserChangedG: ActionConsumer = ActionConsumer(21)

    val notifyUserChangedH: ActionConsumer = ActionConsumer(22)

    val notifyUserChangedI: ActionConsumer = ActionConsumer(23)

    val onShareDataChecked: ActionConsumer = ActionConsumer(24)

    val notifyUserChangedJ: ActionConsumer = ActionConsumer(25)

    val notifyUserChangedK: ActionConsumer = ActionConsumer(26)

    val notifyUserChangedL: ActionConsumer = ActionConsumer(27)

    val notifyUserChangedM: ActionConsumer = ActionConsumer(28)

    val notifyUserChangedN: ActionConsumer = ActionConsumer(29)
  }
}
