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
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (utils.sharedHelper.getString(this, utils.POPUP_IMAGE_APPID).isNullOrEmpty())
            utils.sharedHelper.putString(this, utils.POPUP_IMAGE_APPID, getString(R.string.popup_image_appid))
        val m = this
        setContent {
            navController = rememberNavController()
            val nav = navController
            // The reminder notification opens the app on the route it names.
            NavHost(nav, startDestination = intent.getStringExtra(ROUTE) ?: Screen.splash.route) {
                composable(Screen.splash.route) { SplashRouteContent(nav, m)(this, it) }
                composable(Screen.onboard.route) { OnboardingRoute(nav, m)(this, it) }
                composable(Screen.themesixhomeScreen.route) { ThemeSixHomeRoute(m, nav)(this, it) }
                composable(Screen.menu.route, content = MenuRoute(nav, m)::invoke)
                composable(Screen.daily_verse.route) { DailyVerseContent(m, nav)(this, it) }
                composable(Screen.CalendarScreen.route) { CalendarRouteContent(m, nav)(this, it) }
                composable(Screen.AboutUs.route) { AboutUsRouteContent(nav, m)(this, it) }
                composable(Screen.privacy.route) { PrivacyRouteContent(nav, m)(this, it) }
                composable(Screen.termsandCondition.route) { TermsRouteContent(nav, m)(this, it) }
                composable(Screen.settingMenuPrivacy.route) { SettingMenuPrivacyRoute(m, nav)(this, it) }
                composable(Screen.rateUs.route) { RateUsRoute(m, nav)(this, it) }
                composable(Screen.feedback.route) { FeedbackRouteContent(nav, m)(this, it) }
                composable(Screen.talkToSupport.route) { TalkToSupportRoute(m, nav)(this, it) }
                composable(Screen.newSetting.route) { NewSettingRoute(m, nav)(this, it) }
                composable(Screen.notification.route) { NotificationRoute(m, nav)(this, it) }
                composable(Screen.themeColorSelect.route) { ThemeColorSelectRoute(m, nav)(this, it) }
                composable(Screen.fontDecoration.route) { FontDecorationRoute(m, nav)(this, it) }
                composable(Screen.reset.route) { ResetRoute(m, nav)(this, it) }
                composable(Screen.appActivity.route, content = AppActivityScreen(m, nav))
                composable(Screen.versecompare.route) { VersecompareRoute(m, nav)(this, it) }
                composable(Screen.subscription.route) { SubscriptionContent(m)(this, it) }
                composable(Screen.login.route, content = LoginScreen(m, nav))
                composable(Screen.bibleList.route) { BibleListRoute(m, nav)(this, it) }
                composable(Screen.miracelHome.route) { MiracleHomeContent(m, nav)(this, it) }
                composable(Screen.description.route) { MiraclePrayerRouteContent(m, nav)(this, it) }
                composable(Screen.mylib.route) { MyLibraryContent(m, nav)(this, it) }
                composable(Screen.alarmHome.route) { AlarmHomeRoute(m, nav)(this, it) }
                composable(Screen.alarmEdit.route) { AlarmEditRoute(m, nav)(this, it) }
                composable(Screen.alarmTrigger.route) { AlarmTriggerRoute(m, nav)(this, it) }
                composable(Screen.readingplanshome.route, content = ReadingplanshomeRoute(m, nav)::invoke)
                composable(Screen.overAllreadingPlans.route, content = OverAllreadingPlansRoute(m, nav)::invoke)
                composable(Screen.plansbycategory.route, content = PlansbycategoryRoute(m, nav)::invoke)
                composable(Screen.activePlanScreen.route) { ActivePlanRoute(m, nav)(this, it) }
                composable(Screen.completedPlans.route) { CompletedPlansRoute(m, nav)(this, it) }
                composable(Screen.readingplansearchScreen.route) { ReadingPlanSearchRoute(m, nav)(this, it) }
                composable(Screen.readingplansdesc.route, content = ReadingplandescRoute(m, nav)::invoke)
                composable(Screen.bibleStoryHome.route) { BibleStoryHomeRoute(nav, m)(this, it) }
                composable(Screen.bibleStorySearch.route) { BibleStorySearchRoute(m, nav)(this, it) }
                composable(Screen.bibleStoryMyLibrary.route, content = BibleStoryMyLibraryScreen(m, nav))
                composable(Screen.details.route, content = DetailsScreen(m, nav))
                composable(Screen.markasreadList.route, content = MarkAsReadListScreen(m, nav))
                composable(Screen.searchPage.route, content = SearchPageScreen(m, nav))
                composable(Screen.nearbyChurchHome.route, content = NearbyChurchHomeScreen(m, nav))
                composable(Screen.descriptionPage.route, content = DescriptionPageScreen(m, nav))
                composable(Screen.nearbyChurchDescription.route, content = NearbyChurchDescriptionScreen(m, nav))
                composable(Screen.quotes.route) { QuotesContent(m, nav)(this, it) }
                composable(Screen.fav.route, content = FavouriteQuotesScreen(nav, m))
                composable(Screen.imageshow.route) { ImageShowContent(m, nav)(this, it) }
                composable(Screen.singleimage.route) { SingleImageContent(m, nav)(this, it) }
                composable(Screen.textquoteseditor.route, content = TextquoteseditorRoute(m, nav)::invoke)
                composable(Screen.imageeditor.route, content = ImageeditorRoute(nav, m)::invoke)
                composable(Screen.quotesImage.route, content = QuotesImageRoute(m, nav)::invoke)
                composable(Screen.quotesImagecategory.route, content = QuotesImagecategoryRoute(m, nav)::invoke)
                composable(Screen.videocategory.route) { VideoCategoryContent(nav, m)(this, it) }
                composable(Screen.videoshow.route) { VideoShowContent(nav, m)(this, it) }
                composable(Screen.videoplay.route) { VideoplayRouteContent(m, nav)(this, it) }
                composable(Screen.videofav.route) { VideoFavRoute(m, nav)(this, it) }
                composable(Screen.wallapaperfav.route) { WallpaperFavRouteContent(nav, m)(this, it) }
            }
            BackHandler {
                // The splash, onboarding ("SplashScreen") and home close the app. A route that sets no back
                // condition leaves the one before it, so elsewhere back returns to the screen before.
                val closes = utils.backCondition == "SplashScreen" || utils.backCondition == Screen.themesixhomeScreen.route
                if (closes && nav.previousBackStackEntry == null || !nav.popBackStack()) finish()
            }
        }
    }

    companion object {
        const val ROUTE = "route"
    }
}
