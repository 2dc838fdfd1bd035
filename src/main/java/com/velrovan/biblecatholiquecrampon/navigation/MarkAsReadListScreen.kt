/*
 * Builds the mark-as-read list destination: each composition sets the back condition to
 * "markasread_list" before reading the index argument and showing markasread_list.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.bible_story.markasread_list
import com.velrovan.biblecatholiquecrampon.view.utils

/**
 * A missing bundle or index key yields the string "null" via toString() instead of a crash.
 */
internal fun MarkAsReadListScreen(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    utils.setScreenBackCondition("markasread_list")

    val index = backStackEntry.arguments?.getString("index").toString()

    markasread_list(mainActivity, navController, index)
}
