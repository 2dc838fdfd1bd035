/*
 * Composes MiraclePrayers after giving utils the miracelHome route and the "miracleprayerhome"
 * back-condition key. Both values are fixed, so every entry into this destination writes the same
 * state.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.MiraclePrayers
import com.velrovan.biblecatholiquecrampon.view.utils

internal class MiracleHomeContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // These calls come before MiraclePrayers in each composition, so that state is already set
        // when MiraclePrayers composes.
        utils.setReadingplanScreenHandler(Screen.miracelHome.route)
        utils.setScreenBackCondition("miracleprayerhome")
        MiraclePrayers(mainActivity, navController)
    }
}
