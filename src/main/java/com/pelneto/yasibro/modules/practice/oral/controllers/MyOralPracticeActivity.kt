/*
 * Lists the practice records of one question in a RecyclerView of OralRecordCell rows, with
 * pull-to-refresh and load-more listeners on smartRefreshLayout. The questionId read from the
 * route is copied into the view model before loadPractices() starts the load. The view model's
 * practiceList and smartRefreshFinish streams are subscribed, and each subscription is kept in
 * compositeDisposable. The adapter holds no list of its own: every count and every bind reads
 * practiceList.value directly, so that value must be non-null whenever the RecyclerView asks for
 * it.
 */
package com.pelneto.yasibro.modules.practice.oral.controllers

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.zenraro.ZenraRoPlayerManager
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.dispatch4.OralRecordCell
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityMyOralPracticeBinding
import compat.ColorCompat
import app.callbacks.ItemOffsetCalculator
import app.dispatch.CallbackDispatcher
import app.listen.ResultDispatcher2
import app.practice.note.SwitchConsumer
import elrania.CallbackRouter
import utils.StatusBarUtils
import app.oral.OralPracticeListViewModel

@Route(path = "/app/MyOralPracticeActivity")
class MyOralPracticeActivity : BaseActivity<ActivityMyOralPracticeBinding>() {

    //region live
    val viewModel by viewModels<OralPracticeListViewModel>()
    //endregion

    //region query
    @JvmField
    @Autowired(name = "questionId")
    var questionId = DEFAULT_VALUE.toLong()
    //endregion

    override fun initListener() {
        viewModel.practiceList.subscribe(ResultDispatcher2(this, 21))
            .apply { compositeDisposable.add(this) }
        viewModel.smartRefreshFinish.subscribe(SwitchConsumer(this, 10))
            .apply { compositeDisposable.add(this) }
    }

    override fun initView() {
        binding.apply {
            smartRefreshLayout.setOnRefreshListener(CallbackDispatcher(this@MyOralPracticeActivity, 1))
            smartRefreshLayout.setOnLoadMoreListener(CallbackRouter(this@MyOralPracticeActivity, 5))
        }
    }

    override fun initData() {
        StatusBarUtils.setColor(
            this, ColorCompat.getColor(
                AppApplication.instance!!,
                R.color.colorPageBackground
            )
        )
        binding.apply {
            baseNavigationView.setTitle("全部录音")
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@MyOralPracticeActivity)
                addItemDecoration(ItemSpacingDecoration())
                adapter = MyOralPracticeAdapter()
            }
        }
        // With no questionId extra the field keeps DEFAULT_VALUE, so the view model receives 0L.
        viewModel.oralQuestionId = questionId
        viewModel.loadPractices()
    }

    override fun onPause() {
        super.onPause()
        // Player state is reset on every pause, after the superclass call.
        ZenraRoPlayerManager.reset()
    }

    //region Adapter
    private inner class MyOralPracticeAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(OralRecordCell(parent.context, null))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // Rows are reused, so each bind overwrites the cell's oralPractice with the item at
            // this position and calls refresh() to redraw the cell.
            val view = holder.itemView as OralRecordCell
            view.vm.oralPractice = viewModel.practiceList.value!![position]
            view.vm.refresh()
        }

        override fun getItemCount(): Int = viewModel.practiceList.value!!.size

    }

    private inner class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only outRect.bottom is assigned, so the gap falls below each row and the other edges
            // keep what RecyclerView passed in.
            outRect.bottom = ItemOffsetCalculator.toPixels(
                outRect, "outRect", view, "view", parent, "parent", state, "state", 8.0f
            )
        }
    }
    //endregion

    companion object {
        /**
         * Converted with toLong() to give questionId its default, so a missing extra leaves
         * questionId at 0L.
         */
        const val DEFAULT_VALUE = 0
    }

}
