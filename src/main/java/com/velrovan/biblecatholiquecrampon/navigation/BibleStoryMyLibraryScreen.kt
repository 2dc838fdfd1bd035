/*
 * Wraps biblestory_mylibrary as a navigation destination body; the activity and controller are
 * captured when the graph is built and reused on each composition.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.bible_story.biblestory_mylibrary

/**
 * No route arguments are read from the back-stack entry.
 */
internal fun BibleStoryMyLibraryScreen(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    biblestory_mylibrary(mainActivity, navController)
}
