/*
 * Shows a teacher's dynamics as a paged pull-to-refresh list inside a lazily loaded fragment.
 * initView sets up the list and copies the teacher id from the activity-scoped
 * UserHomePageViewModel before the first load. After that, the refresh and load-more gestures call
 * loadDynamics and loadMoreDynamics. Results come back through subscriptions on the view model's
 * dynamicList, errorEvents and finishEvents, which redraw the list, toggle the empty text and stop
 * the refresh indicators. The adapter reads dynamicList.value on each call, so its rows match the
 * latest emitted list.
 */
package app.teacher.main

import android.graphics.Color
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.profile.viewmodel.TeacherDynamicViewModel
import app.profile.viewmodel.UserHomePageViewModel
import app.lessons.TeacherDynamicPayLessonCell
import app.lessons.TeacherSynoLorCell
import app.lessons.TeacherTweetCell
import com.pelneto.yasibro.databinding.FragmentTeacherMainDynamicBinding
import com.pelneto.yasibro.modules.exam_circle.square.models.InformationDetailVO
import com.pelneto.yasibro.modules.lesson.main.models.LessonInfoBean
import com.pelneto.yasibro.modules.me.user_main.teacher_main.models.TeacherMainDynamicProductBean
import com.pelneto.yasibro.modules.me.user_main.teacher_main.models.TeacherMainDynamicSynoLorBean
import lesson.cell.PublicLessonCell
import ui.base.BaseAdapter
import ui.base.BaseFragment
import utils.DensityUtils2

class TeacherMainDynamicFragment : BaseFragment<FragmentTeacherMainDynamicBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * This view model is scoped to this fragment, while userViewModel is shared with the host
     * activity.
     */
    val viewModel: TeacherDynamicViewModel by viewModels()
    private val userViewModel: UserHomePageViewModel by activityViewModels()

    override fun initListener() {
        // The first emission is skipped, so only later list updates toggle the empty text. The
        // next subscription does keep that first emission, so the list is still redrawn.
        compositeDisposable.add(viewModel.dynamicList.skip(1).subscribe {
            if (it.isEmpty()) {
                binding!!.emptyTextView.visibility = View.VISIBLE
            } else {
                binding!!.emptyTextView.visibility = View.GONE
            }
        })

        compositeDisposable.add(viewModel.dynamicList.subscribe {
            binding!!.recyclerView.adapter?.notifyDataSetChanged()
        })

        // An error stops both the refresh and the load-more indicator, whichever one was running.
        compositeDisposable.add(viewModel.errorEvents.subscribe {
            binding!!.smartRefreshLayout.finishRefresh()
            binding!!.smartRefreshLayout.finishLoadMore()
        })

        // Once the view model reports the end of the data, further load-more gestures are turned
        // off.
        compositeDisposable.add(viewModel.finishEvents.subscribe {
            binding!!.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        })
    }

    override fun initData() {
        binding!!.smartRefreshLayout.setOnRefreshListener {
            viewModel.loadDynamics()
        }
        binding!!.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreDynamics()
        }
    }

    override fun initView() {
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.addItemDecoration(DynamicItemDecoration())
        binding!!.recyclerView.adapter = DynamicAdapter()

        // This must run before loadDynamics so the first load is made with the id from the
        // activity-scoped view model.
        viewModel.teacherId = userViewModel.userId

        viewModel.loadDynamics()
    }

    override fun needsLazyLoad(): Boolean {
        return true
    }

    /**
     * Every row gets an 8dp top gap, and the last row also gets an 8dp bottom gap. With 5 rows,
     * only position 4 gets both. With no adapter the count falls back to 0, so the target position
     * is -1 and no row matches.
     */
    inner class DynamicItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = DensityUtils2.dp2px(8f)
            if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = DensityUtils2.dp2px(8f)
            }
        }
    }

    inner class DynamicAdapter : BaseAdapter() {

        /**
         * A time header overrides the item's own type: customIsTimeType true gives 100 whatever
         * type holds. A null type maps to 0, which onCreateViewHolder turns into an empty View.
         */
        override fun getItemViewType(position: Int): Int {
            val dynamic = viewModel.dynamicList.value[position]

            if (dynamic.customIsTimeType == true) {
                return 100
            }

            return dynamic.type ?: 0
        }

        override fun getItemCount(): Int {
            return viewModel.dynamicList.value.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val dynamic = viewModel.dynamicList.value[position]

            // Each branch casts itemView to the class that onCreateViewHolder creates for the same
            // number, so the two methods must use the same type numbers. Null payloads are
            // replaced with empty beans instead of being skipped.
            when (getItemViewType(position)) {
                100 -> {
                    (holder.itemView as TextView).text = dynamic.customTimeString
                }

                // After its lessonInfo is replaced, the lesson cell is told to refresh its
                // content.
                101 -> {
                    (holder.itemView as PublicLessonCell).vm.lessonInfo = dynamic.customLesson ?: LessonInfoBean()
                    (holder.itemView as PublicLessonCell).vm.updateContent()
                }

                1 -> {
                    (holder.itemView as TeacherTweetCell).vm.information = dynamic.informationDetailVO ?: InformationDetailVO()
                }

                // The pay-lesson cell takes its date from showDate on the dynamic itself, not from
                // the product bean.
                3 -> {
                    (holder.itemView as TeacherDynamicPayLessonCell).vm.let {
                        it.product = dynamic.teacherContent ?: TeacherMainDynamicProductBean()
                        it.createTime = dynamic.showDate
                    }
                }

                4 -> {
                    (holder.itemView as TeacherSynoLorCell).vm.topic = dynamic.appQuestionCommentVO ?: TeacherMainDynamicSynoLorBean()
                    (holder.itemView as TeacherSynoLorCell).vm.bindData() // the row's texts follow its topic
                }

                else -> {

                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // 类型 100 为时间标题，101 为自定义课程
            return when (viewType) {
                1 -> ViewHolder(TeacherTweetCell(parent.context))
                3 -> ViewHolder(TeacherDynamicPayLessonCell(parent.context))
                4 -> ViewHolder(TeacherSynoLorCell(parent.context))
                100 -> ViewHolder(TextView(parent.context).also {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    it.setPadding(DensityUtils2.dp2px(20f), DensityUtils2.dp2px(5f), 0, DensityUtils2.dp2px(5f))
                    it.setTextColor(Color.parseColor("#333643"))
                })
                101 -> ViewHolder(PublicLessonCell(parent.context))
                else -> {
                    // Unknown types, such as 0 or 2, get a bare View that onBindViewHolder leaves
                    // untouched.
                    ViewHolder(View(parent.context))
                }
            }
        }
    }
}
