/*
 * Renders the terms-and-conditions destination. It records Screen.termsandCondition.route through
 * setFindPrevious_Screen and utils, along with a back tag, then draws TermsandCondition with the
 * controller and activity it holds.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.TermsandCondition
import com.velrovan.biblecatholiquecrampon.view.image.setFindPrevious_Screen
import com.velrovan.biblecatholiquecrampon.view.utils

internal class TermsRouteContent(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Here setFindPrevious_Screen runs before the utils calls, the reverse of the privacy
        // route. Both still run ahead of the screen composable on every recomposition.
        setFindPrevious_Screen(Screen.termsandCondition.route)
        utils.setReadingplanScreenHandler(Screen.termsandCondition.route)
        utils.setScreenBackCondition("termsandConditionScreen")
        TermsandCondition(navController = navController, mainActivity = mainActivity)
    }
}
