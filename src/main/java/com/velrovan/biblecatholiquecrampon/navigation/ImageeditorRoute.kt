/*
 * Shows the image editor for a verse. It first sets the back condition in utils, then reads four
 * string arguments from the back stack entry. It passes them, with the controller and the
 * activity, to Imageedit.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.utils
import com.velrovan.biblecatholiquecrampon.view.verseeditor.Imageedit

class ImageeditorRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // This runs before any argument is read, so the back condition is set even if a later
        // argument read throws.
        utils.setScreenBackCondition("Imageeditor")
        // The !! throws NullPointerException when the entry has no arguments bundle; a missing key
        // only makes getString return null, and that null is passed on to Imageedit.
        val index = backStackEntry.arguments!!.getString("index")
        val indextext = backStackEntry.arguments!!.getString("indextext")
        val booknum = backStackEntry.arguments!!.getString("booknum")
        val chapternum = backStackEntry.arguments!!.getString("chapternum")
        Imageedit(
            navController,
            mainActivity,
            index,
            indextext,
            booknum, chapternum
        )
    }
}
