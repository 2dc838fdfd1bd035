/*
 * Composes subscription after passing utils the subscription route and the "subscription"
 * back-condition key. This is the only destination here built without a NavHostController, so
 * subscription gets only the activity.
 */
package com.velrovan.biblecatholiquecrampon.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.view.subscription.subscription
import com.velrovan.biblecatholiquecrampon.view.utils

internal class SubscriptionContent(
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Runs on every recomposition, before subscription composes.
        utils.setReadingplanScreenHandler(Screen.subscription.route)
        utils.setScreenBackCondition("subscription")
        subscription(mainActivity)
    }
}
