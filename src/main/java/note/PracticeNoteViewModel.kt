/*
 * Holds the practice note screen's state as BehaviorSubjects plus plain fields, and saves and
 * reloads the note through the note service. submit builds a NoteContentItem from the parameter
 * id, content and chosen pictures and saves it on the IO scheduler. The result arrives on the main
 * thread at shared consumers, and fetchNote loads the stored note the same way. onSaveSuccess
 * marks the note saved, reloads it and republishes the parameter to the activity.
 */
package note

import notestore.NoteStoreConsumers as ErrorConsumers
import notestore.NoteStoreConsumers as EventDispatchConsumer
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.modules.practice.note.controllers.PracticeNoteActivity
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteLastBean
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteParameter
import notedata.NoteContentItem
import notestore.NoteServiceHolder
import ui.base.BaseViewModel
import java.util.Objects

class PracticeNoteViewModel : BaseViewModel() {
    @JvmField var parameter: PracticeNoteParameter? = null
    @JvmField var lastNote: PracticeNoteLastBean? = null
    /**
     * Set only by onSaveSuccess, and once it is true submit does nothing.
     */
    var saved = false
    @JvmField val titleSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val hintSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val contentSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val isEdit = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)
    @JvmField val choosePics = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<String>>(ArrayList())
    val canSave = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)
    @JvmField val sourceSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    /**
     * submit reads this string, not contentSubject, so anything that edits the note text must
     * update this field too.
     */
    var content = ""
    /** Whether the whole question is shown (the toggle under the note). */
    @JvmField val isAllShowQuestion = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    /** When the note was last saved, as shown under the note. */
    @JvmField val saveTime = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    fun submit() {
        if (!saved) {
            // The !! reads rely on each subject having been given a starting value by
            // createDefault.
            if (isEdit.value!!) {
                // Nothing is saved when the text is blank and no picture is chosen. For example,
                // content "  " with an empty list returns here.
                if (content.isBlank() && choosePics.value!!.size == 0) {
                    return
                }
                // With no parameter set, submit silently saves nothing.
                parameter?.let {
                    // Pictures are joined with commas, so ["a","b"] becomes "a,b".
                    // NoteSaveConsumer splits that string back into a list.
                    NoteContentItem(
                        null,
                        it.id,
                        content,
                        choosePics.value!!.joinToString(",")
                    ).let {
                        val source = NoteServiceHolder.service.noteService()
                            .save(it)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        val scheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()
                        // 在主线程接收保存结果
                        source.observeOn(scheduler).subscribe(EventDispatchConsumer.noteSaved, ErrorConsumers.noteSaveError)
                    }

                }
            }
        }
    }

    fun fetchNote() {
        NoteServiceHolder.service.noteService()
            .loadDetailByName(parameter?.id ?: "")
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                EventDispatchConsumer.noteLoaded,
                ErrorConsumers.noteLoadError
            )
    }

    fun onSaveSuccess() {
        ToastUtils.showShort("笔记保存成功")
        saved = true
        fetchNote()
        loadingEvents.onNext(Unit)
        parameter?.let {
            // Pushes the parameter back into the activity's shared subject after a save.
            PracticeNoteActivity.parameterSubject
                .onNext(it)
        }
    }


}
