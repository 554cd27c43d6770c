/*
 * Shows the optional lessons for one routed item id, loaded through StudyCardListViewModel, in a
 * pull-to-refresh list. initData sets up the list and gives itemId to the view model before the
 * first load. initListener wires the view model's streams back to the screen. The adapter reads
 * the current value of optionalLessons on every call, so it holds no copy of its own. A pull
 * gesture and a pay notification both lead to loadOptionalLessons, and the finish stream stops the
 * spinner.
 */
package com.pelneto.yasibro.modules.product.study_card.controllers

import android.graphics.Color
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import ui.base.BaseAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityStudyCardChooseBinding
import com.pelneto.yasibro.modules.product.study_card.models.StudyCardOptionalLessonBean
import account.AppNotificationManager
import utils.StatusBarUtils
import studycard.StudyCardListViewModel
import studycard.view.StudyCardChooseCell

@Route(path = "/app/StudyCardChooseActivity")
class StudyCardChooseActivity : BaseActivity<ActivityStudyCardChooseBinding>() {
    companion object { const val DEFAULT_FLAG = 0 }
    val viewModel by viewModels<StudyCardListViewModel>()

    @JvmField
    @Autowired
    var itemId = ""

    override fun initView() {
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.loadOptionalLessons()
        }
    }

    override fun initData() {
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#F5F6FA"))
        binding.baseNavigationView.setTitle("选课")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration())
        binding.recyclerView.adapter = StudyCardAdapter()

        // Must be set before loadOptionalLessons so the request uses the routed id.
        viewModel.itemId = itemId
        viewModel.loadOptionalLessons()
    }

    override fun initListener() {
        // autoRefresh starts the refresh animation and fires the listener set in initView, which
        // reloads the lessons after a payment.
        compositeDisposable.add(AppNotificationManager.paySubject.subscribe {
            binding.smartRefreshLayout.autoRefresh()
        })

        compositeDisposable.add(viewModel.optionalLessons.subscribe {
            // The whole list is redrawn because the adapter reads the stream's latest value
            // directly.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })

        compositeDisposable.add(viewModel.smartRefreshLayoutFinish.subscribe {
            // Both are ended because the view model sends one signal for either gesture.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
    }


    inner class StudyCardAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // Reading the same current value as onBindViewHolder keeps the count and the indexed
            // positions consistent.
            return viewModel.optionalLessons.value.size
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val cell = holder.itemView as StudyCardChooseCell
            // Any element that is not a StudyCardOptionalLessonBean throws ClassCastException
            // here.
            cell.vm.lesson = viewModel.optionalLessons.value[position] as StudyCardOptionalLessonBean
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(StudyCardChooseCell(parent.context))
        }

    }


    inner class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // 8dp gap below each item
            outRect.bottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, view.resources.displayMetrics).toInt()
        }
    }
}
