/*
 * Declares the method that fills a ReminderAlarmReceiver's injected dependencies.
 */
package com.velrovan.biblecatholiquecrampon.readingplan_reminder;

public interface ReminderAlarmReceiver_GeneratedInjector {
  void injectReminderAlarmReceiver(ReminderAlarmReceiver reminderAlarmReceiver);
}
