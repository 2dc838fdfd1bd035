/*
 * Makes the favvideoplaydemo screen a navigation destination: it sets two values on utils first,
 * then composes the player with the stored activity and controller.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.utils
import com.velrovan.biblecatholiquecrampon.view.video.favvideoplaydemo

class VideoFavRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Both utils calls run again on every composition, always before favvideoplaydemo.
        utils.setReadingplanScreenHandler(Screen.videofav.route)
        utils.setScreenBackCondition("videofavScreen")
        // The entry's arguments must be non-null or the !! throws; a missing key yields the text
        // "null", not null.
        val data = entry.arguments!!.getString("videoimage").toString()
        val id = entry.arguments!!.getString("id").toString()
        favvideoplaydemo(mainActivity,navController)
    }
}
