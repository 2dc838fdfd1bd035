/*
 * Opens textquoteseditor. It sets the reading-plan handler and the back condition, then reads
 * three string arguments. Unlike the other argument routes here, it reads them with safe calls and
 * toString, so they always reach the editor as non-null strings.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.TextQuotes.textquoteseditor
import com.velrovan.biblecatholiquecrampon.view.utils

class TextquoteseditorRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.textquoteseditor.route)
        utils.setScreenBackCondition("textquoteseditor")
        // With ?. and toString(), a missing bundle or key becomes the four-letter string "null"
        // instead of throwing; for example, with no "imagecategoryid" the editor receives "null".
        val imagecategoryid =
            backStackEntry.arguments?.getString("imagecategoryid").toString()
        val imagecategoryname =
            backStackEntry.arguments?.getString("imagecategoryname").toString()
        val index =
            backStackEntry.arguments?.getString("index").toString()
        // The arguments are passed in the order id, name, index.
        textquoteseditor(
            mainActivity,
            navController,
            imagecategoryid,
            imagecategoryname,
            index
        )
    }
}
