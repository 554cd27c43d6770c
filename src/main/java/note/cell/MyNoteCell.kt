/*
 * Shows one of the user's practice notes as a rounded white card whose question, path, first
 * image, image count and content text come from NoteDetailViewModel streams. initSetup creates the
 * view model and must precede initBindView and initBindVM, which read the lateinit vm. A tap,
 * after the shared 300 ms click guard, turns vm.note into a PracticeNoteParameter and hands the
 * note navigator to UserSession.requireLogin.
 */
package note.cell

import android.content.Context
import utils.set
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import app.navigation.PracticeNoteNavigator
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.MyNoteCellBinding
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteModule
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteParameter
import note.viewmodel.NoteDetailViewModel
import account.UserSession
import ui.base.BaseCell
import style.style
import utils.DensityUtils2

class MyNoteCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<MyNoteCellBinding>(context, attrs, defStyleAttr) {
    lateinit var vm: NoteDetailViewModel

    override fun initSetup() {
        vm = NoteDetailViewModel(compositeDisposable = compositeDisposable)

        binding.root.style(color = Color.parseColor("#FFFFFF"), radius = DensityUtils2.dpToPx(16f))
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
                    // When no note is loaded the tap only updates lastClickTime and opens nothing.
                    vm.note?.also { note ->
                        val parameter = PracticeNoteParameter().apply {
                            // noteModule 1 selects write; any other value, null included, selects
                            // oral.
                            module =
                                if (note.noteModule?.toInt() == 1) PracticeNoteModule.write else PracticeNoteModule.oral
                            // A missing noteContentId gives the id "0", and a missing topMsg gives
                            // an empty from.
                            id = "${note.noteContentId ?: 0}"
                            question = note.question
                            from = note.topMsg ?: ""
                        }
                        // Navigation is wrapped by UserSession.requireLogin instead of being
                        // started directly.
                        UserSession.requireLogin(PracticeNoteNavigator(parameter))
                    }
                }
            }
        })
    }

    override fun initBindVM() {
        // Each of the five subscriptions goes into the cell's compositeDisposable, so all of them
        // share its lifetime.
        vm.questionSubject.subscribe { binding.questionTextView.text = it }
            .let { compositeDisposable.add(it) }
        vm.topMsgSubject.subscribe { binding.pathTextView.text = it }
            .let { compositeDisposable.add(it) }
        vm.firstImageSubject.subscribe { binding.picImageView.set(url = it) }
            .let { compositeDisposable.add(it) }
        vm.imageCountSubject.subscribe { binding.picCountTextView.text = it }
            .let { compositeDisposable.add(it) }
        vm.noteContentSubject.subscribe { binding.contentTextView.text = it }
            .let { compositeDisposable.add(it) }
    }

    companion object {
        const val defaultCount: Int = 0
    }
}
