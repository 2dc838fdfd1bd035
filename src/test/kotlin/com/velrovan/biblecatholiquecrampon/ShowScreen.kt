package com.velrovan.biblecatholiquecrampon

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.lifecycle.ViewModelProvider
import com.velrovan.biblecatholiquecrampon.viewModel.popupimageEntity_viewmodel
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command, not a test (surefire leaves it out): `mvn -q test -Dtest=ShowScreen [-Droute=...]`
 * launches MainActivity under Robolectric, opens the route if one is given, prints what the screen shows
 * and writes target/screenshots/<route>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShowScreen {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun show() {
        val route = System.getProperty("route")
        online(rule.activity, true)
        if (!route.isNullOrEmpty()) rule.runOnUiThread { rule.activity.navController.navigate(route) }
        rule.waitForIdle()
        // A screen with a popup image starts its download off the main thread: once the popup-image server
        // has answered, the route opens again with the stored images, until one has been shown.
        val popupImages = ViewModelProvider(rule.activity)[popupimageEntity_viewmodel::class.java]
        if ((rule.activity.application as BibleApplication).popupImagesRequested &&
            runCatching { rule.waitUntil(3000) { popupImages.checkIfTheImageIsHere() } }.isSuccess
        ) {
            rule.runOnUiThread { rule.activity.navController.navigate(route!!) }
            runCatching { rule.waitUntil(5000) { popupImages.getNonLoadedANDLoadedImage(true).isNotEmpty() } }
        }
        println(rule.onRoot(useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE))

        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        rule.runOnUiThread { view.draw(Canvas(bitmap)) }
        val png = File("target/screenshots", (route?.ifEmpty { null } ?: "start").replace('/', '_') + ".png")
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }
}
