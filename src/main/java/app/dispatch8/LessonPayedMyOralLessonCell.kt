/*
 * A display-only card for a paid oral lesson that shows a rounded picture and a name from an
 * AllPayedLessonItemViewModel, with no tap handling. initSetup creates the view model, which
 * initBindVM needs, and the subscriptions are held in the cell's compositeDisposable.
 */
package app.dispatch8

import android.content.Context
import android.util.AttributeSet
import ui.base.BaseCell
import com.pelneto.yasibro.databinding.LessonPayedMyOralLessonCellBinding
import utils.ImageLoader
import app.lesson.payed2.AllPayedLessonItemViewModel

class LessonPayedMyOralLessonCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE) :
    BaseCell<LessonPayedMyOralLessonCellBinding>(context, attrs, defStyleAttr) {
    lateinit var vm: AllPayedLessonItemViewModel


    override fun initSetup() {
        vm = AllPayedLessonItemViewModel(compositeDisposable)
    }

    override fun initBindVM() {
        // updateUi runs before the image and name subscriptions are added.
        vm.updateUi()

        compositeDisposable.add(vm.imageUrl.subscribe { url ->
            ImageLoader.loadRound(url, binding.picImageView, 16.0f)
        })
        // The title updates on every name emission for as long as the compositeDisposable stays
        // undisposed.
        compositeDisposable.add(vm.name.subscribe { binding.titleTextView.text = it })
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
