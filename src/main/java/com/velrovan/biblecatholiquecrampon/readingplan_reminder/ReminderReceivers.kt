package com.velrovan.biblecatholiquecrampon.readingplan_reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velrovan.biblecatholiquecrampon.view.home.homeViewmodel

/** The reminder alarm: posts the reading-plan notification and arms the next day's alarm. */
class ReminderAlarmReceiver : BroadcastReceiver() {
    lateinit var homeViewmodel: homeViewmodel

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as ReminderAlarmReceiver_GeneratedInjector).injectReminderAlarmReceiver(this)
        homeViewmodel.postReminderNotification(context)
        homeViewmodel.armReminder(context)
    }
}

/** After a reboot the alarm is gone: arms it again from the stored time. */
class RebootBroadcastReceiver : BroadcastReceiver() {
    lateinit var homeViewmodel: homeViewmodel

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as RebootBroadcastReceiver_GeneratedInjector).injectRebootBroadcastReceiver(this)
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) homeViewmodel.armReminder(context)
    }
}

/** The notification's completed action: closes the notification. */
class OnCompletedBroadcastReceiver : BroadcastReceiver() {
    lateinit var homeViewmodel: homeViewmodel

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as OnCompletedBroadcastReceiver_GeneratedInjector).injectOnCompletedBroadcastReceiver(this)
        homeViewmodel.cancelReminderNotification(context)
    }
}
