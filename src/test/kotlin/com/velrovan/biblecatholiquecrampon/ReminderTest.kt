/*
 * Robolectric tests of the daily reading reminder: saving a time on the edit screen, the alarm
 * receiver posting the notification and arming the next day, and a reboot arming the stored time
 * again. Alarm and notification state is read through Robolectric shadows. nextAt gives the exact
 * trigger time each test expects. Broadcasts go through send, so receivers have run before any
 * assertion.
 */
package com.velrovan.biblecatholiquecrampon

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.velrovan.biblecatholiquecrampon.navigation.Screen
import com.velrovan.biblecatholiquecrampon.readingplan_reminder.ReminderAlarmReceiver
import com.velrovan.biblecatholiquecrampon.view.home.homeViewmodel
import com.velrovan.biblecatholiquecrampon.view.utils
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val context: Context get() = rule.activity.application
    /**
     * These are getters, not stored values, so each read asks the shadow again and reflects what
     * happened since the last read.
     */
    private val alarms get() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
    private val notifications get() =
        shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun text(id: Int) = rule.activity.getString(id)

    /** The next time hour:minute comes round, as the alarm should be set. */
    private fun nextAt(hour: Int, minute: Int): Long {
        val now = LocalDateTime.now()
        val today = now.toLocalDate().atTime(hour, minute)
        // For example, at 08:00 nextAt(7, 30) gives 07:30 tomorrow, while at 06:00 it gives 07:30
        // today. A time equal to now is not after it, so it also moves to the next day.
        return (if (today.isAfter(now)) today else today.plusDays(1)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    private fun send(intent: Intent) {
        context.sendBroadcast(intent)
        // Robolectric delivers the broadcast on the paused main looper, and idling it runs the
        // receiver before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theEditScreenStoresAndArmsOnlyAValidTime() {
        rule.runOnUiThread { rule.activity.navController.navigate(Screen.alarmHome.route) }
        rule.onNodeWithText(text(R.string.no_reminder)).assertIsDisplayed()
        rule.onNodeWithText(text(R.string.alarm_edit)).performClick()
        // Hour 24 is out of range, so saving must show the invalid message and arm no alarm.
        rule.onNodeWithText(text(R.string.hour)).performTextInput("24")
        rule.onNodeWithText(text(R.string.minute)).performTextInput("30")
        rule.onNodeWithText(text(R.string.save)).performClick()
        rule.onNodeWithText(text(R.string.reminder_invalid)).assertIsDisplayed()
        assertEquals(0, alarms.size)

        // Only the hour field holds "24"; the minute keeps "30", and the saved time is shown
        // zero-padded.
        rule.onNodeWithText("24").performTextReplacement("7")
        rule.onNodeWithText(text(R.string.save)).performClick()
        rule.onNodeWithText("07:30").assertIsDisplayed()
        assertEquals(listOf(nextAt(7, 30)), alarms.map { it.triggerAtTime })
    }

    @Test
    fun theAlarmPostsTheReminderAndArmsTheNextDayAndItsCompletedActionClosesIt() {
        val now = LocalDateTime.now()
        // The stored time is the current minute without seconds, which is not after now. The
        // receiver therefore arms the same minute tomorrow; for example, 14:05:30 gives 14:05 on
        // the next day.
        utils.sharedHelper.putString(context, homeViewmodel.REMINDER_TIME, "%02d:%02d".format(now.hour, now.minute))
        send(Intent(context, ReminderAlarmReceiver::class.java))
        assertEquals(listOf(nextAt(now.hour, now.minute)), alarms.map { it.triggerAtTime })
        val reminder = notifications.single()
        assertEquals(Screen.alarmTrigger.route, shadowOf(reminder.contentIntent).savedIntent.getStringExtra(MainActivity.ROUTE))

        // The notification's single action is expected to close it, and idling lets its
        // PendingIntent be delivered first.
        reminder.actions.single().actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, notifications.size)

        rule.runOnUiThread { rule.activity.navController.navigate(Screen.alarmTrigger.route) }
        rule.onNodeWithText(text(R.string.completed)).performClick()
        rule.onNodeWithContentDescription("").assertExists()
    }

    @Test
    fun aRebootArmsTheStoredTimeAgain() {
        send(Intent(Intent.ACTION_BOOT_COMPLETED))
        // With no stored time, the boot receiver arms nothing.
        assertEquals(0, alarms.size)
        utils.sharedHelper.putString(context, homeViewmodel.REMINDER_TIME, "06:15")
        send(Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(listOf(nextAt(6, 15)), alarms.map { it.triggerAtTime })
    }
}
