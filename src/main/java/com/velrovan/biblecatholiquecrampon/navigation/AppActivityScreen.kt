/*
 * Wraps the AppActivity composable as a navigation destination body, capturing the activity and
 * controller once, when the graph calls this factory.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.AppActivity.AppActivity

/**
 * The returned lambda has the AnimatedContentScope receiver and NavBackStackEntry parameter that
 * composable() content expects; the entry is ignored.
 */
internal fun AppActivityScreen(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AppActivity(mainActivity, navController)
}
