package note

import app.errors.ErrorConsumers
import app.subscribers.EventDispatchConsumer
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.modules.practice.note.controllers.PracticeNoteActivity
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteLastBean
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteParameter
import notedata.NoteContentItem
import notestore.NoteServiceHolder
import ui.base.BaseViewModel
import java.util.Objects

class PracticeNoteViewModel : BaseViewModel() {
    var parameter: PracticeNoteParameter? = null
    var lastNote: PracticeNoteLastBean? = null
    var saved = false
    val titleSubject = jo.a_2("")
    val hintSubject = jo.a_2("")
    val contentSubject = jo.a_2("")
    val isEdit = jo.a_2.b(true)
    val choosePics = jo.a_2<ArrayList<String>>(ArrayList())
    val canSave = jo.a_2.b(true)
    val sourceSubject = jo.a_2("")
    var content = ""

    fun submit() {
        // Once onSaveSuccess sets saved, submit does nothing.
        if (!saved) {
            if (isEdit.c()) {
                // Whitespace-only text with no chosen pictures counts as empty, so nothing is
                // sent.
                if (content.isBlank() && choosePics.c().size == 0) {
                    return
                }
                // Without a parameter no save is attempted. Pictures travel as one comma-joined
                // string, so [a.jpg, b.jpg] becomes "a.jpg,b.jpg"; NoteSaveConsumer splits it
                // back.
                parameter?.let {
                    NoteContentItem(
                        null,
                        it.id,
                        content,
                        choosePics.c().joinToString(",")
                    ).let {
                        val source = NoteServiceHolder.service.noteService()
                            .save(it)
                            .f(io.a_2.b)
                        val scheduler = kn.b_2.a()
                        val observer = wn.b_2(EventDispatchConsumer.noteSaved, ErrorConsumers.noteSaveError, qn.a_2.c)
                        Objects.requireNonNull(observer, "observer is null")
                        // 在主线程接收保存结果
                        try {
                            source.b(wn.d_2.a_2(observer, scheduler))
                        } catch (e: NullPointerException) {
                            throw e
                        } catch (e: Throwable) {
                            cj.e_2.L(e)
                            val npe = NullPointerException("subscribeActual failed")
                            npe.initCause(e)
                            throw npe
                        }
                    }

                }
            }
        }
    }

    fun fetchNote() {
        NoteServiceHolder.service.noteService()
            .loadDetailByName(parameter?.id ?: "")
            .f(io.a_2.b)
            .c(kn.b_2.a())
            .d(
                EventDispatchConsumer.noteLoaded,
                ErrorConsumers.noteLoadError
            )
    }

    /**
     * Shows a toast and blocks further submits. It also reloads the note, emits on loadingEvents,
     * and re-publishes the parameter when one is set.
     */
    fun onSaveSuccess() {
        ToastUtils.b("笔记保存成功")
        saved = true
        fetchNote()
        loadingEvents.onNext(Unit)
        parameter?.let {
            PracticeNoteActivity.parameterSubject
                .onNext(it)
        }
    }


}
