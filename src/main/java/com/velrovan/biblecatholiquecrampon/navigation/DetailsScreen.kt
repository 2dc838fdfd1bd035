/*
 * Builds the detail screen's destination body, pulling five string route arguments from the
 * back-stack entry and passing them on to detailScreen.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.bible_story.detailScreen

/**
 * A missing bundle or key reaches detailScreen as the text "null", since toString() on a null
 * String? yields that; for example, no qid gives qid == "null".
 */
internal fun DetailsScreen(
    mainActivity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {

    val qid = it.arguments?.getString("qid").toString()
    val index = it.arguments?.getString("index").toString()
    val is_sub_category_avalilable = it.arguments?.getString("is_sub_category_avalilable").toString()
    val subcatindex = it.arguments?.getString("subcatindex").toString()
    val question_version = it.arguments?.getString("question_version").toString()

    detailScreen(mainActivity, navController, qid, index, is_sub_category_avalilable, subcatindex, question_version)
}
