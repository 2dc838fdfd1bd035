/*
 * Shows the app activity route as a page carrying only its title, laid out by the shared
 * ScreenPage.
 */
package com.velrovan.biblecatholiquecrampon.view.AppActivity

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.R
import com.velrovan.biblecatholiquecrampon.view.ScreenPage

@Composable
fun AppActivity(mainActivity: MainActivity, navController: NavHostController) = ScreenPage(R.string.app_activity)
