/*
 * Keeps findPreviousScreen, a route string writable only through setFindPrevious_Screen. It also
 * renders the quotes, favourite quotes and single image pages, the latter two printing their route
 * values.
 */
package com.velrovan.biblecatholiquecrampon.view.image

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.R
import com.velrovan.biblecatholiquecrampon.view.ScreenPage

/** The route that opened the image screens last. */
var findPreviousScreen = ""
    private set

/**
 * Stores the route as given; the value starts empty and lasts for the process.
 */
fun setFindPrevious_Screen(route: String) {
    findPreviousScreen = route
}

@Composable
fun quotes(mainActivity: MainActivity, navController: NavHostController) = ScreenPage(R.string.quotes)

@Composable
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, index: String) =
    ScreenPage(R.string.favourite_quotes, index)

@Composable
fun singleimage(index: String, mainActivity: MainActivity, navController: NavHostController, name: String, id: String) =
    ScreenPage(R.string.single_image, index, name, id)
