/*
 * Shows a lazily loaded list of public lessons taken from lessonBean by pushing its lessons into
 * the view model's lessons stream. The adapter reads that stream's latest value for both count and
 * rows, so a value must exist before the list is laid out.
 */
package app.lesson.publiclist

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseAdapter
import ui.base.BaseFragment
import com.pelneto.yasibro.databinding.FragmentAllPublicLessonItemBinding
import com.pelneto.yasibro.modules.lesson.main.models.AllPublicLessonBean
import lesson.cell.PublicLessonCell
import app.lesson.LessonListViewModel

class AllPublicLessonFragment : BaseFragment<FragmentAllPublicLessonItemBinding>() {
    companion object { const val defaultFlag = 0 }
    val viewModel by viewModels<LessonListViewModel>()

    var lessonBean: AllPublicLessonBean? = null

    override fun needsLazyLoad(): Boolean
        = true

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = LessonAdapter()
        var bean = lessonBean
        if (bean == null) {
            bean = AllPublicLessonBean()
        }
        // Falls back to an empty list when lessonBean or its lessons are null, so the stream
        // always holds a non-null value.
        viewModel.lessons.onNext(bean.lessons ?: ArrayList())
    }

    override fun initListener() {
        compositeDisposable.add(viewModel.lessons.subscribe {
            // Builds a bitmask of lesson statuses, for example statuses -1 and 1 give 1 or 4 = 5.
            var flag = 0
            it.forEach { lessonInfoBean ->
                when (lessonInfoBean.lesson_status) {
                    -1 -> flag = flag.or(1)
                    0 -> flag = flag.or(2)
                    1 -> flag = flag.or(4)
                }
            }
        })
        // Redraws every row on each emission.
        compositeDisposable.add(viewModel.lessons.subscribe {
            (binding.recyclerView.adapter as? BaseAdapter)?.notifyDataSetChanged()
        })
    }

    inner class LessonAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(PublicLessonCell(parent.context))
        }

        override fun getItemCount(): Int {
            return viewModel.lessons.value!!.size
        }

        /**
         * Each row reuses its cell's vm, setting the lesson before refreshing its content.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as PublicLessonCell).vm.lessonInfo =
                viewModel.lessons.value!![position]
            (holder.itemView as PublicLessonCell).vm.updateContent()
        }

    }

}
