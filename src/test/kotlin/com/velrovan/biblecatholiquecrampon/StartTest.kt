/*
 * Robolectric tests of start-up navigation: the splash leads to onboarding only on the first start
 * and to home after that, and back presses return to home before finishing the activity. back
 * drives the activity's OnBackPressedDispatcher on the UI thread, then waits for idle so the
 * destination has settled before route() reads it.
 */
package com.velrovan.biblecatholiquecrampon

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velrovan.biblecatholiquecrampon.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun show(id: Int) = rule.onNodeWithText(rule.activity.getString(id)).assertIsDisplayed()
    private fun route() = rule.activity.navController.currentDestination?.route

    private fun back() {
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }

    @Test
    fun splashOpensOnboardingOnTheFirstStartThenHome() {
        show(R.string.app_name)
        // Advances the Compose test clock past the splash wait, so no real time has to pass.
        rule.mainClock.advanceTimeBy(2500)
        show(R.string.onboarding)
        rule.onNodeWithText(rule.activity.getString(R.string.start)).performClick()
        show(R.string.home)
        // There is no previous entry because splash and onboarding were taken off the back stack.
        assertEquals(null, rule.activity.navController.previousBackStackEntry)

        rule.runOnUiThread { rule.activity.navController.navigate(Screen.splash.route) }
        rule.mainClock.advanceTimeBy(2500)
        // The second splash skips onboarding, which shows the first start was recorded.
        assertEquals(Screen.themesixhomeScreen.route, route())
    }

    @Test
    fun backReturnsToTheScreenBeforeAndClosesTheAppOnHome() {
        // popUpTo(0) clears the back stack, leaving home as its only entry.
        rule.runOnUiThread { rule.activity.navController.navigate(Screen.themesixhomeScreen.route) { popUpTo(0) } }
        rule.waitForIdle()
        for (next in listOf(Screen.menu.route, Screen.bibleList.route)) {
            rule.runOnUiThread { rule.activity.navController.navigate(next) }
            rule.waitForIdle()
            back()
            assertEquals(Screen.themesixhomeScreen.route, route())
            assertFalse(rule.activity.isFinishing)
        }
        back()
        assertTrue(rule.activity.isFinishing)
    }
}
