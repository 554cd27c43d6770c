/*
 * A card for one of the user's paid lessons, showing its picture, name, teacher names and a
 * studied-sections counter from a LessonProgressViewModel, and opening a screen by lesson type
 * when tapped. initSetup must run first because it assigns the lateinit vm that both initBindVM
 * and the tap handler read. initBindVM refreshes the view model, then subscribes each view,
 * joining the two section counts into one label. All subscriptions live in the cell's
 * compositeDisposable.
 */
package app.dispatch8

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import ui.base.BaseCell
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.LessonPayedMyLessonCellBinding
import utils.ImageLoader
import io.reactivex.rxjava3.core.Observable
import app.navigation.PayedLessonDetailNavigator
import app.navigation.StudyCardChooseRoute
import app.lesson.payed2.LessonProgressViewModel
import app.callbacks.Router

class LessonPayedMyLessonCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE) :
    BaseCell<LessonPayedMyLessonCellBinding>(context, attrs, defStyleAttr) {
    lateinit var vm: LessonProgressViewModel


    override fun initSetup() {
        vm = LessonProgressViewModel(compositeDisposable)
    }

    override fun initBindVM() {
        // Called before subscribing, so the views receive its values only if the streams replay
        // them to late subscribers.
        vm.updateFromLesson()

        compositeDisposable.add(vm.imageUrl.subscribe { url ->
            ImageLoader.loadRound(url, binding.picImageView, 16.0f)
        })
        compositeDisposable.add(vm.name.subscribe { binding.titleTextView.text = it })
        compositeDisposable.add(vm.teacherNames.subscribe { binding.teacherNameTextView.text = it })
        // combineLatest emits only after both usedSection and totalSection have emitted at least
        // once, then again whenever either one changes; used 3 and total 10 give "3/10 课时".
        compositeDisposable.add(
            Observable
                .combineLatest(vm.usedSection, vm.totalSection, { progress, total -> Pair(progress, total) })
                .subscribe { (progress, total) ->
                    binding.studyCountTextView.text = "$progress/$total 课时"
                }
        )
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                // The tap window is measured against an app-wide timestamp, so taps on other views
                // that use it also count toward the 300 ms.
                val now = System.currentTimeMillis()
                // ignore clicks within 300 ms of the previous one, except on checkable views
                if (now - AppApplication.lastClickTime > 300L || root is Checkable) {
                    AppApplication.lastClickTime = now
                    // A null lesson ignores the tap; type 1 needs chargeCourseId and type 2 needs
                    // itemId, and a null id skips navigation.
                    vm.lesson?.let { lesson ->
                        when(lesson.type) {
                            1 -> {
                                lesson.chargeCourseId?.let {
                                    Router.navigate(PayedLessonDetailNavigator(it))
                                }
                            }
                            2 -> {
                                lesson.itemId?.let {
                                    Router.navigate(StudyCardChooseRoute(it))
                                }
                            }
                            3 -> {

                            }
                        }
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Zero is the default defStyleAttr, meaning no default style attribute.
         */
        const val DEFAULT_VALUE = 0
    }
}
