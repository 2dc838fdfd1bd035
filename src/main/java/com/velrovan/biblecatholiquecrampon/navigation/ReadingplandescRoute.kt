/*
 * Shows readingplandesc. It gives Screen.readingplansdesc.route to three utils setters, then draws
 * the screen with the activity and the controller; no back stack arguments are read.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.readingplans.readingplandesc
import com.velrovan.biblecatholiquecrampon.view.utils

class ReadingplandescRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.readingplansdesc.route)
        // The route value itself is used as the back condition, whereas most other routes here
        // pass a fixed string such as "Imageeditor".
        utils.setScreenBackCondition(Screen.readingplansdesc.route)
        utils.setReadingplan_search_screen_backHandler(Screen.readingplansdesc.route)
        readingplandesc(mainActivity, navController)
    }
}
