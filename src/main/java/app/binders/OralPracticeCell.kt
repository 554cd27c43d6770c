/*
 * Shows one speaking-practice item as a rounded white card with an embedded audio cell, and lets
 * the user open, collect or like it. initSetup creates an OralItemViewModel on the cell's
 * compositeDisposable. initBindVM has it bind its data and pushes eight of its streams into the
 * binding, adding each subscription to that container. initBindView attaches three click listeners
 * that share one 300 ms debounce through AppApplication.lastClickTime. Opening the item requires
 * its oralDataVO to have status 0, while collecting has no such check.
 */
package app.binders

import account.UserSession
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import ui.base.BaseCell
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.MyPracticeOralCellBinding
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.pelneto.yasibro.modules.practice.oral.controllers.OralPracticeSubmitScoreBean
import app.detail.tweet.CityListBiFunction
import app.dispatch2.OralPracticeSubmitScoreDialog
import density.dp2px
import style.roundBackground
import io.reactivex.rxjava3.core.Observable
import unnamed.dispatchExamPart
import app.callback3.OralItemViewModel

class OralPracticeCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE
) : BaseCell<MyPracticeOralCellBinding>(context, attrs, defStyleAttr) {

    /**
     * Set in initSetup, which must run before initBindVM or any click, since all of them read it.
     */
    lateinit var vm: OralItemViewModel

    override fun initBindVM() {
        // bindData runs before any subscription is made, so the streams below are subscribed only
        // after the view model has bound its data.
        vm.bindData()

        val timeDisposable =
            vm.sourceText.subscribe { binding.timeTextView.text = it }
        compositeDisposable.add(timeDisposable)

        val titleDisposable =
            vm.questionText.subscribe { binding.titleTextView.text = it }
        compositeDisposable.add(titleDisposable)

        val subTitleDisposable =
            vm.pathText.subscribe { binding.pathTextView.text = it }
        compositeDisposable.add(subTitleDisposable)

        // oralState and the final like stream both go to OralCellZanConsumer, here with 0 and
        // there with 1.
        val oralPracticeBeanDisposable =
            vm.oralState.subscribe(OralCellZanConsumer(this, 0))
        compositeDisposable.add(oralPracticeBeanDisposable)

        val playCountDisposable = vm.playCountText.subscribe {
            binding.playCountTextView.text = it
        }
        compositeDisposable.add(playCountDisposable)

        // combineLatest emits nothing until isPrivate and oralStatus have each emitted once. After
        // that it re-emits on every change of either, merging the two latest values with
        // CityListBiFunction.FLAG_AND_COUNT_UNIT.
        val moreShowListDisposable = Observable.combineLatest(
            vm.isPrivate, vm.oralStatus, CityListBiFunction.FLAG_AND_COUNT_UNIT
        ).subscribe(OralCellBindConsumer(this, 1))
        compositeDisposable.add(moreShowListDisposable)

        // collect
        val collectConsumer =
            vm.collectViewModel.data.subscribe(OralCellCollectConsumer(this, 1))
        compositeDisposable.add(collectConsumer)

        // zan
        compositeDisposable.add(vm.zanViewModel.data.subscribe(OralCellZanConsumer(this, 1)))

    }

    override fun initBindView() {
        binding.root.setOnClickListener(
            OralCellRecordClickListener(
                300L,
                binding.root,
                this@OralPracticeCell
            )
        )

        binding.collectTextView.setOnClickListener(
            OralCellCollectClickListener(
                300L,
                binding.collectTextView,
                this@OralPracticeCell
            )
        )

        binding.zanTextView.setOnClickListener(
            OralCellZanClickListener(
                300L,
                binding.zanTextView,
                this@OralPracticeCell
            )
        )
    }

    class OralCellRecordClickListener(
        interval: Long,
        private val target: View,
        private val cell: OralPracticeCell
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)

            // The timestamp is shared by all three listeners in this cell and by the other cells,
            // so tapping collect and then like within 300 ms drops the like.
            val now = System.currentTimeMillis()
            val lastTime = AppApplication.lastClickTime
            // 300ms 内的重复点击忽略（Checkable 的 View 除外）
            if ((now - lastTime) > 300L || target is Checkable) {
                AppApplication.lastClickTime = now

                val dataViewModel = cell.vm
                if (dataViewModel.practice != null
                    && dataViewModel.practice?.oralDataVO != null
                    && dataViewModel.practice?.oralDataVO?.status == 0
                ) {
                    // oralDataVO was checked non-null above, so this block runs. A missing topic
                    // id is passed as "" and a missing question id as 0L.
                    dataViewModel.practice?.oralDataVO?.let { oralDataViewModel ->
                        dispatchExamPart(
                            oralDataViewModel.oralTopicId ?: "",
                            when (oralDataViewModel.oralPart) {
                                // Only oralPart 1 maps to part1; 2, 3, any other value, or null
                                // all go to part23.
                                1 -> ExamPartType.part1
                                else -> ExamPartType.part23
                            },
                            oralDataViewModel.oralQuestionId ?: 0L,
                            UserSession
                        )
                    }
                } else {
                    ToastUtils.showShort("该题已下架")
                }
            }
        }
    }

    class OralCellCollectClickListener(
        interval: Long,
        private val target: View,
        private val cell: OralPracticeCell
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)

            val now = System.currentTimeMillis()
            val lastTime = AppApplication.lastClickTime
            // 300ms 内的重复点击忽略（Checkable 的 View 除外）
            if ((now - lastTime) > 300L || target is Checkable) {
                AppApplication.lastClickTime = now

                val dataViewModel = cell.vm

                // Unlike the card click, this calls collect without checking oralDataVO or its
                // status.
                dataViewModel.collectViewModel.collect()
            }
        }
    }

    class OralCellZanClickListener(
        interval: Long,
        private val target: View,
        private val cell: OralPracticeCell
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)

            val now = System.currentTimeMillis()
            val lastTime = AppApplication.lastClickTime
            // 300ms 内的重复点击忽略（Checkable 的 View 除外）
            if ((now - lastTime) > 300L || target is Checkable) {
                AppApplication.lastClickTime = now

                val dataViewModel = cell.vm

                // Only isPraised == true shows the already-liked toast. A value of false or null
                // opens the score dialog, and a null oralDataVO does nothing at all.
                if (dataViewModel.practice?.oralDataVO?.isPraised == true) {
                    ToastUtils.showShort("你已经点赞过了")
                } else {
                    dataViewModel.practice?.oralDataVO?.let {
                        OralPracticeSubmitScoreDialog.show(
                            OralPracticeSubmitScoreBean().apply {
                                oralPracticeId = it.oralPracticeId
                                userId = it.userId
                            },
                        )
                    }
                }
            }
        }
    }

    override fun initSetup() {
        vm = OralItemViewModel(compositeDisposable)
        binding.root.roundBackground(
            Color.parseColor("#FFFFFF"),
            16f.dp2px()
        )
        // The audio cell gets its own background colour, separate from the card's white.
        binding.oralRecordAudioCell.publicBackgroundColor = Color.parseColor("#F5F6FA")
    }

    companion object {
        /**
         * Used as defStyleAttr when none is given, which means no default style attribute is
         * applied.
         */
        const val DEFAULT_VALUE = 0 // Int 默认值定义
    }

}
