/*
 * Renders the feedback destination: it registers the route and back tag with utils, then passes
 * the screenName route argument on to feedback.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.feedback
import com.velrovan.biblecatholiquecrampon.view.utils

internal class FeedbackRouteContent(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.feedback.route)
        utils.setScreenBackCondition("FeedbackScreen")
        // The !! throws if the entry carries no arguments. A missing screenName key gives the
        // string "null" through toString rather than a null.
        val titledata = entry.arguments!!.getString("screenName").toString()
        feedback(navController, mainActivity, titledata)
    }
}
