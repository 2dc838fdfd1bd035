/*
 * Shows overAllreadingPlans without reading any back stack arguments. It passes
 * Screen.overAllreadingPlans.route to four utils setters and then draws the screen. The activity
 * comes before the controller there, in the same order as this class's constructor, while
 * ImageeditorRoute takes the controller first.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.readingplans.overAllreadingPlans
import com.velrovan.biblecatholiquecrampon.view.utils

class OverAllreadingPlansRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Each of the four setters gets the same route string, so every one of these values is set
        // from this screen's route.
        utils.setScreenHandling_variableForReadingPlans(Screen.overAllreadingPlans.route)
        utils.setReadingplanScreenHandler(Screen.overAllreadingPlans.route)
        utils.setVersereadscreenvalue(Screen.overAllreadingPlans.route)
        utils.setReadingplan_search_screen_backHandler(Screen.overAllreadingPlans.route)
        overAllreadingPlans(mainActivity, navController)
    }
}
