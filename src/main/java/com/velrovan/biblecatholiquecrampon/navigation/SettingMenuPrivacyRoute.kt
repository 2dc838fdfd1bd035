/*
 * Binds the privacy-and-terms settings destination to settingMenuprivacyandterms, passing the
 * activity and the nav controller. It writes no utils state before composing, and the animation
 * scope and back-stack entry are not read.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.settingMenuprivacyandterms

internal class SettingMenuPrivacyRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        settingMenuprivacyandterms(
            mainActivity,
            navController
        )
    }
}
