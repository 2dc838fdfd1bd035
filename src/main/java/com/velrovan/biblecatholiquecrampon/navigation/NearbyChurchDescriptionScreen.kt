/*
 * Wraps nearbychurchDescriptionFromMyLib as a navigation destination body, binding the activity
 * and controller once when the graph calls this factory.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.nearbychurch.nearbychurchDescriptionFromMyLib

/**
 * The back-stack entry is unused, so no arguments are read.
 */
internal fun NearbyChurchDescriptionScreen(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    nearbychurchDescriptionFromMyLib(mainActivity, navController)
}
