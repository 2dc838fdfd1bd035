/*
 * Composable for the favourite-wallpaper route. Unlike the nullable arguments elsewhere, its index
 * is a non-null String, shown under the wallpaper_fav title.
 */
package com.velrovan.biblecatholiquecrampon.view.wallpaper

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.R
import com.velrovan.biblecatholiquecrampon.view.ScreenPage

@Composable
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, index: String) =
    ScreenPage(R.string.wallpaper_fav, index)
