/*
 * Shows one report entry as a list cell backed by a ReportDetailViewModel. initSetup creates the
 * view model over the cell's composite disposable. initBindVM calls fillReport and then subscribes
 * eight streams to consumers that each hold this cell and an index. initBindView handles taps on
 * the card and on the re-choose button. Since vm is lateinit, initSetup must run first.
 * WhenMappings and DEFAULT_TYPE are static data read from outside this class.
 */
package app.allera

import account.UserSession as UserManager
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import app.callback.SwitchedCallback
import app.callback3.DispatchingConsumer
import app.callback5.ReportDetailViewModel
import app.common.AppUtils
import utils.dp
import app.navigation.ElriNoReportNavigator
import style.setCornerAndShadow
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ElriNoReportCellBinding
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.me.my_report.models.MyReportStatus
import ui.base.BaseCell

/**
 *
 * 功能：口语批改报告
 */
class ElriNoReportCell @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseCell<ElriNoReportCellBinding>(context, attrs, defStyleAttr) {
    lateinit var vm: ReportDetailViewModel
    override fun initBindVM() {
        vm.fillReport()

        // The three ElriNo consumer classes each serve two streams, told apart by the index, and
        // every disposable goes to the cell's composite so they end together.
        val typeDisposable = vm.serviceName.subscribe(
            ElriNoTypeScoreConsumer( this,  0)
        )
        this.compositeDisposable.add(typeDisposable)

        val topicDisposable = vm.oralTopicName.subscribe(
            ElriNoTopicErrorConsumer( this,  0)
        )
        this.compositeDisposable.add(topicDisposable)

        val avatarDisposable = vm.category.subscribe(
            ElriNoStatusConsumer( this,  0)
        )
        this.compositeDisposable.add(avatarDisposable)


        val oralPracticeDisposable = vm.recordingInfo.subscribe(
            DispatchingConsumer( this,  6)
        )
        compositeDisposable.add(oralPracticeDisposable)

        val timeDisposable = vm.createDate.subscribe(
            SwitchedCallback( this,  4)
        )
        this.compositeDisposable.add(timeDisposable)

        val scoreDisposable = vm.score.subscribe(
            ElriNoTypeScoreConsumer( this,  1)
        )
        compositeDisposable.add(scoreDisposable)

        val errorDisposable = vm.remark.subscribe(
            ElriNoTopicErrorConsumer( this,  1)
        )
        compositeDisposable.add(errorDisposable)
        val statusDisposable = vm.status.subscribe(
            ElriNoStatusConsumer( this,  1)
        )
        compositeDisposable.add(statusDisposable)


    }


    override fun initBindView() {
        binding.root.setOnClickListener {
            //重复点击
            val currentTimeMillis = System.currentTimeMillis()
            // The 300 ms guard is shared through AppApplication.lastClickTime, and a dropped tap
            // does not move the timestamp. So with taps at 0, 200 and 400 ms, 0 is accepted, 200
            // is dropped (200 ≤ 300) and 400 is accepted; a steady 200 ms burst lets every second
            // tap through.
            if (currentTimeMillis - AppApplication.lastClickTime <= 300L && it !is Checkable) return@setOnClickListener
            AppApplication.lastClickTime = currentTimeMillis
            // Only submitted or appraised reports open. With no elriNoId the tap is ignored.
            if (vm.status.value == MyReportStatus.submited || vm.status.value == MyReportStatus.appraised) {
                //已提交报告或者已批改
                vm.report?.elriNoId?.let {
                    UserManager.requireLogin(ElriNoReportNavigator(it))
                }
            }
        }
        binding.reChooseOralTextView.setOnClickListener {
            //重复点击
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime <= 300L && it !is Checkable) return@setOnClickListener
            AppApplication.lastClickTime = currentTimeMillis
            //未登录跳转
            if (UserManager.token.isBlank()) {
                // If the login screen is already on top, nothing opens, so repeated taps cannot
                // stack login screens.
                if (ActivityUtils.getTopActivity() is LoginActivity) return@setOnClickListener
                app.callbacks.Router.navigate( "/app/LoginActivity")
            } else {
                app.callbacks.Router.navigate("/app/ElriNoChooseActivity")
            }
        }
    }

    override fun initSetup() {
        // Assigns the lateinit vm before initBindVM and the click handlers read it; the cell's
        // compositeDisposable is passed in.
        this.vm = ReportDetailViewModel(compositeDisposable)
        binding.root.setCornerAndShadow(Color.parseColor("#FFFFFF"), 16f.dp)
        binding.contentConstraintLayout.setCornerAndShadow(Color.parseColor("#F5F6FA"), 16f.dp)
        // The re-choose button uses the app color resource c_1A5AE0 with an 11 dp corner, unlike
        // the fixed hex colors above.
        binding.reChooseOralTextView.setCornerAndShadow(AppUtils.getColorCompat( R.color.c_1A5AE0), 11f.dp)
        binding.oralRecordAudioCell.publicBackgroundColor = Color.parseColor("#ffffff")
    }

    /**
     * Maps a MyReportStatus's ordinal to the case ElriNoStatusConsumer draws: 1 and 2 (submitted,
     * appraised) score and time, 3 (canceled) error and cancel, 4 (waitModify) error and re-choose.
     */
    object WhenMappings {
        @JvmField
        val `$SwitchMap$com$pelneto$yasibro$modules$me$my_report$models$MyReportStatus`: IntArray =
            IntArray(MyReportStatus.values().size).also {
                it[MyReportStatus.submited.ordinal] = 1
                it[MyReportStatus.appraised.ordinal] = 2
                it[MyReportStatus.canceled.ordinal] = 3
                it[MyReportStatus.waitModify.ordinal] = 4
            }
    }

    // Read as static fields by the Java consumers.
    companion object {
        const val DEFAULT_TYPE = 0
    }
}
