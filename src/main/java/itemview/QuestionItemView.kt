/*
 * Setting a writing question on the view model pushes its text and chosen flag into two subjects.
 * The row subscribes to them and updates its title and the selected state of its choose image. The
 * view model is built on the row's CompositeDisposable, so these subscriptions are cleared
 * together with the row's.
 */
package itemview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.PayedLessonDetailWriteChooseCellBinding
import com.pelneto.yasibro.modules.lesson.payed.models.PayLessonDetailWriteQuestionBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseCell
import ui.base.DisposableViewModel

/** One writing question: its text and whether it is the chosen one. */
class QuestionItemViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    /**
     * These are BehaviorSubjects, so a subscription made after bean was set still receives the
     * latest text and flag.
     */
    val title: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val isChoose: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    var bean: PayLessonDetailWriteQuestionBean? = null
        set(value) {
            field = value
            // A null bean clears the title to empty and the mark to not chosen; a null
            // customIsChoose also counts as not chosen.
            title.onNext(value?.content ?: "")
            isChoose.onNext(value?.customIsChoose == true)
        }
}

/**
 * A writing question row: the question text and a choose mark; tapping the row (300 ms guard)
 * calls [dealChooseCallback].
 */
class QuestionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<PayedLessonDetailWriteChooseCellBinding>(context, attrs, defStyleAttr) {

    lateinit var vm: QuestionItemViewModel

    var dealChooseCallback: (() -> Unit)? = null

    override fun initSetup() {
        // vm is lateinit, so it must be created here before initBindVM subscribes to its subjects.
        vm = QuestionItemViewModel(compositeDisposable)
    }

    override fun initBindVM() {
        compositeDisposable.add(vm.title.subscribe { binding.titleTextView.text = it })
        compositeDisposable.add(vm.isChoose.subscribe { binding.chooseImageView.isSelected = it })
    }

    override fun initBindView() {
        val root: View = binding.root
        root.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // This is the same guard as throttledClick. The app-wide lastClickTime drops a tap
            // within 300 ms of any handled click, and Tracker.onClick above still records taps
            // that get dropped.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                dealChooseCallback?.invoke()
            }
        }
    }
}
