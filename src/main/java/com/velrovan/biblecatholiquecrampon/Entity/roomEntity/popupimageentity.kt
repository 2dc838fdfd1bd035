package com.velrovan.biblecatholiquecrampon.Entity.roomEntity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A popup image from the popup-image server; loaded once it has been shown. */
@Entity(indices = [Index(value = ["image"], unique = true)])
data class popupimageentity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val image: String,
    val app_id: String,
    val name: String,
    val date: String,
    val loaded: Boolean
)
