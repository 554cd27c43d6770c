/*
 * Shows the listening questions of one paper: a tab strip of topics, a practiced count, a correct
 * rate and a list of question sections, all fed from ListenPaperViewModel streams. initView styles
 * the tabs, builds the list and requests the paper's topic list into vm.tabs. initListener pushes
 * each stream's values into the views. initData wires pull-to-refresh, tab changes and
 * introduction taps to view-model loads. The adapter reads sections.value directly, so the list
 * depends on that stream holding a current value.
 */
package app.listen

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import loading.LoadingDialog as LoadingHelper
import utils.DensityUtils2
import app.listen2.ListenQuestionCell
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxUtils
import app.practice.listen.ListenPaperViewModel
import style.ViewStyler
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentListenQuestionBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import ui.base.BaseAdapter
import ui.base.BaseFragment

class ListenQuestionFragment :
  BaseFragment<FragmentListenQuestionBinding>() {
  /**
   * Stays false until the first onResume, so only later resumes trigger a reload.
   */
  var resumed = false
  val viewModel: ListenPaperViewModel by viewModels()

  override fun initListener() {
    compositeDisposable.add(viewModel.topicItems.subscribe {
      binding.tabLayout.setBeansData(it)
    })

    compositeDisposable.add(viewModel.practicedCount.subscribe {
      binding.practicedTextView.text = it
    })

    compositeDisposable.add(viewModel.correctRate.subscribe {
      binding.correctRateTextView.text = it
    })

    // The adapter reads sections.value on every bind, so a full redraw is enough to show the new
    // list.
    compositeDisposable.add(viewModel.sections.subscribe {
      binding.recyclerView.adapter?.notifyDataSetChanged()
    })

    // Ends both the refresh and the load-more states, whichever one started the load.
    compositeDisposable.add(viewModel.smartRefreshLayoutFinish.subscribe {
      binding.smartRefreshLayout.finishRefresh()
      binding.smartRefreshLayout.finishLoadMore()
    })
  }

  override fun initData() {
    binding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener {
      viewModel.loadQuestion(true)
    })
    // The new index is emitted to position before loadQuestion(true) runs, and any refresh still
    // showing is closed first.
    binding.tabLayout.tabIndexChange = { index ->
      viewModel.position.onNext(index)
      binding.smartRefreshLayout.finishRefresh()
      viewModel.loadQuestion(true)
    }
    val introduceTextView = binding.introduceTextView
    introduceTextView.setOnClickListener {
      // Ignore repeated taps within 300 ms
      val currentTimeMillis = System.currentTimeMillis()
      // lastClickTime is shared across the whole app. With a last click at 1000 ms, a tap at 1250
      // ms gives a gap of 250, which is not over 300, so it is ignored; a tap at 1301 ms passes. A
      // Checkable view skips this check entirely.
      if (currentTimeMillis - AppApplication.lastClickTime > 300L || introduceTextView is Checkable) {
        AppApplication.lastClickTime = currentTimeMillis
        val vm = viewModel
        // The request is held by the view model's disposable, and its result is emitted on
        // vm.introduce.
        vm.compositeDisposable.add(
          RetrofitClient.api.getDictList("listeningSubjectDesc")
            .compose(RxUtils.schedulersUnPackTransform())
            .subscribe({ vm.introduce.onNext(it) }, ExceptionConsumer())
        )
      }
    }
  }

  override fun initView() {
    binding.tabLayout.setTabMode(2)
    binding.tabLayout.textSize = 14f
    binding.tabLayout.selectTextSize = 14f
    binding.tabLayout.selectBackColor = Color.parseColor("#0096FF")
    binding.tabLayout.selectTextColor = Color.parseColor("#ffffff")
    // Alpha 00 makes unselected tabs fully transparent.
    binding.tabLayout.unSelectBackColor = Color.parseColor("#00ffffff")
    binding.tabLayout.unSelectTextColor = Color.parseColor("#8E95A3")
    binding.tabLayout.textPaddingLeftRight = DensityUtils2.dpToPx(10f)
    binding.tabLayout.textPaddingTopBottom = DensityUtils2.dpToPx(4f)
    ViewStyler.applyBackground(
      binding.numbersConstraintLayout,
      Color.parseColor("#ffffff"),
      DensityUtils2.dpToPx(12f)
    )
    binding.recyclerView.layoutManager = LinearLayoutManager(context)
    binding.recyclerView.addItemDecoration(ItemSpacingDecoration())
    binding.recyclerView.adapter = QuestionAdapter()
    val vm = viewModel
    // paperId and part are read once, so later changes to them do not affect this request.
    val paperId = vm.paperId.value
    val part = vm.part.value
    vm.compositeDisposable.add(
      RetrofitClient.api.getPaperTopicList(paperId, part)
        .compose(RxUtils.schedulersUnPackTransform())
        .doOnSubscribe { LoadingHelper.show() }
        .doFinally { LoadingHelper.dismiss() }
        .subscribe({ vm.tabs.onNext(it) }, ExceptionConsumer())
    )
  }

  inner class QuestionAdapter : BaseAdapter() {
    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
      (holder.itemView as ListenQuestionCell).vm.bindSection(viewModel.sections.value[position])
    }

    override fun getItemCount(): Int = viewModel.sections.value.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
      return BaseAdapter.ViewHolder(ListenQuestionCell(parent.context))
    }
  }

  inner class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
    ) {
      // Each item gets 20 dp of top space, and the first item gets 15 dp instead.
      outRect.top = DensityUtils2.dpToPx(20f)
      if (parent.getChildLayoutPosition(view) == 0) {
        outRect.top = DensityUtils2.dpToPx(15f)
      }
      // Extra bottom space after the last item
      if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
        outRect.bottom = DensityUtils2.dpToPx(20f)
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // The first resume only sets the flag; each later resume calls loadQuestion(false).
    if (resumed) {
      viewModel.loadQuestion(false)
    } else {
      resumed = true
    }
  }

  override fun needsLazyLoad(): Boolean = true

    // Read as static fields by the Java consumers.
    companion object {
        const val INITIAL_INDEX = 0
        const val initMarker = 0
    }
}
