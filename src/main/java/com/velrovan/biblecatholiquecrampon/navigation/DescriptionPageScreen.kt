/*
 * Turns description_page into a destination body for a navigation graph, binding the activity and
 * controller once when this factory is called.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.nearbychurch.description_page

/**
 * No arguments are taken from the entry.
 */
internal fun DescriptionPageScreen(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    description_page(mainActivity, navController)
}
