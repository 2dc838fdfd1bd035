/*
 * Connects the alarm home destination straight to alarmHomeScreen with the activity and the nav
 * controller. No utils state is written beforehand, and neither the scope nor the back-stack entry
 * parameter is consulted.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.AlarmScreens.alarmHomeScreen

internal class AlarmHomeRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        alarmHomeScreen(
            mainActivity,
            navController
        )
    }
}
