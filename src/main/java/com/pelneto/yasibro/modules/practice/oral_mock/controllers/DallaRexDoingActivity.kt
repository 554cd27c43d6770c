/*
 * Runs one timed, recorded oral mock session: it binds the view model's reactive streams to the
 * screen and turns taps into view model calls. initListener attaches the app's background stream
 * and the view model's streams to a few reusable subscriber classes, each told apart by an integer
 * argument, and keeps every subscription in compositeDisposable. initView starts a one-second tick
 * and installs the click listeners. initData styles the views, sets up the part-2 question list
 * and then calls loadQuestions. Leaving goes through onBackPressed, which either releases the view
 * model at once or asks for confirmation first.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.controllers

import account.AppNotificationManager
import android.graphics.Color
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.oral.cell.DallaRexPart2Cell
import app.dallarex.DallaRexDoingAdapterSubscriber
import app.dallarex.DallaRexDoingConsumer
import app.dallarex.DallaRexDoingRecordSubscriber
import app.dallarex.DallaRexDoingStateSubscriber
import app.dallarex.DallaRexDoingTextSubscriber
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityDallaRexDoingBinding
import dialog.ConfirmDialogFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import dallarex.DallaRexHolder
import evdevel.DallaRexDoingViewModel
import com.zlw.main.recorderlib.RecordManager as RecorderManager
import ui.base.BaseActivity
import ui.base.BaseAdapter
import unnamed.UtilFunctions
import utils.DensityUtils2
import utils.StatusBarUtils
import style.ViewStyler
import java.util.concurrent.TimeUnit

@Route(path = "/app/DallaRexDoingActivity")
class DallaRexDoingActivity : BaseActivity<ActivityDallaRexDoingBinding>() {

    var isPaused = false

    /** Set while the exit prompt opened from DallaRexDoingConsumer is showing */
    var isExamFinished = false

    /**
     * Holds the session state (index, timer, recording, question lists) that the subscribers and
     * every listener below read and change.
     */
    val vm by viewModels<DallaRexDoingViewModel>()

    /** The view model under the name the Java subscribers read (getViewModel()). */
    val viewModel get() = vm

    /** Stage to branch index for DallaRexDoingStateSubscriber: 1 to 5 in DallaRexStage order. */
    object SwitchMapHolder {
        /**
         * Entry i holds i + 1, so the array is sized from DallaRexStage itself and grows with the
         * enum; for example the stage at ordinal 0 maps to 1.
         */
        @JvmField val stageIndexMap = IntArray(evdevel.DallaRexStage.values().size) { it + 1 }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0

        /** The activity's default back handling, for DallaRexDoingConsumer's exit prompt */
        fun superOnBackPressed(activity: DallaRexDoingActivity) = activity.defaultBackPressed()
    }

    /**
     * Calls the framework's back handling directly and skips the confirm prompt in the override
     * below; the companion needs this because it cannot call super itself.
     */
    private fun defaultBackPressed() = super.onBackPressed()

    override fun initListener() {
        // One subscriber class serves several streams here, and the second argument picks its
        // role; adding every subscription to compositeDisposable lets one dispose call end them
        // all together.
        AppNotificationManager.backgroundSubject.subscribe(DallaRexDoingConsumer(this, 0)).let { compositeDisposable.add(it) }

        vm.finish.subscribe(DallaRexDoingTextSubscriber(this, 0)).let { compositeDisposable.add(it) }

        vm.leftTime.subscribe(DallaRexDoingStateSubscriber(this, 0)).let { compositeDisposable.add(it) }

        vm.audioIsPlaying.subscribe(DallaRexDoingRecordSubscriber(this, 1)).let { compositeDisposable.add(it) }

        vm.canPass.subscribe(DallaRexDoingConsumer(this, 1)).let { compositeDisposable.add(it) }

        vm.isShowOriginal.subscribe(DallaRexDoingAdapterSubscriber(this, 1)).let { compositeDisposable.add(it) }

        vm.original.subscribe(DallaRexDoingTextSubscriber(this, 1)).let { compositeDisposable.add(it) }

        vm.viewState.subscribe(DallaRexDoingStateSubscriber(this, 1)).let { compositeDisposable.add(it) }

        vm.isRecording.subscribe(DallaRexDoingRecordSubscriber(this, 2)).let { compositeDisposable.add(it) }

        vm.oralPart2Title.subscribe(DallaRexDoingConsumer(this, 2)).let { compositeDisposable.add(it) }

        vm.oralPart2Questions.subscribe(DallaRexDoingAdapterSubscriber(this, 0)).let { compositeDisposable.add(it) }
    }

    override fun initView() {

        // Emits once per second on the main thread for as long as the subscription lives, so the
        // subscriber can touch views directly.
        Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(DallaRexDoingRecordSubscriber(this, 0)).let { compositeDisposable.add(it) }

        binding.passTextView.setOnClickListener(PassClickListener(300, binding.passTextView, this))

        binding.originalSwitchTextView.setOnClickListener(OriginalSwitchClickListener(300, binding.originalSwitchTextView, this))

        binding.recordImageView.setOnClickListener(RecordClickListener(300, binding.recordImageView, this))

        binding.recordRetryImageView.setOnClickListener(RecordRetryClickListener(300, binding.recordRetryImageView, this))

        binding.oralPart2PassTextView.setOnClickListener(OralPart2PassClickListener(300, binding.oralPart2PassTextView, this))

    }

    override fun initData() {
        // Keeps the screen awake during the session so a long answer is not cut off by the display
        // sleeping.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#F9F9F9"))

        binding.baseNavigationView.applyStyle()

        ViewStyler.setBorderBackground(binding.originalSwitchTextView, Color.parseColor("#32000000"), DensityUtils2.dpToPx(14f), DensityUtils2.dpToPx(1f), Color.parseColor("#FFFFFF"))

        ViewStyler.setBorderBackground(binding.passTextView, Color.parseColor("#32000000"), DensityUtils2.dpToPx(14f), DensityUtils2.dpToPx(1f), Color.parseColor("#FFFFFF"))

        ViewStyler.setRoundBackground(binding.originalTextView, Color.parseColor("#090096FF"), DensityUtils2.dpToPx(21f))

        ViewStyler.setRoundBackground(binding.oralPart2QuestionConstraintLayout, Color.parseColor("#FFFFFF"), DensityUtils2.dpToPx(18f))

        ViewStyler.setBorderBackground(binding.oralPart2PassTextView, Color.parseColor("#00000000"), DensityUtils2.dpToPx(14f), DensityUtils2.dpToPx(1f), Color.parseColor("#FFFFFF"))

        binding.oralPart2RecyclerView.layoutManager = LinearLayoutManager(this)

        binding.oralPart2RecyclerView.addItemDecoration(ItemSpacingDecoration())

        // QuestionAdapter reads oralPart2Questions.value with !!, so that subject must already
        // hold a list whenever the RecyclerView asks for its item count.
        binding.oralPart2RecyclerView.adapter = QuestionAdapter()

        vm.loadQuestions()
    }

    override fun onBackPressed() {
        // When released is already true there is nothing to confirm, so the activity releases the
        // view model and leaves at once.
        if (vm.released) {
            vm.release()
            super.onBackPressed()
        } else {
            // Recording stops before the prompt appears, so nothing is captured while the user
            // decides.
            vm.stopRecording()

            ConfirmDialogFragment().apply {
                this.title = "提示"

                this.message = SpannableStringBuilder("模考未完成，现在就退出吗？")

                this.leftText = "确认退出"

                this.rightText = "继续模考"

                // The prompt cannot be dismissed by tapping outside it and shows no close icon, so
                // the user must choose one of the two buttons.
                this.cancelable = false

                this.showCloseIcon = false

                // super here is the activity's superclass, so this exit also skips the prompt
                // logic in this override.
                this.onLeftClick = {
                    vm.release()
                    super.onBackPressed()
                }

                // Clears released and shows the current question again, which restarts it after
                // the recording that was stopped above.
                this.onRightClick = {
                    vm.released = false
                    vm.showQuestion(vm.currentIndex)
                }
            }.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
        }
    }

    override fun onDestroy() {
        // Release runs on every destroy path as well, including after an earlier release from the
        // back handling.
        vm.release()

        super.onDestroy()
    }

    inner class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every item gets 12dp above it, and the check that follows raises the first one to
            // 18dp, so that check must come after this assignment.
            outRect.top = DensityUtils2.dpToPx(12f)

            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = DensityUtils2.dpToPx(18f)
            }

            if (parent.getChildLayoutPosition(view) == UtilFunctions.getItemCountWithOffset(parent, -1)) {
                outRect.bottom = DensityUtils2.dpToPx(20f)
            }
        }
    }

    inner class QuestionAdapter : BaseAdapter() {

        override fun getItemCount(): Int {
            // Counts whatever list the subject holds at layout time; the list is not copied into
            // the adapter.
            return vm.oralPart2Questions.value!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BaseAdapter.ViewHolder(DallaRexPart2Cell(parent.context))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as BaseAdapter.ViewHolder

            (holder.itemView as DallaRexPart2Cell).binding.contentTextView.text = vm.oralPart2Questions.value!![position]
        }
    }

    class PassClickListener(intervalMillis: Long, private val targetView: View, private val activity: DallaRexDoingActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)

            val currentTime = System.currentTimeMillis()

            // A tap counts only if more than 300 ms have passed since
            // AppApplication.lastClickTime, which is shared across the app; for example, taps at
            // 1000 and 1200 ms leave the second one ignored and the timestamp unchanged, so a tap
            // at 1350 passes. Checkable views skip this check.
            if (currentTime - AppApplication.lastClickTime > 300L || targetView is Checkable) {
                AppApplication.lastClickTime = currentTime

                // Moves to the next question; any checks on how far the index can go are left to
                // showQuestion.
                activity.vm.showQuestion(activity.vm.currentIndex + 1)
            }
        }
    }

    class OriginalSwitchClickListener(intervalMillis: Long, private val targetView: View, private val activity: DallaRexDoingActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)

            val currentTime = System.currentTimeMillis()

            if (currentTime - AppApplication.lastClickTime > 300L || targetView is Checkable) {
                AppApplication.lastClickTime = currentTime

                // Emits the negation of the current value, and the subscriber attached to
                // isShowOriginal in initListener reacts to it.
                activity.vm.isShowOriginal.onNext(!activity.vm.isShowOriginal.value!!)
            }
        }
    }

    class RecordClickListener(intervalMillis: Long, private val targetView: View, private val activity: DallaRexDoingActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)

            val currentTime = System.currentTimeMillis()

            if (currentTime - AppApplication.lastClickTime > 300L || targetView is Checkable) {
                AppApplication.lastClickTime = currentTime

                // Answers under 10 recorded seconds are refused with a toast, and the recorder and
                // timer keep running.
                if (activity.vm.recordSeconds < 10) {
                    ToastUtils.showShort("太短啦,不妨多说一些吧~\uD83D\uDE0B")
                } else {
                    RecorderManager.getInstance().stop()

                    // Setting the timer to null after disposing it makes any later ?.dispose()
                    // call do nothing.
                    activity.vm.timerDisposable?.dispose()

                    activity.vm.timerDisposable = null
                }
            }
        }
    }

    class RecordRetryClickListener(intervalMillis: Long, private val targetView: View, private val activity: DallaRexDoingActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)

            val currentTime = System.currentTimeMillis()

            if (currentTime - AppApplication.lastClickTime > 300L || targetView is Checkable) {
                AppApplication.lastClickTime = currentTime

                // On the last corpus item the session is saved, and otherwise the recording is
                // uploaded; for example, with 5 items, index 4 gives 5 >= 5 and saves, while index
                // 3 uploads.
                if (activity.vm.currentIndex + 1 >= DallaRexHolder.corpusCache.value!!.size) {
                    activity.vm.saveDallaRex()
                } else {
                    activity.vm.uploadRecording()
                }
            }
        }
    }

    class OralPart2PassClickListener(intervalMillis: Long, private val targetView: View, private val activity: DallaRexDoingActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)

            val currentTime = System.currentTimeMillis()

            if (currentTime - AppApplication.lastClickTime > 300L || targetView is Checkable) {
                AppApplication.lastClickTime = currentTime

                // The countdown is cancelled before the next question is shown, so the old timer
                // cannot keep firing into the new question.
                activity.vm.timerDisposable?.dispose()

                activity.vm.timerDisposable = null

                activity.vm.showQuestion(activity.vm.currentIndex + 1)
            }
        }
    }
}
