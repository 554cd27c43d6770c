/*
 * Lists a teacher's lesson products in a lazily loaded fragment that has pull-to-refresh but no
 * paging. initView copies the teacher id from the activity-scoped UserHomePageViewModel and starts
 * the first load. Later loads come from the refresh gesture or from any emission of
 * MyOrderActivity.ordersSubject. The products stream redraws the list and toggles the empty text,
 * and the adapter reads products.value on each call.
 */
package app.teacher.main

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.profile.viewmodel.TeacherLessonProductViewModel
import app.profile.viewmodel.UserHomePageViewModel
import app.lessons.TeacherMainLessonCell
import com.pelneto.yasibro.databinding.FragmentTeacherMainLessonBinding
import com.pelneto.yasibro.modules.me.my_order.controllers.MyOrderActivity
import ui.base.BaseAdapter
import ui.base.BaseFragment
import utils.DensityUtils2

class TeacherMainLessonFragment : BaseFragment<FragmentTeacherMainLessonBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel: TeacherLessonProductViewModel by viewModels()
    private val userViewModel: UserHomePageViewModel by activityViewModels()

    override fun initListener() {
        // The products are reloaded on every ordersSubject emission, whatever value it carries.
        compositeDisposable.add(MyOrderActivity.ordersSubject.subscribe {
            viewModel.loadProducts()
        })

        // Skipping the first emission leaves the empty text unchanged until a later update of the
        // list.
        compositeDisposable.add(viewModel.products.skip(1).subscribe {
            if (it.isEmpty()) {
                binding!!.emptyTextView.visibility = View.VISIBLE
            } else {
                binding!!.emptyTextView.visibility = View.GONE
            }
        })

        compositeDisposable.add(viewModel.products.subscribe {
            binding!!.recyclerView.adapter?.notifyDataSetChanged()
        })

        // An error stops the refresh indicator, and the load-more indicator too if it is running.
        compositeDisposable.add(viewModel.errorEvents.subscribe {
            binding!!.smartRefreshLayout.finishRefresh()
            binding!!.smartRefreshLayout.finishLoadMore()
        })
    }

    override fun initData() {
        binding!!.smartRefreshLayout.setOnRefreshListener {
            viewModel.loadProducts()
        }
    }

    override fun initView() {
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.addItemDecoration(LessonItemDecoration())
        binding!!.recyclerView.adapter = LessonAdapter()

        // This is set before loadProducts so the first load uses the id from the activity-scoped
        // view model.
        viewModel.teacherId = userViewModel.userId

        viewModel.loadProducts()
    }

    override fun needsLazyLoad(): Boolean {
        return true
    }

    /**
     * Every row gets an 8dp bottom gap, and only position 0 gets a 12dp top gap. Three rows are
     * therefore spaced 12, 8, 8 and 8dp from top to bottom.
     */
    inner class LessonItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = DensityUtils2.dp2px(8f)
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = DensityUtils2.dp2px(12f)
            }
        }
    }

    inner class LessonAdapter : BaseAdapter() {

        override fun getItemCount(): Int {
            return viewModel.products.value.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // There is only one view type, so every holder from onCreateViewHolder is a
            // TeacherMainLessonCell and the cast holds for every row.
            val tag = holder.itemView as TeacherMainLessonCell
            tag.vm.product = viewModel.products.value[position]
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(TeacherMainLessonCell(parent.context))
        }
    }
}
