/*
 * Exposes loginscreen as a navigation destination body, capturing the activity and controller when
 * the graph is built.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.loginscreen.loginscreen

/**
 * No route arguments are read.
 */
internal fun LoginScreen(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    loginscreen(mainActivity, navController)
}
