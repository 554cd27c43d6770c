/*
 * Empties the saved write search history when the clear control is tapped, guarded by the shared
 * 300 ms click gap. The list is written as JSON and then read back through SystemPrefs, which
 * keeps the view model's subject in step with what is stored.
 */
package com.pelneto.yasibro.modules.practice.write.controllers

import android.content.SharedPreferences
import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import app.config.SystemPrefs

class ClearHistoryClickListener(
    private val activity: WriteSearchActivity,
    private val clickedView: View,
) : View.OnClickListener {
    private val delayPeriod: Long = 300L

    override fun onClick(view: View?) {
        Tracker.onClick(view)
        val currentTime = System.currentTimeMillis()
        val delayPeriod = delayPeriod
        // Ignores clicks that follow the previous one too closely
        if (currentTime - AppApplication.lastClickTime > delayPeriod || clickedView is Checkable) {
            AppApplication.lastClickTime = currentTime
            with(activity) {
                // Stores an empty history and publishes the stored one again
                val emptyHistory = ArrayList<String>()
                val json = SystemPrefs.gson.toJson(emptyHistory)
                val editor: SharedPreferences.Editor = SystemPrefs.editor
                editor.putString("writeSearchHistory", json)
                // apply updates the in-memory preferences at once and writes to disk later,
                // without blocking this click.
                editor.apply()
                viewModel.searchHistory.onNext(SystemPrefs.getWriteSearchHistory())
            }
        }
    }
}
