/*
 * Renders the calendar destination. It gives utils this route and the "CalendarScreen" tag, sets
 * setCalenderAppinfocall to false, and then sample_calendar draws with the activity and
 * controller.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.sample_calendar
import com.velrovan.biblecatholiquecrampon.view.setCalenderAppinfocall
import com.velrovan.biblecatholiquecrampon.view.utils

internal class CalendarRouteContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.CalendarScreen.route)
        utils.setScreenBackCondition("CalendarScreen")
        // Runs on each composition before sample_calendar, so the flag is always false at the
        // point where the calendar draws.
        setCalenderAppinfocall(false)
        sample_calendar(mainActivity, navController)
    }
}
