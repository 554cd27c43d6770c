/*
 * Shows a bottom-sheet calendar for choosing an exam date. A caller sets examType, examStarted and
 * onDateChosen before the view is built; initView passes the first two to vm and calls
 * loadExamTimes. initData binds vm's subjects: examType shows or hides the exam-day legend, title
 * fills the month header, days redraws the grid, and selectedDate fires the callback and closes
 * the sheet. Months change through the two arrow buttons or a horizontal fling on the grid. Each
 * day cell gets an ExamDateDayClickListener that checks the tap before publishing to selectedDate.
 */
package app.examdate

import android.graphics.Color
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils as ResourceHelper
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentChooseExamDateBinding
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ChooseExamDateBean
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamType
import velvivia.cells.ChooseExamDateCell
import app.callback6.ExamCalendarViewModel
import ui.base.BaseAdapter
import ui.base.BaseBottomSheetDialogFragment
import util.DensityUtils
import style.ViewStyler

class ExamDateFragment : BaseBottomSheetDialogFragment<FragmentChooseExamDateBinding>() {
    companion object {
        const val INITIAL_INDEX=0
    }
    /**
     * When null, picking a valid day still closes the sheet, but nothing receives the date.
     */
    @JvmField var onDateChosen: ((ChooseExamDateBean) -> Unit)? = null

    val vm: ExamCalendarViewModel by viewModels()

    override fun initData() {
        //创建vm 监听
        compositeDisposable.add(vm.examType.subscribe { examType ->
            if (examType == ExamType.common) {
                // The exam-day legend is hidden only for the common type, the one type whose taps
                // are not limited to exam days.
                binding.isExamDayView.visibility = View.GONE
            } else {
                binding.isExamDayView.visibility = View.VISIBLE
            }
        })
        compositeDisposable.add(vm.title.subscribe {
            binding.yearAndMouthTextView.text = it
        })
        // Every emission rebinds all cells, which also gives each cell a fresh click listener for
        // its position.
        compositeDisposable.add(vm.days.subscribe { days ->
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })

        // Every emission both reports and closes, so only the first chosen day reaches the caller.
        compositeDisposable.add(vm.selectedDate.subscribe {
            onDateChosen?.invoke(it)
            dismiss()
        })
    }

    override fun initListener() {
        //上个月
        val lastMonthImageView = binding.lastMonthImageView
        lastMonthImageView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // Uses the same app-wide 300ms throttle as the day cells, so a month change and a
            // quick day tap can block each other.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || lastMonthImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                vm.previousMonth()
            }
        }
        //下个月
        val nextMonthImageView = binding.nextMonthImageView
        nextMonthImageView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || nextMonthImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                vm.nextMonth()
            }
        }
        // Returning false passes the event on, so the grid still scrolls and cells still get
        // clicks while gd watches for flings.
        binding.recyclerView.setOnTouchListener { _, event ->
            gd.onTouchEvent(event)
            false
        }
    }

    override fun initView() {
        ViewStyler.setCardStyle(binding.root, Color.parseColor("#ffffff"), DensityUtils.dp2px(16f), DensityUtils.dp2px(0f), DensityUtils.dp2px(16f), DensityUtils.dp2px(0f))
        ViewStyler.setRoundStyle(binding.tagLinearLayout, Color.parseColor("#F4F5F6"), DensityUtils.dp2px(10f))
        ViewStyler.setRoundStyle(binding.isExamDayView, ResourceHelper.getColorCompat(R.color.themeTextField), DensityUtils.dp2px(2f))
        // Seven columns, one for each weekday, so vm.days must be laid out in week rows, padding
        // included.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 7)
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // With 5dp above and below each cell, rows end up 10dp apart.
                outRect.top = DensityUtils.dp2px(5f)
                outRect.bottom = DensityUtils.dp2px(5f)
            }
        })
        binding.recyclerView.adapter = DayAdapter()
        // These two lines copy the caller's fields into vm, so setting them after initView has no
        // effect on vm.
        vm.examType.onNext(examType)
        // When true, the day listener lets future dates through.
        vm.loading=examStarted
        vm.loadExamTimes()
    }

    override fun isSheetDraggable() = false
    /**
     * Default used when the caller sets no type; any type but common limits taps to exam days.
     */
    var examType: ExamType = ExamType.all
    /**
     * A swipe longer than 150px horizontally changes the month: starting at x 100 and ending at x
     * 300 gives 200, so next month; a swipe the other way gives previous month. A missing event
     * counts as x 0.
     */
    val gd = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            val diffX = (e2?.x ?: 0f) - (e1?.x ?: 0f)
            val diffY = (e2?.y ?: 0f) - (e1?.y ?: 0f)
            if (diffX > 150) {
                //下个月
                vm.nextMonth()
            } else if (diffX < -150) {
                //上个月
                vm.previousMonth()
            }
            return true
        }
    })

    inner class DayAdapter() : BaseAdapter() {
        // Read at each layout; vm.days is expected to hold a value before the first layout.
        override fun getItemCount() = vm.days.value.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BaseAdapter.ViewHolder(ChooseExamDateCell(parent.context))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cell = (holder as BaseAdapter.ViewHolder).itemView as ChooseExamDateCell
            val rootView = cell.rootView
            // Each listener reads vm.days again when tapped, so it acts on whatever day is at that
            // position at click time.
            rootView.setOnClickListener(ExamDateDayClickListener(300, rootView, this@ExamDateFragment, position))
            cell.setData(vm.days.value[position])
        }
    }
    /**
     * Default false keeps future days blocked unless the caller sets it before the view is built.
     */
    var examStarted = false

}
