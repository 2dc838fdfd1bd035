/*
 * Declares the Room database that holds the popup-image and playlist tables, with a DAO that
 * counts popup images, lists them by their loaded flag and sets that flag by row id.
 */
package com.velrovan.biblecatholiquecrampon.Entity.roomEntity

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import com.velrovan.biblecatholiquecrampon.Entity.roomEntity.musicPlayerTables.userdefineplaylistEntity

@Dao
interface popupimageDao {
    @Query("SELECT COUNT(*) FROM popupimageentity")
    fun count(): Int

    @Query("SELECT * FROM popupimageentity WHERE loaded = :loaded")
    fun getByLoaded(loaded: Boolean): List<popupimageentity>

    @Query("UPDATE popupimageentity SET loaded = :loaded WHERE id = :id")
    fun updateLoaded(loaded: Boolean, id: Int)

    /** An image already stored is left as it is. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(image: popupimageentity)
}

/**
 * Room checks the stored schema against version 1, so changing either entity needs a version bump
 * and a migration.
 */
@Database(entities = [popupimageentity::class, userdefineplaylistEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun popupimageDao(): popupimageDao
}
