/*
 * Shows a teacher's home page: a collapsing header with avatar, name, bio, counts and a relation
 * button, above three tabbed fragments in a ViewPager2. initData styles the views, links the tabs
 * to the pager, hands the autowired userId to the shared UserHomePageViewModel and loads the
 * teacher's home-page info into the view model's streams. initListener subscribes to view-model
 * streams and copies most values into both the header and the navigation bar. initView fades the
 * navigation bar in as the app bar collapses and sets click handlers that share one app-wide
 * debounce timestamp; subscriptions are kept in compositeDisposable.
 */
package com.pelneto.yasibro.modules.me.user_main.teacher_main.controllers

import account.UserSession
import android.graphics.Color
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.base.BaseActivity
import ui.base.BaseFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityTeacherMainBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.navigation.UserRelationNavigator
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import unnamed.ResponseTransforms
import app.teacher.main.TeacherAppraiseFragment
import app.teacher.main.TeacherMainDynamicFragment
import app.teacher.main.TeacherMainLessonFragment
import app.teacher.main.RelationFrameVisibilityConsumer
import app.teacher.main.TeacherUserInfoConsumer
import util.DensityUtils
import utils.StatusBarUtils
import app.profile.viewmodel.UserHomePageViewModel
import com.pelneto.yasibro.modules.component.relation.RelationResultType
import com.pelneto.yasibro.modules.component.relation.RelationType
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import style.ViewStyler
import kotlin.math.abs

@Route(path = "/app/TeacherMainActivity")
class TeacherMainActivity : BaseActivity<ActivityTeacherMainBinding>() {
    /**
     * Lazily created and scoped to this activity, so the request handler, the listeners and the
     * click handlers all work on the same instance.
     */
    val viewModel: UserHomePageViewModel by viewModels()

    private var momentsFragment = TeacherMainDynamicFragment()
    private var courseFragment = TeacherMainLessonFragment()
    /**
     * Built once with the activity; the pager adapter hands back these instances by position, so
     * their order must match the tab titles set in initData.
     */
    private val fragments: ArrayList<BaseFragment<*>> = arrayListOf(
        momentsFragment,
        courseFragment,
        TeacherAppraiseFragment()
    )

    @JvmField
    @Autowired
    var userId: String = ""

    override fun initData() {
        StatusBarUtils.setLightMode(this, false)
        StatusBarUtils.setColor(this, 0)
        binding.baseNavigationView.initStyle()
        binding.userNameView.binding.nameTextView.setTextColor(Color.parseColor("#ffffff"))
        binding.userNameView.binding.nameTextView.textSize = 18f
        ViewStyler.setRoundStroke(
            binding.wechatNavFrameLayout, Color.parseColor("#00FFFFFF"),
            DensityUtils.dp2px(9f), DensityUtils.dp2px(1f),
            Color.parseColor("#FFFFFF")
        )
        ViewStyler.setRoundStroke(
            binding.wechatFrameLayout, Color.parseColor("#00FFFFFF"),
            DensityUtils.dp2px(12f), DensityUtils.dp2px(1f),
            Color.parseColor("#FFFFFF")
        )
        ViewStyler.setCorners(
            binding.bottomConstraintLayout, Color.parseColor("#ffffff"),
            DensityUtils.dp2px(16f), DensityUtils.dp2px(0f),
            DensityUtils.dp2px(16f), DensityUtils.dp2px(0f)
        )
        binding.tabLayout.setTabMode(0)
        binding.tabLayout.setupTabs()
        binding.viewPager.adapter = HomePagerAdapter(this)
        binding.viewPager.offscreenPageLimit = 3
        // The final limit is the fragment count (3 here), so every tab page is created and kept
        // alive off screen.
        binding.viewPager.offscreenPageLimit = fragments.size
        //防止左右滑页
        binding.viewPager.isUserInputEnabled = false
        //tabLayout与viewPager绑定
        TabLayoutMediator(
            binding.tabLayout.binding.tabLayout, binding.viewPager
        ) { _, _ -> }.attach()

        // Three titles, one per entry in fragments and in the same order; INITIAL_INDEX (0) is
        // passed as the index.
        binding.tabLayout.setTabTitles(arrayListOf("动态", "课程", "评价"), INITIAL_INDEX)

        with(viewModel) {
            userId = this@TeacherMainActivity.userId
            // Viewing one's own page marks it as followed: if the session user and the page userId
            // match, followed gets true, otherwise false.
            if (UserSession.userId == userId) {
                followed.onNext(true)
            } else {
                followed.onNext(false)
            }
            compositeDisposable.add(
                ResponseTransforms.schedulersUnPack(
                    RetrofitClient.api.getTeacherHomePageInfo(userId),
                    "RetrofitClient.api.getTe\u2026edulersUnPackTransform())"
                )
                    .subscribe(
                        {
                            // The page's name, counts, bio and relation come from the same reply
                            // (UserMainActivity's handler fills its page the same way).
                            val info = it.data!!
                            // Kept on the view model so other code can read the whole reply after
                            // the streams below have been fed.
                            homePageInfo = info
                            profile.onNext(UserAvatarViewBean(info.avatar, info.ifMember, info.userId, info.userType))
                            statistics.onNext(UserNameViewBean(info.username, info.ifMember, info.userGrade, info.userId, info.userType))
                            // A missing lucky value shows as 0; for example, null gives the prefix
                            // followed by "0".
                            luckyGrassText.onNext("幸运草： " + (info.userLuckyValue ?: 0))
                            bio.onNext(info.teacherDesc ?: "")
                            // The server sends the counts as strings; a null count becomes "0"
                            // before the suffix is added.
                            followText.onNext((info.attentionNumberStr ?: "0") + "关注")
                            fansText.onNext((info.fanNumberStr ?: "0") + "粉丝")
                            // Maps the raw attentionState through RelationResultType.fromValue so
                            // relationVM can derive isMe and relationText for the listeners in
                            // initListener.
                            relationVM.updateRelation(RelationType.tearcher, userId, RelationResultType.fromValue(info.attentionState))
                            isTeacher.onNext(info.isTeacher!!)
                        },
                        ExceptionConsumer()
                    )
            )
        }
    }

    override fun initListener() {
        // For your own page (isMe true) both wechat frames appear and the relation frame is
        // hidden; for anyone else it is the reverse.
        val isMeDisposable = viewModel.relationVM.isMe.subscribe {
            binding.wechatFrameLayout.isVisible = it
            binding.wechatNavFrameLayout.isVisible = it
            binding.relationFrameLayout.isGone = it
        }
        compositeDisposable.add(isMeDisposable)
        val relationDisposable = viewModel.relationVM.relationText.subscribe {
            // A blank relation text falls back to the fixed invitation label on both the
            // navigation bar and the header.
            binding.navRelationTextView.text = it.ifBlank { "和TA成为伙伴" }
            binding.relationTextView.text = it.ifBlank { "和TA成为伙伴" }
        }
        compositeDisposable.add(relationDisposable)
        val avatarDisposable = viewModel.userAvatar.subscribe {
            binding.baseNavigationView.avatar = it
            binding.userInfoView.avatar = it
        }
        compositeDisposable.add(avatarDisposable)
        // The name is pushed to three views (the navigation bar, the name row and the info view)
        // so the collapsed and expanded headers match.
        val usernameDisposable = viewModel.username.subscribe {
            binding.baseNavigationView.username = it
            binding.userNameView.username = it
            binding.userInfoView.username = it
        }
        compositeDisposable.add(usernameDisposable)
        val descDisposable = viewModel.desc.subscribe {
            binding.userNameView.desc = it
            binding.userInfoView.desc = it
        }
        compositeDisposable.add(descDisposable)

        compositeDisposable.add(viewModel.lucky.subscribe(RelationFrameVisibilityConsumer(this, 1)))
        compositeDisposable.add(viewModel.profile.subscribe(TeacherUserInfoConsumer(this, 0)))
        // The count strings go both to the info view and to the clickable text views that open the
        // relation lists in initView.
        compositeDisposable.add(
            viewModel.attentionCount.subscribe {
                binding.userInfoView.attentionCount = it
                binding.attentionTextView.text = it
            }
        )
        compositeDisposable.add(
            viewModel.fansCount.subscribe {
                binding.userInfoView.fansCount = it
                binding.fansTextView.text = it
            }
        )
    }

    override fun initView() {
        // Ties the navigation bar's opacity to how far the header has collapsed.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val appBarMaxScrollRange = appBarLayout.totalScrollRange
            // Skips the update when the header cannot scroll, which would otherwise divide by
            // zero.
            if (appBarMaxScrollRange > 0) {
                // verticalOffset is zero or negative; with a range of 400, an offset of -200 gives
                // alpha 0.5 and -400 gives 1, fully opaque.
                binding.baseNavigationView.alpha = 1f * abs(verticalOffset) / appBarMaxScrollRange
            }
        })
        // clicks within 300 ms of the previous one are ignored, except on checkable views
        val wechatNavFrameLayout = binding.wechatNavFrameLayout
        wechatNavFrameLayout.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime lives on AppApplication, so a click anywhere that updates it blocks
            // this one too; previous at 1000 ms, now 1250 ms gives 250, ignored, while 1301 ms is
            // accepted.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || wechatNavFrameLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.stopMiniApp()
            }
        }
        val wechatFrameLayout = binding.wechatFrameLayout
        wechatFrameLayout.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || wechatFrameLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.stopMiniApp()
            }
        }
        val luckyTextView = binding.luckyTextView
        luckyTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Only the shared timestamp is updated here; no other action follows.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || luckyTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
            }
        }
        val attentionTextView = binding.attentionTextView
        attentionTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || attentionTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Opens the relation list for this userId with false; the fans handler below
                // passes true. Both go through UserSession.requireLogin.
                UserSession.requireLogin(UserRelationNavigator(userId, false))
            }
        }
        val fansTextView = binding.fansTextView
        fansTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || fansTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UserSession.requireLogin(UserRelationNavigator(userId, true))
            }
        }
        val navRelationTextView = binding.navRelationTextView
        navRelationTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || navRelationTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The navigation-bar button and the header's relation frame both call
                // changeRelation, so the two stay in step.
                viewModel.relationVM.changeRelation()
            }
        }
        val relationFrameLayout = binding.relationFrameLayout
        relationFrameLayout.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || relationFrameLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.relationVM.changeRelation()
            }
        }
    }

    /**
     * Inner so it can read the activity's fragments list; the item count and positions come
     * straight from it.
     */
    private inner class HomePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    companion object {
        /**
         * Index passed with the tab titles; 0 is the first tab, the moments fragment.
         */
        const val INITIAL_INDEX = 0
    }
}
