/*
 * Robolectric test helpers. The first swaps Coil's global image loader for a recorder; the second
 * sets the shadowed active network's capabilities, so checkForInternet returns whatever answer the
 * test wants.
 */
package com.velrovan.biblecatholiquecrampon

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import coil.Coil
import coil.ImageLoader
import coil.decode.DataSource
import coil.intercept.Interceptor
import coil.request.ImageResult
import coil.request.SuccessResult
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Makes Coil's image loader record each image asked for, and answer with a plain drawable. */
fun recordImageRequests(context: Context): List<Any> {
    val requested = mutableListOf<Any>()
    val interceptor = object : Interceptor {
        override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
            // The list is returned live, so callers see every later request. Nothing is fetched,
            // because the interceptor answers without calling chain.proceed.
            requested += chain.request.data
            return SuccessResult(ColorDrawable(Color.RED), chain.request, DataSource.MEMORY)
        }
    }
    // Replaces the process-wide loader; each test undoes this with Coil.reset() after it runs.
    Coil.setImageLoader(ImageLoader.Builder(context).components { add(interceptor) }.build())
    return requested
}

/** Gives Robolectric's active network internet, or takes it away. */
fun online(context: Context, internet: Boolean) {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A fresh shadow instance carries no capabilities, so passing false leaves internet absent.
    val capabilities = ShadowNetworkCapabilities.newInstance()
    if (internet) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
}
