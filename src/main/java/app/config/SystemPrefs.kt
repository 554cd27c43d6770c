/*
 * Reads and writes app-wide values in a private SharedPreferences file, opened once from the
 * application object when SystemPrefs is first used. Search histories are stored as Gson JSON
 * arrays of strings and read back as an ArrayList, which is empty when nothing is stored. Daily
 * counters put today's yyyy-MM-dd date into their keys, so a new day reads 0. All writes go
 * through one shared Editor and are saved by apply().
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import com.pelneto.yasibro.AppApplication
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import utils.BindServiceTypeNames

object SystemPrefs {
    /**
     * AppApplication.application must be set before first access; otherwise the !! throws and
     * SystemPrefs cannot initialize.
     */
    @JvmField val systemPrefs: SharedPreferences = AppApplication.application!!.getSharedPreferences("ielts_system_share_preferences", Context.MODE_PRIVATE)

    val gson = Gson()

    /**
     * Every writer in the app shares this one Editor, so puts from different callers are saved
     * together by whichever apply() runs next.
     */
    @JvmField val systemPrefsEditor: SharedPreferences.Editor = systemPrefs.edit()

    // Shorter names that most callers (Kotlin and Java) use for the two values above
    @JvmField
    val prefs: SharedPreferences = systemPrefs

    @JvmField
    val editor: SharedPreferences.Editor = systemPrefsEditor

    // 按当天日期和类型记录的显示次数
    fun getBindServiceShowCount(type: Int): Int {
        val date = Date()
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val today = format.format(date)
        // The key changes each day, so the count starts again at 0; keys from earlier days stay in
        // the file.
        return systemPrefs.getInt("getBindServiceShowCount" + today + "_" + BindServiceTypeNames.nameOf(type), 0)
    }

    fun getHomeSearchHistory(): ArrayList<String> {
        val data = systemPrefs.getString("homeSearchHistory", "")
        // TypeToken keeps the ArrayList<String> element type, which Gson needs to rebuild the
        // list.
        val type = object : TypeToken<ArrayList<String>>() {}.type
        return if (data.isNullOrBlank()) {
            ArrayList()
        } else {
            gson.fromJson(data, type)
        }
    }

    fun getIntensivePlayMode(): Int {
        return systemPrefs.getInt("intensivePlayMode", 0)
    }

    fun getIntensiveTimeMode(): Int {
        return systemPrefs.getInt("IntensiveTimeMode", 0)
    }

    // type 从 1 开始编号，存储时使用从 0 开始的序号
    @JvmStatic fun getLastRedPointClickTime(type: Int): Long {
        // Type 1 reads "lastRedPointClickTime0"; type 0 would read "lastRedPointClickTime-1".
        return systemPrefs.getLong("lastRedPointClickTime" + (type - 1), 0L)
    }

    fun getVelviViaChooseLocationName(): String {
        return systemPrefs.getString("velviViaChooseLocationName", "").toString()
    }

    /** Puts [keyword] at the front of the saved oral-topic search history, once. */
    fun addOralTopicSearchHistory(keyword: String) {
        val list = getOralTopicSearchHistory()
        // Removing earlier copies first keeps each keyword once; for [a, b, c], adding b gives [b,
        // a, c].
        list.removeAll { it == keyword }
        list.add(0, keyword)
        editor.putString("oralTopicSearchHistory", gson.toJson(list))
        editor.apply()
    }

    fun getOralTopicSearchHistory(): ArrayList<String> {
        val data = systemPrefs.getString("oralTopicSearchHistory", "")
        val type = object : TypeToken<ArrayList<String>>() {}.type
        return if (data.isNullOrBlank()) {
            ArrayList()
        } else {
            gson.fromJson(data, type)
        }
    }

    // 按当天日期和 tab 记录的广告显示次数
    fun getTabAdvertShowCount(tabIndex: Int): Int {
        val date = Date()
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val today = format.format(date)
        return systemPrefs.getInt("getTabAdvertShowCount" + today + "_" + tabIndex, 0)
    }

    fun getWriteSearchHistory(): ArrayList<String> {
        val data = systemPrefs.getString("writeSearchHistory", "")
        val type = object : TypeToken<ArrayList<String>>() {}.type
        return if (data.isNullOrBlank()) {
            ArrayList()
        } else {
            gson.fromJson(data, type)
        }
    }

    fun setHomeLessonLiveAlertLastClickId(homeLessonLiveAlertLastClickId: Int) {
        // systemPrefsEditor is the same Editor as editor.
        systemPrefsEditor.putInt("homeLessonLiveAlertLastClickId", homeLessonLiveAlertLastClickId)
        systemPrefsEditor.apply()
    }
}
