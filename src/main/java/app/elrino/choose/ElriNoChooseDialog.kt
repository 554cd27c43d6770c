/*
 * A bottom sheet dialog that lists the user's oral practices for one topic and has a button to
 * practise again. The caller sets topicId before the view is built. initView copies topicId into
 * the view model's lastKeyword, styles the sheet, installs the list and fetches the user's oral
 * list, and both the result and the completion go back into the view model. initData and
 * initListener subscribe the dialog to the view model's keyword and practices streams and to
 * DallaRexReportDialog events, adding each subscription to the dialog's compositeDisposable. The
 * shared ZenraRoPlayerManager is reset on pause and on destroy.
 */
package app.elrino.choose

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback2.CallbackDispatcher2
import app.dispatch2.CallbackDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import viewmodel.CountdownTimer as SwitchConsumer
import app.zenraro.ZenraRoPlayerManager
import app.dallarex.DallaRexReportDialog
import app.elrino.ui.ElriNoChooseOralCell
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentElriNoChooseOralDialogBinding
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import io.reactivex.rxjava3.kotlin.addTo
import oral.review.model.OralPracticeListViewModel
import evdevel.ResultConsumer
import ui.base.BaseAdapter
import ui.base.BaseBottomSheetDialogFragment
import utils.DensityUtils2
import style.ViewStyler
import utils.applySchedulersUnPackTransform
import unnamed.dispatchExamPart
import account.UserSession
import unnamed.getItemCountWithOffset
class ElriNoChooseDialog : BaseBottomSheetDialogFragment<FragmentElriNoChooseOralDialogBinding>() {

    /**
     * Blank by default and read only in initView, so it must be set before then; if left blank,
     * the re-practice button only dismisses.
     */
    var topicId = ""

    /**
     * Scoped to this fragment through the androidx viewModels delegate and created on first
     * access.
     */
    val viewModel: OralPracticeListViewModel by viewModels()

    override fun initData() {
        viewModel.keyword.subscribe(SwitchConsumer(this, 18)).addTo(compositeDisposable)
        viewModel.practices.subscribe(ResultConsumer(this, 7)).addTo(compositeDisposable)
    }

    override fun initListener() {
        DallaRexReportDialog.events.subscribe(CallbackDispatcher(this, 24)).addTo(compositeDisposable)
        val rePracticeTextView = binding.rePracticeTextView
        rePracticeTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignores clicks repeated within 300 ms unless the view is checkable
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || rePracticeTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // lastKeyword holds topicId from initView, so an empty topicId skips the dispatch
                // but still dismisses; otherwise the topic goes to dispatchExamPart as
                // ExamPartType.part23 with 0L.
                if (!viewModel.lastKeyword.isBlank()) {
                    dispatchExamPart(viewModel.lastKeyword, ExamPartType.part23, 0L, UserSession)
                }
                dismiss()
            }
        }
    }

    override fun initView() {
        ViewStyler.setRoundBackground(
            binding.root, Color.parseColor("#ffffff"), DensityUtils2.dp2px(16f),
            DensityUtils2.dp2px(0f), DensityUtils2.dp2px(16f), DensityUtils2.dp2px(0f)
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(TopicItemDecoration())
        binding.recyclerView.adapter = TopicAdapter()

        // Set before the request starts, so the re-practice button has this topic even if loading
        // fails.
        viewModel.lastKeyword = topicId
        RetrofitClient.apiService.getUserOralList(topicId)
            .applySchedulersUnPackTransform()
            .doFinally(CallbackDispatcher2(viewModel, 24))
            .subscribe(CallbackDispatcher(viewModel, 25), ExceptionConsumer())
            .addTo(viewModel.compositeDisposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        ZenraRoPlayerManager.reset()
    }

    /**
     * Reset runs on every pause as well as on destroy, so closing the dialog resets the player
     * twice.
     */
    override fun onPause() {
        super.onPause()
        ZenraRoPlayerManager.reset()
    }

    inner class TopicAdapter : BaseAdapter() {
        override fun getItemCount() = viewModel.practices.value.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BaseAdapter.ViewHolder(ElriNoChooseOralCell(parent.context))

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as ElriNoChooseOralCell).vm.practice =
                viewModel.practices.value[position]
        }
    }

    inner class TopicItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every row gets a 16 dp top gap except position 0, whose top is set back to 0; the
            // row at getItemCountWithOffset(-1) also gets an 80 dp bottom gap.
            outRect.top = DensityUtils2.dp2px(16f)
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = DensityUtils2.dp2px(0f)
            }
            if (parent.getChildLayoutPosition(view) == parent.getItemCountWithOffset(-1)) {
                outRect.bottom = DensityUtils2.dp2px(80f)
            }
        }
    }

    // Read as static fields by the Java consumers.
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
