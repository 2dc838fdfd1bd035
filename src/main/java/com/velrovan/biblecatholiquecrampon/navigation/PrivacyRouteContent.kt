/*
 * Renders the privacy policy destination. Before drawing Privacypolicy it reports the route and
 * back tag to utils and also records Screen.privacy.route through setFindPrevious_Screen, and it
 * repeats all of this on each recomposition.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.Privacypolicy
import com.velrovan.biblecatholiquecrampon.view.image.setFindPrevious_Screen
import com.velrovan.biblecatholiquecrampon.view.utils

internal class PrivacyRouteContent(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.privacy.route)
        utils.setScreenBackCondition("privacyScreen")
        // Stores the same route as the utils call above, this time through setFindPrevious_Screen
        // from the image package.
        setFindPrevious_Screen(Screen.privacy.route)
        Privacypolicy(navController = navController, mainActivity = mainActivity)
    }
}
