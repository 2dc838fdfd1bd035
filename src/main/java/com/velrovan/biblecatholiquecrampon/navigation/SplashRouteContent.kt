/*
 * Renders the splash destination: it registers Screen.splash.route and the "SplashScreen" tag with
 * utils, then hands the controller and activity to AnimationScreen.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.AnimationScreen
import com.velrovan.biblecatholiquecrampon.view.utils

internal class SplashRouteContent(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.splash.route)
        utils.setScreenBackCondition("SplashScreen")
        // A named argument followed by a positional one compiles only because navController is
        // AnimationScreen's first parameter, so reordering that signature breaks this call.
        AnimationScreen(navController = navController,mainActivity)
    }
}
