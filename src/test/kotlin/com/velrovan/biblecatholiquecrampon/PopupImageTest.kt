/*
 * Checks how the daily verse screen picks its popup image from the rows stored through
 * popupimageEntity_viewmodel. The choice depends on the app id in preferences, the shadowed
 * network state, and whether the server list was already asked for. Every test records Coil
 * requests instead of loading images, and the last one serves the list from a local HTTP server.
 */
package com.velrovan.biblecatholiquecrampon

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import coil.Coil
import com.sun.net.httpserver.HttpServer
import com.velrovan.biblecatholiquecrampon.Entity.roomEntity.popupimageentity
import com.velrovan.biblecatholiquecrampon.navigation.Screen
import com.velrovan.biblecatholiquecrampon.view.utils
import com.velrovan.biblecatholiquecrampon.viewModel.popupimageEntity_viewmodel
import java.net.InetSocketAddress
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupImageTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private lateinit var requested: List<Any>
    /**
     * ViewModelProvider hands back the instance already held for this activity, the one setUp
     * created with this test's Application.
     */
    private val viewmodel get() = ViewModelProvider(rule.activity)[popupimageEntity_viewmodel::class.java]
    private val application get() = rule.activity.application as BibleApplication

    @Before
    fun setUp() {
        // AndroidViewModelFactory keeps the first test's Application: this test's viewmodel gets its own.
        ViewModelProvider(rule.activity, AndroidViewModelFactory(application))[popupimageEntity_viewmodel::class.java]
        requested = recordImageRequests(rule.activity)
        // Set true here; only the download test sets it false before expecting the server to be
        // asked.
        application.popupImagesRequested = true
        online(rule.activity, true)
    }

    @After
    fun resetCoil() = Coil.reset()

    /**
     * Every stored row has the app id "app", the value the first test later writes to preferences.
     */
    private fun store(image: String, loaded: Boolean) =
        viewmodel.popupimageDao.insert(popupimageentity(0, image, "app", image, "2026-12-16", loaded))

    /** Opens the daily verse screen, whose dailyversePopupImage picks the popup image. */
    private fun openDailyVerse() {
        rule.runOnUiThread { rule.activity.navController.navigate(Screen.daily_verse.route) }
        rule.mainClock.advanceTimeBy(1000)
    }

    @Test
    fun theBundledImageShowsWithoutAnAppIdOrAStoredImage() {
        openDailyVerse()
        store("http://images/a.png", false)
        utils.sharedHelper.putString(rule.activity, utils.POPUP_IMAGE_APPID, "")
        openDailyVerse()
        rule.onNodeWithContentDescription("").assertExists()
        assertEquals(emptyList<Any>(), requested)

        // Once the app id matches the stored row, the not-loaded image is requested. distinct()
        // allows for the same request repeating across recompositions.
        utils.sharedHelper.putString(rule.activity, utils.POPUP_IMAGE_APPID, "app")
        openDailyVerse()
        assertEquals(listOf("http://images/a.png"), requested.distinct())
    }

    @Test
    fun onlineANotLoadedImageIsPickedAndMarkedLoadedOnceShown() {
        store("http://images/a.png", false)
        store("http://images/b.png", true)
        openDailyVerse()
        // Waits until the not-loaded query is empty, that is, until a.png has been marked loaded.
        rule.waitUntil { viewmodel.getNonLoadedANDLoadedImage(false).isEmpty() }
        assertEquals("http://images/a.png", requested.first())
    }

    @Test
    fun offlineOnlyLoadedImagesAreOffered() {
        store("http://images/a.png", false)
        store("http://images/b.png", true)
        online(rule.activity, false)
        openDailyVerse()
        // While offline, only the already loaded b.png is requested, and a.png stays not loaded.
        assertEquals(listOf("http://images/b.png"), requested.distinct())
        assertEquals(1, viewmodel.getNonLoadedANDLoadedImage(false).size)
    }

    @Test
    fun theDownloadStoresTheServersListOnceWithoutDuplicates() {
        val asked = mutableListOf<String>()
        // The server binds localhost at the port taken from the popup_image_server resource.
        val port = URI(rule.activity.getString(R.string.popup_image_server)).port
        val server = HttpServer.create(InetSocketAddress("localhost", port), 0)
        server.createContext("/popupimages/") { exchange ->
            asked += exchange.requestURI.path
            val list = """[{"image": "http://images/a.png", "app_id": "x", "name": "a.png", "date": "1"},
                           {"image": "http://images/b.png", "app_id": "x", "name": "b.png", "date": "2"}]"""
            // A length of 0 makes HttpServer send the body chunked, whatever its size.
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write(list.toByteArray()) }
        }
        server.start()
        try {
            store("http://images/a.png", true)
            // Cleared so that this opening downloads. a.png is stored as loaded beforehand so the
            // test can see whether the server's copy gets added again.
            application.popupImagesRequested = false
            openDailyVerse()
            rule.waitUntil(5000) { viewmodel.getNonLoadedANDLoadedImage(false).isNotEmpty() }
            // A second opening must not ask again: the assertion below expects exactly one
            // request, on the app id resource's path.
            openDailyVerse()
            assertEquals(listOf("/popupimages/" + rule.activity.getString(R.string.popup_image_appid)), asked)
            val stored = (viewmodel.getNonLoadedANDLoadedImage(true) + viewmodel.getNonLoadedANDLoadedImage(false))
            // The two queries together hold only a.png and b.png, so the listed a.png was not
            // stored a second time.
            assertEquals(listOf("http://images/a.png", "http://images/b.png"), stored.map { it.image }.sorted())
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0)
        }
    }
}
