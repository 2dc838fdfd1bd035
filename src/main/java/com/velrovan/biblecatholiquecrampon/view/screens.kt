/*
 * Provides ScreenPage, the layout the screens here and in the other view files are built on, and
 * the splash, onboarding, home, menu, calendar and settings screens. Start-up runs through
 * AnimationScreen, which waits and then opens onboarding or home according to the ONBOARDING_SEEN
 * preference that onboarding writes; both of these replace themselves on the back stack. Most
 * other screens are a ScreenPage with a title, their route values and buttons that push other
 * routes. calenderAppinfo is a process-wide flag changed only through setCalenderAppinfocall.
 */
package com.velrovan.biblecatholiquecrampon.view

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.R
import com.velrovan.biblecatholiquecrampon.dailyversePopupImage
import com.velrovan.biblecatholiquecrampon.menuScreenHomePopupVerse
import com.velrovan.biblecatholiquecrampon.navigation.Screen
import com.velrovan.biblecatholiquecrampon.viewModel.popupimageEntity_viewmodel
import java.time.LocalDate
import java.time.format.TextStyle
import kotlinx.coroutines.delay

/**
 * Preference key for the onboarding flag, written by the onboarding button and read by the splash.
 */
private const val ONBOARDING_SEEN = "ONBOARDING_SEEN"

/** One screen: its title, the values its route hands it, buttons that open other routes, then its content. */
@Composable
fun ScreenPage(
    title: Int,
    vararg args: String?,
    navController: NavHostController? = null,
    links: List<Pair<Int, String>> = emptyList(),
    content: @Composable () -> Unit = {}
) {
    // Scroll comes before padding, so the padding scrolls with the content, and long route values
    // or link lists scroll instead of being cut off.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(title), style = MaterialTheme.typography.headlineSmall)
        // Each value becomes its own line; a null prints as the text null, which the String?
        // vararg lets through.
        args.forEach { Text(it.toString()) }
        // Buttons push the route on top of the current one; with no controller given, pressing
        // them does nothing.
        links.forEach { (label, route) ->
            Button(onClick = { navController?.navigate(route) }) { Text(stringResource(label)) }
        }
        content()
    }
}

@Composable
fun AnimationScreen(navController: NavHostController, mainActivity: MainActivity) {
    ScreenPage(R.string.app_name)
    // Keyed on Unit, the effect starts once when the splash enters composition and is cancelled if
    // the splash leaves before the delay ends.
    LaunchedEffect(Unit) {
        delay(1500)
        // Onboarding opens only while the stored value reads as null, so the first run goes
        // splash, onboarding, home, and later runs go splash, home.
        val next = if (utils.sharedHelper.getString(mainActivity, ONBOARDING_SEEN) == null) Screen.onboard
        else Screen.themesixhomeScreen
        // Removing the splash too keeps back from returning to it. The next screen then has no
        // previous entry, which MainActivity's back handler reads when deciding whether to close.
        navController.navigate(next.route) { popUpTo(Screen.splash.route) { inclusive = true } }
    }
}

@Composable
fun onboarding(navController: NavHostController, mainActivity: MainActivity) {
    ScreenPage(R.string.onboarding) {
        // The key is written before navigating, so the next start skips onboarding even if this
        // run ends right after.
        Button(onClick = {
            utils.sharedHelper.putString(mainActivity, ONBOARDING_SEEN, "true")
            navController.navigate(Screen.themesixhomeScreen.route) { popUpTo(Screen.onboard.route) { inclusive = true } }
        }) { Text(stringResource(R.string.start)) }
    }
}

@Composable
fun themesixhomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Eleven buttons, each pushing its route over the home, which stays beneath them.
    ScreenPage(
        R.string.home, navController = navController, links = listOf(
            R.string.menu to Screen.menu.route,
            R.string.daily_verse to Screen.daily_verse.route,
            R.string.bible_list to Screen.bibleList.route,
            R.string.reading_plans to Screen.readingplanshome.route,
            R.string.quotes to Screen.quotes.route,
            R.string.video_category to Screen.videocategory.route,
            R.string.miracle_prayers to Screen.miracelHome.route,
            R.string.bible_story to Screen.bibleStoryHome.route,
            R.string.my_library to Screen.mylib.route,
            R.string.calendar to Screen.CalendarScreen.route,
            R.string.nearby_church to Screen.nearbyChurchHome.route,
        )
    )
}

@Composable
fun menuscreen(navController: NavHostController, mainActivity: MainActivity) {
    Column {
        menuScreenHomePopupVerse(mainActivity)
        // The feedback link uses the literal route feedback/Menu, not a Screen constant. navigate
        // throws when no registered route pattern matches, so this literal must stay in step with
        // the feedback route's pattern.
        ScreenPage(
            R.string.menu, navController = navController, links = listOf(
                R.string.new_setting to Screen.newSetting.route,
                R.string.notification to Screen.notification.route,
                R.string.theme_color to Screen.themeColorSelect.route,
                R.string.font_decoration to Screen.fontDecoration.route,
                R.string.alarm_home to Screen.alarmHome.route,
                R.string.app_activity to Screen.appActivity.route,
                R.string.verse_compare to Screen.versecompare.route,
                R.string.subscription to Screen.subscription.route,
                R.string.login to Screen.login.route,
                R.string.rate_us to Screen.rateUs.route,
                R.string.talk_to_support to Screen.talkToSupport.route,
                R.string.feedback to "feedback/Menu",
                R.string.privacy_and_terms to Screen.settingMenuPrivacy.route,
                R.string.about_us to Screen.AboutUs.route,
                R.string.reset to Screen.reset.route,
            )
        )
    }
}

@Composable
fun daily_verse(mainActivity: MainActivity, navController: NavHostController) {
    ScreenPage(R.string.daily_verse) {
        // The daily verse content is passed as ScreenPage content, so it shows below the title.
        dailyversePopupImage(
            mainActivity, Modifier, ViewModelProvider(mainActivity)[popupimageEntity_viewmodel::class.java]
        )
    }
}

/** Whether the calendar was opened from the app info; the calendar route clears it. */
var calenderAppinfo = false
    private set

fun setCalenderAppinfocall(value: Boolean) {
    calenderAppinfo = value
}

/** The current month's days under their weekdays, today marked. */
@Composable
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController) {
    // Read on each composition, so the month and the marked day follow the device date.
    val today = LocalDate.now()
    // The month name uses the first locale of the activity's configuration.
    val month = today.month.getDisplayName(TextStyle.FULL, mainActivity.resources.configuration.locales[0])
    ScreenPage(R.string.calendar, "$month ${today.year}") {
        // The grid starts on Monday: the first day's ISO weekday minus one gives the leading
        // blanks. For example, a 30-day month starting on a Wednesday gets 2 blanks and 32 cells,
        // which in rows of seven make four full weeks and a last row of four.
        val blanks = List<Int?>(today.withDayOfMonth(1).dayOfWeek.value - 1) { null }
        (blanks + (1..today.lengthOfMonth())).chunked(7).forEach { week ->
            Row {
                week.forEach { day ->
                    val marked = if (day == today.dayOfMonth) Modifier.background(Color(0xFFB39DDB)) else Modifier
                    Text(day?.toString() ?: "", Modifier.width(40.dp).then(marked).padding(8.dp))
                }
            }
        }
    }
}

@Composable
fun AboutUs(navController: NavHostController, mainActivity: MainActivity) {
    // versionName may be null, which ScreenPage prints as null; the first value is the application
    // label loaded through the package manager.
    val info = mainActivity.packageManager.getPackageInfo(mainActivity.packageName, 0)
    ScreenPage(R.string.about_us, mainActivity.applicationInfo.loadLabel(mainActivity.packageManager).toString(), info.versionName)
}

@Composable
fun rateusscreen(mainActivity: MainActivity, navController: NavHostController) {
    ScreenPage(R.string.rate_us) {
        // Opens the store listing for this package through the market scheme, which leaves the
        // app.
        Button(onClick = {
            mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mainActivity.packageName)))
        }) { Text(stringResource(R.string.open_store)) }
    }
}

@Composable
fun settingMenuprivacyandterms(mainActivity: MainActivity, navController: NavHostController) {
    ScreenPage(
        R.string.privacy_and_terms, navController = navController,
        links = listOf(R.string.privacy to Screen.privacy.route, R.string.terms to Screen.termsandCondition.route)
    )
}

@Composable
fun myLibrary(mainActivity: MainActivity, navController: NavHostController) {
    ScreenPage(
        R.string.my_library, navController = navController, links = listOf(
            R.string.bible_story_library to Screen.bibleStoryMyLibrary.route,
            R.string.church_from_library to Screen.nearbyChurchDescription.route,
        )
    )
}

@Composable
fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity) = ScreenPage(R.string.privacy)

@Composable
fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity) = ScreenPage(R.string.terms)

@Composable
fun bibleListScreen(mainActivity: MainActivity, navController: NavHostController) = ScreenPage(R.string.bible_list)

@Composable
fun MiraclePrayers(mainActivity: MainActivity, navController: NavHostController) = ScreenPage(R.string.miracle_prayers)

@Composable
fun fontDecorationScreen(mainActivity: MainActivity, navController: NavHostController) =
    ScreenPage(R.string.font_decoration)

@Composable
fun newSettingScreen(mainActivity: MainActivity, navController: NavHostController) = ScreenPage(R.string.new_setting)

@Composable
fun notificationScreen(mainActivity: MainActivity, navController: NavHostController) =
    ScreenPage(R.string.notification)

@Composable
fun resetScreen(mainActivity: MainActivity, navController: NavHostController) = ScreenPage(R.string.reset)

@Composable
fun talktosupport(mainActivity: MainActivity, navController: NavHostController) = ScreenPage(R.string.talk_to_support)

@Composable
fun themeColorSelectScreen(mainActivity: MainActivity, navController: NavHostController) =
    ScreenPage(R.string.theme_color)

@Composable
fun MiraclePrayersDetailed(mainActivity: MainActivity, navController: NavHostController, index: String) =
    ScreenPage(R.string.miracle_prayer, index)

/**
 * titledata is printed under the title; the menu opens this route as feedback/Menu.
 */
@Composable
fun feedback(navController: NavHostController, mainActivity: MainActivity, titledata: String) =
    ScreenPage(R.string.feedback, titledata)
