/*
 * Acts as a trampoline opened by a push notification's tap: it finishes itself at once and hands
 * the payload on. If a MainActivity is already running, the payload goes to
 * AppUtils.handlePushJump. Otherwise it is parked in pendingPayload and the app routes to
 * CheckPermissionActivity.
 */
package com.pelneto.yasibro.push

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.common.AppUtils
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.modules.main.MainActivity
import app.callbacks.Router

class PushIntentActivity : AppCompatActivity() {

    companion object {
        @JvmField
        var pendingPayload = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.i("PushIntentLog", "onCreate: ")

        val payload = intent?.getStringExtra("payload") ?: ""

        // finish() only schedules the close, so the code below still runs.
        finish()

        val activities = ActivityUtils.getActivityList()
        val hasMainActivity = activities.any { it.javaClass == MainActivity::class.java }

        if (hasMainActivity) {
            AppUtils.INSTANCE.handlePushJump(payload, true)
        } else {
            pendingPayload = payload
            Router.navigate("/app/CheckPermissionActivity")
        }
    }

}
