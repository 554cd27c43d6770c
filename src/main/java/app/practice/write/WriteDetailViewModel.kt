package app.practice.write

import app.config.SystemPrefs
import com.pelneto.yasibro.modules.practice.write.models.WriteDetailBean
import ui.base.BaseViewModel

class WriteDetailViewModel : BaseViewModel() {

    val writingQuestionSubject: jo.a_2<String> = jo.a_2("")

    val vipSubject: jo.a_2<Boolean> = jo.a_2.b(false)

    val imageUrlsSubject: jo.a_2<ArrayList<String>> = jo.a_2(ArrayList())

    val writingSampleSubject: jo.a_2<String> = jo.a_2("")

    var writeDetail: WriteDetailBean? = null
    var lastId: Long = 0L

    val textSizeSubject: jo.a_2<Float> = jo.a_2.b(14.0f)

    /**
     * The new size is emitted first and then persisted under the same key that restoreTextSize
     * reads.
     */
    fun setTextSize(fontSize: Float) {
        textSizeSubject.onNext(fontSize)

        val editor = SystemPrefs.systemPrefsEditor
        editor.putFloat("writeDetailOriginalTextSize", fontSize)
        // apply writes asynchronously; the caller does not wait for the write to reach disk.
        editor.apply()
    }

    fun restoreTextSize() {
        // With nothing stored, this falls back to 14, the same value the subject starts with.
        textSizeSubject.onNext(SystemPrefs.systemPrefs.getFloat("writeDetailOriginalTextSize", 14.0f))
    }

}
