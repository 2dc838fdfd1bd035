/*
 * Exposes FHomeScreen, under the NearbyChurchHomeScreen name, as a navigation destination body,
 * capturing the activity and controller.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.nearbychurch.FHomeScreen

/**
 * Ignores the back-stack entry and reads no route arguments.
 */
internal fun NearbyChurchHomeScreen(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    FHomeScreen(mainActivity, navController)
}
