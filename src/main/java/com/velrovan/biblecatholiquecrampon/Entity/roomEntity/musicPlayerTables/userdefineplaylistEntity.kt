package com.velrovan.biblecatholiquecrampon.Entity.roomEntity.musicPlayerTables

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A song of a user's playlist. */
@Entity
data class userdefineplaylistEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val song_image: String
)
