package app.practice.listen

import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailItemBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.config.SystemPrefs
import ui.base.BaseViewModel

class ListenDetailSettingsViewModel : BaseViewModel() {

    @JvmField val detailItems = BehaviorSubject.createDefault(ArrayList<ListenDetailItemBean>())
    val selectedPage = BehaviorSubject.createDefault(0)
    val isExpanded = BehaviorSubject.createDefault(false)

    val textSize = BehaviorSubject.createDefault(14f)
    val keyword = BehaviorSubject.createDefault("")

    // The original-text screen's names: audios is the same subject as detailItems; currentIndex is
    // the row whose time range holds the playback position (no value until one matches).
    @JvmField val audios = detailItems
    @JvmField val currentIndex = BehaviorSubject.create<Int>()
    val playIndex get() = currentIndex
    val isShowChinese = BehaviorSubject.createDefault(false)


    /**
     * The subject updates first, so the UI follows at once; the same key is read back by
     * loadTextSize.
     */
    fun saveTextSize(textSize: Float) {
        this.textSize.onNext(textSize)
        val editor = SystemPrefs.systemPrefsEditor
        editor.putFloat("listenDetailOriginalTextSize", textSize)
        editor.apply()
    }

    fun loadTextSize() {
        // 14f when nothing was saved, matching the subject's starting value.
        textSize.onNext(SystemPrefs.systemPrefs.getFloat("listenDetailOriginalTextSize", 14f))
    }


}
