/*
 * Draws a popup picture inside several dialogs and screens, choosing between a bundled fallback
 * drawable and a downloaded image held by the popup image viewmodel. Every function follows the
 * same path: it calls the download helper, reads the stored popup app id, and falls back to the
 * bundled drawable when that id is missing or when the viewmodel reports no image. Otherwise it
 * builds a pool of loaded images and a pool of not-loaded images, picks one image at random once
 * per composition, and renders it with Coil. While that request loads or fails, the bundled
 * drawable is shown instead. A successful render marks the image as loaded, so later online picks
 * move on to images not yet shown. The functions differ in sizing, content scale, where the
 * viewmodel comes from, and whether the adchanger flag also hides the no-image fallback.
 */
package com.velrovan.biblecatholiquecrampon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.biblecatholiquecrampon.Entity.roomEntity.popupimageentity
import com.velrovan.biblecatholiquecrampon.view.checkForInternet
import com.velrovan.biblecatholiquecrampon.view.home.adchanger
import com.velrovan.biblecatholiquecrampon.view.home.workWithImageDownload
import com.velrovan.biblecatholiquecrampon.view.utils
import com.velrovan.biblecatholiquecrampon.viewModel.popupimageEntity_viewmodel

/**
 * Draws the popup image inside the caller's modifier and reuses that same modifier for every
 * fallback. adchanger.value gates all drawing here except the offline case with no app id. So when
 * the flag is true and an app id is stored, this function emits nothing.
 */
@Composable
fun imagechangeforAlert(
    modifier: Modifier,
    mainActivity: MainActivity, popupImageViewmodelObj: popupimageEntity_viewmodel
) {
    // Called on every composition of this function, not only the first, and before the app id is
    // read or any branch is chosen.
    workWithImageDownload(mainActivity)
    // The read may return null. isNullOrEmpty below treats null and an empty value alike.
    val appID = utils.sharedHelper.getString(mainActivity, utils.POPUP_IMAGE_APPID)
    // No popup image app id stored: only the bundled image can be shown
    if (appID.isNullOrEmpty()) {
        // Offline, the bundled drawable is drawn whatever adchanger holds. Online, the same
        // drawable appears only while adchanger.value is false.
        if (!checkForInternet(mainActivity)) {
            Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = modifier
            )
        } else {
            if (!adchanger.value) Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = modifier
            )
        }
    } else {

        // When the viewmodel reports no image, the pools are never queried, and the bundled
        // drawable stands in. It is hidden while adchanger.value is true.
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            if (!adchanger.value)
                Image(
                    painter = painterResource(R.drawable.popup_backupimage),
                    contentDescription = "",
                    modifier = modifier
                )
        } else {
            // First comes the pool of images already marked loaded. If the query gives null or an
            // empty list, a one-element list holding a placeholder with id -1 replaces it, because
            // List.random() throws on an empty list.
            val loadedImages = popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            // The non-empty branch returns a second call of the same query rather than
            // loadedImages. The list used is therefore whatever the viewmodel returns at that
            // second call.
            val finalloadedImages = if (loadedImages.isNullOrEmpty()) {
                listOf(
                    popupimageentity(
                        -1,
                        "",
                        "",
                        "",
                        "",
                        false
                    )
                )
            } else popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            // The not-loaded pool falls back in three steps: not-loaded images if any exist, else
            // the loaded ones, else the placeholder. For example, with no not-loaded images and
            // loaded [A, B], an online pick is A or B. With both pools empty, the pick is the
            // placeholder.
            val nonLoadedImages =
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)

            val finalNonLoadedImages = if (nonLoadedImages.isNullOrEmpty()) {
                val loadedImages = popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                if (loadedImages.isNullOrEmpty()) {
                    listOf(
                        popupimageentity(
                            -1,
                            "",
                            "",
                            "",
                            "",
                            false
                        )
                    )
                } else popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            } else popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
            // Online, the pick favours images not shown before. Offline, only images that already
            // rendered once are offered. The choice is remembered, so a recomposition keeps the
            // image shown.
            val randomImage = remember { if (checkForInternet(mainActivity))
                // With three not-loaded images, each has a one-in-three chance. The remember has
                // no keys, so a pool that changes later does not change the pick while this call
                // stays in the composition.
                finalNonLoadedImages.random()
            else finalloadedImages.shuffled().random() }
            // The picked entity's image field is the Coil model. The content lambda decides, for
            // each painter state, what fills the padded slot.
            if (!adchanger.value) SubcomposeAsyncImage(
                model = randomImage.image,
                contentDescription = "",
                modifier = modifier.padding(start = 5.dp, end = 5.dp),
                contentScale = ContentScale.Fit,
                content = {
                    val state = painter.state
                    if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
                        // Loading and Error both draw the bundled drawable, and the caller's
                        // modifier is applied again inside the async image's 5dp side padding.
                        Image(
                            painter = painterResource(R.drawable.popup_backupimage),
                            contentDescription = "", modifier = modifier
                        )
                    } else {
                        // This runs only when the painter state is neither Loading nor Error. An
                        // image is marked loaded only once its request has succeeded, and a failed
                        // request leaves it in the not-loaded pool. The id -1 entry is never
                        // written back. The call repeats on each recomposition in this state.
                        if (state is AsyncImagePainter.State.Success && randomImage.id != -1) {
                            popupImageViewmodelObj.updateLoadedImage(true, randomImage.id)
                        }
                        // Draws the painter Coil produced. This branch is also reached in the
                        // Empty state, where the Success check above writes nothing back.
                        SubcomposeAsyncImageContent()
                    }
                },
            )
        }
    }
}


/**
 * Differs from imagechangeforAlert only in the loading and error fallback. That fallback adds a
 * 300dp square to the caller's modifier. Argument order, gating and pool logic are the same.
 */
@Composable
fun imagechangeforAlertJesus(
    modifier: Modifier,
    mainActivity: MainActivity, popupImageViewmodelObj: popupimageEntity_viewmodel
) {
    // Called on every composition, as in each function in this file.
    workWithImageDownload(mainActivity)
    val appID = utils.sharedHelper.getString(mainActivity, utils.POPUP_IMAGE_APPID)
    // No popup image app id stored: only the bundled image can be shown
    if (appID.isNullOrEmpty()) {
        if (!checkForInternet(mainActivity)) {
            Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = modifier
            )
        } else {
            if (!adchanger.value) Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = modifier
            )
        }
    } else {

        // Like the two functions above it and the next one, this function hides the no-image
        // fallback too while adchanger.value is true.
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            if (!adchanger.value)
                Image(
                    painter = painterResource(R.drawable.popup_backupimage),
                    contentDescription = "",
                    modifier = modifier
                )
        } else {
            // The placeholder with id -1 keeps random() away from an empty list. Its id also keeps
            // it out of updateLoadedImage.
            val loadedImages = popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            val finalloadedImages = if (loadedImages.isNullOrEmpty()) {
                listOf(
                    popupimageentity(
                        -1,
                        "",
                        "",
                        "",
                        "",
                        false
                    )
                )
            } else popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            val nonLoadedImages =
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)

            // The fallback order is not-loaded, then loaded, then placeholder. So the online pick
            // can come from loaded images once every image has been shown.
            val finalNonLoadedImages = if (nonLoadedImages.isNullOrEmpty()) {
                val loadedImages = popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                if (loadedImages.isNullOrEmpty()) {
                    listOf(
                        popupimageentity(
                            -1,
                            "",
                            "",
                            "",
                            "",
                            false
                        )
                    )
                } else popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            } else popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
            // The pick is made once and remembered. Online it comes from the not-loaded pool,
            // which may already have fallen back to loaded images. Offline it comes from the
            // loaded pool.
            val randomImage = remember { if (checkForInternet(mainActivity))
                finalNonLoadedImages.random()
            else finalloadedImages.shuffled().random() }
            if (!adchanger.value) SubcomposeAsyncImage(
                model = randomImage.image,
                contentDescription = "",
                modifier = modifier.padding(start = 5.dp, end = 5.dp),
                contentScale = ContentScale.Fit,
                content = {
                    val state = painter.state
                    if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
                        // The 300dp height and width come after the caller's modifier, so any size
                        // the caller already fixed constrains this square first.
                        Image(
                            painter = painterResource(R.drawable.popup_backupimage),
                            contentDescription = "", modifier = modifier.height(300.dp)
                                .width(300.dp),
                        )
                    } else {
                        // This marks the image loaded only once its request has succeeded. The
                        // id -1 entry is skipped.
                        if (state is AsyncImagePainter.State.Success && randomImage.id != -1) {
                            popupImageViewmodelObj.updateLoadedImage(true, randomImage.id)
                        }
                        SubcomposeAsyncImageContent()
                    }
                },
            )
        }
    }
}


/**
 * Takes the viewmodel before the activity, unlike its neighbours. Otherwise it follows
 * imagechangeforAlertJesus, adding an explicit ContentScale.Fit to the loading fallback, which
 * matches Image's default scale.
 */
@Composable
fun imagechangeforAlertBookmark(
    modifier: Modifier,
    popupImageViewmodelObj: popupimageEntity_viewmodel,
    mainActivity: MainActivity
) {
    // Called on every composition before the app id is read.
    workWithImageDownload(mainActivity)
    val appID = utils.sharedHelper.getString(mainActivity, utils.POPUP_IMAGE_APPID)
    // No popup image app id stored: only the bundled image can be shown
    if (appID.isNullOrEmpty()) {
        if (!checkForInternet(mainActivity)) {
            Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = modifier
            )
        } else {
            // Online with no app id, the bundled drawable is hidden while adchanger.value is true.
            // Offline, it is drawn regardless.
            if (!adchanger.value) Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = modifier
            )
        }
    } else {

        // The no-image fallback is gated by adchanger here as well.
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            if (!adchanger.value)
                Image(
                    painter = painterResource(R.drawable.popup_backupimage),
                    contentDescription = "",
                    modifier = modifier
                )
        } else {
            // An empty or null loaded pool becomes the one-item placeholder list, so the offline
            // pick always has an element.
            val loadedImages = popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            val finalloadedImages = if (loadedImages.isNullOrEmpty()) {
                listOf(
                    popupimageentity(
                        -1,
                        "",
                        "",
                        "",
                        "",
                        false
                    )
                )
            } else popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            val nonLoadedImages =
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)

            // For example, with not-loaded [C] and loaded [A, B], the online pool is [C] and the
            // offline pool is [A, B].
            val finalNonLoadedImages = if (nonLoadedImages.isNullOrEmpty()) {
                val loadedImages = popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                if (loadedImages.isNullOrEmpty()) {
                    listOf(
                        popupimageentity(
                            -1,
                            "",
                            "",
                            "",
                            "",
                            false
                        )
                    )
                } else popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            } else popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
            // The choice is remembered, so a recomposition keeps it.
            val randomImage = remember { if (checkForInternet(mainActivity))
                // Continuing that example, an online pick is always C and an offline pick is A or
                // B.
                finalNonLoadedImages.random()
            else finalloadedImages.shuffled().random() }
            if (!adchanger.value) SubcomposeAsyncImage(
                model = randomImage.image,
                contentDescription = "",
                modifier = modifier.padding(start = 5.dp, end = 5.dp),
                contentScale = ContentScale.Fit,
                content = {
                    val state = painter.state
                    if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
                        Image(
                            painter = painterResource(R.drawable.popup_backupimage),
                            contentDescription = "", modifier = modifier.height(300.dp)
                                .width(300.dp),
                            contentScale = ContentScale.Fit
                        )
                    } else {
                        // A successful placeholder render is never written back. Any other
                        // successful id is marked loaded again each time this content recomposes
                        // in Success.
                        if (state is AsyncImagePainter.State.Success && randomImage.id != -1) {
                            popupImageViewmodelObj.updateLoadedImage(true, randomImage.id)
                        }
                        SubcomposeAsyncImageContent()
                    }
                },
            )
        }
    }
}


/**
 * Matches imagechangeforAlertJesus step for step, including the 300dp loading fallback. The
 * adchanger flag gates every image except the offline one with no app id.
 */
@Composable
fun imagechangeforAlertDailyverse(
    modifier: Modifier,
    mainActivity: MainActivity, popupImageViewmodelObj: popupimageEntity_viewmodel
) {

    // Called on every composition before the app id is read.
    workWithImageDownload(mainActivity)
    val appID = utils.sharedHelper.getString(mainActivity, utils.POPUP_IMAGE_APPID)
    // No popup image app id stored: only the bundled image can be shown
    if (appID.isNullOrEmpty()) {
        if (!checkForInternet(mainActivity)) {
            Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = modifier
            )
        } else {
            if (!adchanger.value) Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = modifier
            )
        }
    } else {

        // Here too, the bundled fallback is hidden while adchanger.value is true.
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            if (!adchanger.value)
                Image(
                    painter = painterResource(R.drawable.popup_backupimage),
                    contentDescription = "",
                    modifier = modifier
                )
        } else {
            val loadedImages = popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            val finalloadedImages = if (loadedImages.isNullOrEmpty()) {
                listOf(
                    popupimageentity(
                        -1,
                        "",
                        "",
                        "",
                        "",
                        false
                    )
                )
            } else popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            val nonLoadedImages =
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)

            // If the not-loaded query is empty, the loaded query is made again here before falling
            // back to the placeholder.
            val finalNonLoadedImages = if (nonLoadedImages.isNullOrEmpty()) {
                val loadedImages = popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                if (loadedImages.isNullOrEmpty()) {
                    listOf(
                        popupimageentity(
                            -1,
                            "",
                            "",
                            "",
                            "",
                            false
                        )
                    )
                } else popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            } else popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
            // Online, not-yet-loaded images are preferred. Offline, only already loaded ones are
            // used. The pick is kept across recompositions.
            val randomImage = remember { if (checkForInternet(mainActivity))
                finalNonLoadedImages.random()
            else finalloadedImages.shuffled().random() }
            if (!adchanger.value) SubcomposeAsyncImage(
                model = randomImage.image,
                contentDescription = "",
                modifier = modifier.padding(start = 5.dp, end = 5.dp),
                contentScale = ContentScale.Fit,
                content = {
                    val state = painter.state
                    if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
                        // This fallback shows in the Loading and Error states, drawn in a 300dp
                        // square after the caller's modifier.
                        Image(
                            painter = painterResource(R.drawable.popup_backupimage),
                            contentDescription = "", modifier = modifier.height(300.dp)
                                .width(300.dp),
                        )
                    } else {
                        // The image is marked loaded only once its request has succeeded.
                        if (state is AsyncImagePainter.State.Success && randomImage.id != -1) {
                            // The placeholder id -1 is excluded, so its fallback values never
                            // reach the viewmodel.
                            popupImageViewmodelObj.updateLoadedImage(true, randomImage.id)
                        }
                        SubcomposeAsyncImageContent()
                    }
                },
            )
        }
    }
}


/**
 * Takes only the activity and draws with a plain Modifier, so the caller cannot size or place the
 * image. The no-image fallback is drawn even while adchanger.value is true.
 */
@Composable
fun menuScreenHomePopupVerse(mainActivity: MainActivity) {
    // ViewModelProvider returns the instance already stored for this activity and class if one
    // exists. Each composition therefore gets the same viewmodel and does not create a new one.
    val popupImageViewmodelObj =
        ViewModelProvider(mainActivity).get(popupimageEntity_viewmodel::class.java)
    workWithImageDownload(mainActivity)
    val appID = utils.sharedHelper.getString(mainActivity, utils.POPUP_IMAGE_APPID)
    // No popup image app id stored: only the bundled image can be shown
    if (appID.isNullOrEmpty()) {
        if (!checkForInternet(mainActivity)) {
            Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = Modifier
            )
        } else {
            if (!adchanger.value) Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = Modifier
            )
        }
    } else {

        // Not gated by adchanger. FillBounds scales the drawable to its bounds on each axis
        // separately, so its aspect ratio is not kept.
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = Modifier,
                contentScale = ContentScale.FillBounds
            )
        } else {
            // These pools are built exactly as in the functions above, with the placeholder id -1
            // filling in for an empty pool.
            val loadedImages = popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            val finalloadedImages = if (loadedImages.isNullOrEmpty()) {
                listOf(
                    popupimageentity(
                        -1,
                        "",
                        "",
                        "",
                        "",
                        false
                    )
                )
            } else popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            val nonLoadedImages =
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)

            val finalNonLoadedImages = if (nonLoadedImages.isNullOrEmpty()) {
                val loadedImages = popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                if (loadedImages.isNullOrEmpty()) {
                    listOf(
                        popupimageentity(
                            -1,
                            "",
                            "",
                            "",
                            "",
                            false
                        )
                    )
                } else popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            } else popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
            // The pick is remembered without keys. Online it favours not-loaded images. Offline it
            // draws only from loaded images or the placeholder.
            val randomImage = remember { if (checkForInternet(mainActivity))
                finalNonLoadedImages.random()
            else finalloadedImages.shuffled().random() }
            // Padding on a bare Modifier gives 5dp on each side and no size limit, so the image's
            // own size and Fit decide its extent.
            if (!adchanger.value) SubcomposeAsyncImage(
                model = randomImage.image,
                contentDescription = "",
                modifier = Modifier.padding(start = 5.dp, end = 5.dp),
                contentScale = ContentScale.Fit,
                content = {
                    val state = painter.state
                    if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
                        // While loading or after an error, a 300dp square fallback with Fit is
                        // shown.
                        Image(
                            painter = painterResource(R.drawable.popup_backupimage),
                            contentDescription = "", modifier = Modifier.height(300.dp)
                                .width(300.dp),
                            contentScale = ContentScale.Fit
                        )
                    } else {
                        // Only a Success for a real id, not -1, marks the image loaded. The Empty
                        // state draws content without writing anything.
                        if (state is AsyncImagePainter.State.Success && randomImage.id != -1) {
                            popupImageViewmodelObj.updateLoadedImage(true, randomImage.id)
                        }
                        SubcomposeAsyncImageContent()
                    }
                },
            )
        }
    }
}


/**
 * Ignores any caller sizing: the downloaded image sits in a fixed 360dp square with FillBounds, so
 * a non-square picture is stretched. The no-image fallback here ignores adchanger.
 */
@Composable
fun readingplanOneDayCompleted(
    mainActivity: MainActivity,
    popupImageViewmodelObj: popupimageEntity_viewmodel
) {
    // Called on every composition before the app id is read.
    workWithImageDownload(mainActivity)
    val appID = utils.sharedHelper.getString(mainActivity, utils.POPUP_IMAGE_APPID)
    // No popup image app id stored: only the bundled image can be shown
    if (appID.isNullOrEmpty()) {
        if (!checkForInternet(mainActivity)) {
            Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = Modifier
            )
        } else {
            if (!adchanger.value) Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = Modifier
            )
        }
    } else {

        // The no-image fallback is drawn even while adchanger.value is true, with Fit.
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = Modifier,
                contentScale = ContentScale.Fit
            )
        } else {
            val loadedImages = popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            val finalloadedImages = if (loadedImages.isNullOrEmpty()) {
                listOf(
                    popupimageentity(
                        -1,
                        "",
                        "",
                        "",
                        "",
                        false
                    )
                )
            } else popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            val nonLoadedImages =
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)

            // The fallback order is not-loaded, then loaded, then the id -1 placeholder.
            val finalNonLoadedImages = if (nonLoadedImages.isNullOrEmpty()) {
                val loadedImages = popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                if (loadedImages.isNullOrEmpty()) {
                    listOf(
                        popupimageentity(
                            -1,
                            "",
                            "",
                            "",
                            "",
                            false
                        )
                    )
                } else popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            } else popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
            // Online, not-yet-loaded images are preferred. Offline, only loaded ones are used. The
            // pick is kept across recompositions.
            val randomImage = remember { if (checkForInternet(mainActivity))
                finalNonLoadedImages.random()
            else finalloadedImages.shuffled().random() }
            // Size is set before padding, so the 5dp on each side comes out of the 360dp. The
            // picture gets 350dp of width and the full 360dp of height.
            if (!adchanger.value) SubcomposeAsyncImage(
                model = randomImage.image,
                contentDescription = "",
                modifier = Modifier.height(360.dp).width(360.dp)
                    .padding(start = 5.dp, end = 5.dp),
                contentScale = ContentScale.FillBounds,
                content = {
                    val state = painter.state
                    if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
                        // The loading or error fallback is a 300dp square with Fit, smaller than
                        // the 350 by 360dp area the finished image fills.
                        Image(
                            painter = painterResource(R.drawable.popup_backupimage),
                            contentDescription = "", modifier = Modifier.height(300.dp)
                                .width(300.dp),
                            contentScale = ContentScale.Fit
                        )
                    } else {
                        // The image is marked loaded only once its request has succeeded.
                        if (state is AsyncImagePainter.State.Success && randomImage.id != -1) {
                            popupImageViewmodelObj.updateLoadedImage(true, randomImage.id)
                        }
                        SubcomposeAsyncImageContent()
                    }
                },
            )
        }
    }
}


/**
 * Takes the caller's modifier, like the first four functions. Like the two functions above, it
 * draws the no-image fallback whatever adchanger holds.
 */
@Composable
fun dailyversePopupImage(
    mainActivity: MainActivity, modifier: Modifier,
    popupImageViewmodelObj: popupimageEntity_viewmodel
) {
    // Called on every composition before the app id is read.
    workWithImageDownload(mainActivity)
    val appID = utils.sharedHelper.getString(mainActivity, utils.POPUP_IMAGE_APPID)
    // No popup image app id stored: only the bundled image can be shown
    if (appID.isNullOrEmpty()) {
        if (!checkForInternet(mainActivity)) {
            Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = modifier
            )
        } else {
            if (!adchanger.value) Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = modifier
            )
        }
    } else {
        // Not gated by adchanger, unlike the first four functions.
        if (!popupImageViewmodelObj.checkIfTheImageIsHere()) {
            Image(
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "",
                modifier = modifier,
                contentScale = ContentScale.Fit
            )
        } else {
            val loadedImages = popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            val finalloadedImages = if (loadedImages.isNullOrEmpty()) {
                listOf(
                    popupimageentity(
                        -1,
                        "",
                        "",
                        "",
                        "",
                        false
                    )
                )
            } else popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            val nonLoadedImages =
                popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)

            // For example, with not-loaded empty and loaded [A], both pools resolve to [A], so
            // online and offline picks agree.
            val finalNonLoadedImages = if (nonLoadedImages.isNullOrEmpty()) {
                val loadedImages = popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
                if (loadedImages.isNullOrEmpty()) {
                    listOf(
                        popupimageentity(
                            -1,
                            "",
                            "",
                            "",
                            "",
                            false
                        )
                    )
                } else popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
            } else popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)
            // Online, not-yet-loaded images are preferred. Offline, only loaded ones are used. The
            // pick is kept across recompositions.
            val randomImage = remember { if (checkForInternet(mainActivity))
                finalNonLoadedImages.random()
            else finalloadedImages.shuffled().random() }
            // The caller's modifier comes first and the 5dp side padding after it, so the padding
            // sits inside whatever size the caller set.
            if (!adchanger.value) SubcomposeAsyncImage(
                model = randomImage.image,
                contentDescription = "",
                modifier = modifier.padding(start = 5.dp, end = 5.dp),
                contentScale = ContentScale.Fit,
                content = {
                    val state = painter.state
                    if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
                        // The loading or error fallback adds a 300dp square and Fit after the
                        // caller's modifier.
                        Image(
                            painter = painterResource(R.drawable.popup_backupimage),
                            contentDescription = "", modifier = modifier.height(300.dp)
                                .width(300.dp),
                            contentScale = ContentScale.Fit
                        )
                    } else {
                        // Marks a real id loaded on each recomposition in Success. A placeholder
                        // render is never written back.
                        if (state is AsyncImagePainter.State.Success && randomImage.id != -1) {
                            popupImageViewmodelObj.updateLoadedImage(true, randomImage.id)
                        }
                        SubcomposeAsyncImageContent()
                    }
                },
            )
        }

    }
}
