/*
 * Shows one recommended teacher as a white card with 16 dp rounded corners. Its view model exposes
 * streams for avatar URL, name, approval flag, resume text and choose state, and initBindVM writes
 * each emission into the bound views. initSetup creates that view model on the cell's
 * compositeDisposable, and every subscription made in initBindVM is added to the same container.
 */
package app.attention

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.pelneto.yasibro.databinding.GarsaNoRecommendCellBinding
import valdatra.GarsaNoTeacherViewModel
import ui.base.BaseCell
import style.ViewStyler
import utils.DensityUtils2
import io.reactivex.rxjava3.kotlin.plusAssign
import utils.setCircleImageUrl

class AttentionRecommendCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = defaultIndex
) :
    BaseCell<GarsaNoRecommendCellBinding>(
        context,
        null, defaultStyle
    ) {

    companion object {
        const val defaultIndex: Int = 0
    }

    /**
     * Assigned only in initSetup, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: GarsaNoTeacherViewModel

    override fun initSetup() {
        vm = GarsaNoTeacherViewModel(compositeDisposable)
        ViewStyler.setRoundBackground(
            binding.root,
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(16f)
        )
    }

    override fun initBindVM() {
        with(vm) {
            // bindTeacher is called before any of the streams below is subscribed.
            bindTeacher()
            compositeDisposable += picUrl.subscribe {
                binding.avatarImageView.setCircleImageUrl(it)
            }
            compositeDisposable += teacherName.subscribe {
                binding.usernameTextView.text = it
            }
            // GONE rather than INVISIBLE, so the badge of an unapproved teacher takes no layout
            // space.
            compositeDisposable += approvedState.subscribe {
                if (it) {
                    binding.authImageView.visibility = View.VISIBLE
                } else {
                    binding.authImageView.visibility = View.GONE
                }
            }
            compositeDisposable += resumeText.subscribe {
                binding.descTextView.text = it
            }
            // The cell does not act on choose-state values itself; each one goes to a new
            // CallbackDispatcher2 built for this cell with the argument 8.
            compositeDisposable += chooseState.subscribe {
                app.callback2.CallbackDispatcher2(this@AttentionRecommendCell, 8).accept(it)
            }
        }
    }
}
