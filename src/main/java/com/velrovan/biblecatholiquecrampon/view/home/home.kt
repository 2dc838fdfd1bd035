package com.velrovan.biblecatholiquecrampon.view.home

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.velrovan.biblecatholiquecrampon.BibleApplication
import com.velrovan.biblecatholiquecrampon.Entity.roomEntity.popupimageentity
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.R
import com.velrovan.biblecatholiquecrampon.view.checkForInternet
import com.velrovan.biblecatholiquecrampon.view.utils
import com.velrovan.biblecatholiquecrampon.viewModel.popupimageEntity_viewmodel
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread
import org.json.JSONArray

/** True while an ad holds the popup image's place. Ads are not part of this build, so it stays false. */
val adchanger = mutableStateOf(false)

/**
 * Once a run, when online and a popup app id is stored: fetches the popup-image list for that app id from
 * the popup-image server, off the main thread, and stores each image not stored yet as not loaded.
 */
fun workWithImageDownload(mainActivity: MainActivity) {
    val application = mainActivity.application as BibleApplication
    val appID = utils.sharedHelper.getString(mainActivity, utils.POPUP_IMAGE_APPID)
    if (application.popupImagesRequested || appID.isNullOrEmpty() || !checkForInternet(mainActivity)) return
    application.popupImagesRequested = true
    val dao = ViewModelProvider(mainActivity)[popupimageEntity_viewmodel::class.java].popupimageDao
    val list = URL(mainActivity.getString(R.string.popup_image_server) + "popupimages/" + URLEncoder.encode(appID, "UTF-8"))
    thread {
        try {
            val images = JSONArray(list.readText())
            for (i in 0 until images.length()) {
                val image = images.getJSONObject(i)
                dao.insert(
                    popupimageentity(
                        0, image.getString("image"), image.optString("app_id"), image.optString("name"),
                        image.optString("date"), false
                    )
                )
            }
        } catch (e: Exception) {
            // No server or a broken answer: the stored images stay as they are.
            e.printStackTrace()
        }
    }
}
