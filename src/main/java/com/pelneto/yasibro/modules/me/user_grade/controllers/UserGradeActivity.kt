/*
 * Shows the user's grade page and keeps it in step with UserGradeViewModel. Each time the activity
 * resumes, it fetches grade info from the API and passes it to the view model. The view model's
 * observable streams then fill in the avatar, name, lucky value, grade image, login-day task row
 * and two task lists. Both list adapters read the view model's current list values directly, so
 * their rows and counts always reflect shared view-model state rather than a local copy.
 */
package com.pelneto.yasibro.modules.me.user_grade.controllers


import utils.ImageLoader
import android.graphics.Color
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import app.ui.dispatch3.GradeTaskCell
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityUserGradeBinding
import kotlin.math.min
import style.ViewStyler
import ui.base.BaseActivity
import ui.base.BaseAdapter
import usergrade.UserGradeViewModel
import utils.DensityUtils2
import utils.StatusBarUtils
import app.usergrade.UserGradeUpDialog

class UserGradeActivity : BaseActivity<ActivityUserGradeBinding>() {
    val viewModel by viewModels<UserGradeViewModel>()
    override fun initView() {
        val navBackImageView = binding.navBackImageView
        navBackImageView.setOnClickListener {
            Tracker.onClick(it)
            // 防止重复点击
            val currentTimeMillis = System.currentTimeMillis()
            // A tap counts only if more than 300 ms have passed since the last click recorded
            // app-wide, or if the view is Checkable. For example, a second tap 200 ms after the
            // first is ignored.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || navBackImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                finish()
            }
        }
        // 监听滚动视图的滚动事件
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // 计算导航栏的透明度
            val newAlpha = min(
                (scrollY.toFloat() / scrollThreshold),
                1f
            )
            // Alpha rises linearly with scroll and is capped at 1. With the 100dp threshold,
            // scrolling 50dp gives 0.5 and anything beyond 100dp gives 1.
            binding.navConstraintLayout.alpha = newAlpha
        })

    }

    override fun initListener() {
        viewModel.userAvatar.subscribe {
            ImageLoader.loadRound(it, binding.avatarImageView, 16.0f)
        }.also {
            compositeDisposable.add(
                it
            )
        }
        viewModel.username.subscribe {
            binding.usernameTextView.text = it
        }.also {
            compositeDisposable.add(
                it
            )
        }
        viewModel.lucky.subscribe {
            binding.luckyTextView.text = it
            binding.luckyNavTextView.text = it
        }.also { compositeDisposable.add(it) }
        viewModel.grade.subscribe {
            // An empty grade value leaves whatever image was already shown.
            if (it.isNotEmpty()) {
                ImageLoader.load(it, binding.gradeImageView)
            }
        }.also { compositeDisposable.add(it) }
        viewModel.loginDaysTask.subscribe { data ->
            // 重置所有状态
            binding.currentConstraintLayout.removeAllViews()
            // data.second holds the tasks and data.first holds the day count. Only a task whose
            // name equals "连续签到" gets taskDay set and the count, with null shown as 0.
            for (task in data.second) {
                binding.currentConstraintLayout.addView(DayStateView(this).apply {
                    taskName = task.name.toString()
                    taskNum = task.score
                    taskDay = task.name == "连续签到"
                    if (task.name == "连续签到") {
                        count = data.first ?: 0
                    }
                })
            }
        }.also { compositeDisposable.add(it) }
        viewModel.studyTasks.subscribe {
            // If the adapter is not set yet, the ?. call skips the refresh. The adapter reads the
            // current value once it is attached.
            binding.studyTaskRecyclerView.adapter?.notifyDataSetChanged()
        }.also { compositeDisposable.add(it) }
        viewModel.otherTasks.subscribe {
            binding.otherTaskRecyclerView.adapter?.notifyDataSetChanged()
        }.also { compositeDisposable.add(it) }
        viewModel.needShowUpDialog.subscribe {
            UserGradeUpDialog.show(it.first, it.second)
        }.also { compositeDisposable.add(it) }
    }

    override fun initData() {
        StatusBarUtils.setStatusBar(this, 0)
        // The nav bar starts fully transparent and fades in through the scroll listener set in
        // initView.
        binding.navConstraintLayout.alpha = 0f
        // 设置纯色背景
        ViewStyler.setRoundedBackground(
            binding.luckyNavTextView,
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(12f)
        )
        ViewStyler.setRoundedBackground(
            binding.gradeProgressConstraintLayout,
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(24f)
        )
        ViewStyler.setGradientBackground(
            binding.listConstraintLayout,
            Color.parseColor("#F4FAFE"),
            DensityUtils2.dp2px(16f), DensityUtils2.dp2px(0f), DensityUtils2.dp2px(16f), DensityUtils2.dp2px(0f)
        )
        ViewStyler.setRoundedBackground(
            binding.contentConstraintLayout,
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(16f)
        )
        binding.studyTaskRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.studyTaskRecyclerView.adapter = StudyTaskAdapter()
        binding.otherTaskRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.otherTaskRecyclerView.adapter = OtherTaskAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Grade info is re-fetched on every resume, so returning to the screen shows fresh data.
        // Errors go to ExceptionConsumer, and the subscription is held in the view model's
        // compositeDisposable, not the activity's.
        RetrofitClient.api.getUserGradeInfo().compose(SchedulersUnPackTransform())
            .subscribe({
                viewModel.updateUserGradeInfo(it)
            }, ExceptionConsumer())
            .also { viewModel.compositeDisposable.add(it) }
    }

    /**
     * Study and other task adapters differ only in which view-model list they read.
     */
    inner class StudyTaskAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(GradeTaskCell(parent.context))
        }

        /**
         * The position indexes the list's current value, so that list must not shrink without a
         * notify, or this lookup goes out of bounds.
         */
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as GradeTaskCell).vm.task = viewModel.studyTasks.value[position]
        }

        override fun getItemCount(): Int {
            return viewModel.studyTasks.value.size
        }
    }

    inner class OtherTaskAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(GradeTaskCell(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as GradeTaskCell).vm.task = viewModel.otherTasks.value[position]
        }

        override fun getItemCount(): Int {
            return viewModel.otherTasks.value.size
        }
    }
    /**
     * This value is computed once when the activity is constructed and is exposed as a plain
     * field.
     */
    @JvmField
    val scrollThreshold = DensityUtils2.dp2px(100f).toFloat() // 滚动阈值设置为100dp

    companion object {
        const val NO_FLAGS = 0
    }
}
