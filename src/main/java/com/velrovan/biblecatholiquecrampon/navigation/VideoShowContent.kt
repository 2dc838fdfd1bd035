/*
 * Shows the videos of one category. invoke sets the videoshow route and back-condition key in
 * utils, then reads the category id and name from the back-stack arguments. Both are passed to
 * video_show after the controller and the activity.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.utils
import com.velrovan.biblecatholiquecrampon.view.video.video_show

internal class VideoShowContent(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.videoshow.route)
        utils.setScreenBackCondition("videoshow")
        // The !! throws a NullPointerException if the entry has no argument bundle. A missing key
        // still yields a Kotlin null, and video_show receives it as-is, not the text "null".
        val id = backStackEntry.arguments!!.getString("category_id")
        val name = backStackEntry.arguments!!.getString("category_name")

        video_show(navController, mainActivity, id, name)
    }
}
