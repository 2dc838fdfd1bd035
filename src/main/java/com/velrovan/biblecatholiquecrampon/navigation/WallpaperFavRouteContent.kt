/*
 * Renders the favourite wallpapers destination: it registers Screen.wallapaperfav.route and a back
 * tag with utils, then passes the index route argument to wallpaperfavourite.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.utils
import com.velrovan.biblecatholiquecrampon.view.wallpaper.wallpaperfavourite

internal class WallpaperFavRouteContent(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.wallapaperfav.route)
        utils.setScreenBackCondition("wallapaperfavScreen")
        // The !! throws when arguments are absent. A missing index key becomes the string "null"
        // through toString before it reaches wallpaperfavourite.
        val index = entry.arguments!!.getString("index").toString()
        wallpaperfavourite(navController,mainActivity,index)
    }
}
