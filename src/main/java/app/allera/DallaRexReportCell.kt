/*
 * Shows one report entry as a list cell. initSetup builds a ReportInfoViewModel over the cell's
 * composite disposable. initBindVM subscribes its eight streams to consumers that each hold this
 * cell and an index. initBindView wires taps on the card and on the resubmit button. Because vm is
 * lateinit, initSetup has to run before the other two, or the first read of vm throws. Three
 * consumer classes each serve two streams, and the index passed in is the only thing telling the
 * two apart.
 */
package app.allera

import account.UserSession as UserManager
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import app.callback5.CallbackConsumer
import app.callback5.DallaRexLogAction
import app.callback5.ReportInfoViewModel
import app.consumers3.MultiActionConsumer
import utils.dp
import app.navigation.DallaRexReportRoute
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import style.setCornerAndShadow
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.DallaRexReportCellBinding
import com.pelneto.yasibro.modules.me.my_report.models.MyReportStatus
import ui.base.BaseCell

/**
 *
 * 功能：口语模考报告
 */
class DallaRexReportCell @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseCell<DallaRexReportCellBinding>(context, attrs, defStyleAttr) {
    lateinit var vm: ReportInfoViewModel
    override fun initBindVM() {
        // Each disposable goes into the cell's compositeDisposable, so disposing that composite
        // ends all eight subscriptions together.
        val typeDisposable = vm.serviceName.subscribe(
            DallaRexTypeScoreConsumer( this,  0)
        )
        this.compositeDisposable.add(typeDisposable)

        val part1Disposable = vm.oralTopicName.subscribe(
            DallaRexPartErrorConsumer( this,  0)
        )
        this.compositeDisposable.add(part1Disposable)

        val part23Disposable = vm.category.subscribe(
            DallaRexStatusConsumer( this,  0)
        )
        this.compositeDisposable.add(part23Disposable)

        val countDisposable = vm.createDate.subscribe(
            MultiActionConsumer( this,  12)
        )
        this.compositeDisposable.add(countDisposable)

        val timeDisposable = vm.score.subscribe(
            CallbackConsumer( this,  1)
        )
        compositeDisposable.add(timeDisposable)

        val scoreDisposable = vm.remark.subscribe(
            DallaRexTypeScoreConsumer( this,  1)
        )
        compositeDisposable.add(scoreDisposable)

        val errorDisposable = vm.backReason.subscribe(
            DallaRexPartErrorConsumer( this,  1)
        )
        compositeDisposable.add(errorDisposable)

        val statusDisposable = vm.status.subscribe(
            DallaRexStatusConsumer( this,  1)
        )
        compositeDisposable.add(statusDisposable)

    }


    override fun initBindView() {
        binding.root.setOnClickListener {
            //重复点击
            val currentTimeMillis = System.currentTimeMillis()
            // AppApplication.lastClickTime is one value shared by every view using this guard. A
            // tap within 300 ms of the last accepted tap anywhere is dropped unless the view is
            // Checkable. For example, a last tap at 1000 ms and this one at 1250 ms gives 250 ≤
            // 300, so it returns, while a tap at 1301 ms goes through. A dropped tap leaves
            // lastClickTime unchanged.
            if (currentTimeMillis - AppApplication.lastClickTime <= 300L && it !is Checkable) return@setOnClickListener
            AppApplication.lastClickTime = currentTimeMillis
            // Only submitted or appraised reports open on tap. A null elriNoId makes the tap
            // do nothing.
            if (vm.status.value == MyReportStatus.submited || vm.status.value == MyReportStatus.appraised) {
                //已提交报告或者已批改
                vm.report?.elriNoId?.let {
                    UserManager.requireLogin(DallaRexReportRoute(it))
                }
            }
        }
        binding.resubmitTextView.setOnClickListener {
            //重复点击
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime <= 300L && it !is Checkable) return@setOnClickListener
            AppApplication.lastClickTime = currentTimeMillis
            // Takes the current view model once, so the log action and the disposable below both
            // use this instance.
            val vm = vm
            val dallaRexId = vm.report?.myExamOralsId
            // With no myExamOralsId nothing is sent, and the tap has only moved lastClickTime.
            if (dallaRexId != null) {
                // Success goes to DallaRexLogAction with the view model and id, and failure goes
                // to ExceptionConsumer. The subscription is held by the view model's composite,
                // not by the cell's.
                val disposable = RetrofitClient.api.checkMyExamOral(dallaRexId)
                    .compose(SchedulersUnPackTransform()).subscribe(
                        DallaRexLogAction(vm,  dallaRexId, 0)
                        , ExceptionConsumer()
                    )
                vm.compositeDisposable.add(disposable)
            }


        }
    }

    override fun initSetup() {
        // Assigns the lateinit vm that initBindVM and both click handlers read, handing it the
        // cell's compositeDisposable.
        this.vm = ReportInfoViewModel(compositeDisposable)
        // Gives the card and the inner content panel a 16 dp corner with shadow, and gives the
        // repulse label 5 dp.
        binding.root.setCornerAndShadow(Color.parseColor("#FFFFFF"), 16f.dp)
        binding.contentLinearLayout.setCornerAndShadow(Color.parseColor("#F5F6FA"), 16f.dp)
        binding.repulseTextView.setCornerAndShadow(Color.parseColor("#27B5B6BA"), 5f.dp)
    }
}
