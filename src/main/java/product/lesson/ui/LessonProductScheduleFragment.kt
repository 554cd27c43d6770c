/*
 * Shows a product's lesson schedule as a horizontal strip of SKU chips, a row of course-type tabs,
 * a vertical list of lessons, and a button that expands the list to all lessons. Data comes from
 * the activity-wide product stream into this fragment's curriculum view model. initListener
 * subscribes to that view model's streams, and each emission either refreshes an adapter or
 * updates a view. Both adapters read the view model's current values on every bind instead of
 * keeping copies, so a refresh is only notifyDataSetChanged. Chip clicks, tab changes and the
 * expand button all end in vm.selectCourse.
 */
package product.lesson.ui

import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lesson.viewmodel.LessonProductCurriculumViewModel
import app.order.ProductDetailViewModel
import app.readdetail.ResultDispatcher
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentLessonProductScheduleBinding
import lesson.product.LessonProductScheduleView
import ui.base.BaseAdapter
import ui.base.BaseFragment
import style.setRoundBackground
import utils.dp

class LessonProductScheduleFragment : BaseFragment<FragmentLessonProductScheduleBinding>() {

    /**
     * Scoped to this fragment, while activityVM below is shared with the host activity.
     */
    val vm by viewModels<LessonProductCurriculumViewModel>()
    /**
     * A getter that returns the same instance as vm, not a second view model.
     */
    val scheduleVm get() = vm
    private val activityVM by activityViewModels<ProductDetailViewModel>()

    override fun initListener() {
        // ResultDispatcher 17 takes the first product's SKUs into the schedule and selects the
        // first one, which loads its curriculum.
        compositeDisposable.add(activityVM.products.subscribe(ResultDispatcher(this, 17)))
        // Each emission rebinds every chip, and the safe call skips the refresh while no adapter
        // is attached.
        compositeDisposable.add(vm.skuList.subscribe {
            binding.dateRecyclerView.adapter?.notifyDataSetChanged()
        })
        compositeDisposable.add(vm.types.subscribe {
            binding.typeTabLayout.setTitle(it)
        })
        compositeDisposable.add(vm.lessons.subscribe {
            binding.lessonRecyclerView.adapter?.notifyDataSetChanged()
        })
        compositeDisposable.add(vm.isShowAllLessonSee.subscribe {
            // GONE rather than INVISIBLE, so the hidden button gives up its space in the layout.
            if (it) {
                binding.allTextView.visibility = View.VISIBLE
            } else {
                binding.allTextView.visibility = View.GONE
            }
        })
    }

    override fun initData() {
        // Tab switches and chip clicks both go through selectCourse with the chosen index.
        binding.typeTabLayout.tabIndexChange = {
            vm.selectCourse(it)
        }

        val allTextView = binding.allTextView
        allTextView.setOnClickListener {
            Tracker.onClick(it)
            // Ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // AppApplication.lastClickTime is shared across the app, so a click here that comes
            // within 300 ms of any other guarded click is dropped; for example, last click at 1000
            // and now 1250 gives 250, which is not over 300, so the click is ignored.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || allTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The flag is set before selectCourse, so the reload below already runs with it,
                // and the button is hidden so it cannot be pressed again.
                vm.isTruncated = true
                vm.isShowAllLessonSee.onNext(false)
                // Reselecting the current index, not a new one, reloads the course already shown.
                vm.selectCourse(vm.selectedCourseIndex)
            }
        }
    }

    override fun initView() {
        binding.root.setRoundBackground(Color.parseColor("#ffffff"), 16f.dp())
        binding.allTextView.setRoundBackground(Color.parseColor("#F0F9FF"), 10f.dp())
        binding.dateRecyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.dateRecyclerView.addItemDecoration(DateItemDecoration())
        binding.dateRecyclerView.adapter = SkuAdapter()
        binding.lessonRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.lessonRecyclerView.adapter = LessonAdapter()
    }

    inner class LessonAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // Reads the view model's latest value directly, so the count matches the last emission
            // that triggered a refresh.
            return vm.lessons.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(LessonProductScheduleView(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val bean = vm.lessons.value[position]
            val view: LessonProductScheduleView =
                holder.itemView as LessonProductScheduleView
            // The row gets its data only through its own view model; nothing else is bound here.
            view.vm.curriculum = bean
        }

    }

    inner class SkuAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return vm.skuList.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            val view = TextView(parent.context)
            // Every chip has a fixed size of 106 x 33 dp.
            view.layoutParams =
                ViewGroup.LayoutParams(106f.dp(), 33f.dp())
            view.gravity = Gravity.CENTER
            view.textSize = 14f
            view.setTextColor(Color.parseColor("#333643"))
            view.setBackgroundResource(R.drawable.shape_circle_fffffff)
            return BaseAdapter.ViewHolder(view)
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val itemView = holder.itemView as TextView
            val commonductItem = vm.skuList.value[position]
            itemView.text = commonductItem.skuName ?: ""
            // Both branches set background and text color, because a recycled view keeps the
            // previous item's styling.
            if (commonductItem.customIsChoose) {
                itemView.setBackgroundResource(R.drawable.shape_circle_38b2ff)
                itemView.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                itemView.setBackgroundResource(R.drawable.shape_circle_fffffff)
                itemView.setTextColor(Color.parseColor("#333643"))
            }
            // The listener captures the bound position, and each skuList emission rebinds all
            // chips, which keeps that position current.
            itemView.setOnClickListener {
                Tracker.onClick(it)
                // Ignore repeated clicks within 300 ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || itemView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    vm.selectCourse(position)
                }
            }
        }

    }

    inner class DateItemDecoration: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every chip gets 12 dp on its right and only the first gets 16 dp on its left; for
            // three chips this gives 16, chip, 12, chip, 12, chip, 12.
            outRect.right = 12f.dp()
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = 16f.dp()
            }
        }
    }

    companion object {
        /**
         * DEFAULT_INDEX is an alias of INITIAL_INDEX; both are 0.
         */
        const val INITIAL_INDEX = 0
        const val DEFAULT_INDEX = INITIAL_INDEX
    }
}
