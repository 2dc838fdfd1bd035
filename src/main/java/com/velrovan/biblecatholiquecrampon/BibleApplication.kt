/*
 * Acts as the application object and as the injector the three reminder receivers look up. Each
 * receiver casts its application context to its own injector interface and calls the matching
 * method before it uses homeViewmodel. That method fills homeViewmodel from
 * AppModule_HomeViewmodelobjFactory. It also holds popupImagesRequested, which
 * workWithImageDownload checks and sets, so the flag lives as long as the process.
 */
package com.velrovan.biblecatholiquecrampon

import android.app.Application
import com.velrovan.biblecatholiquecrampon.data.di.AppModule_HomeViewmodelobjFactory
import com.velrovan.biblecatholiquecrampon.readingplan_reminder.OnCompletedBroadcastReceiver
import com.velrovan.biblecatholiquecrampon.readingplan_reminder.OnCompletedBroadcastReceiver_GeneratedInjector
import com.velrovan.biblecatholiquecrampon.readingplan_reminder.RebootBroadcastReceiver
import com.velrovan.biblecatholiquecrampon.readingplan_reminder.RebootBroadcastReceiver_GeneratedInjector
import com.velrovan.biblecatholiquecrampon.readingplan_reminder.ReminderAlarmReceiver
import com.velrovan.biblecatholiquecrampon.readingplan_reminder.ReminderAlarmReceiver_GeneratedInjector

/** Stands where Hilt's application component would: it injects the reminder receivers. */
class BibleApplication : Application(), ReminderAlarmReceiver_GeneratedInjector,
    RebootBroadcastReceiver_GeneratedInjector, OnCompletedBroadcastReceiver_GeneratedInjector {

    /** The popup images are fetched once a run. */
    var popupImagesRequested = false

    /**
     * Receivers call this first in onReceive. Their homeViewmodel is lateinit, so reading it
     * before this runs throws.
     */
    override fun injectReminderAlarmReceiver(reminderAlarmReceiver: ReminderAlarmReceiver) {
        reminderAlarmReceiver.homeViewmodel = AppModule_HomeViewmodelobjFactory.homeViewmodelobj()
    }

    override fun injectRebootBroadcastReceiver(rebootBroadcastReceiver: RebootBroadcastReceiver) {
        rebootBroadcastReceiver.homeViewmodel = AppModule_HomeViewmodelobjFactory.homeViewmodelobj()
    }

    override fun injectOnCompletedBroadcastReceiver(onCompletedBroadcastReceiver: OnCompletedBroadcastReceiver) {
        onCompletedBroadcastReceiver.homeViewmodel = AppModule_HomeViewmodelobjFactory.homeViewmodelobj()
    }
}
