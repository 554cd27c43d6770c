/*
 * Shows one practice-detail card driven by a DradeZoProDetailViewModel, which initSetup builds on
 * the cell's compositeDisposable before styling the backgrounds. initBindVM refreshes the detail
 * and pipes the title, records, retest text and not-clicked flag into the views. A tap stores a
 * per-code clicked flag in SystemPrefs and pushes false into notClickedSubject, so the existing
 * subscription hides the new badge at once. It then opens a listen or read detail screen through
 * UserSession.requireLogin.
 */
package practice2

import account.UserSession
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import ui.base.BaseCell
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.DradeZoMainItemCellBinding
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import app.config.SystemPrefs
import utils.dp
import app.navigation.ListenDetailNavigator
import app.navigation.PracticeReadDetailNavigator
import practice.DradeZoProDetailViewModel
import style.setRoundedBackground

class DradeZoMainItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<DradeZoMainItemCellBinding>(context, null, defStyleAttr) {
    companion object {
        /** Constant the Java dispatchers read (their unused default locals). */
        const val initMarker = 0
    }

    lateinit var vm: DradeZoProDetailViewModel

    override fun initBindVM() {
        vm.refreshDetail()
        vm.titleSubject.subscribe {
            binding.titleTextView.text = it
        }.also { compositeDisposable.add(it) }
        vm.recordsText.subscribe {
            binding.contentTextView.text = it
        }.also { compositeDisposable.add(it) }
        vm.notClickedSubject.subscribe {
            // True shows the new badge, while false removes it from layout with GONE rather than
            // leaving a blank gap.
            binding.newImageView.visibility = if (it) View.VISIBLE else View.GONE
        }.also { compositeDisposable.add(it) }
        vm.retestText.subscribe {
            binding.examCountTextView.text = it
        }.also { compositeDisposable.add(it) }
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener {
            // Ignore repeated taps within 300 ms; checkable views always pass
            val currentTime = System.currentTimeMillis()
            if ((currentTime - AppApplication.lastClickTime > 300L) || (root is Checkable)) {
                AppApplication.lastClickTime = currentTime

                // Remember that this item has been clicked
                val code = vm.bean?.code ?: ""
                val editor = SystemPrefs.editor
                editor.putBoolean("DradeZoProItemClickHasClick$code", true)
                editor.apply()
                vm.notClickedSubject.onNext(false)

                vm.bean?.relatedQuestion?.let { relatedQuestion ->
                    relatedQuestion.toLongOrNull()?.let {
                        val questionId = it
                        // experienceType 1 picks the listen detail and 2 picks the read detail;
                        // any other value opens nothing.
                        if (vm.bean?.experienceType == 1) {
                            UserSession.requireLogin(ListenDetailNavigator(questionId, relatedQuestion, PracticePaperQuestionType.paper, 12))
                        } else if (vm.bean?.experienceType == 2) {
                            UserSession.requireLogin(PracticeReadDetailNavigator(questionId, relatedQuestion, PracticePaperQuestionType.paper, 12))
                        }
                    }
                }
            }
        }
    }

    override fun initSetup() {
        vm = DradeZoProDetailViewModel(compositeDisposable)

        binding.root.setRoundedBackground(
            solidColor = Color.parseColor("#ffffff"),
            cornerRadius = 12f.dp
        )

        binding.centerLinearLayout.setRoundedBackground(
            solidColor = Color.parseColor("#F5F6FA"),
            cornerRadius = 8f.dp
        )

    }
}
