/*
 * Draws the daily_verse destination: invoke passes this route and the back-condition key
 * "DailyVersScreen" to utils, then composes daily_verse with the activity and controller held
 * since construction.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.daily_verse
import com.velrovan.biblecatholiquecrampon.view.utils

internal class DailyVerseContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Because invoke is composable, these utils calls run again on every recomposition, always
        // before daily_verse is composed.
        utils.setReadingplanScreenHandler(Screen.daily_verse.route)
        utils.setScreenBackCondition("DailyVersScreen")
        daily_verse(mainActivity,navController)
    }
}
