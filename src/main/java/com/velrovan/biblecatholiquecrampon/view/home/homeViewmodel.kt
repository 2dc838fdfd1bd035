package com.velrovan.biblecatholiquecrampon.view.home

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.R
import com.velrovan.biblecatholiquecrampon.navigation.Screen
import com.velrovan.biblecatholiquecrampon.readingplan_reminder.OnCompletedBroadcastReceiver
import com.velrovan.biblecatholiquecrampon.readingplan_reminder.ReminderAlarmReceiver
import com.velrovan.biblecatholiquecrampon.view.utils
import java.util.Calendar

/** The reading-plan reminder: its stored time, its daily alarm and its notification. */
class homeViewmodel : ViewModel() {

    /** The stored reminder time, "HH:mm", or null when none is set. */
    fun reminderTime(context: Context): String? = utils.sharedHelper.getString(context, REMINDER_TIME)

    /** Stores the time and arms the alarm; false, storing nothing, when a field is empty or out of range. */
    fun setReminder(context: Context, hour: String, minute: String): Boolean {
        val h = hour.trim().toIntOrNull()
        val m = minute.trim().toIntOrNull()
        if (h == null || h !in 0..23 || m == null || m !in 0..59) return false
        utils.sharedHelper.putString(context, REMINDER_TIME, "%02d:%02d".format(h, m))
        armReminder(context)
        return true
    }

    /** Arms the alarm for the next time the stored hour and minute come round; nothing when none is stored. */
    fun armReminder(context: Context) {
        val (hour, minute) = reminderTime(context)?.split(":")?.map(String::toInt) ?: return
        val now = Calendar.getInstance()
        val next = (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            if (!after(now)) add(Calendar.DAY_OF_MONTH, 1)
        }
        val alarm = PendingIntent.getBroadcast(
            context, 0, Intent(context, ReminderAlarmReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.timeInMillis, alarm)
    }

    /** The reminder: opens the app on the alarm trigger screen, and has a completed action. */
    fun postReminderNotification(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val title = context.getString(R.string.alarm_home)
        manager.createNotificationChannel(NotificationChannel(CHANNEL, title, NotificationManager.IMPORTANCE_DEFAULT))
        val open = PendingIntent.getActivity(
            context, 0, Intent(context, MainActivity::class.java).putExtra(MainActivity.ROUTE, Screen.alarmTrigger.route),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val completed = PendingIntent.getBroadcast(
            context, 0, Intent(context, OnCompletedBroadcastReceiver::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        val notification = Notification.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle(title)
            .setContentText(context.getString(R.string.reminder_text))
            .setContentIntent(open)
            .setAutoCancel(true)
            .addAction(Notification.Action.Builder(null, context.getString(R.string.completed), completed).build())
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    fun cancelReminderNotification(context: Context) =
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)

    companion object {
        const val REMINDER_TIME = "READING_PLAN_REMINDER_TIME"
        const val CHANNEL = "reading_plan_reminder"
        const val NOTIFICATION_ID = 1
    }
}
