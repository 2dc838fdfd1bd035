/*
 * Nearby church screens on ScreenPage. The home has one button to the description page, while the
 * description and from-library pages show only their titles and take no route values.
 */
package com.velrovan.biblecatholiquecrampon.view.nearbychurch

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.R
import com.velrovan.biblecatholiquecrampon.view.ScreenPage
import com.velrovan.biblecatholiquecrampon.navigation.Screen

@Composable
fun FHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // The controller is passed so the description button can navigate.
    ScreenPage(
        R.string.nearby_church, navController = navController,
        links = listOf(R.string.church_description to Screen.descriptionPage.route)
    )
}

@Composable
fun description_page(mainActivity: MainActivity, navController: NavHostController) =
    ScreenPage(R.string.church_description)

@Composable
fun nearbychurchDescriptionFromMyLib(mainActivity: MainActivity, navController: NavHostController) =
    ScreenPage(R.string.church_from_library)
