/*
 * Makes the font decoration screen a navigation destination that keeps the activity and controller
 * it needs.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.fontDecorationScreen

class FontDecorationRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    /**
     * Each composition forwards the stored activity and controller, activity first, to
     * fontDecorationScreen, with no state of its own.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        fontDecorationScreen(mainActivity,navController)
    }
}
