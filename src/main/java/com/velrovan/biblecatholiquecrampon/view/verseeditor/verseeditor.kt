/*
 * Two composables that each hand ScreenPage a title resource followed by the route's values in
 * order. NavigationTest expects every one of those values to appear as text.
 */
package com.velrovan.biblecatholiquecrampon.view.verseeditor

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.R
import com.velrovan.biblecatholiquecrampon.view.ScreenPage

@Composable
fun Imageedit(
    navController: NavHostController, mainActivity: MainActivity,
    index: String?, indextext: String?, booknum: String?, chapternum: String?
) = ScreenPage(R.string.image_editor, index, indextext, booknum, chapternum)

/**
 * NavigationTest expects the verse_image title, with three shown values, after both a quotesImage
 * route and a quotesImagecategory route.
 */
@Composable
fun verseimage(
    mainActivity: MainActivity, navController: NavHostController, a: String?, booknum: String?, chapternum: String?
) = ScreenPage(R.string.verse_image, a, booknum, chapternum)
