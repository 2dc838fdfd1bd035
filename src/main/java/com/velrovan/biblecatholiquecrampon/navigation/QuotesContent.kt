/*
 * Composes quotes after passing utils the quotes route and the "QuotesScreen" back-condition key.
 * No route arguments are read, so the output depends only on the injected activity and controller.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.image.quotes
import com.velrovan.biblecatholiquecrampon.view.utils

internal class QuotesContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // These calls run on each recomposition, ahead of quotes, so utils holds this route
        // whenever quotes composes.
        utils.setReadingplanScreenHandler(Screen.quotes.route)
        utils.setScreenBackCondition("QuotesScreen")
        quotes(mainActivity,navController)
    }
}
