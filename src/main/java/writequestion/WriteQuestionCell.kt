/*
 * Shows a writing question as a card built on BaseCell with a view binding. initSetup creates the
 * WriteDetailViewModel2, handing it the cell's compositeDisposable, and styles the views. It
 * assigns vm, which the other two init methods read, so it has to run before them. initBindVM
 * starts loading the detail and subscribes numbered consumers to the view model's subjects, adding
 * each subscription to the same disposable. initBindView wires throttled taps: the card and title
 * call onWriteClick, and the note label builds a note parameter from the current writing item and
 * passes its navigator to UserSession.requireLogin.
 */
package writequestion

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.WriteQuestionCellBinding
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteModule
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteParameter
import com.pelneto.yasibro.modules.practice.write.models.WriteType
import utils.DensityUtils2
import account.UserSession
import app.navigation.PracticeNoteNavigator
import app.practice.write.WriteDetailViewModel2
import app.readdetail.UiUpdateConsumer
import app.readdetail.ResultDispatcher
import app.practice.write.ResultConsumer
import app.practice.write.SwitchConsumer
import app.rx.consumers.ConsumerDispatcher
import style.background
import style.setStrokeBackground as stroke
import ui.base.BaseCell
import unnamed.UtilFunctions

class WriteQuestionCell(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<WriteQuestionCellBinding>(
    context, attrs, defStyleAttr) {
    /**
     * Reading this before initSetup assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var vm: WriteDetailViewModel2

    override fun initBindVM() {
        vm.loadDetail()
        // Every subscription is added to compositeDisposable, so disposing it ends them along with
        // the view model's own work.
        vm.contentText.subscribe(UiUpdateConsumer(this,13)).apply {compositeDisposable.add(this)}
        vm.topicText.subscribe(ResultConsumer(this,2)).apply {compositeDisposable.add(this)}
        vm.contentVisible.subscribe(ConsumerDispatcher(this,24)).apply {compositeDisposable.add(this)}
        vm.studyDateText.subscribe(ResultDispatcher(this,14)).apply {compositeDisposable.add(this)}
        vm.clickEnabled.subscribe(SwitchConsumer(this,4)).apply {compositeDisposable.add(this)}
    }

    override fun initBindView() {
        binding.root.click {
            vm.onWriteClick()
        }
        binding.titleTextView.click {
            vm.onWriteClick()
        }
        binding.noteTextView.click {
            // When no writing item is loaded yet, tapping the note label does nothing.
            vm.writeItem?.apply {
                PracticeNoteParameter().apply {
                    module = PracticeNoteModule.write
                    // A null writingId becomes "0".
                    id = "${writingId ?: 0}"
                    question = title
                    // The label is 大作文 or 小作文 when writingPart matches the big or small WriteType
                    // value, and empty for any other part. UtilFunctions combines it with "-", and
                    // topicName, or an empty string when null, is appended.
                    from = UtilFunctions.concatStrings(if (writingPart == WriteType.big.value) "大作文" else if (writingPart == WriteType.small.value) "小作文" else "" ,"-").plus(topicName ?: "")
                }.let {
                    // The navigator is handed to UserSession.requireLogin rather than started
                    // directly.
                    UserSession.requireLogin(PracticeNoteNavigator(it))
                }
            }
        }
    }

    override fun initSetup() {
        // The view model receives the cell's own disposable, so its subscriptions share the cell's
        // lifetime.
        vm = WriteDetailViewModel2(compositeDisposable)
        binding.root.background(Color.parseColor("#ffffff"), DensityUtils2.dp2px(16f).toFloat())
        binding.titleTextView.background(
            Color.parseColor("#F5F6FA"), DensityUtils2.dp2px(12f).toFloat()
        )
        binding.noteTextView.stroke(
            Color.parseColor("#ffffff"), DensityUtils2.dp2px(11f).toFloat(), DensityUtils2.dp2px(1f),  androidx.core.content.ContextCompat.getColor(AppApplication.instance!!,R.color.main_text1)
        )
        binding.typeTextView.background(Color.parseColor("#20757B87"), DensityUtils2.dp2px(8f).toFloat())
        // 使文本内容可以响应链接点击
        binding.titleTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object{
        const val NO_FLAG = 0
    }

}

// 300 毫秒内的重复点击被忽略（可选中的控件除外）
private inline fun View.click(crossinline block: () -> Unit) {
    // The view is kept so onClick can check whether the view the listener was set on is Checkable.
    val clickedView = this
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            // The tap is recorded even when the time check below drops it.
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is shared across the whole app, so a tap on any view using click
            // blocks the others too. With the last click at 1000 ms, a tap at 1250 is dropped and
            // a tap at 1301 runs. Checkable views always run and still reset the timestamp.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || clickedView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                block()
            }
        }
    })
}
