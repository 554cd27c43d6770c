/*
 * Handles the push SDK's callbacks: most are only logged, the client id is stored and sent to the
 * server for a logged-in user, and transmitted data messages become local notifications. A
 * notification click records its task id in taskIds. A later data message with that task id is
 * routed straight to AppUtils.handlePushJump instead of being shown again. Otherwise the JSON
 * payload is parsed into AppPushBean for the notification's title and text, and tapping the
 * notification opens PushIntentActivity with the raw payload as an extra.
 */
package com.pelneto.yasibro.push

import account.UserSession
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import app.api.ApiRequests
import app.common.AppUtils
import utils.AppHandler
import app.net.ExceptionConsumer
import app.quavatra.ObreTixActionConsumer
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.pelneto.yasibro.AppApplication
import com.google.gson.Gson
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage

class AppIntentService : GTIntentService() {

    @JvmField
    val logTag = "AppIntentService"

    // Task ids of clicked notifications, newest first
    @JvmField
    var taskIds = ArrayList<String>()

    override fun onNotificationMessageArrived(p0: Context, p1: GTNotificationMessage?) {
        super.onNotificationMessageArrived(p0, p1)
        Log.i(logTag, "onNotificationMessageArrived: p1=$p1")
    }

    override fun onNotificationMessageClicked(p0: Context, p1: GTNotificationMessage?) {
        super.onNotificationMessageClicked(p0, p1)
        Log.i(logTag, "onNotificationMessageClicked: p1=$p1")
        Log.i(logTag, "onNotificationMessageClicked: p1 title=${p1?.title}")
        Log.i(logTag, "onNotificationMessageClicked: p1 content=${p1?.content}")
        Log.i(logTag, "onNotificationMessageClicked: p1 messageId=${p1?.messageId}")

        p1?.taskId?.let {
            // The list belongs to this service instance, so the lookup in onReceiveMessageData
            // only sees clicks recorded since the instance was created.
            taskIds.add(0, it)
        }
    }

    companion object {
        /**
         * Shared copy of the latest id from onReceiveClientId; it stays null until the SDK reports
         * one.
         */
        @JvmField
        var clientId: String? = null
    }

    override fun onReceiveClientId(p0: Context?, p1: String?) {
        super.onReceiveClientId(p0, p1)
        Log.i(logTag, "onReceiveClientId: p1=$p1")
        // The id is always stored, even when null, but it is only uploaded when it is non-null and
        // the user is logged in.
        clientId = p1
        p1?.let {
            if (UserSession.isLogin) {
                ApiRequests.INSTANCE
                    .updateUserPushToken(it)
                    .subscribe(ObreTixActionConsumer.pushAction, ExceptionConsumer(false))
            }
        }
    }

    override fun onReceiveCommandResult(p0: Context?, p1: GTCmdMessage?) {
        super.onReceiveCommandResult(p0, p1)
        Log.i(logTag, "onReceiveCommandResult: p1=$p1")
    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage?) {
        super.onReceiveMessageData(context, msg)

        Log.i(logTag, "onReceiveMessageData: p1 taskId=${msg?.taskId}")
        Log.i(logTag, "onReceiveMessageData: p1 messageId=${msg?.messageId}")
        Log.i(logTag, "onReceiveMessageData: p1 payloadId=${msg?.payloadId}")

        // A null message is logged above and then dropped.
        if (msg == null) return

        val payload = String(msg.payload, Charsets.UTF_8)
        Log.i(logTag, "onReceiveMessageData: payload=$payload")

        // Gson maps the JSON keys type and content onto AppPushBean by field name; a payload that
        // is not valid JSON throws here, before any notification is built.
        val appPushBean = Gson().fromJson(payload, AppPushBean::class.java)

        val taskId = msg.taskId
        // The notification of this task was already clicked: jump directly
        if (taskId.isNotBlank() && taskIds.contains(taskId)) {
            // Here the raw payload goes on with false, while PushIntentActivity passes true for a
            // tap.
            AppUtils.INSTANCE.handlePushJump(payload, false)
        } else if (NotificationUtils.areNotificationsEnabled()) {

            // This branch is reached only when the task was not clicked; with notifications
            // disabled the message is dropped. The id is the current time in milliseconds
            // truncated to Int, so messages at least a millisecond apart post separate
            // notifications.
            val notificationId = System.currentTimeMillis().toInt()
            val notificationManager = NotificationManagerCompat.from(Utils.getApp())
            val notification = NotificationUtils.getNotification(NotificationUtils.ChannelConfig.DEFAULT_CHANNEL_CONFIG) { builder ->
                val intent = Intent(this, PushIntentActivity::class.java).putExtra("payload", payload)
                // The request code is the payload's hash, so an identical payload reuses one
                // PendingIntent and FLAG_UPDATE_CURRENT refreshes its extra. Android 12 and later
                // require FLAG_IMMUTABLE or FLAG_MUTABLE.
                builder.setSmallIcon(applicationInfo.icon)
                    .setContentTitle(appPushBean.content?.title)
                    .setContentText(appPushBean.content?.message)
                    .setAutoCancel(true)
                    .setContentIntent(
                        PendingIntent.getActivity(
                            this, payload.hashCode(), intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
            }
            // With a null tag, the notification is keyed by notificationId alone.
            notificationManager.notify(null, notificationId, notification)

            val title = appPushBean.content?.title
            val message = appPushBean.content?.message
            // After 4 seconds the toast repeats the text in-app, only for a logged-in user once
            // analytics is initialized. orEmpty turns a missing title or message into an empty
            // line.
            if (UserSession.isLogin && AppApplication.instance!!.analyticsInitialized) {
                AppHandler.handler.postDelayed({
                    ToastUtils.showLong("${title.orEmpty()}\n${message.orEmpty()}")
                }, 4000L)
            }
        }

    }

    override fun onReceiveOnlineState(p0: Context?, p1: Boolean) {
        super.onReceiveOnlineState(p0, p1)
        Log.i(logTag, "onReceiveOnlineState: p1=$p1")
    }

    override fun onReceiveServicePid(p0: Context?, p1: Int) {
        super.onReceiveServicePid(p0, p1)
        Log.i(logTag, "onReceiveServicePid: p1=$p1")
    }
}
