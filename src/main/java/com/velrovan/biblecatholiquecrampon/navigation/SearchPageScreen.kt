/*
 * Builds the search page destination: each composition sets the back condition to "search_page",
 * then reads qid and index from the entry and passes them to search_page.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.bible_story.search_page
import com.velrovan.biblecatholiquecrampon.view.utils

/**
 * If either argument is missing, or there is no bundle at all, it arrives as the string "null"
 * because of toString().
 */
internal fun SearchPageScreen(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    utils.setScreenBackCondition("search_page")

    val qid = backStackEntry.arguments?.getString("qid").toString()
    val index = backStackEntry.arguments?.getString("index").toString()

    search_page(mainActivity, navController, qid, index)
}
