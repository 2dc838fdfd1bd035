/*
 * Makes the rateusscreen composable a navigation destination that keeps the activity and
 * controller it needs.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.rateusscreen

class RateUsRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    /**
     * Each composition passes the stored activity and controller, activity first, to rateusscreen.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        rateusscreen(mainActivity,navController)
    }
}
