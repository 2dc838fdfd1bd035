/*
 * Maps the completed-plans destination to its screen. It records Screen.completedPlans.route
 * through the same four utils setters, in the same order as the active-plan route, then composes
 * completedPlans with the activity and the nav controller.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.readingplans.completedPlans
import com.velrovan.biblecatholiquecrampon.view.utils

internal class CompletedPlansRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // These writes happen on every recomposition and precede the screen call, so each utils
        // value names this route while completedPlans draws.
        utils.setReadingplanScreenHandler(Screen.completedPlans.route)
        utils.setVersereadscreenvalue(Screen.completedPlans.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.completedPlans.route)
        utils.setReadingplan_search_screen_backHandler(Screen.completedPlans.route)
        completedPlans(
            mainActivity,
            navController
        )
    }
}
