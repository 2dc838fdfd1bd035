/*
 * Shows one image. invoke sets the singleimage route and the "ImageScreen" back-condition key in
 * utils. It then reads three string arguments from the back-stack entry and passes them to
 * singleimage in its own parameter order, with index first.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.image.singleimage
import com.velrovan.biblecatholiquecrampon.view.utils

internal class SingleImageContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.singleimage.route)
        utils.setScreenBackCondition("ImageScreen")
        // A missing bundle or key becomes the text "null" through toString(), not a Kotlin null.
        val index = backStackEntry.arguments?.getString("index").toString()
        // The argument is stored under the key "value" but passed on as the name parameter.
        val name = backStackEntry.arguments?.getString("value").toString()
        val id = backStackEntry.arguments?.getString("id").toString()
        singleimage(index, mainActivity, navController,name,id)
    }
}
