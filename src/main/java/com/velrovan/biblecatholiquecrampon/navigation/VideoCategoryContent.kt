/*
 * Composes videocategory after passing utils the videocategory route and the "videocategory"
 * back-condition key. Here the constructor takes the NavHostController first and the MainActivity
 * second, the same order videocategory expects.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.utils
import com.velrovan.biblecatholiquecrampon.view.video.videocategory

internal class VideoCategoryContent(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // These utils calls run again on each recomposition, always ahead of videocategory.
        utils.setReadingplanScreenHandler(Screen.videocategory.route)
        utils.setScreenBackCondition("videocategory")

        videocategory(navController, mainActivity)
    }
}
