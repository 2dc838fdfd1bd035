/*
 * Routes the alarm-trigger destination to alarmTriggerScreen, passing the activity and the nav
 * controller through unchanged. Nothing is stored in utils first, and the animation scope and
 * back-stack entry are not read.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.AlarmScreens.alarmTriggerScreen

internal class AlarmTriggerRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        alarmTriggerScreen(
            mainActivity,
            navController
        )
    }
}
