/*
 * Shows one recommended lesson article as a rounded card and opens it on tap. initSetup assigns
 * the lateinit vm that initBindVM and the click handler read, so it must run before both.
 * initBindVM fills the view model and subscribes its cover, date, title and teacher-name streams,
 * keeping every subscription in compositeDisposable. Once a tap passes the shared 300 ms debounce,
 * the handler picks a destination from the lesson's redirectType.
 */
package lesson.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import app.dispatch8.DispatchConsumer
import app.dispatch8.ResultDispatcher
import app.lesson.LessonRecommendTitleViewModel
import app.lesson.UiUpdateConsumer
import app.navigation.TweetWebNavigator
import app.util.CommonUtils
import app.dispatch5.DispatchConsumer as CellBindingConsumer
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.LessonTweetCellBinding
import utils.DensityUtils2
import app.callbacks.Router as AppRouter
import ui.base.BaseCell
import style.setRoundBackground

class LessonTweetCell(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : BaseCell<LessonTweetCellBinding>(context!!, attrs, defStyleAttr) {

    lateinit var vm: LessonRecommendTitleViewModel

    override fun initSetup() {
        vm = LessonRecommendTitleViewModel(compositeDisposable)
        binding.root.setRoundBackground(Color.parseColor("#ffffff"), DensityUtils2.dpToPx(16f))
    }

    override fun initBindVM() {
        vm.updateContent()
        compositeDisposable.add(vm.coverUrl.subscribe(ResultDispatcher(this, 5)))
        compositeDisposable.add(vm.dateText.subscribe(UiUpdateConsumer(this, 1)))
        compositeDisposable.add(vm.titleText.subscribe(DispatchConsumer(this, 5)))
        compositeDisposable.add(vm.teacherNameText.subscribe(CellBindingConsumer(this, 13)))
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms unless the view is checkable
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val informationDetailVO = vm.lessonRecommend?.informationDetailVO
                // A missing informationDetailVO or infoId makes the tap do nothing, although
                // lastClickTime has already been updated.
                if (informationDetailVO != null) {
                    val infoId = informationDetailVO.infoId
                    val redirectType = informationDetailVO.redirectType
                    val redirectPara = informationDetailVO.redirectPara
                    if (infoId != null) {
                        // Both navigators below take the id as a Long. The URL branch does not use
                        // it.
                        val longValue = infoId.toLong()
                        // redirectType 3 opens redirectPara as a URL, or an empty string if it is
                        // null. Type 2 opens the short video. Any other value, null included,
                        // opens the article page directly.
                        when (redirectType) {
                            3 -> CommonUtils.jumpWithDefaults(redirectPara ?: "")
                            2 -> AppRouter.navigate(app.navigation.TweetVideoDetailFullNavigator(longValue, false))
                            else -> AppRouter.navigate(TweetWebNavigator(longValue, false))
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Default for defStyleAttr; INIT_MARKER is an alias with the same value 0.
         */
        const val DEFAULT_VALUE = 0
        const val INIT_MARKER = DEFAULT_VALUE
    }
}
