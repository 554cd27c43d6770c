/*
 * Holds the profile page's state as RxJava BehaviorSubjects, so a subscriber gets the current
 * value at once and then every update. initMenu fills the fixed menu and listens for unread
 * counts. loadUserData either requests the user's home page data or resets the profile subjects to
 * their starting values, and in both cases asks for the common-use adverts and a feature switch.
 * Results reach the subjects through dispatcher consumers built with this view model and an index.
 * onMoreItemClick acts on taps in the menu initMenu built and depends on its row order.
 */
package app.mine

import account.RedPointManager
import account.UserSession as UserManager
import app.api.AppApiWork
import app.callback2.CallbackDispatcher
import app.dispatch5.DispatchConsumer
import app.dispatch8.ResultDispatcher
import app.dispatch8.DispatchConsumer as SwitchResultConsumer
import app.lesson.UiUpdateConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import com.pelneto.yasibro.pri.models.AdvertBean
import com.pelneto.yasibro.pri.models.AdvertPageRegion
import ui.base.BaseViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import java.util.ArrayList

class MineViewModel : BaseViewModel() {

    /**
     * Every subject starts with a value, so subscribers see a placeholder such as "-" or 0 until
     * real data is pushed.
     */
    val isLogin = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    @JvmField val isRefreshing = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    @JvmField val userName = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val pendingCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    @JvmField val orderStats = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(UserAvatarViewBean())
    @JvmField val studyStats = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(UserNameViewBean())
    /**
     * The logged-out branch of loadUserData writes these same starting values back, so a change
     * here must be made there too.
     */
    @JvmField val luckyGrassText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("幸运草： 0")
    @JvmField val courseCountText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("-")
    @JvmField val timeText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("-")
    @JvmField val scoreText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("-")
    @JvmField val rankText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("-")
    val adverts = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList<AdvertBean>())
    val menuItems = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList<String>())
    @JvmField val isVisible = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)

    // The same subjects under the names MeTabFragment and the consumers use
    @JvmField val unReadMessageCount = pendingCount
    /**
     * unReadMessageCount and messageCount are the same subject, as are commonUseList and dataList
     * with adverts. A value pushed through any name reaches subscribers of all of them.
     */
    @JvmField val messageCount = pendingCount
    @JvmField val userAvatar = orderStats
    @JvmField val username = studyStats
    @JvmField val lucky = luckyGrassText
    @JvmField val dynamicCount = courseCountText
    @JvmField val practiceCount = timeText
    @JvmField val attentionCount = scoreText
    @JvmField val fansCount = rankText
    @JvmField val vipExpireDate = userName
    /**
     * isVIP is isRefreshing under another name, so a write meant for either one is seen by
     * subscribers of both.
     */
    @JvmField val isVIP = isRefreshing
    @JvmField val commonUseList = adverts
    @JvmField val dataList = adverts
    @JvmField val isShowMyOrderAndCoupon = isVisible
    @JvmField val moreList = menuItems

    /**
     * A tap on row [position] of the menu set up by initMenu: 0 shares the app, 1 opens the store
     * page, 2 help and 3 about; 0, 2 and 3 ask for a login first.
     */
    fun onMoreItemClick(position: Int) {
        // When a token is present, this routes to path. With a blank token it opens the login
        // screen instead and path is dropped, so the user has to tap the row again after logging
        // in.
        val loginFirst = { path: String ->
            if (UserManager.token.isBlank()) {
                // No second login screen over one already shown
                if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() !is com.pelneto.yasibro.modules.login.controllers.LoginActivity) {
                    app.callbacks.Router.navigate("/app/LoginActivity")
                }
            } else {
                app.callbacks.Router.navigate(path)
            }
        }
        // Positions outside 0 to 3 do nothing, and the analytics event in each case is sent
        // whether or not a screen actually opened.
        when (position) {
            0 -> {
                loginFirst("/app/ShareAppActivity")
                account.UmengAnalytics.reportClickMainFunction5("推荐给朋友")
            }
            1 -> {
                // Opens this app's own store listing through a market URI built from the package
                // name. If no installed app can handle it, a toast is shown instead. The !! on
                // instance throws if the application instance is null.
                val intent = android.content.Intent("android.intent.action.VIEW")
                val instance = com.pelneto.yasibro.AppApplication.instance!!
                intent.data = android.net.Uri.parse("market://details?id=" + instance.packageName)
                if (intent.resolveActivity(instance.packageManager) !== null) {
                    com.blankj.utilcode.util.ActivityUtils.startActivity(intent)
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("您的系统中没有安装应用市场")
                }
                account.UmengAnalytics.reportClickMainFunction5("给雅思哥好评")
            }
            2 -> {
                loginFirst("/app/HelpActivity")
                account.UmengAnalytics.reportClickMainFunction5("帮助与反馈")
            }
            3 -> {
                loginFirst("/app/AboutUsActivity")
                account.UmengAnalytics.reportClickMainFunction5("关于我们")
            }
        }
    }

    fun initMenu() {
        // 显示其他菜单信息
        val arrayString = ArrayList<String>()
        // This order fixes the positions onMoreItemClick switches on, so adding or moving a row
        // means changing both.
        arrayString.add("推荐给朋友")
        arrayString.add("给示例应用好评")
        arrayString.add("帮助与反馈")
        arrayString.add("关于我们")
        menuItems.onNext(arrayString)

        // Each call to initMenu adds another unread-count subscription, so calling it twice leaves
        // two live ones.
        val disposable = RedPointManager.unreadCount
            .subscribe(DispatchConsumer( this,  27))
        compositeDisposable.add(disposable)
    }


    fun loadUserData(){
        // The !! throws if loggedInSubject holds no value yet.
        val isLogin = UserManager.loggedInSubject.value!!
        if (isLogin) {
            this.isLogin.onNext(true)
            // Only a logged-in user's home page data is requested, keyed by UserManager.userId.
            val disposable = RetrofitClient.api.getUserHomePageInfo(UserManager.userId)
                .compose(SchedulersUnPackTransform())
                .subscribe(
                    UiUpdateConsumer( this,  15)
                    , ExceptionConsumer()
                )
            compositeDisposable.add(disposable)
        } else {
            // No request is made in this branch, so isRefreshing is cleared directly here.
            this.isLogin.onNext(false)
            this.isRefreshing.onNext(false)
            this@MineViewModel.luckyGrassText.onNext("幸运草： 0")
            this@MineViewModel.courseCountText.onNext("-")
            this@MineViewModel.timeText.onNext("-")
            this@MineViewModel.scoreText.onNext("-")
            this@MineViewModel.rankText.onNext("-")
            this@MineViewModel.userName.onNext("")
            this@MineViewModel.orderStats.onNext(UserAvatarViewBean())
            this@MineViewModel.studyStats.onNext(UserNameViewBean())
        }

        // The advert list and the switch below are requested whether or not the user is logged in,
        // and their disposables join the same composite.
        val disposable2 = AppApiWork.getAdvertList(AdvertPageRegion.commonUse)
            .doFinally(CallbackDispatcher( this,  2))
            .subscribe(
                ResultDispatcher( this,  21)
                , ExceptionConsumer()
            )

        compositeDisposable.add(disposable2)


        // Asks for the switch named myOrderAndCouponClose. Its failures go to an ExceptionConsumer
        // built with false, unlike the other requests here.
        val disposable3 = RetrofitClient.api.getSwitchByAppVersion("myOrderAndCouponClose")
            .compose(SchedulersUnPackTransform())
            .subscribe(
                SwitchResultConsumer( this,  17)
                , ExceptionConsumer(false)
            )
        compositeDisposable.add(disposable3)


    }
}
