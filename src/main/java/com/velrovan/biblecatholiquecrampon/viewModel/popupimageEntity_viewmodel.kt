/*
 * Wraps the popup-image DAO of a Room database that it builds for itself and closes when it is
 * cleared. PopupImageTest inserts rows through the public DAO and checks the loaded flags through
 * getNonLoadedANDLoadedImage.
 */
package com.velrovan.biblecatholiquecrampon.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.room.Room
import com.velrovan.biblecatholiquecrampon.Entity.roomEntity.AppDatabase
import com.velrovan.biblecatholiquecrampon.Entity.roomEntity.popupimageentity

/** The stored popup images. Its queries run on the calling thread: the popup composables call them while composing. */
class popupimageEntity_viewmodel(application: Application) : AndroidViewModel(application) {
    /**
     * Opens bible.db afresh for each viewmodel instance, so two live instances hold separate
     * connections.
     */
    private val database = Room.databaseBuilder(application, AppDatabase::class.java, "bible.db")
        .allowMainThreadQueries()
        .build()
    val popupimageDao = database.popupimageDao()

    fun checkIfTheImageIsHere(): Boolean = popupimageDao.count() > 0

    fun getNonLoadedANDLoadedImage(loaded: Boolean): List<popupimageentity> = popupimageDao.getByLoaded(loaded)

    fun updateLoadedImage(loaded: Boolean, id: Int) = popupimageDao.updateLoaded(loaded, id)

    override fun onCleared() = database.close()
}
