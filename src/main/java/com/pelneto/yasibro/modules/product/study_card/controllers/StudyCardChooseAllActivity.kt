/*
 * Lets the user pick a study card and then shows that card's optional lessons in a pull-to-refresh
 * list. initData fetches the card list through AppApiWork and pushes it into the view model's
 * items stream. Tapping cardTextView opens a bottom sheet of card names. The chosen index goes to
 * OnIndexSelectedAction with the view model. Events on selectedItem are handed to EventConsumer,
 * changes to optionalLessons redraw the list, and the finish stream stops the refresh spinner. A
 * pull gesture or a pay notification runs selectItem again.
 */
package com.pelneto.yasibro.modules.product.study_card.controllers

import android.graphics.Color
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import ui.base.BaseAdapter
import bottomsheet.HcpBottomSheetDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityStudyCardChooseAllBinding
import com.pelneto.yasibro.modules.product.study_card.models.StudyCardOptionalLessonBean
import app.api.AppApiWork
import app.net.ExceptionConsumer
import app.ui.dispatch.EventConsumer
import account.AppNotificationManager
import utils.StatusBarUtils
import studycard.OnIndexSelectedAction
import studycard.StudyCardViewModel
import studycard.view.StudyCardChooseCell

@Route(path = "/app/StudyCardChooseAllActivity")
class StudyCardChooseAllActivity : BaseActivity<ActivityStudyCardChooseAllBinding>() {
    companion object { const val DEFAULT_FLAG = 0 }
    val viewModel by viewModels<StudyCardViewModel>()

    override fun initView() {
        val cardTextView = binding.cardTextView
        cardTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // The last click time is shared through AppApplication rather than kept per view.
            // Worked example: with a last click at 1000 ms, a tap at 1200 ms (gap 200) is dropped,
            // while one at 1350 ms (gap 350) passes and becomes the new reference.
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms unless the view is checkable
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || cardTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val vm = viewModel
                // Before the card list has arrived, or when it is empty, tapping does nothing.
                if (vm.items.value.size != 0) {
                    // A null name becomes an empty string rather than being dropped, so a sheet
                    // index still points at the same element in items.
                    val names = vm.items.value.map { it.itemName ?: "" }
                    HcpBottomSheetDialog.showWithTitle("选择学习卡", ArrayList(names), OnIndexSelectedAction(vm))
                }
            }
        }

        binding.smartRefreshLayout.setOnRefreshListener {
            // A refresh reloads through selectItem, which works on the view model's current
            // selection.
            viewModel.selectItem()
        }
    }

    override fun initData() {
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#F5F6FA"))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(AllItemSpacingDecoration())
        binding.recyclerView.adapter = StudyCardAllAdapter()

        val vm = viewModel
        // The list request's failures go to ExceptionConsumer, so the activity adds no error
        // handling of its own here.
        val disposable = AppApiWork.studyCardList().subscribe({
            vm.items.onNext(it.data)
        }, ExceptionConsumer())
        // The request is kept in the view model's disposables, not the activity's, so its lifetime
        // follows the view model.
        vm.compositeDisposable.add(disposable)
    }

    override fun initListener() {
        compositeDisposable.add(AppNotificationManager.paySubject.subscribe {
            binding.smartRefreshLayout.autoRefresh()
        })

        // Selection events are forwarded to EventConsumer, built with this activity and the value
        // 1.
        compositeDisposable.add(viewModel.selectedItem.subscribe(EventConsumer(this, 1)))

        compositeDisposable.add(viewModel.optionalLessons.subscribe {
            // The whole list is redrawn because the adapter indexes the latest stream value
            // directly.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })

        compositeDisposable.add(viewModel.smartRefreshLayoutFinish.subscribe {
            // Both are ended because one signal from the view model serves either gesture.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
    }


    inner class StudyCardAllAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // Uses the same current value as onBindViewHolder, so the count matches the positions
            // it indexes.
            return viewModel.optionalLessons.value.size
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val cell = holder.itemView as StudyCardChooseCell
            // Elements must be StudyCardOptionalLessonBean, or the cast throws ClassCastException.
            cell.vm.lesson = viewModel.optionalLessons.value[position] as StudyCardOptionalLessonBean
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            // There is one view type, so every row is a fresh StudyCardChooseCell that is later
            // reused by binding.
            return BaseAdapter.ViewHolder(StudyCardChooseCell(parent.context))
        }
    }


    inner class AllItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // 8dp gap below each item
            outRect.bottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, view.resources.displayMetrics).toInt()
        }
    }
}
