/*
 * Makes the theme color selection screen a navigation destination that keeps the activity and
 * controller it needs.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.themeColorSelectScreen

class ThemeColorSelectRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    /**
     * Each composition hands the stored activity and controller, in that order, to
     * themeColorSelectScreen.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        themeColorSelectScreen(mainActivity,navController)
    }
}
