/*
 * Four video composables, each handing ScreenPage a title resource and whatever route values it
 * receives. NavigationTest expects those values, in the order given, to be shown as text.
 */
package com.velrovan.biblecatholiquecrampon.view.video

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.R
import com.velrovan.biblecatholiquecrampon.view.ScreenPage

@Composable
fun videocategory(navController: NavHostController, mainActivity: MainActivity) = ScreenPage(R.string.video_category)

@Composable
fun video_show(navController: NavHostController, mainActivity: MainActivity, id: String?, name: String?) =
    ScreenPage(R.string.video_show, id, name)

/**
 * NavigationTest opens this screen with three path values but expects only the index and the
 * category name on screen. Only those two are passed to ScreenPage.
 */
@Composable
fun videoplaydemo(mainActivity: MainActivity, navController: NavHostController, index: String?, category_name: String?) =
    ScreenPage(R.string.video_play, index, category_name)

@Composable
fun favvideoplaydemo(mainActivity: MainActivity, navController: NavHostController) = ScreenPage(R.string.video_fav)
