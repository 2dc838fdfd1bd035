/*
 * Shows plansbycategory. It passes Screen.plansbycategory.route to four utils setters, then
 * composes the screen with the activity and the controller; no back stack arguments are read.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.readingplans.plansbycategory
import com.velrovan.biblecatholiquecrampon.view.utils

class PlansbycategoryRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // These are the same four setters that OverAllreadingPlansRoute calls, but in a different
        // order.
        utils.setReadingplanScreenHandler(Screen.plansbycategory.route)
        utils.setVersereadscreenvalue(Screen.plansbycategory.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.plansbycategory.route)
        utils.setReadingplan_search_screen_backHandler(Screen.plansbycategory.route)
        plansbycategory(mainActivity, navController)
    }
}
