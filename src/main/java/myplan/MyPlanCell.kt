/*
 * Renders one plan item and lets the user delete it or clock in. initSetup creates the
 * PlanItemViewModel around the cell's compositeDisposable and rounds three text views. initBindVM
 * refreshes the model's fields and binds its index, content and clock streams to text.
 * initBindView wires the delete and state views to updatePlan requests, whose results go to
 * ActionDispatcher(9). Both taps share one 300 ms gate through AppApplication.lastClickTime, so a
 * tap on either view also blocks the other.
 */
package myplan

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import app.plan.list.PlanItemViewModel
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.MyPlanCellBinding
import app.net.RetrofitClient
import app.net.ExceptionConsumer
import app.net.SchedulersUnPackTransform
import ui.base.BaseCell
import utils.DensityUtils2
import style.ViewStyler

class MyPlanCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<MyPlanCellBinding>(context, attrs, defStyleAttr) {
    /**
     * vm is lateinit, so any use before initSetup assigns it throws. If vm is replaced after
     * initBindVM, the text stays bound to the old model's streams.
     */
    lateinit var vm: PlanItemViewModel

    override fun initBindVM() {
        vm.updateFields()
        vm.index.subscribe {
            binding.indexTextView.text = it
        }.let { compositeDisposable.add(it) }
        vm.content.subscribe {
            binding.contentTextView.text = it
        }.let { compositeDisposable.add(it) }
        vm.isClock.subscribe {
            // true selects the first label and false the second. The text is set on every
            // emission, so it follows the stream.
            binding.stateTextView.text = if (it) "已结束" else "进行中"
        }.let { compositeDisposable.add(it) }
    }

    override fun initBindView() {
        val deleteImageView = binding.deleteImageView
        deleteImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore taps within 300 ms of the previous one; checkable views always pass
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || deleteImageView is Checkable) {
                // The tap time is stored before the request goes out. For example, a tap at 1000
                // ms passes, a tap at 1250 ms is dropped (250 ≤ 300), and a tap at 1301 ms passes
                // again.
                AppApplication.lastClickTime = currentTimeMillis
                // Nothing is sent when planBean or its id is null. On success the plan list
                // reloads; the cell does not update itself.
                vm.planBean?.id?.let {
                    // The id is narrowed with toInt. Only isDelete is set, and clockInStatus is
                    // passed as null.
                    RetrofitClient.api.updatePlan(
                        mapOf("id" to it.toInt(), "clockInStatus" to null, "isDelete" to 1)
                    )
                        .compose(SchedulersUnPackTransform())
                        .subscribe(app.callback6.ActionDispatcher(9), ExceptionConsumer())
                        .let { disposable -> vm.compositeDisposable.add(disposable) }
                }
            }
        }
        val stateTextView = binding.stateTextView
        stateTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore taps within 300 ms of the previous one; checkable views always pass
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || stateTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // An already clocked-in plan only shows a toast and sends nothing. A null planBean
                // fails the check but then sends nothing, because of the id?.let below.
                if (vm.planBean?.clockInStatus == 1) {
                    ToastUtils.showShort("已打卡完成")
                } else {
                    vm.planBean?.id?.let {
                        // This is the same request as delete with the flags swapped: clockInStatus
                        // is set to 1 and isDelete is null.
                        RetrofitClient.api.updatePlan(
                            mapOf("id" to it.toInt(), "clockInStatus" to 1, "isDelete" to null)
                        )
                            .compose(SchedulersUnPackTransform())
                            .subscribe(app.callback6.ActionDispatcher(9), ExceptionConsumer())
                            .let { disposable -> vm.compositeDisposable.add(disposable) }
                    }
                }
            }
        }
    }

    override fun initSetup() {
        // The model is built here so that initBindVM and the click handlers can use it. Its
        // subscriptions join the cell's own compositeDisposable.
        vm = PlanItemViewModel(compositeDisposable)

        // The corner radii are given in dp and converted to pixels, so the rounding scales with
        // screen density.
        ViewStyler.setRoundBackground(binding.indexTextView, Color.parseColor("#97FEE7"), DensityUtils2.dp2px(12f))
        ViewStyler.setRoundBackground(binding.contentTextView, Color.parseColor("#FFFFFF"), DensityUtils2.dp2px(16f))
        ViewStyler.setRoundBackground(binding.stateTextView, Color.parseColor("#0096FF"), DensityUtils2.dp2px(9f))
    }

    companion object {
        const val ZERO = 0
    }
}
