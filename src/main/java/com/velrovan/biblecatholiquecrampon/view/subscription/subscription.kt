/*
 * Composable for the subscription route: it hands ScreenPage only the subscription title resource
 * and takes no values from the route.
 */
package com.velrovan.biblecatholiquecrampon.view.subscription

import androidx.compose.runtime.Composable
import com.velrovan.biblecatholiquecrampon.MainActivity
import com.velrovan.biblecatholiquecrampon.R
import com.velrovan.biblecatholiquecrampon.view.ScreenPage

@Composable
fun subscription(mainActivity: MainActivity) = ScreenPage(R.string.subscription)
