/*
 * Holds writing-detail page state as BehaviorSubjects, so late subscribers get the current value.
 * Detail fields are filled through ResultConsumer type 0, and the text size is also kept in
 * SystemPrefs.
 */
package app.practice.write

import app.config.SystemPrefs
import com.pelneto.yasibro.modules.practice.write.models.WriteDetailBean
import ui.base.BaseViewModel

class WriteDetailViewModel : BaseViewModel() {

    val writingQuestionSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val vipSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    val imageUrlsSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<String>> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList())

    val writingSampleSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    @JvmField var writeDetail: WriteDetailBean? = null
    /**
     * Also holds duration, since that property reads and writes this field.
     */
    @JvmField var lastId: Long = 0L

    /** Seconds spent on the page (reported as finish_duration when it is marked as studied). */
    var duration: Long
        get() = lastId
        set(value) {
            // Writing duration changes lastId, and the reverse.
            lastId = value
        }

    /** Publishes a loaded detail (ResultConsumer kind 0). */
    fun updateWriteDetail(content: com.pelneto.yasibro.pri.net.AppApiContentBean<WriteDetailBean>) =
        ResultConsumer(this, 0).accept(content)

    /**
     * The 14.0 default gives subscribers a size before restoreTextSize runs.
     */
    val textSizeSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Float> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(14.0f)

    /**
     * The new size is emitted first and then saved. apply() writes to disk asynchronously, so a
     * restore right afterwards still reads the in-memory value.
     */
    fun setTextSize(fontSize: Float) {
        textSizeSubject.onNext(fontSize)

        val editor = SystemPrefs.systemPrefsEditor
        editor.putFloat("writeDetailOriginalTextSize", fontSize)
        editor.apply()
    }

    fun restoreTextSize() {
        // Falls back to 14.0 when no size has been saved yet, matching the subject's default.
        textSizeSubject.onNext(SystemPrefs.systemPrefs.getFloat("writeDetailOriginalTextSize", 14.0f))
    }

}
