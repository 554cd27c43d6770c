/*
 * Drives the profile tab of the main screen: it pushes view model streams into views, wires taps
 * to router destinations and fills two lists from the view model. initView styles the page,
 * attaches the adapters and then calls viewModel.initMenu(). initListener subscribes to the view
 * model's subjects, and every subscription goes into compositeDisposable. initData attaches the
 * scroll fade and the click handlers, most of which gate on a blank UserSession.token before
 * routing. The adapters read viewModel.moreList.value and commonUseList.value directly at bind
 * time, and the debounced handlers share the global AppApplication.lastClickTime.
 */
package app.me

import account.AppNotificationManager
import account.UmengAnalytics
import account.UserSession
import advert2.AdvertCellView
import android.graphics.Color
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseAdapter
import ui.base.BaseFragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentMeTabBinding
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.main.MainActivity
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import app.mine.MineViewModel
import app.navigation.UserRelationNavigator
import res.DrawableUtils
import app.callbacks.Router as ArouterRouter
import style.setRoundBackground
import style.setRoundStrokeBackground
import utils.DensityUtils2
import utils.StatusBarUtils
import vip.VipEntrance
import ui.bean.UserAvatarViewBean

/**
 * Every Rx subscription made here is added to the inherited compositeDisposable, so clearing that
 * container stops all view updates and any pending camera permission results together.
 */
class MeTabFragment : BaseFragment<FragmentMeTabBinding>() {
    /**
     * Despite the name, this value is the scroll distance over which the top bar fades in, not a
     * corner size: 100 dp in pixels, so 300 px on a density 3 screen.
     */
    val cornerRadius = DensityUtils2.dp2px(100f).toFloat()
    /**
     * The view model is scoped to this fragment, so it lives only as long as the fragment does.
     */
    val viewModel by viewModels<MineViewModel>()

    override fun initListener() {
        // The app-wide message counter is pushed into the view model's subject, so the badge
        // subscription below reacts to that counter as well as to anything else emitting into
        // unReadMessageCount.
        compositeDisposable.add(AppNotificationManager.messageCount.subscribe {
            viewModel.unReadMessageCount.onNext(it)
        })

        // The login prompts and the edit-profile button are always in opposite states, so one of
        // them is visible whichever value arrives.
        compositeDisposable.add(viewModel.isLogin.subscribe {
            if (it) {
                binding.loginFixTextView.visibility = View.GONE
                binding.loginHintFixTextView.visibility = View.GONE
                binding.editInfoTextView.visibility = View.VISIBLE
            } else {
                binding.loginFixTextView.visibility = View.VISIBLE
                binding.loginHintFixTextView.visibility = View.VISIBLE
                binding.editInfoTextView.visibility = View.GONE
            }
        })
        // The page badge and the top bar badge share one count; any value of 0 or below hides
        // both, while 3 shows "3" on each.
        compositeDisposable.add(viewModel.unReadMessageCount.subscribe {
            if (it > 0) {
                binding.unreadMessageTextView.text = it.toString()
                binding.unreadMessageNavTextView.text = it.toString()
                binding.unreadMessageTextView.visibility = View.VISIBLE
                binding.unreadMessageNavTextView.visibility = View.VISIBLE
            } else {
                binding.unreadMessageTextView.visibility = View.GONE
                binding.unreadMessageNavTextView.visibility = View.GONE
            }
        })

        // combineLatest emits only after both avatar and login state have emitted once. The
        // updater reads both back from the view model and fills the page's and the top bar's
        // avatar views (logged out, with the placeholder picture).
        compositeDisposable.add(
            Observable.combineLatest(viewModel.userAvatar, viewModel.isLogin, BiFunction { t1: UserAvatarViewBean, t2: Boolean ->
                Pair(t1, t2)
            }).subscribe(MeTabUpdater(this, 1))
        )
        // The top bar that fades in on scroll shows the name and avatar only while logged in.
        compositeDisposable.add(viewModel.isLogin.subscribe(MeTabInfoUpdater(this, 1)))
        compositeDisposable.add(viewModel.username.subscribe(MeTabRefreshConsumer(this, 2)))
        // Lucky text and the four counts arrive already formatted as strings and are assigned as
        // they are.
        compositeDisposable.add(viewModel.lucky.subscribe {
            binding.luckyTextView.text = it
        })
        compositeDisposable.add(viewModel.dynamicCount.subscribe {
            binding.dynamicTextView.text = it
        })
        compositeDisposable.add(viewModel.practiceCount.subscribe {
            binding.practiceTextView.text = it
        })
        compositeDisposable.add(viewModel.attentionCount.subscribe {
            binding.attentionTextView.text = it
        })
        compositeDisposable.add(viewModel.fansCount.subscribe {
            binding.fansTextView.text = it
        })
        compositeDisposable.add(viewModel.vipExpireDate.subscribe {
            binding.vipExpirationTimeTextView.text = it
        })
        // isVIP is subscribed twice; this subscriber only toggles the expiry text, and the
        // MeTabVipUpdater subscription below also receives every emission.
        compositeDisposable.add(viewModel.isVIP.subscribe {
            if (it) {
                binding.vipExpirationTimeTextView.visibility = View.VISIBLE
            } else {
                binding.vipExpirationTimeTextView.visibility = View.GONE
            }
        })
        compositeDisposable.add(viewModel.isVIP.subscribe(MeTabVipUpdater(this, 0)))
        // A new common-use list redraws the whole grid, because CommonUseAdapter reads
        // commonUseList.value at bind time rather than holding its own copy.
        compositeDisposable.add(viewModel.commonUseList.subscribe {
            binding.commonUseRecyclerView.adapter?.notifyDataSetChanged()
        })
        // The order and coupon entries are always shown or hidden as a pair.
        compositeDisposable.add(viewModel.isShowMyOrderAndCoupon.subscribe {
            if (it) {
                binding.myOrderTextView.visibility = View.VISIBLE
                binding.myCouponTextView.visibility = View.VISIBLE
            } else {
                binding.myOrderTextView.visibility = View.GONE
                binding.myCouponTextView.visibility = View.GONE
            }
        })
    }

    override fun initData() {
        // the navigation bar fades in over the first cornerRadius pixels of scrolling
        binding.nestedScrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            binding.navConstraintLayout.alpha = (scrollY / cornerRadius).coerceAtMost(1f)
        }
        // every click listener ignores clicks that come within 300 ms of the previous one
        binding.scanImageView.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            // The 300 ms window is measured against a global timestamp, so a tap on any debounced
            // control in the app blocks this one too. Checkable views skip the check. Example:
            // with a tap accepted at 1000 ms, a tap at 1250 ms is dropped and leaves lastClickTime
            // at 1000, so a tap at 1301 ms passes.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Reports the analytics event before the permission prompt, so the event is
                // counted even if the camera permission is then denied.
                UmengAnalytics.reportClickMainFunction("扫一扫")
                // The permission request is tracked in compositeDisposable, so a result that
                // arrives after the container is cleared is not delivered.
                compositeDisposable.add(
                    RxPermissions(this).request("android.permission.CAMERA").subscribe { granted ->
                        if (granted) {
                            // The login check runs only after the camera permission is granted. A
                            // token that is empty or only whitespace counts as logged out.
                            if (UserSession.token.isBlank()) {
                                // Opening login only when it is not already the top activity stops
                                // a second login screen from being stacked by repeated taps.
                                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                                    ArouterRouter.navigate("/app/LoginActivity")
                                }
                            } else {
                                ArouterRouter.navigate("/app/ScanActivity")
                            }
                        } else {
                            ToastUtils.showShort("请打开相机权限哦~")
                        }
                    }
                )
            }
        }
        // This is the top bar copy of the scan button, with identical behaviour; both handlers
        // must be changed together to stay consistent.
        binding.scanNavImageView.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction("扫一扫")
                compositeDisposable.add(
                    RxPermissions(this).request("android.permission.CAMERA").subscribe { granted ->
                        if (granted) {
                            if (UserSession.token.isBlank()) {
                                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                                    ArouterRouter.navigate("/app/LoginActivity")
                                }
                            } else {
                                ArouterRouter.navigate("/app/ScanActivity")
                            }
                        } else {
                            ToastUtils.showShort("请打开相机权限哦~")
                        }
                    }
                )
            }
        }
        // The message buttons on the page and the top bar follow the same rule: with a blank token
        // they open login, otherwise the message center.
        binding.messageImageView.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction("消息中心")
                if (UserSession.token.isBlank()) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        ArouterRouter.navigate("/app/LoginActivity")
                    }
                } else {
                    ArouterRouter.navigate("/app/MessageCenterActivity")
                }
            }
        }
        binding.messageNavImageView.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction("消息中心")
                if (UserSession.token.isBlank()) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        ArouterRouter.navigate("/app/LoginActivity")
                    }
                } else {
                    ArouterRouter.navigate("/app/MessageCenterActivity")
                }
            }
        }
        // This handler only records the click time, which still starts a 300 ms window that blocks
        // other debounced taps.
        binding.luckyTextView.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
            }
        }
        // The settings buttons on the page and the top bar are the same handler written twice: a
        // blank token leads to login, otherwise to settings.
        binding.settingImageView.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction("上方设置")
                if (UserSession.token.isBlank()) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        ArouterRouter.navigate("/app/LoginActivity")
                    }
                } else {
                    ArouterRouter.navigate("/app/SettingActivity")
                }
            }
        }
        binding.settingNavImageView.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction("上方设置")
                if (UserSession.token.isBlank()) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        ArouterRouter.navigate("/app/LoginActivity")
                    }
                } else {
                    ArouterRouter.navigate("/app/SettingActivity")
                }
            }
        }
        // The edit button is visible only while logged in, per the isLogin subscription, but the
        // handler still checks the token.
        binding.editInfoTextView.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction("编辑资料")
                if (UserSession.token.isBlank()) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        ArouterRouter.navigate("/app/LoginActivity")
                    }
                } else {
                    ArouterRouter.navigate("/app/UserInfoActivity")
                }
            }
        }
        // Both login prompts go straight to login without checking the token, since they are shown
        // only while logged out.
        binding.loginFixTextView.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                    ArouterRouter.navigate("/app/LoginActivity")
                }
            }
        }
        binding.loginHintFixTextView.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                    ArouterRouter.navigate("/app/LoginActivity")
                }
            }
        }
        // The VIP banner does no login check here; the session object is handed to VipEntrance
        // along with the entry label.
        binding.vipConstraintLayout.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction("会员横幅")
                VipEntrance.open("我的会员入口", UserSession)
            }
        }

        binding.dynamicLinearLayout.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction("动态数据")
                if (UserSession.token.isBlank()) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        ArouterRouter.navigate("/app/LoginActivity")
                    }
                } else {
                    ArouterRouter.navigate("/app/MyDynamicActivity")
                }
            }
        }
        binding.practiceLinearLayout.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction("练习数据")
                if (UserSession.token.isBlank()) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        ArouterRouter.navigate("/app/LoginActivity")
                    }
                } else {
                    ArouterRouter.navigate("/app/MyPracticeActivity")
                }
            }
        }
        // The attention and fans handlers differ only in the boolean given to
        // UserRelationNavigator. Login gating is left to UserSession.requireLogin rather than the
        // token check used by the other handlers.
        binding.attentionLinearLayout.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction("关注数据")
                UserSession.requireLogin(UserRelationNavigator(UserSession.userId, false))
            }
        }
        binding.fansLinearLayout.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction("粉丝数据")
                UserSession.requireLogin(UserRelationNavigator(UserSession.userId, true))
            }
        }

        // Rights, coupon and order follow the standard pattern: debounce, report, then route to
        // login on a blank token or to the feature screen.
        binding.myRightsTextView.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction("我的权益")
                if (UserSession.token.isBlank()) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        ArouterRouter.navigate("/app/LoginActivity")
                    }
                } else {
                    ArouterRouter.navigate("/app/MyRightActivity")
                }
            }
        }
        binding.myCouponTextView.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction("我的卡券")
                if (UserSession.token.isBlank()) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        ArouterRouter.navigate("/app/LoginActivity")
                    }
                } else {
                    ArouterRouter.navigate("/app/MyCouponActivity")
                }
            }
        }
        binding.myOrderTextView.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction("我的订单")
                if (UserSession.token.isBlank()) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        ArouterRouter.navigate("/app/LoginActivity")
                    }
                } else {
                    ArouterRouter.navigate("/app/MyOrderActivity")
                }
            }
        }
        // The avatar callback has no debounce. It uses UserSession.isLoggedIn() instead of the
        // token check, and when logged in it only reports the event.
        binding.userAvatarView.clickCallback = {
            UmengAnalytics.reportClickMainFunction("头像昵称")
            if (!UserSession.isLoggedIn()) {
                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                    ArouterRouter.navigate("/app/LoginActivity")
                }
            }
        }
        // The username tap only reports analytics and does no navigation.
        binding.userNameView.clickCallback = {
            UmengAnalytics.reportClickMainFunction("头像昵称")
        }
    }


    override fun initView() {
        // The top bar starts fully transparent, which matches the alpha the scroll listener gives
        // at scrollY 0.
        binding.navConstraintLayout.alpha = 0f
        // Cloning, editing and applying a ConstraintSet moves scanButton below the status bar at
        // runtime. Example: a 72 px status bar plus 5 dp at density 3 gives a top margin of 72 +
        // 15 = 87 px.
        ConstraintSet().apply {
            clone(binding.navConstraintLayout)
            setMargin(
                R.id.scanButton,
                ConstraintSet.TOP,
                StatusBarUtils.getStatusBarHeight()
                        + DensityUtils2.dp2px(5f)
            )
            applyTo(binding.navConstraintLayout)
        }

        // The name view inside userNameView is restyled to white 18 sp text through its own
        // binding.
        binding.userNameView.getBinding().nameTextView.setTextColor(Color.parseColor("#ffffff"))
        binding.userNameView.getBinding().nameTextView.textSize = 18f
        // Both unread badges get the same red rounded background with an 8 dp radius, so they look
        // alike on the page and in the top bar.
        binding.unreadMessageTextView.setRoundBackground(
            Color.parseColor("#FD4D4E"),
            DensityUtils2.dp2px(8f)
        )
        binding.unreadMessageNavTextView.setRoundBackground(
            Color.parseColor("#FD4D4E"),
            DensityUtils2.dp2px(8f)
        )
        // The three content cards share a white background with a 16 dp corner radius.
        binding.myThingsLinearLayout.setRoundBackground(
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(16f)
        )
        binding.commonUseLinearLayout.setRoundBackground(
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(16f)
        )
        binding.moreLinearLayout.setRoundBackground(
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(16f)
        )
        // The edit button has a fully transparent fill with a 1 dp light gray stroke and 16 dp
        // corners.
        binding.editInfoTextView.setRoundStrokeBackground(
            Color.parseColor("#00ffffff"),
            DensityUtils2.dp2px(16f),
            DensityUtils2.dp2px(1f),
            Color.parseColor("#D8D8D8")
        )
        // The common-use entries are laid out in four columns; the "more" list is a single
        // vertical column.
        binding.commonUseRecyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.commonUseRecyclerView.adapter = CommonUseAdapter()
        binding.moreRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.moreRecyclerView.addItemDecoration(MoreItemDecoration())
        binding.moreRecyclerView.adapter = MoreAdapter()

        // initMenu is called only after both adapters are attached, so list updates it causes find
        // adapters in place.
        this.viewModel.initMenu()
    }

    /**
     * Adds 24 dp above every row of the "more" list, except the first row, which gets 16 dp. At
     * density 2 that is 48 px against 32 px.
     */
    inner class MoreItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.top = DensityUtils2.dp2px(24f)
            // The position comes from the layout, so the first visible child in layout order gets
            // the smaller gap.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = DensityUtils2.dp2px(16f)
            }
        }
    }

    /**
     * Rows are built in code as full-width TextViews with a small right arrow, with no layout
     * file; the viewType is ignored.
     */
    inner class MoreAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            val textView = TextView(parent.context)
            textView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val padding = DensityUtils2.dp2px(16f)
            // Only horizontal padding is set, so the vertical spacing between rows comes from
            // MoreItemDecoration.
            textView.setPadding(padding, 0, padding, 0)
            textView.textSize = 14f
            textView.compoundDrawablePadding = DensityUtils2.dp2px(3f)
            textView.setTextColor(Color.parseColor("#333643"))
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                DrawableUtils.getDrawable(R.drawable.icon_arrow_right_small_dark_gray),
                null
            )
            return BaseAdapter.ViewHolder(
                textView
            )
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as TextView).apply {
                // The text is read from the view model's current list value at bind time, so that
                // value must be present before the list is laid out.
                text = viewModel.moreList.value[position]
                setOnClickListener { view ->
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                        AppApplication.lastClickTime = currentTimeMillis
                        // The tap passes on the bound position, and the view model decides what
                        // that entry does.
                        viewModel.onMoreItemClick(position)
                    }
                }
            }
        }

        /**
         * The row count is read live from moreList.value, so it must agree with what
         * onBindViewHolder indexes.
         */
        override fun getItemCount(): Int {
            return viewModel.moreList.value.size
        }
    }

    /**
     * Every common-use cell is an AdvertCellView filled from the matching commonUseList entry, and
     * the grid is refreshed by the notifyDataSetChanged call in initListener.
     */
    inner class CommonUseAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(AdvertCellView(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val cell = holder.itemView as AdvertCellView
            cell.setData(viewModel.commonUseList.value[position])
        }

        override fun getItemCount(): Int {
            return viewModel.commonUseList.value.size
        }
    }

    override fun onResume() {
        super.onResume()
        Log.i("MeTabFragment", "onResume")
        // User data is reloaded on resume only when MainActivity.currentTab equals 4 and the lazy
        // load has already happened, so a resume before the first load does not trigger a fetch.
        if (MainActivity.currentTab == 4 && lazyLoaded) {
            Log.i("MeTabFragment", "onResume refresh data")
            this.viewModel.loadUserData()
        }
    }

    /**
     * Opts into the base class's lazy loading, whose lazyLoaded flag gates the refresh in
     * onResume.
     */
    override fun needsLazyLoad() = true

    // Read as static fields by the Java consumers.
    companion object {
        const val DEFAULT_CODE = 0
        const val DEFAULT_VALUE = 0
        const val defaultCode = 0
    }
}
