/*
 * Hosts the whole app in one Compose navigation graph. onCreate first makes sure a popup-image app
 * id is stored, then builds a NavHost. Its start route comes from the launching intent's ROUTE
 * extra, which the reminder notification sets to the alarm trigger route, or else it is the
 * splash. Each destination builds a route object from the activity and the controller and hands it
 * the destination's scope and back-stack entry. A single BackHandler decides whether back pops the
 * stack or closes the app.
 */
package com.velrovan.biblecatholiquecrampon

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.velrovan.biblecatholiquecrampon.navigation.*
import com.velrovan.biblecatholiquecrampon.view.utils

class MainActivity : ComponentActivity() {
    /**
     * Set inside setContent, so it can be read only after the first composition; being lateinit,
     * any earlier access throws.
     */
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Writes the app id from the popup_image_appid resource only when none is stored, so a
        // stored one wins; workWithImageDownload skips its fetch while this value is null or
        // empty.
        if (utils.sharedHelper.getString(this, utils.POPUP_IMAGE_APPID).isNullOrEmpty())
            utils.sharedHelper.putString(this, utils.POPUP_IMAGE_APPID, getString(R.string.popup_image_appid))
        // Captured here because inside the NavHost and composable lambdas, this is the graph
        // builder or the destination's content scope, not the activity.
        val activity = this
        setContent {
            // rememberNavController returns the same controller on recomposition, so the field
            // keeps pointing at one controller.
            navController = rememberNavController()
            val nav = navController
            // The reminder notification opens the app on the route it names.
            NavHost(nav, startDestination = intent.getStringExtra(ROUTE) ?: Screen.splash.route) {
                // Route objects take the activity and the controller in differing order, and the
                // subscription one takes no controller, so match each constructor as it stands.
                // Invoking the object with this and it passes the destination's content scope and
                // its NavBackStackEntry.
                composable(Screen.splash.route) { SplashRouteContent(nav, activity)(this, it) }
                composable(Screen.onboard.route) { OnboardingRoute(nav, activity)(this, it) }
                composable(Screen.themesixhomeScreen.route) { ThemeSixHomeRoute(activity, nav)(this, it) }
                // Passing invoke as a reference, or passing the object itself as at the
                // appActivity route, builds the route object once, when this graph-building block
                // runs. The lambda form builds a new one each time the destination composes.
                composable(Screen.menu.route, content = MenuRoute(nav, activity)::invoke)
                composable(Screen.daily_verse.route) { DailyVerseContent(activity, nav)(this, it) }
                composable(Screen.CalendarScreen.route) { CalendarRouteContent(activity, nav)(this, it) }
                composable(Screen.AboutUs.route) { AboutUsRouteContent(nav, activity)(this, it) }
                composable(Screen.privacy.route) { PrivacyRouteContent(nav, activity)(this, it) }
                composable(Screen.termsandCondition.route) { TermsRouteContent(nav, activity)(this, it) }
                composable(Screen.settingMenuPrivacy.route) { SettingMenuPrivacyRoute(activity, nav)(this, it) }
                composable(Screen.rateUs.route) { RateUsRoute(activity, nav)(this, it) }
                composable(Screen.feedback.route) { FeedbackRouteContent(nav, activity)(this, it) }
                composable(Screen.talkToSupport.route) { TalkToSupportRoute(activity, nav)(this, it) }
                composable(Screen.newSetting.route) { NewSettingRoute(activity, nav)(this, it) }
                composable(Screen.notification.route) { NotificationRoute(activity, nav)(this, it) }
                composable(Screen.themeColorSelect.route) { ThemeColorSelectRoute(activity, nav)(this, it) }
                composable(Screen.fontDecoration.route) { FontDecorationRoute(activity, nav)(this, it) }
                composable(Screen.reset.route) { ResetRoute(activity, nav)(this, it) }
                // The object is handed over as the content itself, so its type must be usable as
                // the destination's content function.
                composable(Screen.appActivity.route, content = AppActivityScreen(activity, nav))
                composable(Screen.versecompare.route) { VersecompareRoute(activity, nav)(this, it) }
                composable(Screen.subscription.route) { SubscriptionContent(activity)(this, it) }
                composable(Screen.login.route, content = LoginScreen(activity, nav))
                composable(Screen.bibleList.route) { BibleListRoute(activity, nav)(this, it) }
                composable(Screen.miracelHome.route) { MiracleHomeContent(activity, nav)(this, it) }
                composable(Screen.description.route) { MiraclePrayerRouteContent(activity, nav)(this, it) }
                composable(Screen.mylib.route) { MyLibraryContent(activity, nav)(this, it) }
                composable(Screen.alarmHome.route) { AlarmHomeRoute(activity, nav)(this, it) }
                composable(Screen.alarmEdit.route) { AlarmEditRoute(activity, nav)(this, it) }
                composable(Screen.alarmTrigger.route) { AlarmTriggerRoute(activity, nav)(this, it) }
                composable(Screen.readingplanshome.route, content = ReadingplanshomeRoute(activity, nav)::invoke)
                composable(Screen.overAllreadingPlans.route, content = OverAllreadingPlansRoute(activity, nav)::invoke)
                composable(Screen.plansbycategory.route, content = PlansbycategoryRoute(activity, nav)::invoke)
                composable(Screen.activePlanScreen.route) { ActivePlanRoute(activity, nav)(this, it) }
                composable(Screen.completedPlans.route) { CompletedPlansRoute(activity, nav)(this, it) }
                composable(Screen.readingplansearchScreen.route) { ReadingPlanSearchRoute(activity, nav)(this, it) }
                composable(Screen.readingplansdesc.route, content = ReadingplandescRoute(activity, nav)::invoke)
                composable(Screen.bibleStoryHome.route) { BibleStoryHomeRoute(nav, activity)(this, it) }
                composable(Screen.bibleStorySearch.route) { BibleStorySearchRoute(activity, nav)(this, it) }
                composable(Screen.bibleStoryMyLibrary.route, content = BibleStoryMyLibraryScreen(activity, nav))
                composable(Screen.details.route, content = DetailsScreen(activity, nav))
                composable(Screen.markasreadList.route, content = MarkAsReadListScreen(activity, nav))
                composable(Screen.searchPage.route, content = SearchPageScreen(activity, nav))
                composable(Screen.nearbyChurchHome.route, content = NearbyChurchHomeScreen(activity, nav))
                composable(Screen.descriptionPage.route, content = DescriptionPageScreen(activity, nav))
                composable(Screen.nearbyChurchDescription.route, content = NearbyChurchDescriptionScreen(activity, nav))
                composable(Screen.quotes.route) { QuotesContent(activity, nav)(this, it) }
                composable(Screen.fav.route, content = FavouriteQuotesScreen(nav, activity))
                composable(Screen.imageshow.route) { ImageShowContent(activity, nav)(this, it) }
                composable(Screen.singleimage.route) { SingleImageContent(activity, nav)(this, it) }
                composable(Screen.textquoteseditor.route, content = TextquoteseditorRoute(activity, nav)::invoke)
                composable(Screen.imageeditor.route, content = ImageeditorRoute(nav, activity)::invoke)
                composable(Screen.quotesImage.route, content = QuotesImageRoute(activity, nav)::invoke)
                composable(Screen.quotesImagecategory.route, content = QuotesImagecategoryRoute(activity, nav)::invoke)
                composable(Screen.videocategory.route) { VideoCategoryContent(nav, activity)(this, it) }
                composable(Screen.videoshow.route) { VideoShowContent(nav, activity)(this, it) }
                composable(Screen.videoplay.route) { VideoplayRouteContent(activity, nav)(this, it) }
                composable(Screen.videofav.route) { VideoFavRoute(activity, nav)(this, it) }
                composable(Screen.wallapaperfav.route) { WallpaperFavRouteContent(nav, activity)(this, it) }
            }
            // Runs for back presses on any route, as it sits beside the NavHost rather than inside
            // a destination.
            BackHandler {
                // The splash, onboarding ("SplashScreen") and home close the app. A route that sets no back
                // condition leaves the one before it, so elsewhere back returns to the screen before.
                val closes = utils.backCondition == "SplashScreen" || utils.backCondition == Screen.themesixhomeScreen.route
                // && binds tighter than ||. On a closing route with nothing beneath it, the app
                // finishes without popping. Otherwise the stack pops, and finish runs only when
                // there was nothing to pop. Example: home reached from the splash, which it
                // removed, has no previous entry, so back closes the app; the menu opened from
                // home pops back to home.
                if (closes && nav.previousBackStackEntry == null || !nav.popBackStack()) finish()
            }
        }
    }

    companion object {
        /**
         * Intent extra key that names the start route; homeViewmodel's reminder notification puts
         * Screen.alarmTrigger.route under it.
         */
        const val ROUTE = "route"
    }
}
