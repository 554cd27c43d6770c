/*
 * A rounded white card that shows one paid lesson's picture, name and tips from a
 * LessonCardViewModel and opens a screen for it when tapped. initSetup creates the view model,
 * initBindVM refreshes it and subscribes the three views to its streams, and initBindView installs
 * the tap handler. Since vm is lateinit, initSetup must run before the other two and before any
 * tap. Every subscription is added to the cell's compositeDisposable, so the views stop updating
 * when that container is disposed.
 */
package app.dispatch8

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import ui.base.BaseCell
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.AllPayedLessonCellBinding
import utils.DensityUtils2
import utils.ImageLoader
import app.navigation.PayedLessonDetailNavigator
import app.navigation.StudyCardChooseRoute
import app.lesson.payed2.LessonCardViewModel
import app.callbacks.Router
import style.setRoundBackground

class AllPayedLessonCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE) :
    BaseCell<AllPayedLessonCellBinding>(context, attrs, defStyleAttr) {
    lateinit var vm: LessonCardViewModel


    override fun initSetup() {
        vm = LessonCardViewModel(compositeDisposable)
        // Converts 16 dp to pixels for the corner radius, matching the 16-pixel rounding passed to
        // the picture loader below.
        binding.root.setRoundBackground(Color.parseColor("#FFFFFF"), DensityUtils2.dp2px(16.0f))
    }

    override fun initBindVM() {
        // The refresh runs before the subscriptions exist, so the views get its result only if
        // these streams replay their latest value to new subscribers.
        vm.updateFromLesson()
        compositeDisposable.add(vm.imageUrl.subscribe { url ->
            ImageLoader.loadRound(url, binding.picImageView, 16.0f)
        })
        compositeDisposable.add(vm.name.subscribe { binding.titleTextView.text = it })
        compositeDisposable.add(vm.tips.subscribe { binding.descTextView.text = it })
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                // lastClickTime is shared across the app, so a tap on any view that uses it blocks
                // this one too; with the last accepted tap at 1000 ms, a tap at 1250 is dropped
                // and one at 1301 is accepted.
                val now = System.currentTimeMillis()
                // ignore clicks within 300 ms of the previous one, except on checkable views
                if (now - AppApplication.lastClickTime > 300L || root is Checkable) {
                    // The time is stored only for accepted taps, so the 300 ms window is measured
                    // from the last accepted tap.
                    AppApplication.lastClickTime = now
                    // With no lesson loaded, the tap does nothing.
                    vm.lesson?.let { lesson ->
                        when (lesson.type) {
                            // Each route needs its id, and a null id skips navigation; lesson
                            // types other than 1 and 2 open nothing.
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
         * Zero is the default defStyleAttr, which gives no default style attribute.
         */
        const val DEFAULT_VALUE = 0
    }
}
