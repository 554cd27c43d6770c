/*
 * Binds one grade-task row to a UserGradeTaskViewModel that initSetup creates on the cell's
 * compositeDisposable. initBindVM asks the view model to update its task state, then mirrors its
 * streams into the avatar, title, progress and state views. initBindView sends taps on the state
 * label to the task's redirect target. Because vm is lateinit, initSetup has to run before the
 * other two hooks, or reading vm throws.
 */
package app.ui.dispatch3

import android.content.Context
import utils.setImageUrl
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import ui.base.BaseCell
import com.blankj.utilcode.util.ColorUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.GradeTaskCellBinding
import utils.dp
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import style.setRoundedBackground
import usergrade.UserGradeTaskViewModel
import app.util.CommonUtils

class GradeTaskCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<GradeTaskCellBinding>(context, attrs, defStyleAttr) {
    lateinit var vm: UserGradeTaskViewModel

    override fun initBindVM() {
        vm.updateTaskState()
        vm.taskAvatar.subscribe {
            binding.picImageView.setImageUrl(it, R.drawable.default_icon)
        }.also { compositeDisposable.add(it) }
        vm.remark.subscribe {
            binding.titleTextView.text = it
        }.also { compositeDisposable.add(it) }
        vm.progressText.subscribe {
            binding.finishCountTextView.text = it
        }.also { compositeDisposable.add(it) }

        // Refresh the state button whenever either flag changes
        Observable.combineLatest(vm.allDoneSubject, vm.completedSubject, BiFunction<Boolean, Boolean, Unit> { _, _ -> }).subscribe {
            val allDone = vm.allDoneSubject.value == true
            val completed = vm.completedSubject.value == true
            binding.stateTextView.text = when {
                allDone -> "已完成"
                else -> if (completed) "领取" else "去完成"
            }
            binding.stateTextView.setBackgroundColor(
                if (allDone || completed) {
                    ColorUtils.getColor(R.color.skin_ff5fa9ff_ff5e5255)
                } else {
                    ColorUtils.getColor(R.color.green_55cb83)
                }
            )
        }.also { compositeDisposable.add(it) }
    }

    override fun initBindView() {
        val stateTextView = binding.stateTextView
        stateTextView.setOnClickListener {
            // Ignore repeated taps within 300 ms; checkable views always pass
            val currentTime = System.currentTimeMillis()
            // lastClickTime lives on AppApplication, so the 300 ms window is shared with every
            // cell that uses it, not only this one.
            if ((currentTime - AppApplication.lastClickTime > 300L) || (stateTextView is Checkable)) {
                AppApplication.lastClickTime = currentTime
                // A finished task or a null task does nothing on tap, and a missing redirectPara
                // is passed on as an empty string.
                if (vm.allDoneSubject.value != true) {
                    vm.task?.let {
                        CommonUtils.jumpWithDefaults(it.redirectPara ?: "")
                    }
                }
            }
        }
    }

    override fun initSetup() {
        vm = UserGradeTaskViewModel(compositeDisposable)
        binding.stateTextView.setRoundedBackground(
            solidColor = Color.parseColor("#5FA9FF"),
            cornerRadius = 10f.dp
        )

    }

    // Read as static fields by the Java consumers.
    companion object {
        const val defaultValue = 0
    }
}
