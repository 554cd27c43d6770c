/*
 * Shows one AI question item. initSetup builds an AiQuestionItemViewModel on the cell's
 * compositeDisposable and styles the root and the last-study badge. initBindVM feeds the title,
 * progress and last-studied state into the views. A tap that passes the shared 300 ms debounce
 * reports an analytics event and then hands a GarroDexNavigator, built from the item's aiOralId
 * and title, to UserSession.requireLogin.
 */
package garrodex

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import androidx.core.view.isGone
import account.UmengAnalytics
import account.UserSession
import app.elrania.AiQuestionItemViewModel
import app.navigation.GarroDexNavigator
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.AiListItemCellBinding
import analytics.Analytics
import ui.base.BaseCell
import style.ViewStyler
import util.DensityUtils

class AiListItemCell(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BaseCell<AiListItemCellBinding>(context, attrs, defStyleAttr) {
    lateinit var vm: AiQuestionItemViewModel

    override fun initSetup() {
        vm = AiQuestionItemViewModel(compositeDisposable)
        ViewStyler.setShapeBackground(binding.root, Color.parseColor("#ffffff"), DensityUtils.dp2px(16.0f))

        ViewStyler.setShapeStrokeBackground(
            binding.lastStudyTextView,
            Color.parseColor("#FFF8F3"),
            DensityUtils.dp2px(6.0f),
            DensityUtils.dp2px(1.0f),
            Color.parseColor("#FF7A16"),
        )
    }

    override fun initBindVM() {
        vm.bindItem()

        compositeDisposable.add(vm.titleText.subscribe { text -> binding.titleTextView.text = text })
        compositeDisposable.add(vm.progressText.subscribe { text -> binding.descTextView.text = text })

        // The badge shows only while isLastStudied emits true; false sets it to GONE, so it takes
        // no space.
        compositeDisposable.add(
            vm.isLastStudied.subscribe { isLastStudied ->
                binding.lastStudyTextView.isGone = !isLastStudied
            }
        )
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener {
            // Ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime sits on AppApplication, so every debounced view shares this window.
            // With lastClickTime at 1000, a tap at 1200 is dropped and a tap at 1301 goes through.
            // A Checkable root skips the window.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val item = vm.item
                // Nothing happens when the item or its aiOralId is null; a null title becomes an
                // empty string for the navigator.
                if (item != null) {
                    val aiOralId = item.aiOralId
                    if (aiOralId != null) {
                        val longValue = aiOralId.toLong()
                        UmengAnalytics.reportFinishAi(
                            Analytics.seriesName,
                            vm.item?.aiTitle,
                            vm.item?.finishedNums,
                        )

                        UserSession.requireLogin(GarroDexNavigator(5, longValue, vm.item?.aiTitle ?: ""))
                    }
                }
            }
        }
    }
}
