/*
 * Robolectric tests that drive MainActivity's navController directly. The first test opens each of
 * 58 routes, checks that its title and route values are on screen, and compares the strings in
 * utils and findPreviousScreen with what that route should record. Those strings are process-wide,
 * so every row blanks them first. The second test starts from home or the menu, clicks each link
 * label, and checks that the label's screen opens on top of its origin. After each navigation the
 * test clock advances one second before anything is asserted.
 */
package com.velrovan.biblecatholiquecrampon

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.velrovan.biblecatholiquecrampon.navigation.Screen
import com.velrovan.biblecatholiquecrampon.navigation.Screen.*
import com.velrovan.biblecatholiquecrampon.view.image.findPreviousScreen
import com.velrovan.biblecatholiquecrampon.view.image.setFindPrevious_Screen
import com.velrovan.biblecatholiquecrampon.view.utils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** A destination opened with [route]: the title and values it shows, and the route state it records. */
    class Row(
        val route: String, val title: Int, vararg val shown: String, val screen: String = "", val back: String = "",
        val handler: String = "", val plans: List<String> = listOf("", "", ""), val previous: String = ""
    )

    /**
     * The order matches the expected list built from each Row: readingplanScreen is checked
     * against screen, backCondition against back, backHandler against handler, the three
     * reading-plan values against plans, and findPreviousScreen against previous. Row's defaults
     * stand for a route that records nothing, and because shown is a vararg in the middle, every
     * parameter after it must be named.
     */
    private fun state() = listOf(
        utils.readingplanScreen, utils.backCondition, utils.backHandler,
        listOf(utils.verseReadScreen, utils.readingPlansScreenHandling, utils.readingplanSearchBack), findPreviousScreen
    )

    /**
     * plans(readingplanshome.route) gives three copies of the route. With search = false, as for
     * the search screen itself, the last entry (readingplanSearchBack) stays empty.
     */
    private fun plans(route: String, search: Boolean = true) = listOf(route, route, if (search) route else "")

    /**
     * onNodeWithText matches whole text and fails when there are zero matches or several.
     * Scrolling first lets text below the visible area pass assertIsDisplayed.
     */
    private fun show(text: String) = rule.onNodeWithText(text).performScrollTo().assertIsDisplayed()

    @Test
    fun everyRouteShowsItsScreenWithItsArgumentsAndRecordsItsState() {
        // Rows with arguments open a filled-in path but expect the pattern route to be recorded.
        // For example, "description/7" shows 7 and expects screen = description.route, not the
        // path. AboutUs also shows the app name and 1.0, and the home row records only back and
        // handler.
        val rows = listOf(
            Row(splash.route, R.string.app_name, screen = splash.route, back = "SplashScreen"),
            Row(onboard.route, R.string.onboarding, screen = onboard.route, back = "SplashScreen"),
            Row(themesixhomeScreen.route, R.string.home, back = themesixhomeScreen.route, handler = "themeSixHomeScreen"),
            Row(menu.route, R.string.menu, screen = menu.route, back = "MenuScreen", handler = "Menu"),
            Row(daily_verse.route, R.string.daily_verse, screen = daily_verse.route, back = "DailyVersScreen"),
            Row(CalendarScreen.route, R.string.calendar, screen = CalendarScreen.route, back = "CalendarScreen"),
            Row(AboutUs.route, R.string.about_us, rule.activity.getString(R.string.app_name), "1.0", screen = AboutUs.route,
                back = "AboutUsScreen"),
            Row(privacy.route, R.string.privacy, screen = privacy.route, back = "privacyScreen", previous = privacy.route),
            Row(termsandCondition.route, R.string.terms, screen = termsandCondition.route,
                back = "termsandConditionScreen", previous = termsandCondition.route),
            Row(settingMenuPrivacy.route, R.string.privacy_and_terms),
            Row(rateUs.route, R.string.rate_us),
            Row("feedback/Menu", R.string.feedback, "Menu", screen = feedback.route, back = "FeedbackScreen"),
            Row(talkToSupport.route, R.string.talk_to_support),
            Row(newSetting.route, R.string.new_setting),
            Row(notification.route, R.string.notification),
            Row(themeColorSelect.route, R.string.theme_color),
            Row(fontDecoration.route, R.string.font_decoration),
            Row(reset.route, R.string.reset),
            Row(appActivity.route, R.string.app_activity),
            Row(versecompare.route, R.string.verse_compare),
            Row(subscription.route, R.string.subscription, screen = subscription.route, back = "subscription"),
            Row(login.route, R.string.login),
            Row(bibleList.route, R.string.bible_list),
            Row(miracelHome.route, R.string.miracle_prayers, screen = miracelHome.route, back = "miracleprayerhome"),
            Row("description/7", R.string.miracle_prayer, "7", screen = description.route, back = "miracleprayerdescription"),
            Row(mylib.route, R.string.my_library, screen = mylib.route, back = "libScreen"),
            Row(alarmHome.route, R.string.alarm_home),
            Row(alarmEdit.route, R.string.alarm_edit),
            Row(alarmTrigger.route, R.string.alarm_trigger),
            Row(readingplanshome.route, R.string.reading_plans, screen = readingplanshome.route, plans = plans(readingplanshome.route)),
            Row(overAllreadingPlans.route, R.string.all_plans, screen = overAllreadingPlans.route, plans = plans(overAllreadingPlans.route)),
            Row(plansbycategory.route, R.string.plans_by_category, screen = plansbycategory.route, plans = plans(plansbycategory.route)),
            Row(activePlanScreen.route, R.string.active_plans, screen = activePlanScreen.route, plans = plans(activePlanScreen.route)),
            Row(completedPlans.route, R.string.completed_plans, screen = completedPlans.route, plans = plans(completedPlans.route)),
            Row(readingplansearchScreen.route, R.string.reading_plan_search, screen = readingplansearchScreen.route,
                plans = plans(readingplansearchScreen.route, search = false)),
            Row(readingplansdesc.route, R.string.reading_plan_description, screen = readingplansdesc.route,
                back = readingplansdesc.route, plans = listOf("", "", readingplansdesc.route)),
            Row(bibleStoryHome.route, R.string.bible_story),
            Row(bibleStorySearch.route, R.string.bible_story_search),
            Row(bibleStoryMyLibrary.route, R.string.bible_story_library),
            Row("details/q1/2/yes/4/v5", R.string.bible_story_detail, "q1", "2", "yes", "4", "v5"),
            Row("markasread_list/3", R.string.mark_as_read, "3", back = "markasread_list"),
            Row("search_page/q9/4", R.string.bible_story_results, "q9", "4", back = "search_page"),
            Row(nearbyChurchHome.route, R.string.nearby_church),
            Row(descriptionPage.route, R.string.church_description),
            Row(nearbyChurchDescription.route, R.string.church_from_library),
            Row(quotes.route, R.string.quotes, screen = quotes.route, back = "QuotesScreen"),
            Row("fav/5", R.string.favourite_quotes, "5", screen = fav.route, back = "FavScreen"),
            Row("imageshow/11/Saints", R.string.images, "11", "Saints", screen = imageshow.route, back = "ImageScreen",
                previous = imageshow.route),
            Row("singleimage/3/Psalms/12", R.string.single_image, "3", "Psalms", "12", screen = singleimage.route, back = "ImageScreen"),
            Row("textquoteseditor/11/Saints/2", R.string.text_quotes_editor, "11", "Saints", "2", screen = textquoteseditor.route,
                back = "textquoteseditor"),
            Row("Imageeditor/1/Amen/19/23", R.string.image_editor, "1", "Amen", "19", "23", back = "Imageeditor"),
            Row("quotesImage/Amen/19/24", R.string.verse_image, "Amen", "19", "24", back = "quotesImage"),
            Row("quotesImagecategory/6/20/25", R.string.verse_image, "6", "20", "25", back = "quotesImagecategory"),
            Row(videocategory.route, R.string.video_category, screen = videocategory.route, back = "videocategory"),
            Row("videoshow/4/Psaumes", R.string.video_show, "4", "Psaumes", screen = videoshow.route, back = "videoshow"),
            Row("videoplay/2/v8/Chants", R.string.video_play, "2", "Chants", screen = videoplay.route, back = "videoplay"),
            Row("videofav/img/9", R.string.video_fav, screen = videofav.route, back = "videofavScreen"),
            Row("wallapaperfav/6", R.string.wallpaper_fav, "6", screen = wallapaperfav.route, back = "wallapaperfavScreen"),
        )
        // Guards the table: adding or dropping a row changes this count of 58 and fails the test.
        assertEquals(58, rows.size)
        for (row in rows) {
            // from a route that records nothing, so that only this row's route can set the state
            rule.runOnUiThread { rule.activity.navController.navigate(bibleList.route) }
            // Advances the virtual clock one second so the navigation to bibleList finishes before
            // the reset.
            rule.mainClock.advanceTimeBy(1000)
            // Blanking and navigating run in one UI-thread block, so no recomposition of bibleList
            // can run between them. Every setter reference takes a String, so all seven are called
            // with the same empty value.
            rule.runOnUiThread {
                listOf(utils::setReadingplanScreenHandler, utils::setScreenBackCondition, utils::setScreenBackHandler,
                    utils::setVersereadscreenvalue, utils::setScreenHandling_variableForReadingPlans,
                    utils::setReadingplan_search_screen_backHandler, ::setFindPrevious_Screen).forEach { it("") }
                rule.activity.navController.navigate(row.route)
            }
            // Lets the destination compose and record its state before the checks run.
            rule.mainClock.advanceTimeBy(1000)
            // The title is resolved from resources, so the check follows the app's strings rather
            // than a literal.
            show(rule.activity.getString(row.title))
            row.shown.forEach(::show)
            // Passing the route as the message names the failing row. The nested plans list is
            // compared element by element through List.equals.
            assertEquals(row.route, listOf(row.screen, row.back, row.handler, row.plans, row.previous), state())
        }
    }

    @Test
    fun homeAndMenuLinkToTheirScreens() {
        // Maps each origin route to the labels its screen must show as clickable text: 11 for home
        // and 15 for the menu, 26 clicks in all.
        val links = mapOf(
            Screen.themesixhomeScreen.route to listOf(
                R.string.menu, R.string.daily_verse, R.string.bible_list, R.string.reading_plans, R.string.quotes,
                R.string.video_category, R.string.miracle_prayers, R.string.bible_story, R.string.my_library,
                R.string.calendar, R.string.nearby_church
            ),
            Screen.menu.route to listOf(
                R.string.new_setting, R.string.notification, R.string.theme_color, R.string.font_decoration,
                R.string.alarm_home, R.string.app_activity, R.string.verse_compare, R.string.subscription, R.string.login,
                R.string.rate_us, R.string.talk_to_support, R.string.feedback, R.string.privacy_and_terms,
                R.string.about_us, R.string.reset
            ),
        )
        for ((from, labels) in links) for (label in labels) {
            // Each click starts from a fresh trip to the origin, with popUpTo(0) dropping earlier
            // entries, so the stack doesn't build up over the 26 clicks.
            rule.runOnUiThread { rule.activity.navController.navigate(from) { popUpTo(0) } }
            rule.mainClock.advanceTimeBy(1000)
            // The label must be a single exact-text node. Scrolling brings links low in the list
            // into view before the click.
            rule.onNodeWithText(rule.activity.getString(label)).performScrollTo().performClick()
            rule.mainClock.advanceTimeBy(1000)
            // The destination's title uses the same string resource as the label on the origin.
            show(rule.activity.getString(label))
            // The entry under the new screen carries the origin's route, which shows that the
            // click pushed the screen on top of the origin instead of replacing it.
            assertEquals(from, rule.activity.navController.previousBackStackEntry?.destination?.route)
        }
    }
}
