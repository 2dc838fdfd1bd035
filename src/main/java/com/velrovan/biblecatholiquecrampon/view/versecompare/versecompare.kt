/*
 * Composable for the verse-compare route: it shows ScreenPage with the verse-compare title and
 * passes on no route values, so NavigationTest checks only that title.
 */
package com.velrovan.biblecatholiquecrampon.view.versecompare

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.R
import com.velrovan.biblecatholiquecrampon.view.ScreenPage

@Composable
fun versecompare(mainActivity: MainActivity, navController: NavHostController) = ScreenPage(R.string.verse_compare)
