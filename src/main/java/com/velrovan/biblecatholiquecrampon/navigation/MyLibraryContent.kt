/*
 * Composes myLibrary after passing utils the mylib route and the "libScreen" back-condition key.
 * No back-stack arguments are read, so the screen depends only on the activity and controller.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.myLibrary
import com.velrovan.biblecatholiquecrampon.view.utils

internal class MyLibraryContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // These two calls repeat on every recomposition of this destination, always before
        // myLibrary composes.
        utils.setReadingplanScreenHandler(Screen.mylib.route)
        utils.setScreenBackCondition("libScreen")
        myLibrary(mainActivity, navController)

    }
}
