/*
 * Shows one recommended public lesson as a tappable card: a countdown view model supplies the
 * picture, the live state and a status text, and the cell mirrors them onto its views. initSetup
 * must run first, since it alone assigns the lateinit vm that initBindView and initBindVM read;
 * touching vm earlier throws UninitializedPropertyAccessException. A tap opens the lesson through
 * LessonLiveManager and reports an analytics event. The live-state stream decides which of the two
 * badges is visible.
 */
package lesson.cell

import android.content.Context
import utils.set
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import app.lesson.LessonCountdownViewModel
import app.lesson.live.LessonLiveManager
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.RecentPublicLessonCellBinding
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState
import account.UmengAnalytics
import ui.base.BaseCell
import style.style
import utils.DensityUtils2

class RecentPublicLessonCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<RecentPublicLessonCellBinding>(context, attrs, defStyleAttr) {
    lateinit var vm :LessonCountdownViewModel

    override fun initSetup() {
        vm = LessonCountdownViewModel(compositeDisposable)

        // Both badges get the same background color and an 11 dp corner radius, converted to
        // pixels for style.
        binding.liveLinearLayout.style(color = Color.parseColor("#72000000"), radius = DensityUtils2.dpToPx(11f))
        binding.liveTimeLinearLayout.style(color = Color.parseColor("#72000000"), radius = DensityUtils2.dpToPx(11f))
        binding.dotView.style(color = Color.parseColor("#0096FF"), radius = DensityUtils2.dpToPx(1.5f))
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore repeated clicks within 300 ms unless the view is checkable
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    val lessonId = vm.lessonInfo?.lessonId
                    if (lessonId != null) {
                        // liveKey is set before loadChecked is called; with no lesson id neither
                        // happens, but the analytics event below is still sent.
                        LessonLiveManager.liveKey = "上课tab推荐页签"
                        LessonLiveManager.loadChecked(lessonId.toInt())
                    }
                    UmengAnalytics.reportClickMainFunction4("公开课模块")
                }
            }
        })
    }

    override fun initBindVM() {
        vm.updateContent()
        vm.picUrl.subscribe { binding.picImageView.set(res = it) }.let { compositeDisposable.add(it) }
        vm.livingState.subscribe {
            // Before the start only the time badge shows, while live only the live badge, and
            // after the end neither; any other state leaves visibility as it was.
            when (it) {
                LessonLivingState.unstart -> {
                    binding.liveLinearLayout.visibility = View.GONE
                    binding.liveTimeLinearLayout.visibility = View.VISIBLE
                }
                LessonLivingState.living -> {
                    binding.liveLinearLayout.visibility = View.VISIBLE
                    binding.liveTimeLinearLayout.visibility = View.GONE
                }
                LessonLivingState.end -> {
                    binding.liveLinearLayout.visibility = View.GONE
                    binding.liveTimeLinearLayout.visibility = View.GONE
                }
                else -> {}
            }
        }.let { compositeDisposable.add(it) }
        vm.statusText.subscribe { binding.startTimeTextView.text = it }.let { compositeDisposable.add(it) }
    }

    companion object {
        const val defaultCount: Int = 0
        const val INIT_MARKER = defaultCount
    }
}
