/*
 * Binds the alarm-edit destination to alarmEditScreen, handing it the activity and the nav
 * controller. It sets no utils values before drawing, and it reads neither the animation scope nor
 * the back-stack entry.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.AlarmScreens.alarmEditScreen

internal class AlarmEditRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        alarmEditScreen(
            mainActivity,
            navController
        )
    }
}
