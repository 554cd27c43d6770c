/*
 * Renders one study-card lesson row from a StudyCardLessonViewModel. initSetup creates the model
 * and gives the root a white, 16dp-rounded style. initBindVM refreshes the model and binds cover,
 * title, date, teacher and choose state to the views, and a root click opens a confirmation dialog
 * for the lesson. Because vm is lateinit, initSetup has to run before initBindVM or any click, or
 * reading vm throws.
 */
package studycard.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.StudyCardChooseCellBinding
import app.ui.dispatch.StudyCardChooseConfirmDialog
import utils.DensityUtils2
import style.ViewStyler
import studycard.StudyCardLessonViewModel
import ui.base.BaseCell
import android.widget.Checkable

class StudyCardChooseCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : BaseCell<StudyCardChooseCellBinding>(context, attrs, defStyleAttr) {
    lateinit var vm: StudyCardLessonViewModel

    override fun initSetup() {
        vm = StudyCardLessonViewModel(compositeDisposable)
        ViewStyler.applyStyle(
            binding.root,
            Color.parseColor("#FFFFFF"),
            DensityUtils2.dp2px(16f))
    }

    override fun initBindView() {
        binding.root.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // Taps within 300 ms of the last click stored on AppApplication are dropped unless the
            // view is Checkable. For example, with a last click at 1000 ms, a tap at 1250 is
            // ignored, while one at 1301 passes and stores 1301.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // canChoose is checked again at tap time, and the dialog opens only when the model
                // also holds a lesson.
                if (vm.canChoose.value == true) {
                    vm.lesson?.let {
                        val dialog = StudyCardChooseConfirmDialog()
                        dialog.optionalLesson = it
                        dialog.show(
                            (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                            ""
                        )
                    }
                }
            }
        }

    }

    override fun initBindVM() {
        vm.refresh()
        compositeDisposable.add(vm.coverUrl.subscribe {
            binding.picImageView.bindNetImg(it)
        })
        compositeDisposable.add(vm.courseName.subscribe {
            binding.titleTextView.text = it
        })

        compositeDisposable.add(vm.courseDate.subscribe {
            binding.timeTextView.text = it
        })

        compositeDisposable.add(vm.teacherName.subscribe {
            binding.teacherNameTextView.text = it
        })
        // One flag drives both the label's selected look and whether the cell takes clicks.
        compositeDisposable.add(vm.canChoose.subscribe {
            binding.chooseTextView.isSelected = it
            binding.root.isClickable = it
        })
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
