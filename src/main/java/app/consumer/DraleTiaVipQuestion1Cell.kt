/*
 * A single part 1 question row that shows the question text from an OralQuestionDetailViewModel. A
 * click requests data for the question currently in vm.question, which the parent adapter assigns.
 * The result goes back to the view model through a dispatcher, and failures go to an error
 * handler.
 */
package app.consumer

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import app.net.RetrofitClient
import app.oral.DraleTiaErrorHandler as DraleTiaPart1ErrorHandler
import app.oral.practice.OralQuestionDetailViewModel
import app.readdetail.ResultDispatcher
import app.readdetail.UiUpdateConsumer
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.DraleTiaVipPart1QuestionCellBinding
import io.reactivex.rxjava3.kotlin.addTo
import ui.base.BaseCell
import utils.applySchedulersUnPackTransform

class DraleTiaVipQuestion1Cell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCell<DraleTiaVipPart1QuestionCellBinding>(context, attrs, defStyleAttr) {

    lateinit var vm: OralQuestionDetailViewModel

    /**
     * vm.refresh runs before questionText is subscribed, and vm must already exist from initSetup.
     */
    override fun initBindVM() {
        vm.refresh()
        vm.questionText.subscribe(UiUpdateConsumer(this, 29))
            .addTo(compositeDisposable)
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignores clicks repeated within 300 ms unless the view is checkable
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // With no question assigned, a click sends nothing; a missing id or part is sent
                // as "0".
                vm.question?.let {
                    RetrofitClient.apiService.getDraleTia(
                        it.oralQuestionId?.toString() ?: "0", (vm.question?.oralPart ?: 0)
                            .toString()
                    ).applySchedulersUnPackTransform()
                        .subscribe(
                            ResultDispatcher(vm, 26),
                            DraleTiaPart1ErrorHandler()
                        )
                        .addTo(vm.compositeDisposable)
                }
            }
        }
    }

    override fun initSetup() {
        vm = OralQuestionDetailViewModel(compositeDisposable)
    }

}
