/*
 * Three reading-plan reminder screens. The home shows the stored time and links to editing. The
 * edit screen takes an hour and a minute as text and lets homeViewmodel.setReminder validate,
 * store and arm them. The trigger screen, which the reminder notification opens, swaps its
 * completed button for readingplanOneDayCompleted once pressed. View models come from
 * ViewModelProvider on the activity, so they are the activity's instances.
 */
package com.velrovan.biblecatholiquecrampon.view.AlarmScreens

import android.Manifest.permission.POST_NOTIFICATIONS
import android.os.Build
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.R
import com.velrovan.biblecatholiquecrampon.navigation.Screen
import com.velrovan.biblecatholiquecrampon.readingplanOneDayCompleted
import com.velrovan.biblecatholiquecrampon.view.ScreenPage
import com.velrovan.biblecatholiquecrampon.view.home.homeViewmodel
import com.velrovan.biblecatholiquecrampon.viewModel.popupimageEntity_viewmodel

@Composable
fun alarmHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Read from preferences on each composition; when no time is saved it is null, and the
    // no_reminder text shows instead.
    val time = ViewModelProvider(mainActivity)[homeViewmodel::class.java].reminderTime(mainActivity)
    ScreenPage(
        R.string.alarm_home, time ?: stringResource(R.string.no_reminder), navController = navController,
        links = listOf(R.string.alarm_edit to Screen.alarmEdit.route)
    )
}

@Composable
fun alarmEditScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Both fields start empty rather than filled with the stored time.
    var hour by remember { mutableStateOf("") }
    var minute by remember { mutableStateOf("") }
    var refused by remember { mutableStateOf(false) }
    ScreenPage(R.string.alarm_edit) {
        TextField(hour, { hour = it }, label = { Text(stringResource(R.string.hour)) })
        TextField(minute, { minute = it }, label = { Text(stringResource(R.string.minute)) })
        if (refused) Text(stringResource(R.string.reminder_invalid))
        // setReminder trims both fields and accepts whole numbers with hour 0..23 and minute
        // 0..59. For example, '7' and '5' store 07:05 and arm the alarm, while '24' or an empty
        // minute returns false, stores nothing and shows reminder_invalid.
        Button(onClick = {
            refused = !ViewModelProvider(mainActivity)[homeViewmodel::class.java].setReminder(mainActivity, hour, minute)
            if (!refused) {
                // From Android 13 on, the reminder's notification shows only with this permission.
                if (Build.VERSION.SDK_INT >= 33) mainActivity.requestPermissions(arrayOf(POST_NOTIFICATIONS), 0)
                navController.popBackStack()
            }
        }) { Text(stringResource(R.string.save)) }
    }
}

@Composable
fun alarmTriggerScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Plain remember, so the flag is not restored from saved state.
    var completed by remember { mutableStateOf(false) }
    ScreenPage(R.string.alarm_trigger, stringResource(R.string.reminder_text)) {
        if (completed) readingplanOneDayCompleted(
            mainActivity, ViewModelProvider(mainActivity)[popupimageEntity_viewmodel::class.java]
        )
        else Button(onClick = { completed = true }) { Text(stringResource(R.string.completed)) }
    }
}
