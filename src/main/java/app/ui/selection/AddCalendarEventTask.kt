/*
 * Adds a calendar event with a 10-minute alert reminder through the Calendar content provider, and
 * runs as a () -> Unit on the top activity's context. It takes the calendar id from the first
 * existing event, or "1" when there are none. It then inserts the event with title, start, end and
 * the device's default time zone, reads the new event's id from the returned URI, and inserts a
 * reminder for that id. Any exception ends the task without a report.
 */
package app.ui.selection

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.CalendarContract
import android.util.Log
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import java.util.TimeZone

class AddCalendarEventTask(private val title: String, private val beginTime: Long, private val endTime: Long) : () -> Unit {
    override fun invoke() {
        val context: Context = ActivityUtils.getTopActivity()
        try {
            Log.d("进入创建日程接口","OK")
            // 开始时间的毫秒数
            Log.d("日历开始时间",beginTime.toString())
            val millisBegin  = beginTime

            // 结束时间的毫秒数
            Log.d("日历结束时间",endTime.toString())
            val millisEnd  = endTime

            val CALENDER_EVENT_URL = "content://com.android.calendar/events"
            // Kept only when the events query returns no rows.
            var calID = "1"

            // 取第一条日程所属的日历id
            val userCursor = context.contentResolver.query(Uri.parse(CALENDER_EVENT_URL), null, null, null, null)!!
            // Only the first row's CALENDAR_ID is read, so the new event joins whichever calendar
            // that row belongs to.
            if (userCursor.count > 0) {
                userCursor.moveToFirst()
                calID = userCursor.getString(userCursor.getColumnIndex(CalendarContract.Events.CALENDAR_ID))
            }
            userCursor.close()

            //插入日历事件
            val values = ContentValues()
            Log.d("日历会议标题",title)
            values.put(CalendarContract.Events.TITLE, title) //标题
            values.put(CalendarContract.Events.DESCRIPTION, "") //描述
            values.put(CalendarContract.Events.CALENDAR_ID, calID) //日历id
            values.put(CalendarContract.Events.DTSTART, millisBegin) //日历开始时间
            values.put(CalendarContract.Events.DTEND, millisEnd) //日历结束时间
            values.put(CalendarContract.Events.HAS_ALARM, 1) //设置使用提醒闹钟
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id) //时区

            val event = context.contentResolver.insert(Uri.parse(CALENDER_EVENT_URL), values)!!
            // The returned URI ends with the new row id, so ".../events/42" gives 42. Without a
            // last segment, the reminder is tied to id 0.
            val id = event.lastPathSegment?.toLong() ?: 0L

            //接收通知，闹铃
            val alarmRemind = ContentValues().apply{
                // MINUTES counts back from DTSTART, so an event starting at 09:00 alerts at 08:50.
                put(CalendarContract.Reminders.EVENT_ID,id)
                // 提前10分钟有提醒
                put(CalendarContract.Reminders.MINUTES, 10)
            }

            //插入日程提醒
            alarmRemind.put(CalendarContract.Reminders.EVENT_ID,id)
            alarmRemind.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)   //闹钟提醒
            val contentResolver = context.contentResolver
            // Only the reminder insert checks WRITE_CALENDAR. The earlier query and event insert
            // run either way, and a SecurityException from them lands in the catch below.
            if(ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED){
                contentResolver.insert(CalendarContract.Reminders.CONTENT_URI,alarmRemind)
            }
        }catch (e:Exception){

        }
    }
}
