/*
 * Sets three pieces of screen state in utils, then draws menuscreen with the controller and the
 * activity; no arguments are read from the back stack entry.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.menuscreen
import com.velrovan.biblecatholiquecrampon.view.utils

class MenuRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // All three setters run before menuscreen is called, so their values are already stored
        // when the menu composes.
        utils.setReadingplanScreenHandler(Screen.menu.route)
        utils.setScreenBackCondition("MenuScreen")
        utils.setScreenBackHandler("Menu")
        menuscreen(
            navController,
            mainActivity
        )

    }
}
