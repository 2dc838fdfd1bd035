/*
 * Reading plan screens built on ScreenPage. The home is the only one with buttons, one for each of
 * six routes; the six other screens show just their titles.
 */
package com.velrovan.biblecatholiquecrampon.view.readingplans

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.R
import com.velrovan.biblecatholiquecrampon.view.ScreenPage
import com.velrovan.biblecatholiquecrampon.navigation.Screen

@Composable
fun readingplanshome(mainActivity: MainActivity, navController: NavHostController) {
    // Each button calls navigate without popUpTo, so this home stays on the back stack beneath the
    // opened screen. Every label resource here is the same one the matching screen below uses as
    // its title; for example, all_plans names both the button and overAllreadingPlans.
    ScreenPage(
        R.string.reading_plans, navController = navController, links = listOf(
            R.string.all_plans to Screen.overAllreadingPlans.route,
            R.string.plans_by_category to Screen.plansbycategory.route,
            R.string.active_plans to Screen.activePlanScreen.route,
            R.string.completed_plans to Screen.completedPlans.route,
            R.string.reading_plan_search to Screen.readingplansearchScreen.route,
            R.string.reading_plan_description to Screen.readingplansdesc.route,
        )
    )
}

@Composable
fun overAllreadingPlans(mainActivity: MainActivity, navController: NavHostController) = ScreenPage(R.string.all_plans)

@Composable
fun plansbycategory(mainActivity: MainActivity, navController: NavHostController) =
    ScreenPage(R.string.plans_by_category)

@Composable
fun activePlanScreen(mainActivity: MainActivity, navController: NavHostController) = ScreenPage(R.string.active_plans)

@Composable
fun completedPlans(mainActivity: MainActivity, navController: NavHostController) =
    ScreenPage(R.string.completed_plans)

@Composable
fun readingplansearchScreen(mainActivity: MainActivity, navController: NavHostController) =
    ScreenPage(R.string.reading_plan_search)

@Composable
fun readingplandesc(mainActivity: MainActivity, navController: NavHostController) =
    ScreenPage(R.string.reading_plan_description)
