/*
 * Keeps the chosen intensive-listening play mode and timer mode. Each is picked by index from a
 * fixed option list and saved to SystemPrefs as that index.
 */
package app.practice.listen

import app.config.SystemPrefs
import com.pelneto.yasibro.modules.practice.listen.models.IntensivePlayMode
import com.pelneto.yasibro.modules.practice.listen.models.IntensiveTimeMode
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

/**
 * 听力精听模式
 */
class IntensiveModeViewModel : BaseViewModel() {
    var playMode = BehaviorSubject.createDefault(IntensivePlayMode.single)
    var timeMode = BehaviorSubject.createDefault(IntensiveTimeMode.close)
    val playModeList = BehaviorSubject.createDefault(
        arrayListOf(
            IntensivePlayMode.single,
            IntensivePlayMode.random,
            IntensivePlayMode.order
        )
    )
    val timeModeList = BehaviorSubject.createDefault(
        arrayListOf(
            IntensiveTimeMode.close,
            IntensiveTimeMode.min15,
            IntensiveTimeMode.min30,
            IntensiveTimeMode.min45
        )
    )

    /**
     * - 根据选中索引切换播放模式、刷新列表并持久化
     */
    fun selectPlayMode(position: Int) {
        // position must lie within the list (0 to 2 here) or the lookup throws. The index is
        // stored, not the mode, so reordering the list changes what saved values mean.
        val mode = playModeList.value!![position]
        playMode.onNext(mode)
        // Re-emits the unchanged list so its subscribers run again after the mode changes.
        playModeList.onNext(playModeList.value!!)
        val editor = SystemPrefs.systemPrefsEditor
        editor.putInt("intensivePlayMode", position)
        editor.apply()
    }

    /**
     * - 记录定时模式并保存
     */
    fun selectTimeMode(position: Int) {
        // Same flow as selectPlayMode, with positions 0 to 3 and its own preference key.
        val mode = timeModeList.value!![position]
        timeMode.onNext(mode)
        timeModeList.onNext(timeModeList.value!!)
        val editor = SystemPrefs.systemPrefsEditor
        editor.putInt("IntensiveTimeMode", position)
        editor.apply()
    }
}
