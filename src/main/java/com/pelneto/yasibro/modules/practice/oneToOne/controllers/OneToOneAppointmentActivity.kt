/*
 * Shows the appointment booking screen, with a horizontal strip of days above a vertical list of
 * courses, both fed by OralAppointmentViewModel. initData attaches the layout managers, spacing
 * decorations and adapters, then calls vm.initialize(). The adapters read vm.days.value and
 * vm.courses.value directly. The subscriptions in initListener only tell the matching adapter to
 * redraw when those streams emit. Pull-to-refresh re-runs initialization, the view model's
 * smartRefreshLayoutFinish signal stops the spinner, and any emission from
 * OneToOneAppointmentState.instances closes the screen.
 */
package com.pelneto.yasibro.modules.practice.oneToOne.controllers

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.oneToOne.cell.OneToOneAppointmentCell
import app.oneToOne.cell.OneToOneAppointmentDayCell
import app.oneToOne.cell.OneToOneAppointmentStateCell as OneToOneAppointmentState
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityOneToOneAppointmentBinding
import app.dispatch.OneToOneCourseHintDialog
import utils.DensityUtils2
import oral.appointment.OralAppointmentViewModel
import java.util.TimeZone

@Route(path = "/app/OneToOneAppointmentActivity")
class OneToOneAppointmentActivity : BaseActivity<ActivityOneToOneAppointmentBinding>() {
    companion object {
        /** Constant the Java dispatchers read (their unused default locals). */
        const val DEFAULT_INDEX = 0
        const val initMarker = 0
    }


    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    val vm: OralAppointmentViewModel by viewModels()

    override fun initListener() {
        // The emitted value is ignored, so any emission on this shared stream finishes this
        // screen.
        compositeDisposable.add(OneToOneAppointmentState.instances
            .subscribe {
                finish()
            })

        compositeDisposable.add(vm.timeText
            .subscribe {
                binding.leftCountTextView.text = it
            })

        compositeDisposable.add(vm.days
            .subscribe {
                // The emitted list itself is not used; the adapter re-reads vm.days.value when it
                // rebinds.
                binding.dayRecyclerView.adapter?.notifyDataSetChanged()
            })

        compositeDisposable.add(vm.courses
            .subscribe {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            })

        compositeDisposable.add(vm.smartRefreshLayoutFinish
            .subscribe {
                binding.smartRefreshLayout.finishRefresh()
            })
    }

    override fun initView() {
        // Refresh only restarts loading, and the spinner keeps running until vm emits on
        // smartRefreshLayoutFinish (see initListener).
        binding.smartRefreshLayout.setOnRefreshListener { vm.initialize() }
        val hintImageView = binding.hintImageView
        hintImageView.setOnClickListener {
            // ignore repeated taps within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // AppApplication.lastClickTime is shared app-wide, so a tap anywhere within 300 ms
            // blocks this one. For example, a last tap at 1000 and this tap at 1250 differ by 250,
            // which is not over 300, so it is ignored. Checkable views bypass the check.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || hintImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The dialog goes on the current top activity's fragment manager, and the cast
                // throws if that activity is not a FragmentActivity.
                OneToOneCourseHintDialog().show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
            }
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("预约课程")
        binding.dayRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.dayRecyclerView.addItemDecoration(DayItemDecoration())
        binding.dayRecyclerView.adapter = DayAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(CourseItemDecoration())
        binding.recyclerView.adapter = CourseAdapter()
        // Shows the device's default zone id, such as "Asia/Shanghai".
        binding.locationTextView.text = "当前时区：${TimeZone.getDefault().id}"
        // Called last so the adapters are already attached when the first days and courses arrive.
        vm.initialize()
    }

    inner class DayAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder = BaseAdapter.ViewHolder(OneToOneAppointmentDayCell(parent.context))
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val cell = holder.itemView as OneToOneAppointmentDayCell
            // Bound cells are recycled, so each bind overwrites the cell's day with the one at
            // this position.
            cell.vm.day = vm.days.value!![position]
            cell.setOnClickListener {
                // ignore repeated taps within 300 ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || holder.itemView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    vm.selectDay(position, true)
                }
            }
        }

        /**
         * vm.days must already hold a list when the RecyclerView asks for a count, since !! throws
         * on null.
         */
        override fun getItemCount(): Int = vm.days.value!!.size
    }

    inner class DayItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = DensityUtils2.dp2px(10.0f)
            // Every day gets 10 dp on the left, and only the last one also gets 10 dp on the
            // right. With 5 days, only position 4 gets both, so the strip has equal margins at
            // each end.
            when (parent.getChildLayoutPosition(view)) {
                (parent.adapter?.itemCount ?: 0) - 1 -> outRect.right = DensityUtils2.dp2px(10.0f)
            }
        }
    }

    inner class CourseAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(OneToOneAppointmentCell(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val cell = holder.itemView as OneToOneAppointmentCell
            // Each course row receives its element of vm.courses as the cell's teacher.
            cell.vm.teacher = vm.courses.value!![position]
        }

        override fun getItemCount(): Int = vm.courses.value!!.size
    }

    inner class CourseItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Each course gets 20 dp above it, and the last also gets 20 dp below, which keeps
            // matching space at the bottom of the list.
            outRect.top = DensityUtils2.dp2px(20.0f)
            when (parent.getChildLayoutPosition(view)) {
                (parent.adapter?.itemCount ?: 0) - 1 -> outRect.bottom = DensityUtils2.dp2px(20.0f)
            }
        }
    }
}
