/*
 * Shows the same verseimage screen as QuotesImageRoute, but takes its third argument from the
 * "index" key and sets the back condition to "quotesImagecategory". The !! reads throw if the
 * entry has no arguments bundle.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.utils
import com.velrovan.biblecatholiquecrampon.view.verseeditor.verseimage

class QuotesImagecategoryRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.setScreenBackCondition("quotesImagecategory")
        // The value read here goes into the slot that QuotesImageRoute fills from "indextext".
        val index = backStackEntry.arguments!!.getString("index")
        val booknum = backStackEntry.arguments!!.getString("booknum")
        val chapternum = backStackEntry.arguments!!.getString("chapternum")
        verseimage(mainActivity, navController, index, booknum, chapternum)
    }
}
