/*
 * Shows a bottom sheet for choosing topics for one exam part. initView fetches the topic list for
 * examPartType and passes it to vm.updateList. It also copies one shared selection subject of the
 * RallaRiaState type into vm: selectedTopics for part1, selectedSuspectedNewTopics for other
 * parts. initData redraws every row whenever the list or either copied selection emits. The
 * confirm button writes no selection; it only closes the sheet once the shared selection for the
 * current part is non-empty.
 */
package app.examdate

import android.graphics.Color
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.schedulersUnPackTransform
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentChoosePartTopicBinding
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import io.reactivex.rxjava3.core.Observable
import velvivia.cells.ChoosePartTopicCell
import app.callback6.RallaRiaTopicViewModel
import rallaria.RallaRiaState as PublishVelviViaModel
import ui.base.BaseAdapter
import ui.base.BaseBottomSheetDialogFragment
import util.DensityUtils
import utils.ScreenUtils as ScreenMetrics
import utils.SpanTextBuilder as SpanBuilder
import utils.StatusBarUtils
import style.ViewStyler

class ChoosePartTopicFragment : BaseBottomSheetDialogFragment<FragmentChoosePartTopicBinding>() {
    companion object{
        const val INITIAL_INDEX=0
    }
    /**
     * Returns the screen height less 44dp and the status bar height; for example, a 2400px screen
     * at density 3 with a 72px status bar gives 2400 - 132 - 72 = 2196.
     */
    override fun getState() = ScreenMetrics.getScreenHeight() - DensityUtils.dp2px(44f) - StatusBarUtils.getStatusBarHeight()

    /**
     * Scoped to this fragment, so the topic list and the copied selections are dropped with the
     * sheet.
     */
    val vm: RallaRiaTopicViewModel by viewModels()
    /**
     * Read when initView runs, so a caller must assign it before then; it picks the request, the
     * title, the copied subject and the subject checked on confirm.
     */
    var examPartType: ExamPartType = ExamPartType.part1

    override fun initData() {
        // The adapter reads vm.list.value directly, so each new list redraws all rows; so does each
        // change of the mirrored selection, which repaints a chip that is no longer chosen.
        compositeDisposable.add(Observable.merge(vm.list, vm.selectedTopics, vm.selectedSuspectedNewTopics).subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
    }

    override fun initListener() {
        val confirmTextView = binding.confirmTextView
        confirmTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // AppApplication.lastClickTime is shared across the app, so a tap within 300ms of any
            // throttled click elsewhere is ignored; e.g. last 1000, now 1250 is dropped, now 1301
            // passes; Checkable views skip the throttle.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || confirmTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                if (examPartType == ExamPartType.part1) {
                    // The check reads the shared selection, not vm's copy; an empty selection
                    // shows a toast and leaves the sheet open.
                    if (PublishVelviViaModel.selectedTopics.value.size == 0) {
                        ToastUtils.showShort(  "请选择话题")
                        return@setOnClickListener
                    }
                } else {
                    if (PublishVelviViaModel.selectedSuspectedNewTopics.value.size == 0) {
                        ToastUtils.showShort(  "请选择话题")
                        return@setOnClickListener
                    }
                }
                // Closing is the only effect of confirming; the chosen topics already sit in the
                // shared subject.
                dismiss()
            }
        }
    }

    override fun initView() {
        ViewStyler.setCardStyle(binding.root, Color.parseColor("#ffffff"), DensityUtils.dp2px(16f), DensityUtils.dp2px(0f), DensityUtils.dp2px(16f), DensityUtils.dp2px(0f))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = TopicAdapter()
        // 加载话题列表，并跟随已选话题更新
        val partType = examPartType
        // Errors go to ExceptionConsumer and leave the list unchanged.
        val topicDisposable = RetrofitClient.api.getOralTopicListV2(partType.value).compose(schedulersUnPackTransform())
            .subscribe({ vm.updateList(partType, it) }, ExceptionConsumer())
        // These subscriptions live in the fragment's compositeDisposable, not the view model's.
        compositeDisposable.add(topicDisposable)
        // Only the subject for the current part is copied; the other vm subject never receives a
        // value here.
        if (partType == ExamPartType.part1) {
            compositeDisposable.add(PublishVelviViaModel.selectedTopics.subscribe {
                vm.selectedTopics.onNext(it)
            })
        } else {
            compositeDisposable.add(PublishVelviViaModel.selectedSuspectedNewTopics.subscribe {
                vm.selectedSuspectedNewTopics.onNext(it)
            })
        }
        if (examPartType == ExamPartType.part1) {
            binding.titleTextView.text = SpanBuilder().append("Part1 对应话题").append("（多选）").setFontSize(14, true).create()
        } else {
            binding.titleTextView.text = SpanBuilder().append("Part2&3 对应话题").append("（单选）").setFontSize(14, true).create()
        }
    }

    inner class TopicAdapter() : BaseAdapter() {
        /**
         * The row count follows vm.list at each layout, which is why any emission in initData
         * redraws the whole list.
         */
        override fun getItemCount() = vm.list.value.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BaseAdapter.ViewHolder(ChoosePartTopicCell(parent.context))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = (holder as BaseAdapter.ViewHolder).itemView as ChoosePartTopicCell
            view.setData(vm.list.value[position])
        }
    }

}
