package practice.error.cell

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxUtils
import app.practice.error2.ErrorFavoriteConsumer
import app.practice.error2.PracticeErrorQuestionDetailViewModel
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ErrorQuestionCellBinding
import ui.base.BaseCell

/**
 * One wrongly answered question in the error book: its title, the user's answer, the correct
 * answer, the analysis label of its practice type and the collected mark. The adapter sets
 * vm.question and calls vm.bindData() on bind.
 */
class ErrorQuestionCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<ErrorQuestionCellBinding>(context, attrs, defStyleAttr) {

    lateinit var vm: PracticeErrorQuestionDetailViewModel

    override fun initSetup() {
        vm = PracticeErrorQuestionDetailViewModel(compositeDisposable)
    }

    /** The star collects the question, or, shown collected, takes it out (ErrorFavoriteConsumer tells the book). */
    override fun initBindView() {
        binding.collectImageView.setOnClickListener {
            Tracker.onClick(it)
            val now = System.currentTimeMillis()
            if (now - AppApplication.lastClickTime <= 300L && it !is Checkable) return@setOnClickListener
            AppApplication.lastClickTime = now
            val id = vm.question?.id ?: return@setOnClickListener
            val favorite = if (vm.isCollected.value == true) 0 else 1
            compositeDisposable.add(RetrofitClient.api.checkExerciseWrongCollect(favorite, id)
                .compose(RxUtils.schedulersUnPackTransform())
                .subscribe(ErrorFavoriteConsumer(favorite, id), ExceptionConsumer()))
        }
    }

    override fun initBindVM() {
        compositeDisposable.add(vm.subjectTitle.subscribe(app.product.buydialog.CallbackDispatcher(this, 27)))
        compositeDisposable.add(vm.myAnswer.subscribe(elrania.CallbackDispatcher(this, 11)))
        compositeDisposable.add(vm.correctAnswer.subscribe(garrodex.ResultConsumer(this, 4)))
        compositeDisposable.add(vm.customValueType.subscribe(elrania.ConsumerDispatcher(this, 10)))
        compositeDisposable.add(vm.isCollected.subscribe(app.lessons.CellUpdateConsumer(this, 24)))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
