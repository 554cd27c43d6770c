/*
 * Lists teachers for a catalog so the user can pick a new reviewer. initData sets up the list and
 * hands the routed catalog to the view model before the first load; initListener redraws the list
 * and ends refresh states from the view model's streams. Tapping a row emits its teacher on the
 * shared teacherSubject and closes the screen. Because a PublishSubject replays nothing, anything
 * wanting the pick must subscribe before the tap.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.controllers

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.oral.cell.DallaRexTeacherCell
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityDallaRexChangeTeacherBinding
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexTeacherBean
import app.common.AppUtils
import io.reactivex.rxjava3.subjects.PublishSubject
import evdevel.DallaRexTeacherListViewModel
import utils.DensityUtils2
import utils.StatusBarUtils

@Route(path = "/app/DallaRexChangeTeacherActivity")
class DallaRexChangeTeacherActivity: BaseActivity<ActivityDallaRexChangeTeacherBinding>() {

    /**
     * Filled from the route's extras when ARouter injection runs; stays 0 if no value arrives.
     */
    @Autowired
    @JvmField
    var catalog = 0
    val viewModel by viewModels<DallaRexTeacherListViewModel>()

    companion object {
        // Lives in the companion, so it outlives each activity instance and carries picks from
        // every instance to whoever is subscribed at that moment.
        val teacherSubject = PublishSubject.create<DallaRexTeacherBean>()
    }

    override fun initData() {
        StatusBarUtils.setStatusBarColor(this, AppUtils.getColorCompat(R.color.white))
        binding.baseNavigationView.setTitle("更换点评官")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration())
        binding.recyclerView.adapter = ChangeTeacherAdapter()

        // Set before loadTeachers so the first request uses the routed catalog.
        viewModel.catalogId = catalog
        viewModel.loadTeachers()
    }

    override fun initView() {
        binding.smartRefreshLayout.setOnRefreshListener {
            // A refresh reloads the list, empty or not; the load's end closes the refresh header.
            viewModel.loadTeachers()
        }
    }

    override fun initListener() {
        // Each new list redraws every row; all three subscriptions are held in
        // compositeDisposable.
        compositeDisposable.add(viewModel.teachers.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
        // Ends both the refresh and the load-more state, whichever one started the load.
        compositeDisposable.add(viewModel.refreshFinished.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
        compositeDisposable.add(viewModel.smartRefreshLayoutFinishWithNoMoreData.subscribe {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        })
    }

    /**
     * Rows get 16 dp side insets and 8 dp below; only the first row adds 12 dp on top, so rows sit
     * 8 dp apart and the list starts 12 dp down.
     */
    private class SpacingItemDecoration: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = DensityUtils2.dp2px(16f)
            outRect.right = DensityUtils2.dp2px(16f)
            outRect.bottom = DensityUtils2.dp2px(8f)
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = DensityUtils2.dp2px(12f)
            }
        }
    }

    private inner class ChangeTeacherAdapter: BaseAdapter() {
        override fun getItemCount(): Int {
            // Reads the stream's current value with !!, so teachers must already hold a list when
            // the adapter is first asked, which is before loadTeachers runs.
            return viewModel.teachers.value!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            val cell = DallaRexTeacherCell(parent.context)

            return BaseAdapter.ViewHolder(cell)
        }

        /**
         * Recycled cells keep their own vm, and each bind replaces the teacher and publishes it.
         */
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever creates DallaRexTeacherCell.
            val teacherCell = holder.itemView as DallaRexTeacherCell
            val teacherViewModel = teacherCell.vm
            val teacherData = viewModel.teachers.value!![position]
            // The teacher must be set before publishFields so the cell shows this row and not the
            // one it held before recycling.
            teacherViewModel.teacher = teacherData
            teacherViewModel.publishFields()
            // A tap chooses the row's teacher for the report dialog and goes back to it.
            teacherCell.setOnClickListener {
                Tracker.onClick(it)
                val currentTimeMillis = System.currentTimeMillis()
                // Uses the same app-wide 300 ms window as other tap handlers, so a quick second
                // tap cannot emit a second teacher or call finish again.
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || teacherCell is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    teacherSubject.onNext(teacherData)
                    finish()
                }
            }
        }
    }
}
