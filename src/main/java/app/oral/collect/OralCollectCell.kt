/*
 * Shows one collected oral practice recording as a card and handles taps on it. initSetup builds
 * the view model on the cell's compositeDisposable. initBindVM refreshes that model and binds each
 * of its streams to a binder for part of the card, and initBindView attaches four click listeners.
 * The listeners read the model's current oralPractice to open the practice, open a score dialog,
 * toggle the collection, or show a more-actions sheet, whose choice MoreActionCallback turns into
 * a privacy change or a report. All four listeners share one tap debounce through
 * AppApplication.lastClickTime.
 */
package app.oral.collect

import account.UserSession
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import app.detail.tweet.SquareDataCombiner
import app.dispatch2.OralPracticeSubmitScoreDialog
import app.me.relation.UiUpdateConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import app.oral.OralPracticeDetailViewModel
import app.practice.viewmodel.OralStatusConsumer
import bottomsheet.HcpBottomSheetDialog2
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.MyCollectOralCellBinding
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.component.bottom_sheet.HCPBottomSheetDialog2Bean
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.pelneto.yasibro.modules.practice.oral.controllers.OralPracticeSubmitScoreBean
import utils.DensityUtils2
import io.reactivex.rxjava3.core.Observable
import report2.ReportDialogFragment
import ui.base.BaseCell
import unnamed.UtilFunctions
import style.ViewStyler

class OralCollectCell(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE) : BaseCell<MyCollectOralCellBinding>(context, attrs, defStyleAttr) {

    /**
     * Assigned only in initSetup, so initSetup must run before initBindVM and before any listener
     * fires; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vm: OralPracticeDetailViewModel

    override fun initBindVM() {
        vm.refresh()

        compositeDisposable.add(vm.question.subscribe(OralCellCollectBinder(this, 0)))
        compositeDisposable.add(vm.questionPath.subscribe(UiUpdateConsumer(this, 4)))
        compositeDisposable.add(vm.userInfo.subscribe(OralCellAvatarBinder(this, 0)))
        compositeDisposable.add(vm.userNameInfo.subscribe(OralCellUserBinder(this, 0)))
        compositeDisposable.add(vm.sourceText.subscribe(OralCellCollectBinder(this, 1)))
        compositeDisposable.add(vm.statusText.subscribe(OralCellZanBinder(this, 1)))
        // combineLatest emits only after both privateVisible and isMine have emitted once, and
        // again whenever either changes, passing the pair through boolBoolCombiner.
        compositeDisposable.add(Observable.combineLatest(vm.privateVisible, vm.isMine, SquareDataCombiner.boolBoolCombiner).subscribe(OralCellAvatarBinder(this, 1)))
        compositeDisposable.add(vm.oralPracticeInfo.subscribe(OralCellUserBinder(this, 1)))
        compositeDisposable.add(vm.collectVM.data.subscribe(OralCellCollectBinder(this, 2)))
        compositeDisposable.add(vm.zanVM.data.subscribe(OralCellZanBinder(this, 0)))
    }

    override fun initBindView() {
        binding.root.setOnClickListener(StartPracticeClick(300L, binding.root, this))
        binding.moreImageView.setOnClickListener(MoreClick(300L, binding.moreImageView, this))
        binding.collectTextView.setOnClickListener(CollectClick(300L, binding.collectTextView, this))
        binding.zanTextView.setOnClickListener(PraiseClick(300L, binding.zanTextView, this))
    }

    override fun initSetup() {
        vm = OralPracticeDetailViewModel(compositeDisposable)
        // Gives the card a white background with 16 dp rounded corners, converted to pixels for
        // the screen density.
        ViewStyler.setRoundedBackground(binding.root, Color.parseColor("#ffffff"), DensityUtils2.dp2px(16.0f))
        // Gives the type label corner radii of 0, 8, 0 and 8 dp, in the order ViewStyler takes
        // them.
        ViewStyler.setCornersBackground(binding.typeTextView, Color.parseColor("#F5F6FA"),
            DensityUtils2.dp2px(0.0f), DensityUtils2.dp2px(8.0f), DensityUtils2.dp2px(0.0f), DensityUtils2.dp2px(8.0f),
        )
    }

    /**
     * Opens the practice for this recording, but only while it is still listed.
     */
    class StartPracticeClick(interval: Long, private val view: View, private val cell: OralCollectCell) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignores repeated taps within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val status = cell.vm.oralPractice?.status
                // Only status 0 counts as available; a missing practice, a null status or any
                // other value shows the delisted toast.
                if (cell.vm.oralPractice == null || status == null || status != 0) {
                    ToastUtils.showShort("该题已下架")
                    return
                }
                cell.vm.oralPractice?.apply {
                    // oralPart 1 maps to part1; any other value, null included, maps to part23.
                    val type = if (oralPart == 1) {
                        ExamPartType.part1
                    } else {
                        ExamPartType.part23
                    }
                    // A missing topic id is sent as an empty string and a missing question id as
                    // 0.
                    UtilFunctions.dispatchExamPart(oralTopicId ?: "", type, oralQuestionId?.toLong() ?: 0L, UserSession)
                }
            }
        }
    }

    class PraiseClick(interval: Long, private val view: View, private val cell: OralCollectCell) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignores repeated taps within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Only an explicit true blocks the tap; false or null goes on to the score dialog.
                if (cell.vm.oralPractice?.isPraised == true) {
                    ToastUtils.showShort("你已经点赞过了")
                    return
                }
                // With no practice loaded, the tap does nothing once it passes the debounce.
                cell.vm.oralPractice?.apply {
                    val model = OralPracticeSubmitScoreBean()
                    model.oralPracticeId = oralPracticeId
                    model.userId = userId
                    OralPracticeSubmitScoreDialog.show(model)
                }
            }
        }
    }

    class CollectClick(interval: Long, private val view: View, private val cell: OralCollectCell) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignores repeated taps within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                cell.vm.collectVM.collect()
            }
        }
    }

    class MoreClick(interval: Long, private val view: View, private val cell: OralCollectCell) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignores repeated taps within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val moreList = arrayListOf<HCPBottomSheetDialog2Bean>()
                // The owner gets a single privacy entry, whose title depends on whether ifPrivate
                // is 0; anyone else gets a single report entry with an icon.
                if (cell.vm.isMine.value) {
                    val isPublic = cell.vm.oralPractice?.ifPrivate == 0
                    moreList.add(
                        if (isPublic) {
                            HCPBottomSheetDialog2Bean("设为公开录音", null)
                        } else {
                            HCPBottomSheetDialog2Bean("设为私密录音", null)
                        }
                    )
                } else {
                    moreList.add(HCPBottomSheetDialog2Bean("举报", R.mipmap.practice_oral_more_icon))
                }
                HcpBottomSheetDialog2.show(moreList, MoreActionCallback(moreList, cell))
            }
        }
    }

    /**
     * Picks the action by the chosen entry's title text rather than its position, so the one-entry
     * lists from MoreClick still map to the right action.
     */
    class MoreActionCallback(
        private val list: ArrayList<HCPBottomSheetDialog2Bean>,
        private val cell: OralCollectCell,
    ) : (Int) -> Unit {
        override fun invoke(index: Int) {
            if (list[index].title?.contains("录音") == true) {
                val viewModel = cell.vm
                val isPublic = viewModel.oralPractice?.ifPrivate == 0
                // ifPrivate 0 gives isPublic true, changeTo false and tag "1"; any other
                // ifPrivate, null included, gives tag "0".
                val changeTo = !isPublic
                // A missing practice id is sent as an empty string.
                val practiceId = viewModel.oralPractice?.oralPracticeId ?: ""
                val changeTag = if (changeTo) "0" else "1"
                // The request is tied to the view model's disposable, and OralStatusConsumer
                // receives the privacy state from before the change.
                viewModel.compositeDisposable.add(
                    RetrofitClient.api.changeOralPrivacy(changeTag, practiceId)
                        .compose(SchedulersUnPackTransform()).subscribe(OralStatusConsumer(viewModel, isPublic, 1), ExceptionConsumer())
                )
            } else if (list[index].title?.contains("举报") == true) {
                // The ids are passed as found, so both may be null when no practice is loaded.
                ReportDialogFragment.show(
                    CommentType.oralRecord,
                    cell.vm.oralPractice?.oralPracticeId,
                    cell.vm.oralPractice?.userId
                )
            }
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

}
