/*
 * Shows a list of audio cells and a panel of original text, and redraws both RecyclerViews in full
 * whenever a subscribed stream emits. initListener subscribes to this fragment's view model and to
 * the shared ListenDetailIntensiveViewModel subjects, and every subscription goes into
 * compositeDisposable. The handlers call adapter!!, so they expect initView to have set both
 * adapters. initData wires the toolbar and text-size buttons through one click throttle kept in
 * AppApplication.lastClickTime.
 */
package app.listen

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.audioplayer.ListenDetailIntensiveViewModel
import app.listen2.IntensiveOriginalCell
import app.listen2.ListenAudioCell
import app.practice.listen.ListenDetailActivityViewModel
import app.practice.listen.ListenDetailViewModel
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentListenDetailIntensiveBinding
import com.pelneto.yasibro.databinding.ListenDetailIntensiveOriginalCellBinding
import ui.base.BaseAdapter
import ui.base.BaseFragment

class ListenDetailIntensiveFragment :
    BaseFragment<FragmentListenDetailIntensiveBinding>() {
    companion object {
        const val defaultPosition = 0
    }

    val viewModel: ListenDetailViewModel by viewModels()

    /**
     * Scoped to the host activity rather than this fragment, so other fragments of the same
     * activity get the same instance.
     */
    private val activityViewModel: ListenDetailActivityViewModel by activityViewModels()

    override fun needsLazyLoad(): Boolean
        = true

    override fun initListener() {
        compositeDisposable.add(
            ListenDetailIntensiveViewModel
                .detailSubject.subscribe(ListenDetailConsumer(this, 0))
        )
        compositeDisposable.add(
            viewModel.items.subscribe {
                binding.listenRecyclerView.adapter!!.notifyDataSetChanged()
            }
        )
        // The translation toggle changes what both lists draw, so both are refreshed.
        compositeDisposable.add(
            viewModel.showTranslate.subscribe {
                binding.listenRecyclerView.adapter!!.notifyDataSetChanged()
                binding.originalRecyclerView.adapter!!.notifyDataSetChanged()
            }
        )
        // The original list binds its row from the current position, so a position change must
        // redraw it as well as the audio list.
        compositeDisposable.add(
            viewModel.position.subscribe {
                binding.listenRecyclerView.adapter!!.notifyDataSetChanged()
                binding.originalRecyclerView.adapter!!.notifyDataSetChanged()
            }
        )
        compositeDisposable.add(
            ListenDetailIntensiveViewModel
                .isPausedSubject.subscribe {
                    binding.listenRecyclerView.adapter!!.notifyDataSetChanged()
                    binding.originalRecyclerView.adapter!!.notifyDataSetChanged()
                }
        )
        // Only the original list's row count and binding depend on play-all mode, so only that
        // list is refreshed.
        compositeDisposable.add(
            ListenDetailIntensiveViewModel
                .isPlayAll.subscribe {
                    binding.originalRecyclerView.adapter!!.notifyDataSetChanged()
                }
        )
        compositeDisposable.add(
            viewModel.textSize.subscribe {
                binding.listenRecyclerView.adapter!!.notifyDataSetChanged()
                binding.originalRecyclerView.adapter!!.notifyDataSetChanged()
            }
        )
        // The same textSize stream also feeds TextSizeConsumer, in addition to the redraw
        // subscription above.
        compositeDisposable.add(viewModel.textSize.subscribe(TextSizeConsumer(this, 1)))
    }

    override fun initData() {
        // Each click is ignored within 300 ms of the previous one, unless the view is checkable
        binding.changeLanguageImageView.setOnClickListener {
            // lastClickTime is shared app-wide, so a click on any throttled view counts. For
            // example, if the last click was at 1000 and this one is at 1250, the gap is 250,
            // which is not over 300, so the click is dropped.
            val time = System.currentTimeMillis()
            if (time - AppApplication.lastClickTime > 300 || it is Checkable) {
                AppApplication.lastClickTime = time
                // Flips the current translation flag. value!! throws if the stream has no current
                // value yet.
                viewModel.showTranslate.onNext(!viewModel.showTranslate.value!!)
            }
        }
        binding.changeTextSizeImageView.setOnClickListener {
            val time = System.currentTimeMillis()
            if (time - AppApplication.lastClickTime > 300 || it is Checkable) {
                AppApplication.lastClickTime = time
                // Toggles the text-size picker panel between shown and gone.
                if (binding.textSizeConstraintLayout.isVisible) {
                    binding.textSizeConstraintLayout.visibility = View.GONE
                } else {
                    binding.textSizeConstraintLayout.visibility = View.VISIBLE
                }
            }
        }
        binding.textSizeBigTextView.setOnClickListener {
            val time = System.currentTimeMillis()
            if (time - AppApplication.lastClickTime > 300 || it is Checkable) {
                AppApplication.lastClickTime = time
                // Big, middle and small map to 18, 16 and 14. Each choice also closes the picker.
                viewModel.saveTextSize(18f)
                binding.textSizeConstraintLayout.visibility = View.GONE
            }
        }
        binding.textSizeMiddleTextView.setOnClickListener {
            val time = System.currentTimeMillis()
            if (time - AppApplication.lastClickTime > 300 || it is Checkable) {
                AppApplication.lastClickTime = time
                viewModel.saveTextSize(16f)
                binding.textSizeConstraintLayout.visibility = View.GONE
            }
        }
        binding.textSizeSmallTextView.setOnClickListener {
            val time = System.currentTimeMillis()
            if (time - AppApplication.lastClickTime > 300 || it is Checkable) {
                AppApplication.lastClickTime = time
                viewModel.saveTextSize(14f)
                binding.textSizeConstraintLayout.visibility = View.GONE
            }
        }
    }

    override fun initView() {
        binding.listenRecyclerView.layoutManager =
            LinearLayoutManager(context)
        binding.listenRecyclerView.adapter =
            ListenItemAdapter()
        binding.originalRecyclerView.layoutManager =
            LinearLayoutManager(context)
        binding.originalRecyclerView.adapter =
            OriginalItemAdapter()

        // Placed after both adapters are assigned, because the textSize subscribers call
        // notifyDataSetChanged on both adapters through !!.
        viewModel.restoreTextSize()
    }

    /**
     * Creates one ListenAudioCell per item and gives each cell its item and index.
     */
    private inner class ListenItemAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return viewModel.items.value!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ListenAudioCell(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val cellVm = (holder.itemView as ListenAudioCell).vm
            val bean = viewModel.items.value!![position]
            cellVm.detailItem = bean
            cellVm.currentIndex = position
            // Called only after detailItem and currentIndex are set, so the cell's player state is
            // derived from the current row.
            cellVm.bindPlayerState()
        }
    }

    private inner class OriginalItemAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // Playing everything shows all sentences, otherwise only the current one
            return if (ListenDetailIntensiveViewModel
                    .isPlayAll.value!!
            ) {
                viewModel.items.value!!.size
            } else {
                // With no items the count is 0, so onBindViewHolder never indexes items through
                // the current position.
                if (viewModel.items.value!!.isNotEmpty()) {
                    1
                } else {
                    0
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(IntensiveOriginalCell(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val itemView = holder.itemView as IntensiveOriginalCell
            val binding =
                itemView.binding
            // Text size is reapplied on every bind, so a textSize emission followed by a redraw
            // resizes the visible rows.
            binding.englishTextView.textSize = viewModel.textSize.value!!.toFloat()
            binding.chinaTextView.textSize = viewModel.textSize.value!!.toFloat()
            if (ListenDetailIntensiveViewModel
                    .isPlayAll.value!!
            ) {
                // In play-all mode each row binds its own item and is flagged when its index
                // equals the current position. For example, with position 2, only row 2 gets true.
                itemView.vm.bindItem(
                    position, viewModel.items.value!![position],
                    viewModel.position.value == position, viewModel.showTranslate.value!!, false
                )
            } else {
                // In single-row mode the adapter position is always 0, so the row shows the item
                // at the current position instead. For example, position 3 shows items[3]. The
                // current position must be within the items list.
                val item = viewModel.items.value!![viewModel.position.value!!]
                itemView.vm.bindItem(
                    position, item, false,
                    viewModel.showTranslate.value!!, true
                )
            }
            // Runs after bindItem so the cell redraws from the values just bound.
            itemView.vm.refreshContent()
        }
    }
}
