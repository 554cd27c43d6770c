/*
 * Shows a list of essay questions for a paid lesson task and lets the user submit exactly one of
 * them. initView installs the adapter and asks the view model to load the task. Every emission of
 * viewModel.list redraws the list. Tapping a row marks only that question as chosen and re-emits
 * the same list. Submit posts the chosen question as a ChooseQuestionEvent, and the screen closes
 * when payLessonWriteQuestionChosen emits.
 */
package com.pelneto.yasibro.modules.lesson.payed.controllers

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import style.setBackground
import ui.base.BaseActivity
import ui.base.BaseAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityPayedLessonDetailWriteChooseBinding
import util.DensityUtils
import utils.StatusBarUtils
import event.ChooseQuestionEvent
import itemview.QuestionItemView
import account.AppNotificationManager
import app.bus.AppBus as UserInfoHolder
import viewmodel.PayedLessonDetailWriteChooseViewModel

/**
 *
 * 作文 - 选择题目
 *
 *
 *
 */
@Route(path = "/app/PayedLessonDetailWriteChooseActivity")
class PayedLessonDetailWriteChooseActivity :
        BaseActivity<ActivityPayedLessonDetailWriteChooseBinding>() {

    /**
     * Filled by ARouter injection from the route extras; stays 0 if nothing is injected.
     */
    @JvmField
    @Autowired
    var chargeCourseId: Long = 0

    @JvmField
    @Autowired
    var taskId: Long = 0

    val viewModel: PayedLessonDetailWriteChooseViewModel by viewModels()

    override fun initObserver() {
        // Any emission closes the screen, whatever its payload; the subscription is held in
        // compositeDisposable.
        compositeDisposable.add(AppNotificationManager.payLessonWriteQuestionChosen.subscribe {
            finish()
        })
        // Fires on loads and on selection changes alike, and each time it redraws every row.
        compositeDisposable.add(viewModel.list.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
    }

    override fun initListener() {
        // Needs at least 300 ms between accepted clicks.
        binding.submitTextView.setOnClickListener(DebouncedSubmitClickListener(300, binding.submitTextView, this))
    }

    override fun initView() {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT)

        // 提交按钮背景
        binding.submitTextView.setBackground(Color.parseColor("#0096FF"), DensityUtils.dp2px(18f))

        binding.baseNavigationView.setTitle("选择作文题目")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is set before the load starts, so the first list emission has an adapter to
        // notify.
        binding.recyclerView.adapter = QuestionAdapter()

        // Both ids are passed as they stand, including 0 if they were never injected.
        viewModel.payLessonGetTask(chargeCourseId, taskId)
    }


    /**
     *
     * 适配器
     *
     *
     *
     */
    inner class QuestionAdapter : BaseAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(QuestionItemView(parent.context))
        }

        override fun getItemCount(): Int {
            return viewModel.list.value.size
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val itemView = holder.itemView as QuestionItemView
            // The callback keeps the position from bind time. Tapping row 2 of 4 sets the flags to
            // false, false, true, false and re-emits the list, and the observer then redraws it.
            itemView.dealChooseCallback = {
                // 单选：只有当前题目为选中状态
                val list = viewModel.list.value
                list.forEachIndexed { index, bean -> bean.customIsChoose = index == position }
                viewModel.list.onNext(list)
            }
            itemView.vm.bean = viewModel.list.value[position]
        }
    }


    /**
     *
     * 防止连续点击
     *
     *
     *
     */
    class DebouncedSubmitClickListener(

            minimumIntervalMillis: Long,

            private val submitTextView: View,
            private val activity: PayedLessonDetailWriteChooseActivity

    ) : View.OnClickListener {

        /**
         * The minimum gap in milliseconds between two accepted clicks.
         */
        private var interval = minimumIntervalMillis

        override fun onClick(v: View) {
            // Runs before the throttle check, so ignored taps are tracked too.
            Tracker.onClick(v)
            val nowTimeMillis = System.currentTimeMillis()
            // The timestamp is app-wide, so a click anywhere in the app within the gap also blocks
            // this one. For example, a last click at 1000 and now 1250 gives 250, which is not
            // over 300, so the tap is ignored. A Checkable view skips the gap check.
            if (nowTimeMillis - AppApplication.lastClickTime > interval || submitTextView is Checkable) {
                AppApplication.lastClickTime = nowTimeMillis

                // Takes the first bean whose flag is true; false and null both count as not
                // chosen.
                val bean = activity.viewModel.list.value.firstOrNull { it.customIsChoose == true }

                if (bean != null) {
                    // 提交
                    UserInfoHolder.post(ChooseQuestionEvent(bean))
                } else {
                    ToastUtils.showShort("请勾选作文题目")
                }
            }
        }
    }
}
