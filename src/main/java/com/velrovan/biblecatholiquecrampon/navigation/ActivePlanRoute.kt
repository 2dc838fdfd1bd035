/*
 * Maps the active-plan destination to its screen. On each composition it stores
 * Screen.activePlanScreen.route through four utils setters, then draws activePlanScreen with the
 * activity and the nav controller.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.readingplans.activePlanScreen
import com.velrovan.biblecatholiquecrampon.view.utils

internal class ActivePlanRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The setters run before the screen call, and again on every recomposition, so utils
        // already holds this route whenever activePlanScreen composes.
        utils.setReadingplanScreenHandler(Screen.activePlanScreen.route)
        utils.setVersereadscreenvalue(Screen.activePlanScreen.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.activePlanScreen.route)
        utils.setReadingplan_search_screen_backHandler(Screen.activePlanScreen.route)
        activePlanScreen(
            mainActivity,
            navController
        )
    }
}
