/*
 * Shows verseimage for a verse. It sets the back condition to "quotesImage", then passes
 * indextext, booknum and chapternum from the back stack arguments on to verseimage.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.utils
import com.velrovan.biblecatholiquecrampon.view.verseeditor.verseimage

class QuotesImageRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.setScreenBackCondition("quotesImage")
        // This key fills verseimage's third slot; QuotesImagecategoryRoute fills the same slot
        // from "index", so one screen serves both routes.
        val indextext = backStackEntry.arguments!!.getString("indextext")
        val booknum = backStackEntry.arguments!!.getString("booknum")
        val chapternum = backStackEntry.arguments!!.getString("chapternum")
        // A missing key reaches verseimage as null, because getString returns null and no default
        // is applied.
        verseimage(mainActivity, navController, indextext, booknum, chapternum)
    }
}
