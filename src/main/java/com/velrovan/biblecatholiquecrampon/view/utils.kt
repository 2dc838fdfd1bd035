/*
 * Holds six process-wide strings that screens write to record where navigation stands, plus a
 * preferences helper and a network check. Each string starts empty and has a private setter, so it
 * changes only through the matching set function. NavigationTest blanks all six before each route
 * it opens and then reads them back.
 */
package com.velrovan.biblecatholiquecrampon.view

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** What the route files record of the screen on show, and the app's stored settings. */
object utils {
    const val POPUP_IMAGE_APPID = "POPUP_IMAGE_APPID"

    var backCondition = ""
        private set
    var backHandler = ""
        private set
    var readingplanScreen = ""
        private set
    var verseReadScreen = ""
        private set
    var readingPlansScreenHandling = ""
        private set
    var readingplanSearchBack = ""
        private set

    fun setScreenBackCondition(value: String) { backCondition = value }
    fun setScreenBackHandler(value: String) { backHandler = value }
    fun setReadingplanScreenHandler(value: String) { readingplanScreen = value }
    fun setVersereadscreenvalue(value: String) { verseReadScreen = value }
    fun setScreenHandling_variableForReadingPlans(value: String) { readingPlansScreenHandling = value }
    fun setReadingplan_search_screen_backHandler(value: String) { readingplanSearchBack = value }

    /**
     * Reads and writes one preferences file named after the app's package. putString's apply()
     * updates memory at once and writes to disk in the background, and getString gives null for a
     * key that was never stored.
     */
    object sharedHelper {
        private fun prefs(context: Context) =
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

        fun getString(context: Context, key: String): String? = prefs(context).getString(key, null)

        fun putString(context: Context, key: String, value: String) =
            prefs(context).edit().putString(key, value).apply()
    }
}

/** True when the active network has internet. */
fun checkForInternet(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    // A null capabilities object gives false through the safe call. Only the network's claim of
    // internet access is checked, not whether that access was validated.
    return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}
