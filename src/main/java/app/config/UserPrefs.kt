/*
 * Keeps per-user values in a private SharedPreferences file, opened from the application object
 * when the companion is first used. prefs and editor are the same objects as userPrefs and
 * userPrefsEditor.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import com.pelneto.yasibro.AppApplication

class UserPrefs {
    companion object {
        val userPrefs: SharedPreferences = AppApplication.application!!.getSharedPreferences("ielts_user_share_preferences", Context.MODE_PRIVATE)

        val userPrefsEditor: SharedPreferences.Editor = userPrefs.edit()

        // Shorter names that other callers (Kotlin and Java) use for the two values above
        @JvmField
        val prefs: SharedPreferences = userPrefs

        @JvmField
        val editor: SharedPreferences.Editor = userPrefsEditor

        fun setVip(isVip: Boolean) {
            // apply() saves in the background without waiting.
            userPrefsEditor.putBoolean("isVip", isVip)
            userPrefsEditor.apply()
        }

        fun getMobile(): String {
            return userPrefs.getString("mobile", "").toString()
        }
    }
}
