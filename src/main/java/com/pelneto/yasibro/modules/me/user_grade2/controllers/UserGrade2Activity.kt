/*
 * Shows the user's level page: a swipeable banner of level cards, the target score, the days left
 * to the exam, a gift button for the current level and a list of gift rows. initListener
 * subscribes the views to streams on a PracticeViewModel. initView wires the click handlers.
 * initData styles the views, attaches the banner and list adapters and asks the view model to
 * load. Edits go through dialogs that get the view model as their callback, and claiming a gift
 * triggers a reload, so screen updates come back through the view model's streams. The list
 * adapter keeps no copy of its rows.
 */
package com.pelneto.yasibro.modules.me.user_grade2.controllers

import account.UmengAnalytics
import account.UserSession
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import ui.base.BaseAdapter
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityUserGrade2Binding
import com.pelneto.yasibro.modules.me.user_grade2.models.LevelInfoBean
import com.pelneto.yasibro.pub.views.CustomLinearLayoutManager
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import datepicker.DatePickerBottomDialog
import practice.grade.ExamDateUpdater
import practice.grade.PracticeViewModel
import practice.grade.GradeUpdater as PublishDialog
import app.reward.LevelRequests
import ui.style.applyStyle
import app.targetscore.TargetScoreDialog
import app.usergrade2.GiftGotCellView
import app.usergrade2.GiftLockCellView
import app.usergrade2.UserGradeCell
import app.usergrade2.UserGradeGiftCell
import app.ui.dispatch3.ScreenUpdateConsumer
import utils.DensityUtils2
import utils.StatusBarUtils

@Route(path = "/app/UserGradeActivity")
class UserGrade2Activity : BaseActivity<ActivityUserGrade2Binding>() {

    /**
     * Resolved on first access to vm; as with androidx viewModels, the view model is scoped to
     * this activity and survives configuration changes.
     */
    private val vmLazy = viewModels<PracticeViewModel>()
    val vm: PracticeViewModel get() = vmLazy.value


    override fun initListener(){
        // Each subscription goes into compositeDisposable so it is disposed with the rest; each
        // label is replaced with whatever string its stream emits.
        compositeDisposable.add(
            vm.targetScore
                .subscribe {
                    binding.targetScoreTextView.text = it
                }
        )

        compositeDisposable.add(
            vm.leftDays
                .subscribe {
                    binding.leftExamDayTextView.text = it
                }
        )

        // Grade list updates go to a ScreenUpdateConsumer for this activity, not straight to the
        // adapter, which reads vm.gradeList on its own.
        compositeDisposable.add(
            vm.gradeList
                .subscribe(ScreenUpdateConsumer(this, 1))
        )

        compositeDisposable.add(
            vm.currentLevelInfo
                .subscribe {
                    // The gift strip is hidden whenever the current level has no reward info; a
                    // null level falls back to the first card.
                    binding.currentGiftConstraintLayout.visibility =
                        if (it.rewardInfo == null) View.GONE else View.VISIBLE
                    // The level cards open on the user's own level (level 3 is the third card).
                    binding.gradeBanner.setCurrentItem((it.level ?: 1) - 1, false)
                }
        )
    }

    override fun initView() {
        binding.userAvatarView.setData(UserAvatarViewBean(UserSession.avatar, UserSession.isVip, null))
        binding.userNameView.setData(UserNameViewBean(UserSession.nickname, UserSession.isVip, null))

        val targetScoreTextView = binding.targetScoreTextView
        targetScoreTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // ignore repeated clicks within 300 ms; checkable views always pass
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime lives on AppApplication and is shared by all three buttons, so a tap
            // on one within 300 ms of a tap on another is dropped too. Taps at 1000 and 1250 ms
            // differ by 250, which is not over 300, so the second is dropped; a tap at 1301 ms
            // passes.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || targetScoreTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction("等级页目标分")
                // If commonInfo is null, all four target grades reach the dialog as null.
                with(vm.commonInfo) {
                    // The result goes to a GradeUpdater built on vm, imported here under the name
                    // PublishDialog.
                    TargetScoreDialog.show(
                        this?.targetListenGrade,
                        this?.targetOralGrade,
                        this?.targetReadGrade,
                        this?.targetWriteGrade,
                        callback = PublishDialog(vm)
                    )
                }
            }
        }

        val leftExamDayTextView = binding.leftExamDayTextView
        leftExamDayTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // ignore repeated clicks within 300 ms; checkable views always pass
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || leftExamDayTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction("等级页考试时间")

                // The chosen date is handed to an ExamDateUpdater built on the same view model.
                DatePickerBottomDialog.show(
                    "选择考试时间",
                    true,
                    ExamDateUpdater(vm)
                )
            }
        }

        val currentGiftGetTextView = binding.currentGiftGetTextView
        currentGiftGetTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // ignore repeated clicks within 300 ms; checkable views always pass
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || currentGiftGetTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Level and reward state are read from the stream's current value at tap time. A
                // null level skips both the report and the request, but lastClickTime has already
                // been updated.
                val p = vm.currentLevelInfo.value.level
                // Only an explicit false counts as unclaimed; a claimed reward, a null flag or
                // missing reward info all take the else branch.
                if(vm.currentLevelInfo.value.rewardInfo?.receivedReward == false){

                    p?.let {
                        when(it){
                            // Level 1 has its own analytics label; other levels put their number
                            // into the label.
                            1 -> UmengAnalytics.reportClickMainFunction("等级页新手礼包领取")
                            else -> UmengAnalytics.reportClickMainFunction("等级页${p}级礼包领取")
                        }
                        // The callback reloads level and practice data, so the gift strip and list
                        // pick up the claimed state.
                        LevelRequests.loadLevel(it){
                            vm.loadUserLevelAndPractice()
                        }
                    }
                }else{
                    p?.let {
                        when(it){
                            1 -> UmengAnalytics.reportClickMainFunction("等级页新手礼包已领取")
                            else -> UmengAnalytics.reportClickMainFunction("等级页${p}级礼包已领取")
                        }
                        // An already-claimed or unknown reward only calls preloadLevel, with no
                        // reload afterwards.
                        LevelRequests.preloadLevel(it)
                    }
                }
            }
        }

        binding.gradeBanner.addOnPageChangeListener(object :OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Banner positions start at 0 and levels at 1, so position 2 shows
                // level_bck_grade_3.
                setTopBackground(position + 1)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    override fun initData() {

        StatusBarUtils.setStatusBarColor(this,Color.TRANSPARENT)

        // The banner starts with an empty adapter, and auto looping is off so cards change only
        // when swiped.
        binding.gradeBanner.isAutoLoop(false)
            .setBannerGalleryEffect(8,8,8)
            .setAdapter(LevelBannerAdapter(arrayListOf()),false)

        binding.currentGiftConstraintLayout.applyStyle(
            backgroundColor = Color.parseColor("#3C231D"),
            cornerRadius = DensityUtils2.dp2px(13f)
        )
        binding.currentGiftGetTextView.applyStyle(
            backgroundColor = Color.parseColor("#FF7763"),
            cornerRadius = DensityUtils2.dp2px(13f)
        )

        binding.recycler.apply {
            layoutManager = CustomLinearLayoutManager(this@UserGrade2Activity).apply {
                // This flag on the custom layout manager turns off vertical scrolling for the
                // list.
                verticalScrollEnabled = false
            }
            addItemDecoration(GradeItemDecoration())
            adapter = LevelListAdapter()
        }

        // Loading starts only after the banner, styles and list adapter are in place.
        vm.loadUserLevelAndPractice()
    }


    /***********************
     * relative methods
     ***********************/
    fun setTopBackground(page:Int){
        // Pages outside 1 to 7 leave the current background unchanged.
        when(page){
            1 -> binding.topBackImageView.setBackgroundResource(R.drawable.level_bck_grade_1)
            2 -> binding.topBackImageView.setBackgroundResource(R.drawable.level_bck_grade_2)
            3 -> binding.topBackImageView.setBackgroundResource(R.drawable.level_bck_grade_3)
            4 -> binding.topBackImageView.setBackgroundResource(R.drawable.level_bck_grade_4)
            5 -> binding.topBackImageView.setBackgroundResource(R.drawable.level_bck_grade_5)
            6 -> binding.topBackImageView.setBackgroundResource(R.drawable.level_bck_grade_6)
            7 -> binding.topBackImageView.setBackgroundResource(R.drawable.level_bck_grade_7)
        }
    }
    /***********************
     * inner classes
     ***********************/
    class LevelBannerAdapter(list:List<LevelInfoBean>)
        : BannerAdapter<LevelInfoBean, LevelBannerAdapter.BannerViewHolder>(list){

        /**
         * Every card view is a UserGradeCell created in onCreateHolder, so this cast holds.
         */
        override fun onBindView(
            holder: BannerViewHolder,
            data: LevelInfoBean,
            position: Int,
            size: Int
        ) {
            (holder.itemView as UserGradeCell).setData(data)
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            return BannerViewHolder(
                UserGradeCell(parent.context)
            )
        }

        class BannerViewHolder(itemView: UserGradeCell) : RecyclerView.ViewHolder(itemView)
    }

    /**
     * Inner class so it can reach vm; its item count and each bind read vm.gradeList.value at call
     * time.
     */
    inner class LevelListAdapter : BaseAdapter() {

        /**
         * View types come from getItemViewType: 0 is a claimable gift, 1 a gift already received,
         * and anything else a locked gift.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return when(viewType){
                0 -> ViewHolder(UserGradeGiftCell(parent.context))
                1 -> ViewHolder(GiftGotCellView(parent.context))
                else -> ViewHolder(GiftLockCellView(parent.context))
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = vm.gradeList.value[position]
            when(getItemViewType(position)){
                0 -> {
                    val cell = holder.itemView as UserGradeGiftCell
                    // The callback is set on every bind, so a reused cell still reloads through
                    // this activity's view model after a reward is received.
                    cell.receiveRewardCallback = {
                        vm.loadUserLevelAndPractice()
                    }
                    cell.setData(data)
                }
                1 -> (holder.itemView as GiftGotCellView).setData(data)
                else -> (holder.itemView as GiftLockCellView).setData(data)
            }
        }

        override fun getItemViewType(position: Int): Int {
            val data = vm.gradeList.value[position]
            val giftInfo = data.rewardInfo

            // Order matters: a received reward wins even when login days are short. Otherwise 3
            // custom login days against 5 required gives 2 (locked), while nulls count as 0, so 0
            // < 0 is false and the row is claimable (0).
            return when{
                giftInfo?.receivedReward == true  -> 1
                (data.customLoginDays ?: 0) < (data.days ?: 0) -> 2
                else -> 0
            }
        }

        override fun getItemCount(): Int {
            return vm.gradeList.value.size
        }
    }

    class GradeItemDecoration : RecyclerView.ItemDecoration(){
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every row, the last included, gets an 8 dp gap below it.
            outRect.bottom = DensityUtils2.dp2px(8f)
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
