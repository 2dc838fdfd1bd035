/*
 * Shows the onboarding screen. Before composing onboarding it gives the reading-plan handler the
 * onboard route and sets the back condition. Unlike the other routes here, it takes the nav
 * controller as its first argument and passes it first.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.onboarding
import com.velrovan.biblecatholiquecrampon.view.utils

internal class OnboardingRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.onboard.route)
        // The back condition receives the literal "SplashScreen" rather than a Screen route,
        // unlike the value given to the reading-plan handler just above.
        utils.setScreenBackCondition("SplashScreen")
        onboarding(
            navController,
            mainActivity
        )
    }
}
