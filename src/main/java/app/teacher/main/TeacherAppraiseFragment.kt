/*
 * Shows a teacher's comments in a RecyclerView with pull-to-refresh and load-more. initView builds
 * the list, copies userId from the activity-scoped UserHomePageViewModel into vm.teacherId and
 * starts the first load. initData maps the refresh and load-more gestures to view-model loads.
 * initListener turns the view model's streams into adapter refreshes and into the end of the
 * layout's loading states. The adapter has no list of its own; it reads vm.list.value on every
 * count and bind.
 */
package app.teacher.main

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lessons.TeacherAppraiseCell
import app.profile.viewmodel.TeacherMailListViewModel
import app.profile.viewmodel.UserHomePageViewModel
import com.pelneto.yasibro.databinding.FragmentTeacherMainAppraiseBinding
import ui.base.BaseAdapter
import ui.base.BaseFragment
import utils.DensityUtils2

class TeacherAppraiseFragment :
    BaseFragment<FragmentTeacherMainAppraiseBinding>() {

    val vm by viewModels<TeacherMailListViewModel>()

    /**
     * This model is shared with the host activity, so the teacher shown here is whichever userId
     * that activity's model holds.
     */
    private val userVm by activityViewModels<UserHomePageViewModel>()

    override fun initListener() {
        // list
        vm.list
            .skip(1)
            .subscribe {
                // A full refresh is enough because the adapter re-reads vm.list.value for both its
                // count and its items.
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            .let { compositeDisposable.add(it) }
        vm.list
            .subscribe {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            .let { compositeDisposable.add(it) }

        // smart refresh layout
        vm
            .smartRefreshLayoutFinish
            .subscribe {
                // The same signal closes whichever gesture is running, so both the refresh and the
                // load-more are finished.
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
            }
            .let { compositeDisposable.add(it) }
        vm
            .smartRefreshLayoutFinishWithNoMoreData
            .subscribe {
                // Refresh is ended as usual, but load-more is marked exhausted, so the footer
                // stops asking for more pages.
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            .let { compositeDisposable.add(it) }
    }

    override fun initData() {
        // The listeners only call the view model. The layout stays in its loading state until a
        // finish signal arrives through initListener.
        binding.smartRefreshLayout.setOnRefreshListener {
            vm.loadTeacherMail()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            vm.loadMoreTeacherMails()
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(SpacingDecoration())
        binding.recyclerView.adapter = CommentAdapter()
        // teacherId must be set before the load on the next line. It is read once here, so a later
        // change to userVm.userId is not picked up.
        vm.teacherId = userVm.userId
        vm.loadTeacherMail()
    }

    override fun needsLazyLoad(): Boolean {
        return true
    }

    inner class CommentAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // The count and the bound items both come from the current vm.list.value, so they
            // agree as long as a notify follows each change.
            return vm.list.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            // Every holder wraps a fresh TeacherAppraiseCell. Binding only swaps the comment on
            // that cell's own view model.
            return BaseAdapter.ViewHolder(TeacherAppraiseCell(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as TeacherAppraiseCell).vm.comment =
                vm.list.value[position]
        }
    }

    inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every row gets 8dp below it, and only position 0 adds 12dp on top. The first row
            // therefore sits 12dp from the top, and the gap between rows is always 8dp.
            outRect.bottom = DensityUtils2.dp2px(8F)
            val position = parent.getChildLayoutPosition(view)
            if (position == 0) {
                outRect.top = DensityUtils2.dp2px(12F)
            }
        }
    }

    // Read as static fields by the Java consumers.
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
