/*
 * Shows one collected speaking topic as a list cell. The cell paints itself with a white rounded
 * background and gives its type label an asymmetric corner background. It copies the view model's
 * title and description streams into two text views, and on a tap it dispatches the topic's exam
 * part. initSetup must run before initBindVM, because vm is lateinit and is only assigned in
 * initSetup.
 */
package app.oral.collect

import account.UserSession
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import app.practice.viewmodel.OralTopicViewModel
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.MyCollectOralTopicCellBinding
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import utils.DensityUtils2
import unnamed.dispatchExamPart
import style.ViewStyler
import ui.base.BaseCell

/**
 * 口语题目收藏 cell view
 */
class OralTopicCellView(context: Context, attributeSet: AttributeSet? = null, defaultStyle: Int = 0) :
    BaseCell<MyCollectOralTopicCellBinding>(context, null, defaultStyle) {

    /**
     * Created in initSetup with this cell's compositeDisposable, so the model's subscriptions and
     * the cell's are disposed together.
     */
    lateinit var vm: OralTopicViewModel

    override fun initBindVM() {
        // Both subscriptions are added to the cell's compositeDisposable, so they end when the
        // cell disposes it.
        compositeDisposable.add(vm.titleSubject.subscribe { binding.topicTextView.text = it })
        compositeDisposable.add(vm.descSubject.subscribe { binding.partTextView.text = it })
    }

    override fun initBindView() {
        // The listener keeps a reference to this cell and reads vm when the click happens, so it
        // always uses the topic currently bound to the cell.
        binding.root.setOnClickListener(OralTopicClickListener(300L, binding.root, this))
    }

    override fun initSetup() {
        vm = OralTopicViewModel(compositeDisposable)
        //设置cell的颜色和圆角
        ViewStyler.setRoundBackground(
            binding.root,
            Color.parseColor("#FFFFFF"),
            DensityUtils2.dp(16f)
        )
        //设置类型标签的背景和圆角
        ViewStyler.setCornerBackground(
            binding.typeTextView,
            Color.parseColor("#F5F6FA"), DensityUtils2.dp(0f), DensityUtils2.dp(8f), DensityUtils2.dp(
                0f
            ), DensityUtils2.dp(8f)
        )

    }

    /**
     * The time argument is not read; the debounce window is fixed at 300 ms inside onClick.
     */
    class OralTopicClickListener(time: Long, val clickView: View, val padCell: OralTopicCellView) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            Tracker.onClick(view)
            // 300ms 内的重复点击不处理，Checkable 的 view 除外
            val currentTimeMillis = System.currentTimeMillis()
            // The last click time is stored in the shared AppApplication.lastClickTime, so a
            // recent click recorded anywhere there also blocks this one. For example, last click
            // at 1000 ms and now 1250 ms gives a gap of 250, so the tap is dropped unless
            // clickView is Checkable.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || clickView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                padCell.let {
                    // Nothing is dispatched if the topic or its id is null, or if
                    // ExamPartType.fromValue returns null for the topic's part.
                    it.vm.topic?.oralTopicId?.let { id ->
                        ExamPartType.fromValue(it.vm.topic?.part)?.let { type ->
                            dispatchExamPart(id, type, 0L, UserSession)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0  // 默认 index 为0
    }
}
