/*
 * Binds a tinted card to a SearchExperienceViewModel: the title follows the label stream, and a
 * tap opens the experience picture in the image previewer. vm is lateinit and is assigned only in
 * initSetup, so the other hooks depend on that method running first.
 */
package app.home.searchuser

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import app.preview.ImagePreviewManager
import utils.DensityUtils2
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.HomeExperienceSearchTotalCellBinding
import home.search.viewmodel.SearchExperienceViewModel
import ui.base.BaseCell
import style.createCardStyle

class ExperienceSearchTotalCell(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<HomeExperienceSearchTotalCellBinding>(context, null, defStyleAttr) {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    lateinit var vm: SearchExperienceViewModel

    override fun initSetup() {
        vm = SearchExperienceViewModel(compositeDisposable)

        binding.root.createCardStyle(Color.parseColor("#F0F9FF"), DensityUtils2.dpToPx(16.0f))
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore repeated taps within 300 ms unless the view is checkable
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    val picUrl = vm.experience?.picUrl
                    // If there is no experience or it has no picture URL, the tap does nothing.
                    if (picUrl != null) {
                        // The instance is shared, so the context and a one-item list are set on
                        // each tap before start().
                        val preview = ImagePreviewManager.instance
                        preview.setContext(ActivityUtils.getTopActivity())
                        preview.setImageList(mutableListOf(picUrl))
                        preview.start()
                    }
                }
            }
        })
    }

    override fun initBindVM() {
        vm.refresh()

        vm.label.subscribe {
            binding.titleTextView.text = it
        }.also { compositeDisposable.add(it) }
    }
}
