/*
 * Draws an image category destination. invoke registers the imageshow route through
 * setFindPrevious_Screen and utils, then sets the back-condition key. It then reads the category
 * id and name arguments from the back-stack entry and passes them to images.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.Image.images
import com.velrovan.biblecatholiquecrampon.view.image.setFindPrevious_Screen
import com.velrovan.biblecatholiquecrampon.view.utils

internal class ImageShowContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        setFindPrevious_Screen(Screen.imageshow.route)
        utils.setReadingplanScreenHandler(Screen.imageshow.route)
        // "ImageScreen" is also the key set by SingleImageContent.
        utils.setScreenBackCondition("ImageScreen")
        // If the bundle is null or the key is absent, toString() on the null gives the text
        // "null", so images always gets a non-null String.
        val categoryId = backStackEntry.arguments?.getString("imagecategoryid").toString()
        val categoryName = backStackEntry.arguments?.getString("imagecategoryname").toString()
        images(mainActivity, navController, categoryId, categoryName)
    }
}
