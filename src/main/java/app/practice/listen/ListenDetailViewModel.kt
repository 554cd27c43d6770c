/*
 * Holds the listening detail screen's observable state. It also saves and restores the text size
 * through SystemPrefs under one shared key.
 */
package app.practice.listen

import app.config.SystemPrefs
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailItemBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

/**
 * 听力精听选单页面
 */
class ListenDetailViewModel : BaseViewModel() {
    val items = BehaviorSubject.createDefault(arrayListOf<ListenDetailItemBean>())
    val loading = BehaviorSubject.createDefault(false)
    val visible = BehaviorSubject.createDefault(true)
    @JvmField val columns = BehaviorSubject.createDefault(1)
    @JvmField val scale = BehaviorSubject.createDefault(1f)
    @JvmField val selectedIndex = BehaviorSubject.createDefault(0)
    val position = BehaviorSubject.createDefault(0)
    @JvmField var showBar = BehaviorSubject.createDefault(true)
    @JvmField var labels = BehaviorSubject.createDefault(arrayListOf<String>())
    @JvmField val showEnglish = BehaviorSubject.createDefault(false)
    val showTranslate = BehaviorSubject.createDefault(false)
    /**
     * 14f here matches the fallback that restoreTextSize uses when nothing is saved.
     */
    val textSize = BehaviorSubject.createDefault(14f)

    /**
     * - 保存听力详情字号并持久化
     */
    fun saveTextSize(size: Float) {
        // Subscribers see the new size at once, while apply() writes the preference
        // asynchronously.
        textSize.onNext(size)
        val editor = SystemPrefs.systemPrefsEditor
        editor.putFloat("listenDetailIntensiveOriginalTextSize", size)
        editor.apply()
    }

    /**
     * - 恢复听力详情字号
     */
    fun restoreTextSize() {
        // Emits the saved size, or 14f if none is saved, even when it equals the current value.
        textSize.onNext(
            SystemPrefs.systemPrefs.getFloat(
                "listenDetailIntensiveOriginalTextSize",
                14f
            )
        )
    }
}
