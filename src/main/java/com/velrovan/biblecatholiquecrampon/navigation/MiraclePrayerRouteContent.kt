/*
 * Renders the detailed miracle-prayer view: it reports Screen.description.route and a back tag to
 * utils and passes the index route argument to MiraclePrayersDetailed.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.MiraclePrayersDetailed
import com.velrovan.biblecatholiquecrampon.view.utils

internal class MiraclePrayerRouteContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.description.route)
        utils.setScreenBackCondition("miracleprayerdescription")
        // The safe call followed by toString cannot throw here. Missing arguments and a missing
        // index key both become the literal string "null", which MiraclePrayersDetailed receives
        // as it is.
        val index = entry.arguments?.getString("index").toString()
        MiraclePrayersDetailed(
            mainActivity,
            navController,
            index,
        )
    }
}
