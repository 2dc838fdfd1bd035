/*
 * Shows the images page for one category: the images title, then the category id and the category
 * name from the route.
 */
package com.velrovan.biblecatholiquecrampon.view.Image

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.R
import com.velrovan.biblecatholiquecrampon.view.ScreenPage

@Composable
fun images(mainActivity: MainActivity, navController: NavHostController, categoryId: String, categoryName: String) =
    ScreenPage(R.string.images, categoryId, categoryName)
