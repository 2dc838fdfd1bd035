/*
 * Bible story screens, each built on ScreenPage. The home offers buttons to the search and library
 * routes. The detail, mark-as-read and results pages print the values their routes pass, one line
 * each in parameter order.
 */
package com.velrovan.biblecatholiquecrampon.view.bible_story

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.R
import com.velrovan.biblecatholiquecrampon.view.ScreenPage
import com.velrovan.biblecatholiquecrampon.navigation.Screen

@Composable
fun bibleStoryHomeScreen(navController: NavHostController, mainActivity: MainActivity) {
    // The controller must be passed here: ScreenPage navigates through a nullable one, so without
    // it the link buttons would do nothing.
    ScreenPage(
        R.string.bible_story, navController = navController, links = listOf(
            R.string.bible_story_search to Screen.bibleStorySearch.route,
            R.string.bible_story_library to Screen.bibleStoryMyLibrary.route,
        )
    )
}

@Composable
fun bibleStorySearchScreen(mainActivity: MainActivity, navController: NavHostController) =
    ScreenPage(R.string.bible_story_search)

@Composable
fun biblestory_mylibrary(mainActivity: MainActivity, navController: NavHostController) =
    ScreenPage(R.string.bible_story_library)

/**
 * Prints qid, index, is_sub_category_avalilable, subcatindex and question_version in that order
 * under the detail title.
 */
@Composable
fun detailScreen(
    mainActivity: MainActivity, navController: NavHostController, qid: String, index: String,
    is_sub_category_avalilable: String, subcatindex: String, question_version: String
) = ScreenPage(R.string.bible_story_detail, qid, index, is_sub_category_avalilable, subcatindex, question_version)

@Composable
fun markasread_list(mainActivity: MainActivity, navController: NavHostController, index: String) =
    ScreenPage(R.string.mark_as_read, index)

@Composable
fun search_page(mainActivity: MainActivity, navController: NavHostController, qid: String, index: String) =
    ScreenPage(R.string.bible_story_results, qid, index)
