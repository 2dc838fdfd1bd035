/*
 * Makes the Bible list screen a navigation destination that keeps the activity and controller it
 * needs.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.bibleListScreen

class BibleListRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    /**
     * Each composition passes the stored activity and controller, in that order, to
     * bibleListScreen.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        bibleListScreen(mainActivity,navController)
    }
}
