/*
 * Renders the video player destination. After utils records the route and back tag, it reads index
 * and category_name1 from the route arguments and passes them, with the activity and controller,
 * to videoplaydemo.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.utils
import com.velrovan.biblecatholiquecrampon.view.video.videoplaydemo

internal class VideoplayRouteContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.videoplay.route)
        utils.setScreenBackCondition("videoplay")
        // Each !! throws if the entry has no arguments. The getString results stay nullable, so
        // videoplaydemo may receive null for a missing key.
        val index = entry.arguments!!.getString("index")
        val id = entry.arguments!!.getString("video_id")
        val category_name = entry.arguments!!.getString("category_name1")
        videoplaydemo(mainActivity,navController,index,category_name)
    }
}
