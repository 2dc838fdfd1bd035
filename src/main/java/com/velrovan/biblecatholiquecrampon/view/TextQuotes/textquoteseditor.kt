/*
 * Shows the text quotes editor page: its title, then the image category id, the category name and
 * the index from the route, one line each in that order.
 */
package com.velrovan.biblecatholiquecrampon.view.TextQuotes

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.R
import com.velrovan.biblecatholiquecrampon.view.ScreenPage

@Composable
fun textquoteseditor(
    mainActivity: MainActivity, navController: NavHostController,
    imagecategoryid: String, imagecategoryname: String, index: String
) = ScreenPage(R.string.text_quotes_editor, imagecategoryid, imagecategoryname, index)
