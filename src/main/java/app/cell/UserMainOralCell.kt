/*
 * Shows a user's oral practice as a rounded card with its time, source, question, path, play
 * count, a private badge and an embedded recording cell, plus like and collect controls. initSetup
 * creates OralPracticeViewModel on the cell's compositeDisposable and styles the card and
 * recording cell. initBindVM calls refreshDetail, then subscribes to each stream and to the
 * collect and like sub-models, adding every subscription to that disposable. Three listeners share
 * the application-wide 300 ms click gate: the row opens the exam part for the question, the
 * collect view toggles collection, and the like view opens a score dialog unless the practice is
 * already praised. vm must be assigned before binding or any tap.
 */
package app.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import account.UserSession
import app.dispatch2.OralPracticeSubmitScoreDialog
import app.user.viewmodel.OralPracticeViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.UserMainOralCellBinding
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.pelneto.yasibro.modules.practice.oral.controllers.OralPracticeSubmitScoreBean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.addTo
import ui.base.BaseCell
import style.applyRoundColor
import utils.DensityUtils2
import unnamed.UtilFunctions

class UserMainOralCell(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<UserMainOralCellBinding>(context, attrs, defStyleAttr) {

    /**
     * Assigned in initSetup; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vm: OralPracticeViewModel
    override fun initSetup() {
        vm = OralPracticeViewModel(compositeDisposable)
        binding.contentLinearLayout.applyRoundColor(Color.parseColor("#FFF4F5F6"), DensityUtils2.dp2px(16.0f))
        // Gives the embedded recording cell a white background inside the grey card.
        binding.oralRecordAudioCell.publicBackgroundColor = Color.parseColor("#ffffff")
    }


    override fun initBindVM() {
        // The detail is requested before any subscription is made.
        vm.refreshDetail()
        vm.createTime.subscribe {
            binding.timeTextView.text = it
        }.addTo(compositeDisposable)
        vm.source.subscribe {
            binding.fromTextView.text = it
        }.addTo(compositeDisposable)
        vm.question.subscribe {
            binding.titleTextView.text = it
        }.addTo(compositeDisposable)
        vm.pathInfo.subscribe {
            binding.pathTextView.text = it
        }.addTo(compositeDisposable)
        vm.practiceInfo.subscribe {
            // Each practiceInfo value is rebound into the recording cell's own view model, so the
            // player follows the latest practice.
            binding.oralRecordAudioCell.vm.bind(it)
        }.addTo(compositeDisposable)
        vm.playCount.subscribe {
            binding.playCountTextView.text = it
        }.addTo(compositeDisposable)
        vm.isPrivate.subscribe {
            // true shows the private label; false hides it with GONE so it takes no space.
            if (it) {
                binding.isPrivateTextView.visibility = View.VISIBLE
            } else {
                binding.isPrivateTextView.visibility = View.GONE
            }
        }.addTo(compositeDisposable)
        // combineLatest emits only after both isPrivate and status have emitted at least once;
        // then the row rereads both and shows the private or under-review state.
        Observable.combineLatest(
            vm.isPrivate,
            vm.status,
            BiFunction<Boolean, Int, Pair<Boolean, Int>> { isPrivate, status -> Pair(isPrivate, status) }
        ).subscribe {
            // The combined pair goes to UserMainOralPathUpdater along with this cell and 1.
            UserMainOralPathUpdater(this, 1).accept(it)
        }.addTo(compositeDisposable)
        // 点赞收藏 viewmodel
        vm.collectVM.data.subscribe {
            // Collect state goes to UserMainOralCollectUpdater along with this cell and 2.
            UserMainOralCollectUpdater(this, 2).accept(it)
        }.addTo(compositeDisposable)
        vm.zanVM.data.subscribe {
            // Like state goes to UserMainOralZanUpdater along with this cell and 0.
            UserMainOralZanUpdater(this, 0).accept(it)
        }.addTo(compositeDisposable)
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                toOralDetail()
            }
        }
        val collectTextView = binding.collectTextView
        collectTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || collectTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                collectClick()
            }
        }
        val zanTextView = binding.zanTextView
        zanTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || zanTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                zanClick()
            }
        }
    }


    private fun collectClick() {
        // Collection is toggled entirely by the collect view model; its data stream then drives
        // UserMainOralCollectUpdater.
        vm.collectVM.toggleCollect()
    }

    // 点赞
    private fun zanClick() {
        // Only an explicit true counts as praised; a false or null isPraised goes on to the
        // dialog.
        if (vm.practice?.oralDataVO?.isPraised == true){
            ToastUtils.showShort("你已经点赞过了")
        }else{
            // With no oralDataVO the tap does nothing.
            vm.practice?.oralDataVO?.let {
                val bean = OralPracticeSubmitScoreBean().apply {
                    oralPracticeId = it.oralPracticeId
                    userId = it.userId
                }
                // The dialog is given only the practice id and user id copied into the bean.
                OralPracticeSubmitScoreDialog.show(bean)
            }
        }
    }


    private fun toOralDetail() {
        // A null practice or oralDataVO makes the status null, which is not 0, so it shows the
        // toast.
        if(vm.practice?.oralDataVO?.status == 0){
            vm.practice?.oralDataVO?.let {
                // oralPart 1 maps to part1; every other value, including null, maps to part23.
                if(it.oralPart == 1){
                    // A missing topic id is sent as an empty string and a missing question id as
                    // 0L.
                    UtilFunctions.dispatchExamPart(it.oralTopicId ?: "", ExamPartType.part1, it.oralQuestionId ?: 0L, UserSession)
                }else{
                    UtilFunctions.dispatchExamPart(it.oralTopicId ?: "", ExamPartType.part23, it.oralQuestionId ?: 0L, UserSession)
                }
            }
        }else{
            ToastUtils.showShort("该题已下架")
        }
    }

    // Read as static fields by the Java consumers.
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
