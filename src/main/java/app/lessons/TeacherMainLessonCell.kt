/*
 * Shows one lesson product as a card: a rounded picture, an optional tag, a title, a description,
 * a price and a horizontal row of teacher views, all fed by a LessonProductViewModel. initSetup
 * creates the view model and wires the RecyclerView. initBindVM then asks the model to update and
 * subscribes each stream to its view, so initSetup has to run first or the lateinit vm is read
 * before it is assigned. All subscriptions go into the cell's compositeDisposable, the same one
 * handed to the view model. A tap on the card opens the product detail, unless another tap was
 * accepted anywhere in the app within the last 300 ms.
 */
package app.lessons

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lesson.viewmodel.LessonProductViewModel
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.TeacherMainLessonCellBinding
import lesson.product.LessonProductTeacherView
import ui.base.BaseAdapter
import ui.base.BaseCell
import utils.DensityUtils2
import utils.ImageLoader

class TeacherMainLessonCell @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCell<TeacherMainLessonCellBinding>(context, set, defStyle) {

    companion object {
        const val defaultIndex: Int = 0
    }

    /**
     * Assigned in initSetup; the adapter and every subscription read it, so nothing here may touch
     * it before initSetup runs.
     */
    lateinit var vm: LessonProductViewModel

    /**
     * Reads vm.teacherList.value on every bind and count, so rows always come from the latest
     * list; the teacherList subscription only triggers the rebind.
     */
    private inner class TeacherAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LessonProductTeacherView(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val cell = holder.itemView as LessonProductTeacherView
            cell.setData(vm.teacherList.value[position])
        }

        override fun getItemCount(): Int {
            return vm.teacherList.value.size
        }
    }

    private inner class TeacherSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every teacher item, the last one included, gets 16 dp on its right, which leaves a
            // trailing gap at the end of the row.
            outRect.right = DensityUtils2.dpToPx(16.0f)
        }
    }

    override fun initBindVM() {
        // The model is asked to update before any view subscribes to its streams.
        vm.updateUiState()
        compositeDisposable.add(vm.pic.subscribe {
            ImageLoader.loadRound(it, binding.picImageView, 13.0f)
        })
        compositeDisposable.add(vm.tag.subscribe {
            // An empty tag hides the label with GONE so it takes no layout space; a non-empty tag
            // sets the text and makes the label visible again in case an earlier value hid it.
            if (it.isEmpty()) {
                binding.tagTextView.visibility = View.GONE
            } else {
                binding.tagTextView.text = it
                binding.tagTextView.visibility = View.VISIBLE
            }
        })
        compositeDisposable.add(vm.title.subscribe {
            binding.titleTextView.text = it
        })
        compositeDisposable.add(vm.desc.subscribe {
            binding.descTextView.text = it
        })
        compositeDisposable.add(vm.teacherList.subscribe {
            // The ?. call does nothing while no adapter is set; otherwise every teacher row is
            // rebound rather than diffed.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
        compositeDisposable.add(vm.price.subscribe {
            binding.priceTextView.text = it
        })
    }


    override fun initBindView() {
        val view = binding.root
        view.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms, except on checkable views
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                // Only accepted taps move the shared timestamp, so for a burst of taps the 300 ms
                // window is measured from the first accepted one.
                AppApplication.lastClickTime = currentTimeMillis
                vm.openProductDetail()
            }
        }
    }

    override fun initSetup() {
        vm = LessonProductViewModel(compositeDisposable)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Decoration and adapter are attached here once; running initSetup a second time would add
        // another 16 dp decoration on top of this one.
        binding.recyclerView.addItemDecoration(TeacherSpacingDecoration())
        binding.recyclerView.adapter = TeacherAdapter()
    }


}
