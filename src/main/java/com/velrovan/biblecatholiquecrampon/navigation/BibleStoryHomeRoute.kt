/*
 * Makes the Bible story home screen a navigation destination that holds its controller and
 * activity.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.bible_story.bibleStoryHomeScreen

/**
 * Both this constructor and bibleStoryHomeScreen take the controller before the activity, the
 * reverse of the sibling routes.
 */
class BibleStoryHomeRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        bibleStoryHomeScreen(navController, mainActivity)
    }
}
