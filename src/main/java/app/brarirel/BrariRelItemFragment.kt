/*
 * Shows a pull-to-refresh list of lessons of one type, backed by BrariRelQueryViewModel. initView
 * passes lessonType to the view model, and lessons reload on every resume and on refresh. Every
 * emission of lessonList redraws the whole list, while lessonCountText and sortType drive the
 * header text, sort label and sort icon. Tapping the sort icon flips sortType and reverses the
 * current list locally without a reload. Tapping a row hands off to BrariRelItemClickListener.
 */
package app.brarirel

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentBrariRelItemBinding
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelSortType
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelType
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import ui.base.BaseAdapter
import ui.base.BaseFragment
import utils.DensityUtils2
import ui.setRadius
import app.ui.obretix.BrariRelQueryViewModel
import vip.lesson.cell.BrariRelCellView

class BrariRelItemFragment : BaseFragment<FragmentBrariRelItemBinding>() {

  companion object {
    const val DEFAULT_TYPE = 0
  }

  /**
   * It must be set before initView runs, because it is copied into the view model only there.
   */
  var lessonType: BrariRelType = BrariRelType.oral
  val viewModel by viewModels<BrariRelQueryViewModel>()
  override fun needsLazyLoad(): Boolean = true

  override fun initView() {
    binding.recyclerView.let {
      it.layoutManager = LinearLayoutManager(context)
      it.addItemDecoration(BrariRelItemDecoration())
      it.adapter = BrariRelAdapter()
    }
    binding.sortImageView.setRadius(10)
    viewModel.lessonType = lessonType
  }

  override fun initData() {
    binding.sortImageView.setOnClickListener(
      SortClickListener(300, binding.sortImageView, this)
    )
    // Pull-to-refresh reloads lessons in the same way as onResume.
    binding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener {
      viewModel.loadLessons()
    })
  }

  override fun initListener() {
    compositeDisposable.add(
      viewModel.lessonCountText.subscribe {
        binding.lessonCountTextView.text = it
      }
    )
    compositeDisposable.add(
      viewModel.sortType.subscribe {
        binding.sortTextView.text = it.text
        // The when has no else, so it must name every BrariRelSortType value, and a new value
        // needs its own icon branch.
        binding.sortImageView.setImageResource(
          when (it) {
            BrariRelSortType.positive -> {
              R.drawable.vip_lesson_positive_sort
            }
            BrariRelSortType.inverted -> {
              R.drawable.vip_lesson_inverted_sort
            }
          }
        )
      }
    )
    // Any new list, including the reversed copy from the sort button, rebinds every row.
    compositeDisposable.add(
      viewModel.lessonList.subscribe {
        binding.recyclerView.adapter?.notifyDataSetChanged()
      }
    )
    compositeDisposable.add(
      viewModel.finishEvents.subscribe {

      }
    )
  }

  /**
   * Reloading on every resume refreshes the list after returning from another screen.
   */
  override fun onResume() {
    super.onResume()

    viewModel.loadLessons()
  }

  class SortClickListener constructor(
    debounceMillis: Long,
    val view: View,
    val fragment: BrariRelItemFragment
  ) : View.OnClickListener {
    override fun onClick(v: View?) {
      Tracker.onClick(v)
      val currentTimeMillis = System.currentTimeMillis()
      if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
        AppApplication.lastClickTime = currentTimeMillis

        // Any value other than positive, including no value yet, switches to positive.
        fragment.viewModel.sortType.onNext(when (fragment.viewModel.sortType.value) {
          BrariRelSortType.positive -> {
            BrariRelSortType.inverted
          }
          else -> {
            BrariRelSortType.positive
          }
        })
        // The order is reversed locally instead of reloaded, so [A, B, C] becomes [C, B, A]. A new
        // ArrayList is emitted so the lessonList subscriber redraws.
        fragment.viewModel.lessonList.onNext(ArrayList(fragment.viewModel.lessonList.value.reversed()))
      }

    }

  }

  inner class BrariRelItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
    ) {
      // Only a bottom gap is set: 25 dp under every row, including the last.
      outRect.bottom = DensityUtils2.dp2px(25f)
    }
  }

  inner class BrariRelAdapter : BaseAdapter() {

    override fun getItemCount(): Int {
      // The size is read live from lessonList, so it matches the list that the last
      // notifyDataSetChanged announced.
      return viewModel.lessonList.value.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      holder.let {
        (it.itemView as BrariRelCellView).let { cell ->
          cell.vm.lessonItem = viewModel.lessonList.value[position]
          // A fresh listener is made on each bind, capturing the current position. Because
          // reordering triggers notifyDataSetChanged, rows get listeners with their new positions.
          cell.setOnClickListener(
            BrariRelItemClickListener(300, it.itemView, this@BrariRelItemFragment, position)
          )
        }
      }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      return ViewHolder(BrariRelCellView(parent.context))
    }
  }
}
