/*
 * Shows a pull-to-refresh, load-more list of notes for one module type, which is read from the
 * fragment arguments. The view model keeps the list in noteListSubject, and the adapter reads that
 * subject's current value for both count and binding. Subscriptions redraw the list on each
 * emission, hide it when the list is empty, and end the refresh or load-more spinner when
 * smartRefreshLayoutFinish emits. initView gives the view model its module before the first load,
 * and every subscription is added to compositeDisposable.
 */
package app.notes.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelneto.yasibro.databinding.FragmentMyNoteBinding
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteModule
import io.reactivex.rxjava3.kotlin.addTo
import note.cell.MyNoteCell
import note.viewmodel.PracticeNoteListViewModel
import ui.base.BaseAdapter
import ui.base.BaseFragment
import utils.DensityUtils2

class NoteListFragment : BaseFragment<FragmentMyNoteBinding>() {
    val viewModel: PracticeNoteListViewModel by viewModels()
    /**
     * Kept in the arguments Bundle so it is restored with the fragment; it falls back to oral when
     * the argument is missing, and the setter creates a Bundle if there is none.
     */
    var moduleType: PracticeNoteModule
        get() = arguments?.getSerializable("moduleType") as PracticeNoteModule? ?: PracticeNoteModule.oral
        set(value) { arguments = (arguments ?: Bundle()).apply { putSerializable("moduleType", value) } }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration())
        binding.recyclerView.adapter = NoteAdapter()

        // Must be set before loadNotes so the first load uses this fragment's module.
        viewModel.noteModule = moduleType
        viewModel.loadNotes()
    }

    override fun initData() {
        binding.smartRefreshLayout.run {
            setOnRefreshListener { viewModel.loadNotes() }
            setOnLoadMoreListener {
                // Pull-to-refresh reloads through the view model, while load-more is handed to
                // CallbackDispatcher with this fragment and 21.
                app.callback4.CallbackDispatcher(this@NoteListFragment, 21).onLoadMore(it)
            }
        }
    }

    override fun initListener() {
        // Skips the subject's initial value so only loaded results toggle the list
        viewModel.noteListSubject.skip(1).subscribe {
            if (it.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
            }
        }.addTo(compositeDisposable)

        // Has no skip, so the subject's initial value also triggers a full redraw.
        viewModel.noteListSubject.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }.addTo(compositeDisposable)

        // Both finish calls run on every emission, so one signal ends whichever gesture is active.
        viewModel.smartRefreshLayoutFinish.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }.addTo(compositeDisposable)

    }

    inner class NoteAdapter : BaseAdapter() {
        /**
         * Reads the subject's value on each call, so the item count follows the latest emitted
         * list.
         */
        override fun getItemCount(): Int = viewModel.noteListSubject.value!!.size
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever creates MyNoteCell views.
            val view = holder.itemView as MyNoteCell
            view.vm.bindNote(viewModel.noteListSubject.value!![position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {
            return ViewHolder(MyNoteCell(parent.context))
        }
    }

    inner class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The first item gets 8dp above and below, and later items only 8dp below, so the
            // space between items stays 8dp instead of 16dp.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = DensityUtils2.dp2px(8f)
            }
            outRect.bottom = DensityUtils2.dp2px(8f)
        }
    }


    companion object {
        const val PAGE_START = 0
    }
}
