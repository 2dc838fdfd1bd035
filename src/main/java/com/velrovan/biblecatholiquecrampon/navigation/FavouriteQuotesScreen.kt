/*
 * Builds the favourite-quotes destination: each composition first records the fav route and a back
 * condition in utils, then shows favouritequotes with the index argument.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.image.favouritequotes
import com.velrovan.biblecatholiquecrampon.view.utils

/**
 * The parameters come in the order controller then activity; arguments!! throws when the entry has
 * no bundle, and a missing index key becomes "null".
 */
internal fun FavouriteQuotesScreen(
    navController: NavHostController,
    mainActivity: MainActivity
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    utils.setReadingplanScreenHandler(Screen.fav.route)
    utils.setScreenBackCondition("FavScreen")

    val index = backStackEntry.arguments!!.getString("index").toString()
    favouritequotes(navController, mainActivity, index)
}
