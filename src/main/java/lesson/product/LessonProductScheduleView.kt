/*
 * Shows one curriculum entry as a type label, a section title and a time text. initSetup builds
 * the CurriculumViewModel on the cell's compositeDisposable and gives the type label a light grey
 * background with 5 dp rounded corners. initBindVM reads the lateinit vm, so it needs initSetup to
 * have run first. It calls updateTimeLabels and then binds each text stream to its TextView.
 */
package lesson.product

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import app.lesson.viewmodel.CurriculumViewModel
import com.pelneto.yasibro.databinding.LessonProductScheduleCellBinding
import style.ViewStyler
import ui.base.BaseCell
import utils.DensityUtils2

class LessonProductScheduleView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<LessonProductScheduleCellBinding>(context, attrs, defStyleAttr) {
    /**
     * Created in initSetup; reading it before that throws.
     */
    lateinit var vm: CurriculumViewModel

    override fun initBindVM() {
        // updateTimeLabels is called before the three subscriptions are added.
        vm.updateTimeLabels()
        compositeDisposable.add(vm.typeText.subscribe { binding.typeTextView.text = it })
        compositeDisposable.add(vm.sectionTitle.subscribe { binding.titleTextView.text = it })
        compositeDisposable.add(vm.timeText.subscribe { binding.timeTextView.text = it })
    }

    override fun initSetup() {
        vm = CurriculumViewModel(compositeDisposable)

        ViewStyler.applyStyle(
            binding.typeTextView, bgColor = Color.parseColor("#F5F6FA"), cornerRadius = DensityUtils2.dpToPx(5.0f),
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
