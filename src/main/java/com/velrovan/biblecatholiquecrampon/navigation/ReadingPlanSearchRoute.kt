/*
 * Maps the reading-plan search destination to readingplansearchScreen. First it writes this
 * destination's route into three utils setters, then it passes the activity and the nav controller
 * to the screen.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.readingplans.readingplansearchScreen
import com.velrovan.biblecatholiquecrampon.view.utils

internal class ReadingPlanSearchRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Only three setters run here, and setReadingplan_search_screen_backHandler is not called.
        // That value therefore keeps whatever route the last destination stored, such as the
        // active-plan or completed-plans route.
        utils.setReadingplanScreenHandler(Screen.readingplansearchScreen.route)
        utils.setVersereadscreenvalue(Screen.readingplansearchScreen.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.readingplansearchScreen.route)
        readingplansearchScreen(
            mainActivity,
            navController
        )
    }
}
