/*
 * Shows the theme-six home screen. Before composing themesixhomeScreen with the activity and the
 * nav controller, it sets two utils back-navigation values.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.themesixhomeScreen
import com.velrovan.biblecatholiquecrampon.view.utils

internal class ThemeSixHomeRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The back condition gets the Screen route, while the back handler gets the literal
        // "themeSixHomeScreen". Both are written on each recomposition, before the screen draws.
        utils.setScreenBackCondition(Screen.themesixhomeScreen.route)
        utils.setScreenBackHandler("themeSixHomeScreen")
        themesixhomeScreen(
            mainActivity,
            navController
        )
    }
}
